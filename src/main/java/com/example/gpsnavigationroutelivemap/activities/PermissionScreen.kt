/*
 * Runs a two-step onboarding screen: the permissions layout asks for location, camera and, on
 * Android 13+, notifications, then an "all set" layout reports which were denied and leads on to
 * MainActivity. The Allow button calls requestPermission, whose answer arrives in
 * onRequestPermissionsResult and swaps the layouts. The Let's Go button either loads an
 * interstitial through requestAndShowInterstitial or goes straight to doActivityTransaction. A
 * load failure, a show failure, a dismissal and an empty ad ID each end in doActivityTransaction.
 * The fields mInterstitialAd and isPaused link the ad callbacks to the lifecycle so that an ad
 * loaded while paused is shown on the next onResume.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.InterstitialAdManager
import com.example.gpsnavigationroutelivemap.ads.LanguageNativeHelper
import com.example.gpsnavigationroutelivemap.databinding.ActivityPermissionScreenBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.utils.AnalyticsHelper
import com.example.gpsnavigationroutelivemap.utils.SharedPrefManagerNew
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.utils.setLangIntroStat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics

class PermissionScreen : AppCompatActivity() {
    private val binding by lazy { ActivityPermissionScreenBinding.inflate(layoutInflater) }

    /**
     * Passed to requestPermissions and checked again in onRequestPermissionsResult, so results
     * carrying any other request code are ignored here.
     */
    private val permissionRequestCode = 41
    private var prefs: SharedPreferences? = null
    private lateinit var sharedPrefMan: SharedPrefManagerNew
    /**
     * Holds an ad that has loaded but has not been shown yet. It is set in onAdLoaded and cleared
     * when the ad shows, is dismissed or fails to load, so onResume only reacts to an ad still
     * waiting to be shown.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Counts clicks on this screen's interstitial. Only the counts 3, 4, 7 and 10 produce
     * analytics events.
     */
    var myCTR = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureLanguage()
        setContentView(binding.root)
        setupStatusBar()
        // This must run before anything uses sharedPrefMan, because that lateinit field is first
        // assigned inside checkPrefValue.
        checkPrefValue()

        // Hides the notification row below API 33, matching permissions(), which only adds
        // POST_NOTIFICATIONS from API 33.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.layoutPermissions.layoutNotificationPermission.visibility = View.GONE
        }
        binding.layoutPermissions.btnAllow.setOnClickListener {
            requestPermission()
        }
        binding.layoutAllSet.btnLetsGo.setOnClickListener {
            // The ad path needs a network, the remote flag and a non-premium user. firstrun is
            // written here and again in doActivityTransaction, so it ends up false on both paths.
            if (isNetworkConnected() && AdConstants.permissionsInterstitialAdmobEnabled && !isPremium()) {
                prefs = getSharedPreferences("com.mycompany.myAppName", MODE_PRIVATE)
                prefs!!.edit().putBoolean("firstrun", false).apply()

                requestAndShowInterstitial()
            } else {
                doActivityTransaction()
            }
        }
        loadPermissionNativeAd()

    }

    private fun setupStatusBar() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Returns true if either fine or coarse location is granted, so approximate-only access counts
     * as granted on the "all set" screen.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun loadPermissionNativeAd() {
        // Get the ad ID
        val nativePermissionAdId = AdConstants.nativePermissionAdId

        // Check if the ads are enabled
        if (!isNetworkConnected() || isPremium() || nativePermissionAdId.isEmpty() || !AdConstants.permissionNativeAdEnabled) {
            // Any one of the four conditions hides the whole ad card, and no request is made.
            binding.cvAdContainer.visibility = View.GONE
            return
        }else{
            binding.adText.visibility = View.VISIBLE

        }

        // Request the native ad
        val nativeHelper = LanguageNativeHelper(this)
        // The helper receives the container and its loading layout and fills them itself once the
        // native ad for the given ID responds.
        nativeHelper.requestPermissionNative(
            binding.cvAdContainer, binding.loadingLayout, nativePermissionAdId
        )
    }

    /**
     * Logs the "NewUserPermission" event only while the stored flag is false. It then sets the
     * flag to true, so later calls see true and skip the event.
     */
    @SuppressLint("LogNotTimber")
    private fun checkPrefValue() {
        // Initialize shared preferences manager
        sharedPrefMan = SharedPrefManagerNew.instance(this)

        // Log current permission status
        Log.d("checkPrefValue", "checkPrefValue perm: ${sharedPrefMan.fetchPrefPermission()}")

        // Check if permission has not been set yet
        if (!sharedPrefMan.fetchPrefPermission()) {
            // Set permission as true
            sharedPrefMan.setPrefPermission(true)
            Log.d("checkPrefValue", "checkPrefValue perm11: ${sharedPrefMan.fetchPrefPermission()}")

            // Log event to Firebase
            val params = Bundle().apply {
                putString("NewUserPermission", "New user permission")
            }
            FirebaseAnalytics.getInstance(this).logEvent("NewUserPermission", params)
        }
    }

    /**
     * Returns true only for PERMISSION_GRANTED. Any other status, such as denied, returns false.
     */
    private fun checkPermission(permission: String): Boolean {
        val permissionStatus = checkCallingOrSelfPermission(permission)
        return permissionStatus == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Set in onPause and cleared in onResume. onAdLoaded reads it so that an ad is not shown while
     * the activity is in the background.
     */
    private var isPaused = false

    /**
     * Example: on API 32 this returns three permissions (fine, coarse, camera), and on API 33 or
     * later it returns four, adding POST_NOTIFICATIONS.
     */
    fun permissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA
            )
        }
    }


    /**
     * The system dialog's answer comes back through onRequestPermissionsResult with
     * permissionRequestCode.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, permissions(), permissionRequestCode)
    }


    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens on the first resume after onCreate, because isPaused is only set by an
        // earlier onPause.
        if (isPaused) {
            isPaused = false
            // An ad that loaded while the activity was paused is still waiting here. The loading
            // overlay is shown again, and showInterstitial runs 400 ms later on the main looper.
            if (mInterstitialAd != null) {
                binding.loadingLay.adIsLoading.visibility = View.VISIBLE
                Handler(Looper.myLooper()!!).postDelayed({ showInterstitial() }, 400)
            }
        }
    }
    /**
     * Stores firstrun = false and opens MainActivity with first_time = true. finish() removes this
     * screen, so Back does not return to it.
     */
    fun doActivityTransaction() {
        prefs = getSharedPreferences("com.mycompany.myAppName", MODE_PRIVATE)
        prefs?.edit()?.putBoolean("firstrun", false)?.apply()
        startActivity(
            Intent(this, MainActivity::class.java)
                .putExtra("first_time", true)
        )
        finish()
    }
    /**
     * The loading overlay stays visible from the request until onAdShowedFullScreenContent hides
     * it or the activity is left.
     */
    private fun requestAndShowInterstitial() {
        val TAG = "TAG"

        val interstitialID = AdConstants.permissionInterstitialAdId
        AnalyticsHelper.logEvent("permission_inter_request")
        if (interstitialID.isNotEmpty()) {
            binding.loadingLay.adIsLoading.visibility = View.VISIBLE

            Log.d(TAG, "requestAndShowInterstitial: $interstitialID")
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(this,
                interstitialID, adRequest, object : InterstitialAdLoadCallback() {

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        AnalyticsHelper.logEvent("permission_inter_loaded")

                        // The field is set before the callback is attached, so showInterstitial
                        // and onResume both see the same instance.
                        mInterstitialAd = interstitialAd
                        if (mInterstitialAd != null) {
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdClicked() {
                                        super.onAdClicked()
                                        AnalyticsHelper.logEvent("permission_inter_clicked")
                                        // myCTR lives on the activity, so it counts only clicks
                                        // made during this screen's lifetime.
                                        myCTR++
                                        // Check the interaction count and log events accordingly
                                        when (myCTR) {
                                            3 -> {
                                                Log.d(
                                                    TAG, "ctr_permission_inter_: $myCTR"
                                                )
                                                AnalyticsHelper.logEvent("ctr_permission_inter_3")
                                            }

                                            4 -> {
                                                Log.d(
                                                    TAG, "ctr_permission_inter_: $myCTR"
                                                )
                                                AnalyticsHelper.logEvent("ctr_permission_inter_4")
                                            }

                                            7 -> {
                                                Log.d(
                                                    TAG, "ctr_permission_inter_: $myCTR"
                                                )
                                                AnalyticsHelper.logEvent("ctr_permission_inter_7")
                                            }

                                            10 -> {
                                                Log.d(
                                                    TAG, "ctr_permission_inter_: $myCTR"
                                                )
                                                AnalyticsHelper.logEvent("ctr_permission_inter_10")
                                            }
                                        }

                                        // Increment the total click count and check if the remote CTR value is met
                                        AdConstants.click_all_ad_counter++
                                        try {
                                            // If the remote value is not numeric, toInt throws
                                            // NumberFormatException, which is caught so the click
                                            // handler still finishes. Example: with a remote value
                                            // of "5", the fifth counted click and every later one
                                            // log ctr_threshold_exceeded, because the test is >=.
                                            val CTR_ALL = AdConstants.ctr_all_counter_value_remote.toInt()
                                            if (AdConstants.click_all_ad_counter >= CTR_ALL) {
                                                Log.d(
                                                    TAG, "ctr_threshold_exceeded: $CTR_ALL"
                                                )
                                                AnalyticsHelper.logEvent("ctr_threshold_exceeded")
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    override fun onAdDismissedFullScreenContent() {
                                        AnalyticsHelper.logEvent("permission_inter_dismiss")

                                        // Clearing the ad before navigating means the resume that
                                        // follows closing the ad does not try to show it again.
                                        mInterstitialAd = null
                                        doActivityTransaction()

                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        AnalyticsHelper.logEventCustomParameter(
                                            "permission_inter_show_failed",
                                            "permission_inter_show_failed",
                                            "${adError.code}:${adError.message}"
                                        )
                                        // Sets the shared
                                        // InterstitialAdManager.SHOW_INTERSTITIAL_AD flag to true
                                        // before leaving, the same as onAdFailedToLoad does.
                                        InterstitialAdManager.SHOW_INTERSTITIAL_AD = true

                                        doActivityTransaction()
                                    }

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                        AnalyticsHelper.logEvent("permission_inter_impression")
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        AnalyticsHelper.logEvent("permission_inter_showed")
                                        // The ad becomes null as soon as it appears, so a pause
                                        // and resume around the full-screen ad does not show it a
                                        // second time. The blank screen then covers this layout
                                        // until navigation.
                                        mInterstitialAd = null
                                        binding.loadingLay.adIsLoading.visibility = View.GONE
                                        // Show the blankScreen
                                        binding.blankScreen.visibility = View.VISIBLE
                                    }
                                }
                        }
                        // While paused, the ad is kept in mInterstitialAd rather than shown, and
                        // onResume shows it later.
                        if (!isPaused) {
                            showInterstitial()
                        }
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        AnalyticsHelper.logEventCustomParameter(
                            "permission_inter_load_failed",
                            "permission_inter_load_failed",
                            "${adError.code}:${adError.message}"
                        )
                        // On a load failure there is no retry: the flag is set, the ad reference
                        // is cleared and the user moves straight on.
                        InterstitialAdManager.SHOW_INTERSTITIAL_AD = true
                        mInterstitialAd = null
                        doActivityTransaction()
                    }
                })

        } else {

            // An empty ad ID skips loading entirely and navigates at once.
            doActivityTransaction()
        }
    }

    /**
     * Called both straight from onAdLoaded and from the delayed post in onResume. The null check
     * covers the case where the ad was already shown or cleared in between.
     */
    private fun showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The switch to the "all set" layout happens whatever the user chose. Only denied
        // permissions change their row, so granted rows keep the layout's defaults.
        if (requestCode == permissionRequestCode) {
            binding.layoutPermissions.permissions.visibility = View.INVISIBLE
            binding.layoutAllSet.allSet.visibility = View.VISIBLE
            setLangIntroStat(this,"main")

            // Handle location permission status
            if (!hasLocationPermission()) {
                // Location shows as denied only when neither fine nor coarse is granted.
                binding.layoutAllSet.tvLocationPermissionStatus.text =
                    getString(R.string.denied)
                binding.layoutAllSet.ivLocationPermissionStatus.setImageResource(R.drawable.ic_permission_denied)

            }

            // Handle notification permission status for Android 13 and above
            if (Build.VERSION.SDK_INT >= 33) {
                // Checks the notification permission again rather than reading grantResults, so
                // the current state is shown even if the dialog returned no results.
                if (!checkPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                    binding.layoutAllSet.tvNotificationPermissionStatus.text =
                        getString(R.string.denied)
                    binding.layoutAllSet.ivNotificationPermissionStatus.setImageResource(R.drawable.ic_permission_denied)
                }
            } else {
                // Hide the notification permission status below Android 13
                binding.layoutAllSet.tvNotificationPermissionStatus.visibility = View.GONE
                // Below API 33 the notification row is hidden on this layout as well, matching the
                // hidden row on the permissions layout.
                binding.layoutAllSet.layoutNotificationPermission.visibility = View.GONE

            }
        }
    }

}
