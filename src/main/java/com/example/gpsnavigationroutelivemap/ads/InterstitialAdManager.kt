package com.example.gpsnavigationroutelivemap.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.example.gpsnavigationroutelivemap.MyApplication
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Single shared loader that keeps at most one loaded interstitial and reports results to one
 * AdCallback at a time.
 */
class InterstitialAdManager private constructor(private val context: Context) {
    /**
     * True while a request is in flight; blocks a second concurrent request.
     */
    private var loading = false
    var mInterstitialAd: InterstitialAd? = null
    private var adCallback: AdCallback? = null
    private var mLoadingAdLay:FrameLayout?=null
    interface AdCallback {
        /**
         * adStatus 1 means an ad is ready to show, 2 means the load failed.
         */
        fun onAdLoaded(adStatus: Int)
        /**
         * result is true when a shown ad was dismissed, false when no ad was available to show.
         */
        fun onAdClosed(result: Boolean)
    }

    fun loadInterstitial() {
        // Premium users never request ads; no callback fires in this case.
        if (isPremium(context)) return
        // During an in-flight load this call does nothing; the pending request's callback delivers
        // the result.
        if (!loading) {
            if (mInterstitialAd == null) {
                requestInterstitial(context)
            } else {
                // A cached ad is reported immediately, synchronously inside this call.
                adCallback?.onAdLoaded(1)
            }
        }
    }

    private fun requestInterstitial(context: Context) {
        val adUnitId = AdConstants.interstitialAdId
        // Set before load so repeated calls during the request are ignored.
        loading = true

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // Callback is attached before reporting the load, so show() from onAdLoaded
                    // already has dismissal handling.
                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                MyApplication.isInterShowing = false
                                debugLog("Interstitial Ad Dismissed")
                                // An interstitial can be shown once; clearing it makes the next
                                // loadInterstitial request a fresh ad.
                                mInterstitialAd = null
                                adCallback?.onAdClosed(true)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                            }

                            override fun onAdShowedFullScreenContent() {
                                MyApplication.isInterShowing = true
                                mLoadingAdLay?.visibility = View.GONE
                                debugLog("Interstitial Ad was Shown")
                                // Companion flag shared across the app; set false once an ad has
                                // actually appeared.
                                shouldInterAdShow = false
                            }
                        }
                    // Cleared before notifying, so a callback that calls loadInterstitial again is
                    // not ignored.
                    loading = false
                    adCallback?.onAdLoaded(1)
                    debugLog("Interstitial Ad Loaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    errorLog("Interstitial Ad Failed To Load: $loadAdError")
                    // Status 2 lets the waiting screen continue without an ad.
                    mInterstitialAd = null
                    loading = false
                    adCallback?.onAdLoaded(2)
                }
            },
        )
        debugLog("Interstitial Ad Requested")
    }

    fun setCallbackListener(adCallback: AdCallback?) {
        this.adCallback = adCallback
    }

    @SuppressLint("LogNotTimber")
    fun showInterstitial(activity: Activity, loadingAdLay: FrameLayout) {
        // Stored so onAdShowedFullScreenContent can hide the overlay of the screen that requested
        // the show.
        mLoadingAdLay = loadingAdLay
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(activity)
        } else {
            // No ad to show: report closed with false so the caller continues navigation.
            adCallback?.onAdClosed(false)
        }
    }


    @SuppressLint("LogNotTimber")
    private fun debugLog(message: String) {
        Log.d(TAG, message)
    }

    @SuppressLint("LogNotTimber")
    private fun errorLog(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "interstitial_ad"
        var shouldInterAdShow = true

        @SuppressLint("StaticFieldLeak")
        private var interstitialAdManager: InterstitialAdManager? = null
        /**
         * Set by BlankActivity after navigation; read elsewhere in the app.
         */
        var SHOW_INTERSTITIAL_AD = false
        fun instance(context: Context): InterstitialAdManager {
            // Not synchronized; meant for main-thread use. The first caller's context is converted
            // to the application context.
            return interstitialAdManager ?: InterstitialAdManager(context.applicationContext)
                .also {
                    interstitialAdManager = it
                }
        }
    }
}
