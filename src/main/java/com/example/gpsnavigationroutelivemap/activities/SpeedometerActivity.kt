/*
 * Shows live, average and maximum speed and distance covered, using fixes from a Mapbox location
 * engine. The start button checks the GPS provider, then enableLocation either starts the engine
 * or asks for permissions and retries once they are granted. LocationListeningCallback handles
 * each fix: it stores the start and end locations in companion state and calls updateUi, which
 * adds to the distance and speed statistics. It then converts the fix's speed to km/h and sends it
 * through updateSpeedCallBacks to the dial. Because updateUI runs before speed is recomputed, the
 * average and maximum use the previous fix's speed. Stopping resets the distance and locations but
 * keeps the average and maximum.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.callbacks.UpdateSpeedCallBacks
import com.example.gpsnavigationroutelivemap.callbacks.UpdateUi
import com.example.gpsnavigationroutelivemap.databinding.ActivitySpeedometerBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.services.LocationService
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class SpeedometerActivity : AppCompatActivity(), PermissionsListener {
    private var locationManager: LocationManager? = null
    /**
     * Count of positive speed samples; with cumulativeSpeed it gives the average, e.g. samples 10
     * and 15 give 25 / 2 = 12 after integer division.
     */
    private var speedEntries = 0L
    private var cumulativeSpeed = 0L
    private var startTime: Long = 0
    private var started = false
    private var status = false
    /**
     * Highest whole km/h seen so far; it is never reset by stopping.
     */
    private var maxSpeed: Int = 0

    /**
     * These are static, so the static nested callback can reach them without an activity instance,
     * and they outlast any single activity instance.
     */
    companion object {
        private var speedValue: Int = 0
        private var updateSpeedCallBacks: UpdateSpeedCallBacks? = null
        private var updateUi: UpdateUi? = null
        private var distance: Double = 0.0
        private var mLocationStart: Location? = null
        private var mLocationEnd: Location? = null
        private var speed: Double = 0.0
        private const val anInt = 0
    }

    private var locationEngine: LocationEngine? = null
    private var callback: LocationListeningCallback? = null
    private var permissionsManager: PermissionsManager? = null
    private var locationService: LocationService? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivitySpeedometerBinding.inflate(layoutInflater) }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use dark status bar icons.
        window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        configureLanguage(this)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = getString(R.string.speed_meter)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Must exist before any start or stop, because both pass callback with a non-null
        // assertion.
        callback = LocationListeningCallback(this)

        myPermissionCheck()
        getCallBack()
        initClicks()
    }

    /**
     * Points the shared companion callbacks at this instance's views, so fixes from the callback
     * update this screen.
     */
    private fun getCallBack() {
        updateSpeedCallBacks = object : UpdateSpeedCallBacks {
            override fun updateSpeed(speed: Int) {
                binding.speedText.text = speed.toString()
                // The needle turns one degree per km/h, so 60 km/h rotates it 60 degrees.
                binding.needle.setRotation(speed.toFloat())
            }
        }
        updateUi = object : UpdateUi {
            override fun updateUI() {
                // distanceTo returns metres, so dividing by 1000 gives km. onSuccess sets both
                // locations before this runs, and on the first fix they are the same, which adds
                // 0.
                distance += mLocationStart!!.distanceTo(mLocationEnd!!).toDouble() / 1000
                if (speed > 0) {
                    cumulativeSpeed += speed.toLong()
                    speedEntries++

                    val averageSpeed = (cumulativeSpeed / speedEntries).toInt()
                    binding.averageSpeed.text = averageSpeed.toString()
                    if (speed > maxSpeed) {
                        maxSpeed = speed.toInt()
                    }
                    binding.maxSpeed.text = maxSpeed.toString()
                }
                // Formats to at most one decimal place, e.g. 1.26 km shows as 1.3.
                binding.distanceCovered.text = DecimalFormat("#.#").format(distance).toString()
                // The next fix then measures only the leg from this point.
                mLocationStart = mLocationEnd
            }
        }
    }

    private fun initClicks() {
        binding.apply {
            btnStart.setOnClickListener {
                if (checkGps()) {
                    // The started guard stops a second engine request; the buttons swap either
                    // way.
                    if (!started) {
                        startSpeeding()
                    }
                    binding.btnStart.visibility = View.GONE
                    binding.btnStop.visibility = View.VISIBLE
                } else {
                    showGPSDisabledAlertToUser()
                }
            }
            binding.btnStop.setOnClickListener {
                binding.btnStop.visibility = View.GONE
                binding.btnStart.visibility = View.VISIBLE
                stopLocationUpdates()
            }
            toolbar.arrowBack.setOnClickListener {
                finish()
            }
        }

    }

    private fun myPermissionCheck() {
        val context = this.applicationContext
        // A request is made only when all four permissions are missing. If just one is granted,
        // nothing is asked here, and enableLocation later falls back to PermissionsManager for
        // location access.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Results come back through onRequestPermissionsResult with request code 1.
            requestPermissions(permissions, 1)
        }
    }


    private fun startSpeeding() {
        // With no LocationManager the GPS check is skipped and updates start anyway.
        if (locationManager != null) {
            val statusOfGPS = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!statusOfGPS) {
                return
            }
        }
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        if (started) {
            return
        }

        // Capture a start time and remember we're moving.
        started = true
        startTime = System.currentTimeMillis()
        enableLocation()
    }

    private fun stopLocationUpdates() {
        if (!started) {
            return
        }
        try {
            // Exceptions during removal are printed and swallowed, so the reset below still runs.
            locationEngine?.removeLocationUpdates(callback!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing both locations makes the next first fix the new starting point, and distance
        // counts again from zero.
        mLocationStart = null
        mLocationEnd = null
        distance = 0.0
        started = false
    }

    private fun enableLocation() {
        // If permission is missing, PermissionsManager asks for it and onPermissionResult calls
        // back into this method once it is granted.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for a fix every 1000 ms and lets delivery be batched for up to 5 s.
        val request: LocationEngineRequest = LocationEngineRequest.Builder(1000L).apply {
            setPriority(0)
            setMaxWaitTime(5 * 1000L)
        }.build()
        // Delivery on the main looper lets the callback change views directly.
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        // Sends the cached last fix through the same callback, so the display can update before
        // the first scheduled fix.
        locationEngine!!.getLastLocation(callback!!)
    }

    class LocationListeningCallback(activity: SpeedometerActivity) :
        LocationEngineCallback<LocationEngineResult> {
        /**
         * Holds the activity weakly, so a pending engine callback does not keep it alive.
         */
        private val activityWeakReference: WeakReference<SpeedometerActivity> = WeakReference(activity)

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            // Results without a location are ignored.
            val location = result.lastLocation ?: return
            if (mLocationStart == null) mLocationStart = location
            mLocationEnd = location
            if (updateUi != null) {
                updateUi!!.updateUI()
            }
            // m/s to km/h
            speed = (location.speed * 18 / 5).toDouble()
            Log.d("check_speed", speed.toString())
            // A negative value is only logged and not sent to the dial.
            if (speed >= 0) {
                speedValue = speed.toInt()
                if (updateSpeedCallBacks != null) {
                    updateSpeedCallBacks!!.updateSpeed(speedValue)
                }
            } else {
                Log.d("check_speed", "speed is null")
            }
        }

        override fun onFailure(exception: Exception) {
            Log.d("check_speed", exception.message.toString())
        }

    }

    private fun checkGps(): Boolean {
        // Missing LocationManager is treated as GPS enabled.
        return if (locationManager != null) {
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else true
    }

    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // Not cancelable, so only the two buttons dismiss the dialog.
        alertDialogBuilder.setMessage("Enable GPS to use application")
            .setCancelable(false)
            .setPositiveButton(
                "Enable GPS"
            ) { dialog, id ->
                val callGPSSettingIntent = Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                )
                startActivity(callGPSSettingIntent)
            }
        alertDialogBuilder.setNegativeButton(
            "Cancel"
        ) { dialog, id -> dialog.cancel() }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        // Shows the name of only the first permission that needs explaining.
        Toast.makeText(this, "" + permissionsToExplain[0], Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionResult(granted: Boolean) {
        // A denial does nothing, and tracking stays off until the user starts it again.
        if (granted) {
            enableLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards only when enableLocation created a PermissionsManager; that manager then
        // reports back through onPermissionResult.
        permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // Stops the engine before teardown so no further fixes reach the callback.
        stopLocationUpdates()
        super.onDestroy()
    }

}
