/*
 * Shows an interstitial ad as a stop between a launching screen and a target screen, which is
 * picked by the integer "activity" extra. onCreate reads that extra and any extras for the target,
 * registers this activity with InterstitialAdManager, starts a load and shows the loading overlay.
 * The load result arrives in onAdLoaded: status 1 shows the ad, and status 2 goes straight to
 * onAdClosed(false). onAdClosed starts the target for the stored code, sets the manager's
 * SHOW_INTERSTITIAL_AD flag on most routes, then finishes. A result that arrives while the
 * activity is paused is kept in adStatus and acted on in onResume, and Back is swallowed the whole
 * time.
 */
package com.example.gpsnavigationroutelivemap.ads

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.example.gpsnavigationroutelivemap.MyApplication
import com.example.gpsnavigationroutelivemap.activities.AddressFinder
import com.example.gpsnavigationroutelivemap.activities.AreaCalculator
import com.example.gpsnavigationroutelivemap.activities.AutoCountDistanceActivity
import com.example.gpsnavigationroutelivemap.activities.BarometerActivity
import com.example.gpsnavigationroutelivemap.activities.CurrentLocation
import com.example.gpsnavigationroutelivemap.activities.FamousPlacesActivity
import com.example.gpsnavigationroutelivemap.activities.FamousPlacesNavigationActivity
import com.example.gpsnavigationroutelivemap.activities.MainActivity
import com.example.gpsnavigationroutelivemap.activities.MapNavigationActivity
import com.example.gpsnavigationroutelivemap.activities.ParkingLocation
import com.example.gpsnavigationroutelivemap.activities.SatelliteMapActivity
import com.example.gpsnavigationroutelivemap.activities.SavedAreas
import com.example.gpsnavigationroutelivemap.activities.ShowCurrentCompass
import com.example.gpsnavigationroutelivemap.activities.SpeedMeterTest
import com.example.gpsnavigationroutelivemap.activities.TrafficLocator
import com.example.gpsnavigationroutelivemap.activities.TripPlanNotesActivity
import com.example.gpsnavigationroutelivemap.activities.VoiceRouteFinderActivity
import com.example.gpsnavigationroutelivemap.databinding.ActivityBlankBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.models.FamousPlacesDataClass
import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearByActivity
import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearByPlacesMain
import com.example.gpsnavigationroutelivemap.weather_forecast.WeatherActivityRB
import com.google.firebase.analytics.FirebaseAnalytics

@SuppressLint("CustomSplashScreen")
class BlankActivity : AppCompatActivity(),InterstitialAdManager.AdCallback {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Routing code that onAdClosed switches on. The 100 set here is always overwritten in
     * onCreate, where a missing extra gives -1; no branch matches -1, so the activity only
     * finishes.
     */
    private var mCounter : Int = 100
    /**
     * Filled only when the code is 101, then forwarded unchanged to NearByActivity.
     */
    private var positionNearby : Int =0 //nearby
    private var nameNearby : String ="" //nearby
    /**
     * Assigned only when the code is 102 and read only in that branch of onAdClosed, so the
     * lateinit is never read uninitialised.
     */
    private lateinit var famousPlacesDataClass: FamousPlacesDataClass
    private lateinit var binding: ActivityBlankBinding
    /**
     * Last status passed to onAdLoaded, kept so onResume can act on it. While it is 0, onResume
     * does nothing.
     */
    private var adStatus:Int=0
    /**
     * Set in onPause and cleared in onResume. While it is true, onAdLoaded only records the
     * status.
     */
    private var isPaused:Boolean=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("BlankActivity", "onCreate: triggered")
        binding = ActivityBlankBinding.inflate(layoutInflater)

        configureLanguage(this@BlankActivity)

        setContentView(binding.root)
        // Cleared again in onAdClosed, which is the only exit from this screen.
        MyApplication.isInterShowing = true

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mCounter = intent.getIntExtra("activity",-1)

        when (mCounter) {
            101 -> {
                positionNearby = intent.getIntExtra("position", 0)
                // A caller sending code 101 must include "name"; if it is absent, the !! throws
                // and onCreate fails.
                nameNearby = intent.getStringExtra("name")!!
            }

            102 -> {
                val famousPlacesData: FamousPlacesDataClass =
                    intent.getParcelableExtra("famousPlace")!!
                famousPlacesDataClass = famousPlacesData
            }
        }

        // The listener is registered before loadInterstitial so the load's outcome is delivered to
        // this activity's onAdLoaded.
        InterstitialAdManager.instance(applicationContext).apply {
            setCallbackListener(this@BlankActivity)
            loadInterstitial()
            binding.loadingLay.adIsLoading.visibility = View.VISIBLE
        }
        // Without this, Back would close the screen before the ad flow reaches onAdClosed, and no
        // target would start.
        backPressed()

    }
    /**
     * The registered callback is enabled and has an empty body, so every Back press is consumed
     * and does nothing while this activity is shown.
     */
    private fun backPressed() {
        onBackPressedDispatcher.addCallback(
            this@BlankActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
    }
    /**
     * The event name, parameter key and parameter value are all the same string. For example,
     * "weather" logs an event "weather" with the parameter weather = "weather".
     */
    private fun performAnalyticsAction(activityType: String) {
        val bundle = Bundle()
        bundle.putString(activityType, activityType)
        firebaseAnalytics.logEvent(activityType, bundle)
    }
    /**
     * Passes the current activity and the loading overlay view to the manager's showInterstitial.
     */
    private fun showInterstitial() {
        InterstitialAdManager.instance(applicationContext).apply {
            showInterstitial(this@BlankActivity, binding.loadingLay.adIsLoading)
        }
    }
    /**
     * The status is stored before the pause check so onResume can replay it. Values other than 1
     * and 2 are only stored.
     */
    override fun onAdLoaded(adStatus: Int) {
        this.adStatus=adStatus
        if (!isPaused) {
            when (adStatus) {
                1 -> {
                    showInterstitial()
                }
                2 -> {
                    onAdClosed(false)
                }
            }
        }
    }
    /**
     * result is false on the paths from onAdLoaded and onResume with status 2. For route 100, the
     * flag is set only when result is false. Routes 13 and 101 leave the flag unchanged. Routes
     * 101 and 102 log no analytics event.
     */
    override fun onAdClosed(result: Boolean) {
        MyApplication.isInterShowing = false
        Log.d("TAG", "onAdClosed__: $adStatus : $result : $mCounter")

        // Example: a code of 9 sets the flag, starts WeatherActivityRB, logs "weather", and then
        // reaches finish().
        when (mCounter) {
            100 -> {
                // Only this route adds "first_time" = true for MainActivity.
                startActivity(Intent(this@BlankActivity, MainActivity::class.java).putExtra("first_time", true))
                if(!result) InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
            }
            0 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, MapNavigationActivity::class.java))
                performAnalyticsAction("routeNavigation")
            }
            1 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, TrafficLocator::class.java))
                performAnalyticsAction("trafficLocator")
            }
            2 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, SatelliteMapActivity::class.java))
                performAnalyticsAction("satelliteMap")
            }
            3 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                val intent = Intent(this@BlankActivity, NearByPlacesMain::class.java)
                startActivity(intent)
                performAnalyticsAction("nearByPlaces")
            }

            101 -> {
                // Hands the position and name read in onCreate to the nearby screen. This route
                // neither sets the flag nor logs an event.
                val intent = Intent(this@BlankActivity, NearByActivity::class.java)
                intent.putExtra("position", positionNearby)
                intent.putExtra("name", nameNearby)
                startActivity(intent)
            }

            5 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, CurrentLocation::class.java))
                performAnalyticsAction("currentLocation")
            }
            6 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, ParkingLocation::class.java))
                performAnalyticsAction("parkingLocation")
            }
            7 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, AddressFinder::class.java))
                performAnalyticsAction("addressFinder")
            }
            8 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, FamousPlacesActivity::class.java))
                performAnalyticsAction("FamousPlaces")
            }

            102 -> {
                // Forwards the parcel taken from the incoming intent under the same "famousPlace"
                // key.
                val famousPlaces = famousPlacesDataClass
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                val intent =
                    Intent(this@BlankActivity, FamousPlacesNavigationActivity::class.java)
                intent.putExtra("famousPlace", famousPlaces)
                startActivity(intent)
            }

            9 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, WeatherActivityRB::class.java))
                performAnalyticsAction("weather")
            }
            10 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, BarometerActivity::class.java))
                performAnalyticsAction("Barometer")
            }

            11 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, ShowCurrentCompass::class.java))
                performAnalyticsAction("compass")
            }

            12 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, SpeedMeterTest::class.java))
                performAnalyticsAction("speedMeter")
            }

            13 -> {
                // Unlike the routes around it, this one does not set SHOW_INTERSTITIAL_AD. It also
                // tells AreaCalculator which mode to open in through "calculator_type".
                val intent = Intent(this@BlankActivity, AreaCalculator::class.java)
                intent.putExtra("calculator_type", "area_measure")
                startActivity(intent)
                performAnalyticsAction("areaCalculator")
            }
            14 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                val intent = Intent(this@BlankActivity, SavedAreas::class.java)
                startActivity(intent)
                performAnalyticsAction("savedArea")
            }
            15 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, VoiceRouteFinderActivity::class.java))
                performAnalyticsAction("VoiceRoute")
            }
            16 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(
                    Intent(
                        this@BlankActivity,
                        AutoCountDistanceActivity::class.java
                    )
                )
                performAnalyticsAction("AutoCountDistance")
            }

            17 -> {
                InterstitialAdManager.SHOW_INTERSTITIAL_AD=true
                startActivity(Intent(this@BlankActivity, TripPlanNotesActivity::class.java))
                performAnalyticsAction("TripPlanNotes")
            }

        }

        // Runs for every code, including ones with no branch, so this screen never stays in the
        // back stack under the target.
        finish()
    }
    override fun onPause() {
        super.onPause()
        // From here until onResume, any load result is only stored.
        isPaused=true
    }

    override fun onResume() {
        super.onResume()
        // isPaused is true only after an onPause, so the first onResume after onCreate skips this
        // block.
        if (isPaused){
            isPaused=false
            // Replays the stored status the same way onAdLoaded would. A status of 0 means no
            // result has arrived yet, so nothing runs.
            when (adStatus) {
                1 -> {
                    showInterstitial()
                }
                2 -> {
                    onAdClosed(false)
                }
            }
        }
    }

}
