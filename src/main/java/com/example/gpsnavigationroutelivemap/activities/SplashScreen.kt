/*
 * Runs the app's launch screen, which waits for remote config, then consent, then the ads SDK,
 * before it offers a Start button. onCreate starts the remote config fetch with this activity as
 * the listener, so onConfigFetched starts consent gathering, and its callback initializes
 * MobileAds, whose completion shows the button. Tapping Start loads a splash interstitial, and
 * every way that ad can end (dismissed, failed to show, failed to load) leads to
 * checkAndOnPermission, which opens PermissionScreen or MainActivity. The isPaused flag, set by
 * onPause and onResume, decides whether a loaded ad is shown at once or after the activity comes
 * back to the foreground.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.ConsentManager
import com.example.gpsnavigationroutelivemap.ads.InterstitialAdManager
import com.example.gpsnavigationroutelivemap.databinding.ActivitySplashScreenBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.interfaces.OnRemoteConfigResponse
import com.example.gpsnavigationroutelivemap.utils.FirebaseAnalyticsHelper
import com.example.gpsnavigationroutelivemap.utils.RemoteConfig
import com.example.gpsnavigationroutelivemap.utils.SharedPrefManagerNew
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

@SuppressLint("CustomSplashScreen", "LogNotTimber")
class SplashScreen : AppCompatActivity(), KodeinAware, OnRemoteConfigResponse  {

    private val mTag = "splash_screen"

    /**
     * Set true in onPause and cleared in onResume; a loaded ad is only shown right away while this
     * is false.
     */
    private var isPaused = false

    /**
     * the Interstitial Ad object.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * One Bundle shared by all analytics calls, so keys put for earlier events stay in it and are
     * sent again with every later event.
     */
    val params = Bundle()

    override val kodein by closestKodein()

    val binding by lazy { ActivitySplashScreenBinding.inflate(layoutInflater) }

    private var consentManager: ConsentManager? = null
    private var sharedPrefMan: SharedPrefManagerNew? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureLanguage(this)

        setContentView(binding.root)

        makeActivityFullScreen()

        checkPrefValue()

        // The fetch runs in lifecycleScope, so it is cancelled if the activity is destroyed first;
        // its result arrives through onConfigFetched because this activity is passed as the
        // listener.
        lifecycleScope.launch {
            RemoteConfig.fetchRemoteConfigs(this@SplashScreen, this@SplashScreen)
        }

        params.putString("start", "SplashScreen Started")
        storeEventToFirebase(params)

        // The button is hidden until showStartedButton runs after MobileAds initialization, so an
        // ad request can only start once the SDK is ready.
        binding.btnStarted.setOnClickListener {
            binding.continueLayout.visibility = View.GONE
            binding.loadingLay.adIsLoading.visibility = View.VISIBLE
            requestAndShowInterstitial()
        }
    }

    /**
     * The initialization callback is where the splash moves from its waiting state to the Start
     * button, and it changes the wait text to warn that an advertisement may appear.
     */
    private fun initializeAdsSdk() {
        MobileAds.initialize(this@SplashScreen) {
            showStartedButton()
            binding.tvLoadingWait.text = getString(R.string.advertisement_may_popup)
            params.putString("ad_request", "SplashScreen Interstitial Requested")
            storeEventToFirebase(params)
        }
    }

    @SuppressLint("LogNotTimber")
    private fun requestConsentInfo() {
        consentManager = ConsentManager(this)

        // Ads are initialized once consent gathering ends, with or without an error
        consentManager?.gatherConsent {
            initializeAdsSdk()
        }
    }

    /**
     * isFetched is not checked, so consent gathering and ad setup go ahead even when the config
     * fetch failed.
     */
    override fun onConfigFetched(isFetched: Boolean) {
        // Firebase RemoteConfig is ready
        requestConsentInfo()
    }

    /**
     * super is not called, so Back does not close the splash screen; it only logs an event.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        params.putString("back_pressed", "SplashScreen Back Pressed")
        storeEventToFirebase(params)
    }

    /**
     * "firstrun" defaults to true when the key is absent, so a fresh install goes to
     * PermissionScreen. Otherwise it goes straight to MainActivity. The event is still logged
     * after finish() because finish only schedules the activity's end.
     */
    internal fun checkAndOnPermission() {
        prefs = getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE)
        if (prefs!!.getBoolean(
                "firstrun", true
            )
        ) {
            startActivity(Intent(this, PermissionScreen::class.java))
            finish()
            params.putString("permission_screen_started", "PermissionScreen Started")
            storeEventToFirebase(params)
        } else {
            afterOkPermissionGoToMain()
        }
    }

    /**
     * Closes the splash so Back from MainActivity does not return to it.
     */
    private fun afterOkPermissionGoToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        params.putString("main_menu_started", "Main Menu Started")
        storeEventToFirebase(params)
    }

    @SuppressLint("SuspiciousIndentation", "VisibleForTests")
    fun requestAndShowInterstitial() {
        // Use an activity context
        val adUnitId = AdConstants.splashInterstitialAdId

        params.putString("ad_request", "SplashScreen Interstitial Requested")
        storeEventToFirebase(params)

        val adRequest = AdRequest.Builder().build()
        // Each tap issues a new load request; the result arrives asynchronously in one of the two
        // overrides below.
        InterstitialAd.load(this, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                debugLog("Loading Interstitial Ad Loaded")
                params.putString("ad_loaded", "SplashScreen Interstitial Loaded")
                storeEventToFirebase(params)
                mInterstitialAd = interstitialAd
                // The callback is attached before any show call, so dismissal and show failure
                // both reach checkAndOnPermission.
                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        mInterstitialAd = null
                        // The user leaves the splash only after closing the ad, not when it first
                        // appears.
                        checkAndOnPermission()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        checkAndOnPermission()
                        // Both failure paths, to show and to load, set this shared flag to true; a
                        // successful show leaves it as it was.
                        InterstitialAdManager.SHOW_INTERSTITIAL_AD = true
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Clearing the reference once the ad is on screen stops the delayed check
                        // in onResume from showing it a second time.
                        mInterstitialAd = null
                        binding.loadingLay.adIsLoading.visibility = View.GONE
                        binding.blankScreen.visibility = View.VISIBLE
                        params.putString("ad_showed", "SplashScreen Interstitial Showed")
                        storeEventToFirebase(params)
                        debugLog("Loading Interstitial Ad Shown")
                    }
                }

                // If the activity went to the background while the ad loaded, showing is left to
                // onResume, which finds mInterstitialAd still set.
                if (!isPaused) {
                    showInterstitial()
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                errorLog("Loading Interstitial Ad FailedToLoad: $loadAdError")
                params.putString(
                    "ad_failed_to_load",
                    "SplashScreen Interstitial Failed To Load"
                )
                storeEventToFirebase(params)

                mInterstitialAd = null

                InterstitialAdManager.SHOW_INTERSTITIAL_AD = true
                checkAndOnPermission()
            }
        })
        debugLog("Loading Interstitial Ad Requested")
    }

    /**
     * Does nothing when no ad is held, for example after it was shown or failed to load.
     */
    private fun showInterstitial() {
        mInterstitialAd?.let {
            mInterstitialAd?.show(this)
        }
    }

    private fun showStartedButton() {
        binding.loadingWait.visibility = View.GONE
        binding.continueLayout.visibility = View.VISIBLE
    }

    private var prefs: SharedPreferences? = null

    /**
     * The translucent flag must be cleared for statusBarColor to take effect, and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint that bar itself.
     */
    private fun makeActivityFullScreen() {
        val w: Window = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // lays the content out behind a transparent status bar with dark icons
        w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        w.statusBarColor = Color.TRANSPARENT
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Runs only when resuming after a pause, not on the first resume that follows onCreate.
        if (isPaused) {
            isPaused = false

            // onResume runs on the main thread, so myLooper() is the main looper here. The 700 ms
            // delay comes before a pending ad is shown.
            Handler(Looper.myLooper()!!).postDelayed({
                if (mInterstitialAd != null)
                    showInterstitial()
            }, 700)
        }
    }

    /**
     * The splash flag is set before the event is logged, so "NewUserSplash" is sent only on the
     * first launch that finds the flag false.
     */
    private fun checkPrefValue() {
        sharedPrefMan = SharedPrefManagerNew.instance(this)

        if (!sharedPrefMan!!.fetchPrefSplash()) {
            sharedPrefMan!!.setPrefSplash(true)
            val params: Bundle = Bundle().apply {
                this.putString("NewUserSplash", "New user splash")
            }
            FirebaseAnalytics.getInstance(this).logEvent("NewUserSplash", params)
        }
    }

    @SuppressLint("LogNotTimber")
    internal fun debugLog(msg: String) {
        Log.d(mTag, msg)
    }

    @SuppressLint("LogNotTimber")
    private fun errorLog(msg: String) {
        Log.d(mTag, msg)
    }

    /**
     * All events use the name "splash_screen" and differ only by the keys in the bundle. The !!
     * throws if the helper instance is null.
     */
    internal fun storeEventToFirebase(bundle: Bundle) {
        FirebaseAnalyticsHelper.getInstance(this)!!.logEvent("splash_screen", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
