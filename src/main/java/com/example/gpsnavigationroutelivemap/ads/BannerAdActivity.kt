/*
 * Base activity that places an adaptive AdMob banner into the view with id ad_view_container,
 * skipped for premium users or when there is no network connection. One AdView is kept in the
 * companion and shared by every subclass activity. The first showBanner call creates, sizes and
 * loads it, and later calls only move that same view out of its old parent into the current
 * container. showBanner depends on the container looked up in onCreate, so it has to run after
 * onCreate.
 */
package com.example.gpsnavigationroutelivemap.ads

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

abstract class BannerAdActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "banner_ad"
        var mAdView: AdView? = null
    }

    private lateinit var adContainerView: FrameLayout

    @SuppressLint("LogNotTimber")
    private fun debugLog(msg: String) {
        Log.d(TAG, msg)
    }

    @SuppressLint("LogNotTimber")
    private fun errorLog(msg: String) {
        Log.e(TAG, msg)
    }

    private val adListener = object : AdListener() {
        @SuppressLint("LogNotTimber")
        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            errorLog("Admob Banner Ad FailedToLoad: $adError")
            // Clearing the shared view lets the next showBanner call build and request a fresh
            // banner.
            mAdView = null
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            debugLog("Admob Banner Ad Loaded")
        }
    }

    /**
     * Converts the container's pixel width to dp for the adaptive size. A container not yet laid
     * out has width 0, so the screen width is used instead; for example, 1080 px at density 2.75
     * gives 392 dp.
     */
    private fun getAdSize(adView: FrameLayout): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adView.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(applicationContext, adWidth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adContainerView = findViewById(R.id.ad_view_container)
    }

    fun showBanner() {
        if (!isPremium() && isNetworkConnected()) {
            val adId = AdConstants.bannerAdId

            if (mAdView == null) {
                mAdView = AdView(applicationContext)
                mAdView!!.adUnitId = adId
                val adRequest = AdRequest.Builder().build()

                val adSize = getAdSize(adContainerView)
                // The container must sit in a ConstraintLayout or this cast throws. It is then
                // sized in pixels to match the banner; for example, a 50 dp tall banner at density
                // 2.75 becomes 137 px.
                val layoutParams = adContainerView.layoutParams as ConstraintLayout.LayoutParams
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val density = displayMetrics.density

                layoutParams.height = (adSize.height * density).toInt()
                layoutParams.width = (adSize.width * density).toInt()
                adContainerView.layoutParams = layoutParams

                mAdView!!.setAdSize(adSize)
                mAdView!!.loadAd(adRequest)
                mAdView!!.adListener = adListener

                debugLog("Banner Ad Requested")
            }

            mAdView?.let {
                // A view can have only one parent, so the shared banner is detached from the
                // previous activity's container before it is added here.
                if (it.parent != null) {
                    (it.parent as? ViewGroup)?.removeView(it)
                }
                adContainerView.addView(it)
            }

        }
    }

}
