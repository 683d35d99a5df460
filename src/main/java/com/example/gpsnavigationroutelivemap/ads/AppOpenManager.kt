/*
 * Loads and shows one app open ad at launch, then moves on to the permission screen or the main
 * screen and finishes the starting activity. The constructor stores the ad unit id and calls
 * showAdIfAvailable. With no ad yet, that call falls to fetchAd, whose load callback stores the ad
 * and calls showAdIfAvailable again to show it. A failed load, a failed show and a dismissed ad
 * each post chekAndOnPermission on the main looper after 500 ms. The unit id and the showing flag
 * live in the companion, so all instances share them.
 */
package com.example.gpsnavigationroutelivemap.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.example.gpsnavigationroutelivemap.activities.MainActivity
import com.example.gpsnavigationroutelivemap.activities.PermissionScreen
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import timber.log.Timber

class AppOpenManager(private val myApplication: Activity, val loading_tv: TextView,adUnitFB:String) {
    var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null

    init {
        // This has to run before showAdIfAvailable below, because fetchAd reads the lateinit
        // AD_UNIT_ID and would throw if it were still unset.
        AD_UNIT_ID = adUnitFB
        Timber.tag(LOG_TAG).d("init %s", AD_UNIT_ID)
        currentActivity = myApplication
        showAdIfAvailable()
    }

    private fun afterOkPermmissionGoToMain(){
        currentActivity!!.startActivity(Intent(myApplication, MainActivity::class.java))
        currentActivity!!.finish()
    }

    fun chekAndOnPermission(){
        // The firstrun flag defaults to true, so when nothing is stored the user goes to
        // PermissionScreen; once false is stored under that key, MainActivity opens instead.
        // Either way the current activity is finished.
        val prefs = currentActivity!!.getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE)
        if (prefs!!.getBoolean("firstrun", true)) {
            currentActivity!!.startActivity(Intent(currentActivity!!, PermissionScreen::class.java))
            currentActivity!!.finish()
        } else {
            afterOkPermmissionGoToMain()
        }
    }

    private fun fetchAd() {
        // An ad that is already held is not loaded again. showAdIfAvailable only reaches this
        // point when it could not show, for example while isShowingAd is true.
        if (isAdAvailable()) {
            return
        }

        val loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                /** Called when an app open ad has loaded. */
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    Timber.tag(LOG_TAG).d("Ad Loaded")
                    // Showing right after the load is what turns the constructor's first call into
                    // a displayed ad.
                    showAdIfAvailable()
                }

                /** Called when an app open ad has failed to load. */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { chekAndOnPermission() },
                        500
                    )
                   Timber.tag(LOG_TAG).e(loadAdError.toString())
                }
            }
        val request = adRequest
        AppOpenAd.load(
            myApplication, AD_UNIT_ID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    /** Creates and returns ad request.  */
     private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    /** Utility method to check if ad exists and can be shown.  */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Timber.tag(LOG_TAG).d("onStart()")
    }

    /** Shows the ad if one isn't already showing.  */
    @SuppressLint("LogNotTimber")
    fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        // The flag is cleared on the companion, so a later manager can show an ad
                        // again.
                        isShowingAd = false
                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent")
                        Handler(Looper.getMainLooper()).postDelayed(
                            { chekAndOnPermission() },
                            500
                        )
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent " + adError.message)
                        Handler(Looper.getMainLooper()).postDelayed(
                            { chekAndOnPermission() },
                            500
                        )

                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent")
                        loading_tv.visibility = View.VISIBLE
                    }
                }
            // The callback is attached before show, so the dismiss and failure paths, which lead
            // on to chekAndOnPermission, are caught.
            appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
            appOpenAd!!.show(currentActivity!!)
        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        }
    }

    companion object {
        private lateinit var AD_UNIT_ID: String
        private const val LOG_TAG = "AppOpenManager"
        /**
         * Shared by all instances. It is set true only once the ad has actually appeared and set
         * back to false when the ad is dismissed.
         */
        var isShowingAd = false
    }
}
