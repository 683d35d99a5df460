/*
 * Loads small native ads from the Google Mobile Ads SDK into three screens and reports each stage
 * to analytics. Each public request method inflates the same ad layout, builds an AdLoader for the
 * given unit, and attaches a listener that logs events under its own prefix. When an ad arrives,
 * populateUnifiedNativeSmall binds its assets into the inflated view, and only then does that view
 * replace the contents of the loading frame. All three listeners add to the shared click counter
 * in AdConstants and compare it against the same remote threshold.
 */
package com.example.gpsnavigationroutelivemap.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.utils.AnalyticsHelper
import com.example.gpsnavigationroutelivemap.utils.Localization
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.textview.MaterialTextView

/**
 * The activity is the inflater source, the AdLoader context and the input for the language
 * preference lookup, so it must still be alive when a request is made.
 */
class LanguageNativeHelper(val activity: Activity) {

    /**
     * Returns as soon as the request is sent, and the ad is shown later from the SDK callback.
     * adContainer is the outer card that is hidden on failure, and loadingAd is the frame whose
     * children are replaced by the ad.
     */
    fun requestLanguageNative(
        adContainer: CardView,
        loadingAd: FrameLayout,
        adUnit: String = ""
    ) {
        // Inflating with a null parent returns the layout root itself, so the root of
        // ad_layout_language must be a NativeAdView or the cast below throws ClassCastException.
        val adBind = activity.layoutInflater.inflate(R.layout.ad_layout_language, null)
        // Create a NativeAdView
        val adView: NativeAdView = adBind as NativeAdView
        // Video creatives start muted, and this option is passed to the loader through
        // NativeAdOptions further down.
        val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val builder = AdLoader.Builder(activity, adUnit)
        // The view is populated before it is attached, so it never appears half bound.
        // removeAllViews clears any placeholder, so only one ad sits in loadingAd at a time.
        builder.forNativeAd { unifiedNativeAd ->
            // OnNativeAdLoadedListener implementation.
            populateUnifiedNativeSmall(unifiedNativeAd, adView)
            loadingAd.removeAllViews()
            loadingAd.addView(adView)
        }
        // The request event is logged before the load starts, so it is counted even when the load
        // later fails.
        AnalyticsHelper.logEvent("lang_native_request")

        // Right-to-left languages get the AdChoices icon on the left
        val adOption = NativeAdOptions
            .Builder()
            .setRequestCustomMuteThisAd(true)
            .setAdChoicesPlacement(
                when (Localization.getLanguagePrefs(activity)) {
                    "ar", "fa", "ur" -> NativeAdOptions.ADCHOICES_TOP_LEFT
                    else -> NativeAdOptions.ADCHOICES_TOP_RIGHT
                }
            )
            .setVideoOptions(videoOptions).build()

        // On failure the whole adContainer card is set to GONE rather than just loadingAd, so the
        // ad area takes no space. The error is sent as "code:message", so code 3 with message M is
        // logged as "3:M".
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adContainer.visibility = View.GONE
                AnalyticsHelper.logEventCustomParameter(
                    "lang_native_load_failed",
                    "lang_native_load_failed",
                    "${loadAdError.code}:${loadAdError.message}"
                )
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // This counter lives in AdConstants and is shared by every listener in this class,
                // so clicks on any of the three ad types add to one total.
                AdConstants.click_all_ad_counter++
                Log.d("TAG", "onAdClicked_: " + AdConstants.click_all_ad_counter)

                AnalyticsHelper.logEvent("lang_native_clicked")

                // toInt throws NumberFormatException if the remote value is not a whole number.
                // The catch keeps the click handler from crashing, and in that case the threshold
                // check is skipped.
                try {
                    val actualCTRAlert = AdConstants.ctr_all_counter_value_remote.toInt()
                    // Because the test is >=, once the counter reaches the threshold every later
                    // click logs the event again. For example, with a threshold of 5 the fifth and
                    // sixth clicks both log it.
                    if (AdConstants.click_all_ad_counter >= actualCTRAlert) {
                        Log.d("TAG", "ctr_threshold_exceeded: " + actualCTRAlert)
                        AnalyticsHelper.logEvent("ctr_threshold_exceeded")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                AnalyticsHelper.logEvent("lang_native_impression")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AnalyticsHelper.logEvent("lang_native_loaded")
            }

        })

            .withNativeAdOptions(adOption).build()
        // Each call sends one request and builds a new view and loader. Calling again before the
        // first ad arrives can replace loadingAd's contents twice.
        adLoader.loadAd((AdRequest.Builder().build()))
    }

    /**
     * Works the same way as requestLanguageNative with the same layout and options, but every
     * analytics event uses the near_fam_native prefix.
     */
    fun requestLanguageNearFam(
        adContainer: CardView,
        loadingAd: FrameLayout,
        adUnit: String = ""
    ) {
        val adBind = activity.layoutInflater.inflate(R.layout.ad_layout_language, null)
// Create a NativeAdView
        val adView: NativeAdView = adBind as NativeAdView
        val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val builder = AdLoader.Builder(activity, adUnit)
        builder.forNativeAd { unifiedNativeAd ->
            // OnNativeAdLoadedListener implementation.
            populateUnifiedNativeSmall(unifiedNativeAd, adView)
            loadingAd.removeAllViews()
            loadingAd.addView(adView)
        }
        AnalyticsHelper.logEvent("near_fam_native_request")

        // Right-to-left languages get the AdChoices icon on the left
        val adOption = NativeAdOptions
            .Builder()
            .setRequestCustomMuteThisAd(true)
            .setAdChoicesPlacement(
                when (Localization.getLanguagePrefs(activity)) {
                    "ar", "fa", "ur" -> NativeAdOptions.ADCHOICES_TOP_LEFT
                    else -> NativeAdOptions.ADCHOICES_TOP_RIGHT
                }
            )
            .setVideoOptions(videoOptions).build()

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adContainer.visibility = View.GONE
                AnalyticsHelper.logEventCustomParameter(
                    "near_fam_native_load_failed",
                    "near_fam_native_load_failed",
                    "${loadAdError.code}:${loadAdError.message}"
                )
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AdConstants.click_all_ad_counter++
                Log.d("TAG", "onAdClicked_: " + AdConstants.click_all_ad_counter)

                AnalyticsHelper.logEvent("near_fam_native_clicked")

                try {
                    val actualCTRAlert = AdConstants.ctr_all_counter_value_remote.toInt()
                    if (AdConstants.click_all_ad_counter >= actualCTRAlert) {
                        Log.d("TAG", "ctr_threshold_exceeded: " + actualCTRAlert)
                        AnalyticsHelper.logEvent("ctr_threshold_exceeded")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onAdImpression() {
                super.onAdImpression()
                AnalyticsHelper.logEvent("near_fam_native_impression")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AnalyticsHelper.logEvent("near_fam_native_loaded")
            }

        })

            .withNativeAdOptions(adOption).build()
        adLoader.loadAd((AdRequest.Builder().build()))


    }


    /**
     * Works the same way as the other two request methods, with events under the permission_native
     * prefix.
     */
    fun requestPermissionNative(
        adContainer: CardView,
        loadingAd: FrameLayout,
        adUnit: String = ""
    ) {
        val adBind = activity.layoutInflater.inflate(R.layout.ad_layout_language, null)

        // Create a NativeAdView
        val adView: NativeAdView = adBind as NativeAdView
        val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val builder = AdLoader.Builder(activity, adUnit)
        builder.forNativeAd { unifiedNativeAd ->
            // OnNativeAdLoadedListener implementation.
            populateUnifiedNativeSmall(unifiedNativeAd, adView)
            loadingAd.removeAllViews()
            loadingAd.addView(adView)
        }
        AnalyticsHelper.logEvent("permission_native_request")

        // Right-to-left languages get the AdChoices icon on the left
        val adOption = NativeAdOptions
            .Builder()
            .setRequestCustomMuteThisAd(true)
            .setAdChoicesPlacement(
                when (Localization.getLanguagePrefs(activity)) {
                    "ar", "fa", "ur" -> NativeAdOptions.ADCHOICES_TOP_LEFT
                    else -> NativeAdOptions.ADCHOICES_TOP_RIGHT
                }
            )
            .setVideoOptions(videoOptions).build()

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adContainer.visibility = View.GONE
                AnalyticsHelper.logEventCustomParameter(
                    "permission_native_load_failed",
                    "permission_native_load_failed",
                    "${loadAdError.code}:${loadAdError.message}"
                )
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AdConstants.click_all_ad_counter++
                Log.d("TAG", "onAdClicked_: " + AdConstants.click_all_ad_counter)

                AnalyticsHelper.logEvent("permission_native_clicked")

                try {
                    val actualCTRAlert = AdConstants.ctr_all_counter_value_remote.toInt()
                    if (AdConstants.click_all_ad_counter >= actualCTRAlert) {
                        Log.d("TAG", "ctr_threshold_exceeded: " + actualCTRAlert)
                        AnalyticsHelper.logEvent("ctr_threshold_exceeded")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onAdImpression() {
                super.onAdImpression()
                AnalyticsHelper.logEvent("permission_native_impression")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AnalyticsHelper.logEvent("permission_native_loaded")
            }

        })

            .withNativeAdOptions(adOption).build()
        adLoader.loadAd((AdRequest.Builder().build()))


    }

    /**
     * Registers the layout's asset views with the NativeAdView so the SDK can track clicks on
     * them, then fills or hides each one. Every id looked up here must exist in
     * ad_layout_language, or the !! casts below throw NullPointerException.
     */
    private fun populateUnifiedNativeSmall(
        nativeAd: NativeAd, adView: NativeAdView
    ) {
        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        // Registration must happen before the view properties are read back below, because those
        // getters return the views set here.
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)


        (adView.headlineView as TextView).text = nativeAd.headline

        // The call to action, body and icon are optional assets. When one is missing its view is
        // set to GONE so the layout closes the gap, and it is set back to VISIBLE when present
        // because the views are not reused between ads.
        if (nativeAd.callToAction == null) {
            (adView.callToActionView)!!.visibility = View.GONE
        } else {
            (adView.callToActionView)!!.visibility = View.VISIBLE
            (adView.callToActionView as MaterialTextView).text = nativeAd.callToAction
        }
        if (nativeAd.body == null) {
            (adView.bodyView)!!.visibility = View.GONE

        } else {
            (adView.bodyView)!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.icon == null) {
            (adView.iconView)!!.visibility = View.GONE
        } else {

            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            (adView.iconView)!!.visibility = View.VISIBLE
        }

        // A missing rating uses INVISIBLE instead of GONE, so the rating bar keeps its space and
        // the layout does not shift. The rating is a Double and is converted to Float for
        // RatingBar.
        if (nativeAd.starRating == null) {
            (adView.starRatingView)!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            (adView.starRatingView)!!.visibility = View.VISIBLE
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)


    }
}
