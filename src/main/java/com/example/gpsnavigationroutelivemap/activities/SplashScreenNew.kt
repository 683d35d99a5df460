/*
 * Runs the app's splash screen: it animates a progress bar and rotating status text, then decides
 * whether an interstitial ad is shown before moving on to the language or permission screen. If
 * the device is offline or premium, a 1000 ms bar runs and the screen leaves after 1100 ms.
 * Otherwise billing is connected and remote config is fetched. Its callback, onConfigFetched,
 * either leaves early for premium users, blocks on an update dialog, or gathers consent and then
 * loads the ad. The animator, the two-phase timer, shouldLoadLayShow, isPaused and mInterstitialAd
 * are shared between the animation, the ad callbacks and the lifecycle methods, and together they
 * decide when the bar is finished early and when the ad is shown.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.gpsnavigationroutelivemap.MyApplication
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.ConsentManager
import com.example.gpsnavigationroutelivemap.ads.InterstitialAdManager
import com.example.gpsnavigationroutelivemap.billing_helper.BillingsHelper
import com.example.gpsnavigationroutelivemap.databinding.ActivitySplashScreenNewBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.interfaces.OnRemoteConfigResponse
import com.example.gpsnavigationroutelivemap.utils.AnalyticsHelper
import com.example.gpsnavigationroutelivemap.utils.RemoteConfig
import com.example.gpsnavigationroutelivemap.utils.SharedPrefManagerNew
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.utils.langIntroStat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.FormError
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

/**
 * Implements OnRemoteConfigResponse so that RemoteConfig.fetchRemoteConfigs can call back into
 * onConfigFetched once the fetch completes.
 */
@SuppressLint("CustomSplashScreen", "LogNotTimber")
class SplashScreenNew : AppCompatActivity(), KodeinAware, OnRemoteConfigResponse {

    override val kodein by closestKodein()
    /**
     * Set in checkPrefValue during onCreate and dereferenced with !! there, so it is non-null from
     * that point on.
     */
    private var sharedPrefMan: SharedPrefManagerNew? = null
    /**
     * Holds a loaded ad until it is shown. It is cleared when the ad shows, fails to show or is
     * dismissed, so onResume can use a non-null value to mean "loaded but not yet shown".
     */
    var mInterstitialAd: InterstitialAd? = null
    private var consentManager: ConsentManager? = null
    /**
     * Read by the animator's end listener. Every path that finishes the bar early sets this to
     * false before cancelling the animator, because cancel also fires onAnimationEnd and would
     * otherwise reveal the "ad is loading" overlay.
     */
    private var shouldLoadLayShow = true
    /**
     * Kept so the config, consent and ad paths can cancel the running bar animation.
     */
    private var valAnimator: ValueAnimator? = null
    /**
     * Points to whichever timer phase is running, the 2000 ms first phase or the 18000 ms second
     * phase, so one cancel call stops the current phase. A cancelled first phase never reaches
     * onFinish, so the second phase never starts.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isPaused = false // To track if the activity is paused
    /**
     * Counts clicks on the splash interstitial during this activity's lifetime only.
     */
    private var myCTR = 0

    /**
     * Shown in order as loading text: entry 0 at once by startTimer, then the rest one per 3 s
     * tick by startRemainingTimer. The last entry is also forced on when the second phase
     * finishes.
     */
    private val messages = listOf(
        R.string.getting_ready_,
        R.string.seeking_consent_,
        R.string.loading_ad,
        R.string.almost_there_,
        R.string.loading_up_,
        R.string.thanks_for_waiting_
    )

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySplashScreenNewBinding by lazy {
        ActivitySplashScreenNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureLanguage(this)

        setContentView(binding.root)
        MyApplication.isAppOpenAdEnable = false
        makeActivityFullScreen()
        checkPrefValue()
        backPressed()

        // Kept hidden until consent has been gathered; only requestConsentInfo makes it visible.
        binding.abc.visibility = View.GONE

        // On the offline or premium path, no remote config, consent or ad is requested at all.
        if (isNetworkConnected(this).not() || isPremium(this)) {
            binding.abc.visibility = View.GONE
            AnalyticsHelper.logEvent("splash_no_internet")
            // The bar animates over 1000 ms and navigation is posted for 1100 ms, so the bar is
            // drawn full just before the screen leaves.
            Handler(Looper.myLooper()!!).postDelayed({ goNext() }, 1100)
            // Set before the 1000 ms animation ends, so its end listener leaves the ad-loading
            // overlay hidden on this path.
            shouldLoadLayShow = false
            setUpObserver(1000)
        } else {
            // Failures are swallowed inside checkPremium, so a billing problem does not stop the
            // splash flow.
            checkPremium()
            AnalyticsHelper.logEvent("splash_launch")

            lifecycleScope.launch {
                AnalyticsHelper.logEvent("splash_remote_request")
                // The result arrives through onConfigFetched on this activity, which drives the
                // rest of the online flow.
                RemoteConfig.fetchRemoteConfigs(this@SplashScreenNew, this@SplashScreenNew)
            }

            // The 20000 ms bar matches the text timer's 2000 + 18000 ms, so both run out together
            // if no earlier path cuts them short.
            setUpObserver(20000)
            setupObserverTimer()
        }
    }

    /**
     * The callback is enabled and its body is empty, so back presses are consumed and the user
     * cannot leave the splash screen with back.
     */
    private fun backPressed() {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
    }

    /**
     * Writes the splash flag only when it is not already set, so later launches do nothing here.
     */
    private fun checkPrefValue() {
        sharedPrefMan = SharedPrefManagerNew.instance(this)
        if (sharedPrefMan!!.fetchPrefSplash().not())
            sharedPrefMan!!.setPrefSplash(true)
    }

    /**
     * Clears any listener, initialises the client and stores the connection result in the static
     * BillingsHelper.billingClient. Any exception is printed and ignored.
     */
    private fun checkPremium() {
        try {
            BillingsHelper.getInstance(this).apply {
                setListener(null)
                initializeBillingClient(this@SplashScreenNew)
                BillingsHelper.billingClient = connectToBillingService()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Post-increment shows messages[0] and leaves index at 1. The 2000 ms timer has an interval
     * equal to its length and an empty onTick, so it only waits and then passes index 1 to the
     * second phase.
     */
    private fun startTimer() {
        var index = 0
        Log.d("TAG", "onTick2: ${messages[index]}")
        binding.loadingText.text = getString(messages[index++])
        countDownTimer = object : CountDownTimer(2000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                startRemainingTimer(index = index)
            }
        }.start()
    }

    /**
     * Starts from the index it is given, normally 1. Each tick shows the next entry and advances,
     * and the size check stops further ticks once indices 1 to 5 of the six messages have been
     * shown, so the list is never overrun.
     */
    private fun startRemainingTimer(index: Int) {

        var indexNew = index
        countDownTimer = object : CountDownTimer(18000, 3000) {
            override fun onTick(millisUntilFinished: Long) {
                if (indexNew < messages.size) {
                    Log.d("TAG", "onTick1: ${messages[indexNew]}")
                    binding.loadingText.text = getString(messages[indexNew++])
                }
            }

            // Sets the final message again on finish, so the text ends on it even if some ticks
            // were skipped.
            override fun onFinish() {
                binding.loadingText.text =
                    getString(R.string.thanks_for_waiting_)
            }
        }.start()
    }

    /**
     * Waits for the first global layout so the text view is attached before the timer starts. The
     * listener removes itself on that first call, so later layouts do not restart the timer.
     */
    private fun setupObserverTimer() {
        val observerTimer = binding.loadingText.viewTreeObserver
        observerTimer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                startTimer()
                binding.loadingText.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onConfigFetched(success: Boolean) {
        AnalyticsHelper.logEvent("splash_remote_success")
        // Premium users skip the update check, consent and ad, and follow the same bar-finishing
        // path as the ad-disabled branches.
        if (isPremium(this)) {
            binding.abc.visibility = View.GONE
            countDownTimer?.cancel()
            // If the bar is already full, the screen leaves now. Otherwise the overlay flag is
            // turned off before the animator is cancelled, the bar is snapped to max with
            // animation, and navigation follows 200 ms later.
            if (binding.loadingProgress.progress >= binding.loadingProgress.max) {
                goNext()
            } else {
                shouldLoadLayShow = false
                valAnimator?.cancel()
                binding.loadingProgress.setProgress(binding.loadingProgress.max, true)
                Handler(Looper.myLooper()!!).postDelayed({ goNext() }, 200)
            }
        } else {
            // Compared against the remote version; any remote value above this number blocks the
            // app behind a non-cancelable update dialog. A remote value that is not an integer
            // counts as this version (no update).
            val currentVersionCode = 117 // Current version code
            Log.d("UPDATE_CHECK", "Current Version: $currentVersionCode, Remote Version: ${AdConstants.updatedVersionCode}")
            val serverVersionCode = AdConstants.updatedVersionCode.toIntOrNull() ?: currentVersionCode
            if (currentVersionCode < serverVersionCode) {
                // Hides the splash UI behind the dialog. This branch never calls
                // requestConsentInfo or goNext, so the dialog is the only way forward.
                binding.root.visibility = View.INVISIBLE
                showUpdateAppDialog()
            } else {
                requestConsentInfo()
            }
        }
    }

    /**
     * The dialog cannot be cancelled and has only a positive button, so the user can only continue
     * by tapping update, which opens the store listing and closes every activity in the task.
     */
    private fun showUpdateAppDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.update_available))
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.new_version_of_the_app_))
        builder.setPositiveButton(getString(R.string.update)
        ) { _: DialogInterface?, _: Int ->
            goToApp()
            finishAffinity()
        }
        val alertDialog = builder.create()
        alertDialog.show()
        // The button is looked up only after show(), because AlertDialog creates its buttons when
        // it is shown. A failure there only skips the colour change.
        try {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.purple_200
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, the same package page
     * is opened through a web intent instead.
     */
    private fun goToApp() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun requestConsentInfo() {
        AnalyticsHelper.logEvent("splash_consent_request")
        consentManager = ConsentManager(this)
        // The FormError argument is not read, so the ad is requested whether consent gathering
        // succeeded or failed.
        consentManager!!.gatherConsent { e: FormError? ->
            AnalyticsHelper.logEvent("splash_consent_respond")
            binding.abc.visibility = View.VISIBLE
            requestAndShowInterstitial()
        }    }

    /**
     * Routes by priority: langIntroStat "main" goes to LanguageActivity with "main1", then
     * "permission" goes to PermissionScreen. If neither matches, the remote language flag chooses
     * LanguageActivity with "splash", and PermissionScreen is the default. finish() keeps the
     * splash off the back stack.
     */
    private fun goNext() {
        AnalyticsHelper.logEvent("splash_leaved")
        var intent: Intent? = null
        if (langIntroStat == "main") {
            AnalyticsHelper.logEvent("splash_leave_to_main")

            intent = Intent(this, LanguageActivity::class.java)
            intent.putExtra("from", "main1")
            Log.d("SplashScreen1", "goNext: Go To next fun triggered 1")
        } else if (langIntroStat.equals("permission")) {
            AnalyticsHelper.logEvent("splash_leave_to_permission")
            intent = Intent(this, PermissionScreen::class.java)
        } else if (AdConstants.is_language_screen_enable) {
            AnalyticsHelper.logEvent("splash_leave_to_language")
            intent = Intent(this, LanguageActivity::class.java)
            intent.putExtra("from", "splash")
        } else {
            intent = Intent(this, PermissionScreen::class.java)
        }
        startActivity(intent)
        finish()
    }

    /**
     * The bar's width is only known after layout, and startAnimation uses it as both max and
     * target, so the animation starts on the first global layout and the listener then removes
     * itself.
     */
    private fun setUpObserver(duration: Long) {
        val observer = binding.loadingProgress.viewTreeObserver
        observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                startAnimation(duration)
                binding.loadingProgress.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Uses the bar's pixel width as its max. For example, a 900 px bar over 20000 ms gains about
     * 45 units per second on the linear interpolator.
     */
    private fun startAnimation(duration: Long) {
        binding.loadingProgress.max = binding.loadingProgress.width
        val animator = ValueAnimator.ofInt(0, binding.loadingProgress.width)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = 0
        animator.duration = duration
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            binding.loadingProgress.progress = animatedValue
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Reached on a natural end or a cancel. The overlay appears only if no path has
                // cleared the flag, meaning the full duration ran out while the ad was still
                // pending.
                if (shouldLoadLayShow) binding.loadingLay.adIsLoading.visibility = View.VISIBLE
            }
        })
        valAnimator = animator
        animator.start()
    }

    /**
     * Lays content out under a transparent status bar and asks for dark status-bar icons via the
     * light-status-bar flag.
     */
    private fun makeActivityFullScreen() {
        val w = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = w.decorView
        val uiOptions =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        decorView.systemUiVisibility = uiOptions
        w.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Has three outcomes: load the ad and show it, leave because the ad is disabled or its id is
     * empty, or leave because the device is offline or premium. Both leave branches use the same
     * bar-finishing sequence.
     */
    private fun requestAndShowInterstitial() {
        val adUnitIdSPlash = AdConstants.splashInterstitialAdId
        AnalyticsHelper.logEvent("splash_inter_request")
        if (isNetworkConnected(this) && !isPremium(this)) {
            if (AdConstants.splashInterstitialAdmobEnabled && adUnitIdSPlash.isNotEmpty()) {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    adUnitIdSPlash,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d("TAG", "ad_failed_load: ${adError.message}")
                            AnalyticsHelper.logEventCustomParameter(
                                "splash_inter_load_failed",
                                "splash_inter_load_failed",
                                "${adError.code}:${adError.message}"
                            )
                            // Set here only on a load failure, before clearing the reference and
                            // leaving at once without finishing the bar.
                            InterstitialAdManager.SHOW_INTERSTITIAL_AD = true
                            mInterstitialAd = null
                            goNext()
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            AnalyticsHelper.logEvent("splash_inter_loaded")
                            mInterstitialAd = interstitialAd
                            // Callbacks are attached before the ad can be shown, so show, dismiss
                            // and failure events are all routed back to goNext or to cleanup.
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        mInterstitialAd = null
                                        Log.d("TAG", "ad_failed_show: ${adError.message}")
                                        AnalyticsHelper.logEventCustomParameter(
                                            "splash_inter_show_failed",
                                            "splash_inter_show_failed",
                                            "${adError.code}:${adError.message}"
                                        )
                                        goNext()
                                    }

                                    override fun onAdClicked() {
                                        super.onAdClicked()
                                        AnalyticsHelper.logEvent("splash_inter_clicked")
                                        // Only counts 3, 4, 7 and 10 log an extra event. Other
                                        // counts just increment.
                                        myCTR++  // Increment the counter
                                        when (myCTR) {
                                            3 -> {
                                                Log.d("TAG", "ctr_splash_inter_: $myCTR")
                                                AnalyticsHelper.logEvent("ctr_splash_inter_3")
                                            }

                                            4 -> {
                                                Log.d("TAG", "ctr_splash_inter_: $myCTR")
                                                AnalyticsHelper.logEvent("ctr_splash_inter_4")
                                            }

                                            7 -> {
                                                Log.d("TAG", "ctr_splash_inter_: $myCTR")
                                                AnalyticsHelper.logEvent("ctr_splash_inter_7")
                                            }

                                            10 -> {
                                                Log.d("TAG", "ctr_splash_inter_: $myCTR")
                                                AnalyticsHelper.logEvent("ctr_splash_inter_10")
                                            }
                                        }
                                        // Increment the total click counter
                                        AdConstants.click_all_ad_counter++
                                        // Check if the total click counter exceeds the remote limit
                                        try {
                                            // toInt throws on a non-numeric remote value. The
                                            // catch then skips the threshold check, but the global
                                            // counter has already been incremented.
                                            val threshold =
                                                AdConstants.ctr_all_counter_value_remote.toInt()
                                            // Uses >=, so with a threshold of 5 the event is
                                            // logged on the fifth click and on every later click.
                                            if (AdConstants.click_all_ad_counter >= threshold) {
                                                Log.d("TAG", "ctr_threshold_exceeded: $threshold")
                                                AnalyticsHelper.logEvent("ctr_threshold_exceeded")
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }                                    }

                                    override fun onAdDismissedFullScreenContent() {
                                        AnalyticsHelper.logEvent("splash_inter_dismiss")
                                        mInterstitialAd = null
                                        goNext()
                                    }

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                        AnalyticsHelper.logEvent("splash_inter_impression")
                                    }

                                    // The reference is cleared so onResume will not show this ad
                                    // again. The blank screen covers the splash UI behind the ad
                                    // until dismissal triggers goNext.
                                    override fun onAdShowedFullScreenContent() {
                                        AnalyticsHelper.logEvent("splash_inter_showed")
                                        mInterstitialAd = null
                                        binding.loadingLay.adIsLoading.visibility = View.GONE
                                        binding.blankScreen.visibility = View.VISIBLE
                                    }
                                }
                            // While the activity is paused, the ad stays stored in mInterstitialAd
                            // and onResume shows it later. The running text timer is cancelled
                            // only when not paused.
                            if (!isPaused) {
                                countDownTimer?.cancel()
                                // If the bar is already full, the ad shows now. Otherwise the bar
                                // snaps to max, the overlay appears at 200 ms, and the ad shows at
                                // 500 ms.
                                if (binding.loadingProgress.progress >= binding.loadingProgress.max) {
                                    showInterstitial()
                                } else {
                                    shouldLoadLayShow = false
                                    valAnimator?.cancel()
                                    binding.loadingProgress.setProgress(
                                        binding.loadingProgress.max,
                                        true
                                    )

                                    Handler(Looper.myLooper()!!).postDelayed(
                                        { binding.loadingLay.adIsLoading.visibility = View.VISIBLE },
                                        200
                                    )
                                    Handler(Looper.myLooper()!!).postDelayed(
                                        { showInterstitial() },
                                        500
                                    )
                                }
                            }
                        }
                    })
            } else {
                // Runs when the splash ad is disabled or has no unit id; the flow finishes the bar
                // and leaves without an ad.
                binding.abc.visibility = View.GONE
                countDownTimer?.cancel()
                if (binding.loadingProgress.progress >= binding.loadingProgress.max) {
                    goNext()
                } else {
                    shouldLoadLayShow = false
                    valAnimator?.cancel()
                    // setProgress runs at once and navigation 200 ms later, so posting goNext
                    // before it does not change the order.
                    Handler(Looper.myLooper()!!).postDelayed({ goNext() }, 200)
                    binding.loadingProgress.setProgress(binding.loadingProgress.max, true)
                }

            }
        } else {
            binding.abc.visibility = View.GONE
            countDownTimer?.cancel()
            if (binding.loadingProgress.progress >= binding.loadingProgress.max) {
                goNext()
            } else {
                shouldLoadLayShow = false
                valAnimator?.cancel()
                Handler(Looper.myLooper()!!).postDelayed({ goNext() }, 200)
                binding.loadingProgress.setProgress(binding.loadingProgress.max, true)
            }
        }
    }

    /**
     * Does nothing when the ad is null, for example after onAdShowedFullScreenContent has already
     * cleared it.
     */
    private fun showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this@SplashScreenNew)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isPaused = true // Set flag to true when pausing
    }

    /**
     * Acts only after an onPause, since isPaused starts false and the first resume after onCreate
     * skips this block.
     */
    override fun onResume() {
        super.onResume()
        if (isPaused) {
            isPaused = false // Reset flag when resuming
            // Show the interstitial ad if it's already loaded
            if (mInterstitialAd != null) {
                binding.loadingLay.adIsLoading.visibility = View.VISIBLE
                // The 400 ms delay lets the overlay appear before the stored ad is shown.
                Handler(Looper.myLooper()!!).postDelayed({ showInterstitial() }, 400)
            }
        }
    }


}
