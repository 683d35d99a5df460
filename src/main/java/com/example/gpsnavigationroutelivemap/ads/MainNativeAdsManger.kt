/*
 * Loads Google Mobile Ads native ads into a caller's FrameLayout for a main slot and an exit slot,
 * and logs each stage to analytics. Each request inflates a fresh NativeAdView and builds an
 * AdLoader for the given unit. When an ad arrives, the loader replaces the shared companion
 * nativeAd, fills the view through populateUnifiedNativeAdViewExit and puts the view in the frame.
 * The listener's onAdLoaded hides the loading card and shows the frame. On failure only logging
 * happens, so the loading card stays as it was. Both request methods share one static nativeAd, so
 * a newer ad from either slot destroys the ad currently held for the other.
 */
package com.example.gpsnavigationroutelivemap.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.utils.AnalyticsHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.textview.MaterialTextView

class MainNativeAdsManger(private val activity: Activity) {

    val TAG = "NativeAdsMangerMain"

    fun requestNativeMainAd(frameLayout: FrameLayout, adUnit: String, loadingCard: ConstraintLayout) {
        // The view is inflated before the request is sent, so the forNativeAd callback below
        // captures this instance and fills it when the ad arrives.
        val adLayout: NativeAdView =
            activity.layoutInflater.inflate(R.layout.ad_main_exit_layout_new, null) as NativeAdView

        val builder: AdLoader.Builder = AdLoader.Builder(activity, adUnit)
        builder.forNativeAd { unifiedNativeAd ->
            // Release the previously shown ad before showing the new one.
            nativeAd?.destroy()
            nativeAd?.muteThisAd { "No need" }
            // Kept in the companion so the next request, from this slot or the exit slot, can
            // destroy it.
            nativeAd = unifiedNativeAd
            populateUnifiedNativeAdViewExit(unifiedNativeAd, adLayout)
            // Clearing first means the frame only ever holds the newest ad view, never a stack of
            // old ones.
            frameLayout.removeAllViews()
            frameLayout.addView(adLayout)
        }
        // Logged before loadAd, so each attempt is counted, and it can be paired with a later
        // loaded or load_failed event.
        AnalyticsHelper.logEvent("main_native_request")
        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                AnalyticsHelper.logEvent("main_native_clicked")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The value is built as "<code>:<message>" from the LoadAdError, so one parameter
                // carries both the numeric cause and its text.
                AnalyticsHelper.logEventCustomParameter(
                    "main_native_load_failed",
                    "main_native_load_failed",
                    loadAdError.code.toString() + ":" + loadAdError.message
                )
                Log.d(TAG, "native failed $loadAdError")
            }

            override fun onAdImpression() {
                AnalyticsHelper.logEvent("main_native_impression")
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AnalyticsHelper.logEvent("main_native_loaded")

                // This swap only happens on success. If loading fails, nothing here changes the
                // layout, so the frame visibility depends on how the caller set it up.
                loadingCard.visibility=View.GONE
                frameLayout.visibility=View.VISIBLE
                Log.d(TAG, "native Loaded")
            }

        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
        Log.d(TAG, "Native ad requested")
    }

    /**
     * Mirrors requestNativeMainAd with exit_ event names. The lint suppression covers inflating
     * with a null parent, so the view gets its layout params only when it is added to frameLayout.
     */
    @SuppressLint("InflateParams")
    fun requestNativeExitAd(frameLayout: FrameLayout, adUnit: String,loadingCard: ConstraintLayout) {
        val adLayout: NativeAdView =
            activity.layoutInflater.inflate(R.layout.ad_main_exit_layout_new, null) as NativeAdView

        val builder: AdLoader.Builder = AdLoader.Builder(activity, adUnit)
        builder.forNativeAd { unifiedNativeAd ->
            // Release the previously shown ad before showing the new one.
            nativeAd?.destroy()
            nativeAd?.muteThisAd { "No need" }
            nativeAd = unifiedNativeAd
            populateUnifiedNativeAdViewExit(unifiedNativeAd, adLayout)
            frameLayout.removeAllViews()
            frameLayout.addView(adLayout)
        }
        AnalyticsHelper.logEvent("exit_native_request")
        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                AnalyticsHelper.logEvent("exit_native_clicked")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AnalyticsHelper.logEventCustomParameter(
                    "exit_native_load_failed",
                    "exit_native_load_failed",
                    loadAdError.code.toString() + ":" + loadAdError.message
                )
                Log.d(TAG, "native failed $loadAdError")
            }

            override fun onAdImpression() {
                AnalyticsHelper.logEvent("exit_native_impression")
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AnalyticsHelper.logEvent("exit_native_loaded")
                loadingCard.visibility=View.GONE
                frameLayout.visibility=View.VISIBLE
                Log.d(TAG, "native Loaded")
            }

        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
        Log.d(TAG, "Native ad requested")
    }

    companion object {

        /**
         * Shared by every instance and both slots. It is null until the first ad arrives, then
         * holds the most recently delivered ad.
         */
        var nativeAd: NativeAd? = null
    }

    /**
     * Each asset role is bound to a view id before content is set. The !! and casts throw if the
     * layout lacks one of these ids or uses a different view type.
     */
    private fun populateUnifiedNativeAdViewExit(nativeAd: NativeAd, adView: NativeAdView) {

        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.mediaView)!!.mediaContent = nativeAd.mediaContent


        // Missing optional text assets are made INVISIBLE, which keeps their space so the layout
        // does not shift.
        if (nativeAd.body == null) {
            (adView.bodyView)!!.visibility = View.INVISIBLE
        } else {
            (adView.bodyView)!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            (adView.callToActionView)!!.visibility = View.INVISIBLE
        } else {
            (adView.callToActionView)!!.visibility = View.VISIBLE
            (adView.callToActionView as MaterialTextView).text = nativeAd.callToAction
        }

        // Unlike the other assets, a missing icon uses GONE, so its space collapses.
        if (nativeAd.icon == null) {
            (adView.iconView)!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            (adView.iconView)!!.visibility = View.VISIBLE
        }

        if (nativeAd.starRating == null) {
            (adView.starRatingView)!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            (adView.starRatingView)!!.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            (adView.advertiserView)!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            (adView.advertiserView)!!.visibility = View.VISIBLE
        }

        // This call comes last, after every asset view has been assigned and filled, so the ad is
        // attached to the finished view.
        adView.setNativeAd(nativeAd)
    }
}
