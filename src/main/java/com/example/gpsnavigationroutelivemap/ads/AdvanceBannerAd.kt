/*
 * Loads an adaptive anchored banner ad into a given container and reports the outcome through a
 * callback. The screen width is converted to dp to pick the ad size, the container is resized in
 * pixels to match, and a new AdView replaces whatever the container held. The context must be an
 * Activity, because both sizing steps cast it.
 */
package com.example.gpsnavigationroutelivemap.ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdvanceBannerAd( val context: Context) {

    private var adView: AdView? = null

    private fun getAdSize(activity: Activity): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Converts pixels to dp, truncated, so 1080 px at density 2.75 gives 392.
        val adWidth = (widthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun loadBannerAd(adContainer: FrameLayout, bannerAdListener: BannerAdListener) {
        val adRequest = AdRequest.Builder().build()
        val adSize = getAdSize(context as Activity)

        // Adjust ad container height and width according to ad size
        val params = adContainer.layoutParams
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val density = metrics.density
        // The ad size is in dp, so it is scaled back to pixels; the container must already have
        // layout params.
        params.height = (adSize.height * density).toInt()
        params.width = (adSize.width * density).toInt()
        adContainer.layoutParams = params

        adView = AdView(context)
        val adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // An empty id returns here, after the resize but before any view is attached, so the
        // callback never fires.
        if (adUnitId.isEmpty()) {
            return
        }
        adView!!.adUnitId = adUnitId

        adView!!.setAdSize(adSize)

        adContainer.removeAllViews()
        adContainer.addView(adView)

        adView!!.loadAd(adRequest)
        // A load failure reports false and a loaded ad reports true, both through onAdClosed.
        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                bannerAdListener.onAdClosed(false)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                bannerAdListener.onAdClosed(true)
            }
        }
    }
}
