/*
 * Sets up app-wide services and runs an app-open ad flow for the whole process. onCreate starts
 * Firebase analytics and network monitoring, then registers this class for activity callbacks so
 * onActivityStarted tracks the latest started activity. For non-premium users it creates
 * AppOpenAdManager and observes the process lifecycle, so each return to the foreground either
 * shows a cached ad on that activity or starts loading one. A Kodein graph and a Room-backed
 * repository are built lazily on first use. Showing an ad first opens a blank background activity,
 * which setBlankActivity holds so finishBlankActivity can close it when the ad ends or fails.
 */
package com.example.gpsnavigationroutelivemap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.gpsnavigationroutelivemap.activities.AppOpenBackgroundActivity
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.database.DistanceDaoDB
import com.example.gpsnavigationroutelivemap.database.repos.DistanceRepo
import com.example.gpsnavigationroutelivemap.database.repos.DistanceRepoImpl
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentPlacesRepository
import com.example.gpsnavigationroutelivemap.geo_search.db.RoomDb
import com.example.gpsnavigationroutelivemap.interfaces.CallBackForAds
import com.example.gpsnavigationroutelivemap.nearPlacesModule.VM.NearPlacessViewModelFactory
import com.example.gpsnavigationroutelivemap.nearPlacesModule.repo.NearPlacessRepo
import com.example.gpsnavigationroutelivemap.nearPlacesModule.services.NearPlacessApiCall
import com.example.gpsnavigationroutelivemap.utils.AnalyticsHelper
import com.example.gpsnavigationroutelivemap.utils.CallBackImpl
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.utils.network.NetworkMonitoringUtil
import com.example.gpsnavigationroutelivemap.viewModels.AreaCalculatorFactory
import com.example.gpsnavigationroutelivemap.weatherApp.networks.NetworkConnectionInterceptor
import com.example.gpsnavigationroutelivemap.weatherApp.repo.WeatherRepository
import com.example.gpsnavigationroutelivemap.weatherApp.services.WeatherApiCall
import com.example.gpsnavigationroutelivemap.weatherApp.ui.viewmodelfactory.WeatherViewModelFactory
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.LazyKodein
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.*

class MyApplication : Application(),KodeinAware, Application.ActivityLifecycleCallbacks{


    /** Mob ads chk **/
    private var currentActivity: Activity? = null

    // Assigned only in initAppOpenAd when the user is not premium, so loadAdGlobal must only be
    // called after onCreate has created it.
    private lateinit var appOpenAdManager: AppOpenAdManager


    // Process-wide flags that other screens read and write. isInterShowing blocks the foreground
    // ad, and isShowingAd is true from onAdShowedFullScreenContent until dismissal or failure.
    // restrictInterAfterAppOpen is set true when an ad shows and is never reset here.
    companion object {
        var isInterShowing = false
        var isShowingAd = false
        var restrictInterAfterAppOpen = false

        /**
         * Defaults to false, so showAdIfAvailable returns early until code outside this class sets
         * it true.
         */
        var isAppOpenAdEnable: Boolean = false
    }


    // Held only until finishBlankActivity finishes it and clears the reference.
    private var backgroundActivity: AppOpenBackgroundActivity? = null

    private fun openBlankLayout() {
        val intent = Intent(this, AppOpenBackgroundActivity::class.java)
        // The intent is started from the application context rather than an activity, so it needs
        // NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun setBlankActivity(activity: AppOpenBackgroundActivity) {
        this.backgroundActivity = activity
    }

    fun finishBlankActivity() {
        this.backgroundActivity?.finish()
        this.backgroundActivity = null
    }

    /**Room data base implementation*/
    private val database by lazy { RoomDb.getDatabase(this) }
    // Reading this property opens the Room database on first access, through the lazy database
    // delegate above.
    val recentRepository by lazy { RecentPlacesRepository(database.recentDao()) }

    // Kodein.lazy builds the graph on the first injection. API clients, repositories and DAOs are
    // singletons shared by all callers, while the view-model factories are providers created fresh
    // on each request.
    override val kodein: LazyKodein = Kodein.lazy {
        import(androidXModule(this@MyApplication))



        bind<CallBackForAds>() with singleton { CallBackImpl()}

        bind() from singleton { NetworkConnectionInterceptor(instance()) }
        bind() from singleton { WeatherApiCall.invoke(instance()) }
        bind() from singleton { WeatherRepository(instance()) }
        bind() from provider { WeatherViewModelFactory(instance()) }


        bind() from singleton { NearPlacessApiCall.invoke(instance()) }
        bind() from singleton { NearPlacessRepo(instance()) }
        bind() from provider { NearPlacessViewModelFactory(instance()) }

        // database
        bind() from singleton { DistanceDaoDB.invoke(instance()) }
        // The DAO comes from the singleton DistanceDaoDB, so every repository shares one database
        // instance.
        bind() from singleton { instance<DistanceDaoDB>().distanceDaoInterface() }
        bind<DistanceRepo>() with singleton { DistanceRepoImpl(instance()) }

        // ViewModel
        bind() from provider { AreaCalculatorFactory(instance()) }
    }




    // Firebase is initialised before AnalyticsHelper gets its instance. Activity callbacks are
    // registered before initAppOpenAd, so currentActivity is set by the time the lifecycle
    // observer fires.
    override fun onCreate() {
        super.onCreate()

        /** firebase chk **/
        FirebaseApp.initializeApp(this);
        AnalyticsHelper.initialize(FirebaseAnalytics.getInstance(this@MyApplication))

        /** network state chk **/
        val networkMonitoringUtil = NetworkMonitoringUtil(applicationContext)
        networkMonitoringUtil.checkNetworkState()
        //Optional: Register callback to get network status updates
        networkMonitoringUtil.registerNetworkCallbackEvents()



        /** Mob ads chk **/
        registerActivityLifecycleCallbacks(this)

        /** Mob ads chk **/
        initAppOpenAd()



    }



    /** Mob ads chk **/
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    // Only started activities are recorded, and the reference is never cleared, so it always
    // points at the last activity started.
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    private fun initAppOpenAd(){
        if (!isPremium(this)){
            appOpenAdManager = AppOpenAdManager()
            ProcessLifecycleOwner.get().lifecycle.addObserver(lfObserver)
        }
    }

    // ProcessLifecycleOwner calls onStart when the app as a whole comes to the foreground,
    // including at launch. No ad is attempted while an interstitial is marked as showing.
    private val lfObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            if(currentActivity != null && !isInterShowing) {
                appOpenAdManager.showAdIfAvailable(currentActivity!!)
            }
        }
    }

    // Null until a load succeeds, and set back to null after the ad is dismissed or fails to show,
    // so a cached ad is used at most once.
    var appOpenAd: AppOpenAd? = null
    private val LOG_TAG = "MyApplication2"


    // Public hook that lets other screens preload an ad before the next foreground.
    public fun  loadAdGlobal() {
        Log.d(LOG_TAG, "loadAndShowAdOnStartup: ${appOpenAdManager}")
        appOpenAdManager.loadAd(this)
    }


    inner class AppOpenAdManager {

        /**
         * Set true when a request starts and false in both load callbacks, so only one request is
         * in flight at a time.
         */
        private var isLoadingAd = false

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.  */
        private var loadTime: Long = 0

        /** Request an ad.  */
        fun loadAd(context: Context) {
            Log.d("check_launch", "onCreate: load ad")
            // Checks run in order: network, then the enable switch, premium status and an empty ad
            // id. Any failing check ends the call with nothing requested.
            if(!isNetworkConnected(this@MyApplication))return
            if(!AdConstants.appOpenAdEnabled || isPremium(this@MyApplication)
                ||AdConstants.appOpenAdId.isEmpty()) return
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return
            }
            val requestConfiguration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(requestConfiguration)
            // Set before AppOpenAd.load so that a second call during the request returns at the
            // guard above.
            isLoadingAd = true
            AnalyticsHelper.logEvent("app_open_load_call")

            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context, AdConstants.appOpenAdId, request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        Log.d("check_launch", "onCreate: ad loaded")
                        AnalyticsHelper.logEvent("app_open_loaded")
                        appOpenAd = ad
                        isLoadingAd = false
                        // The timestamp lets isAdAvailable treat an ad as stale once four hours
                        // have passed.
                        loadTime = Date().time
                        Log.d(LOG_TAG, "onAdLoaded.")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        AnalyticsHelper.logEventCustomParameter("app_open_load_failed","app_open_load_failed",(loadAdError.code.toString()+":"+loadAdError.message))
                        // A failed load only clears the flag, and the next foreground or
                        // loadAdGlobal call retries.
                        isLoadingAd = false
                        Log.d(LOG_TAG, "onAdFailedToLoad: ${loadAdError.code}" +loadAdError.message)
                    }
                })
        }

        /** Check if ad exists and can be shown.  */
        private fun isAdAvailable(): Boolean {
            // loadTime starts at 0, but appOpenAd is null until the first load, so that initial
            // value never makes an ad available.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo()
        }

        /** Utility method to check if ad was loaded more than n hours ago.  */
        private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
            val dateDifference = Date().time - this.loadTime
            val numMilliSecondsPerHour: Long = 3600000
            // Four hours is 14,400,000 ms. For an ad loaded at T, at T+3h the difference is
            // 10,800,000, so it returns true; at T+5h it is 18,000,000, so it returns false.
            return dateDifference < numMilliSecondsPerHour * 4
        }

        /** Show the ad if one isn't already showing.  */
        fun showAdIfAvailable(activity: Activity) {
            if(!AdConstants.appOpenAdEnabled || isPremium(this@MyApplication)) return
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd || !isAppOpenAdEnable) {
                Log.d(LOG_TAG, "The app open ad is already showing. $isShowingAd $isAppOpenAdEnable")
                return
            }
            // If the app open ad is not available yet, load the ad so we can show the ad next time.
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.")
                loadAd(activity)
                return
            }
            Log.d(LOG_TAG, "Will show ad.")
            // The callback is attached before show so that dismissal and failure always clean up.
            // Each path finishes the blank activity, clears the ad and flag, and starts loading
            // the next ad.
            appOpenAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        finishBlankActivity()
                        appOpenAd = null
                        isShowingAd = false
                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.")
                        loadAd(activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        AnalyticsHelper.logEventCustomParameter("app_open_show_failed","app_open_show_failed",(adError.code.toString()+":"+adError.message))

                        finishBlankActivity()
                        appOpenAd = null
                        isShowingAd = false
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: ${adError.code} : ${adError.message}")
                        loadAd(activity)
                    }

                    override fun onAdShowedFullScreenContent() {
                        restrictInterAfterAppOpen = true
                        AnalyticsHelper.logEvent("app_open_show")
                        isShowingAd = true
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.")
                    }
                }
            // The blank activity is launched first. After an 800 ms delay the ad is shown on the
            // activity passed in, not on the blank one.
            openBlankLayout()
            // Looper.myLooper() is non-null only on a thread with a Looper, such as the main
            // thread where lifecycle callbacks arrive, so this method must run on such a thread.
            Handler(Looper.myLooper()!!).postDelayed({
                appOpenAd?.show(activity)
            }, 800)
        }
    }



}
