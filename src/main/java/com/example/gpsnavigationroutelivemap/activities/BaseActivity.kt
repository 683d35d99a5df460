/*
 * Base activity that inflates a view binding, sets it as the content view, and passes device
 * locations to the subclass through onLocationChanged. onCreate creates the binding and the
 * location callback, then either starts the Mapbox location engine or asks for location
 * permission. If permission is then granted, onPermissionResult starts the engine. Updates are
 * removed in every onStop and requested again in the next onStart. Subclasses supply
 * getViewBinding and onLocationChanged.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox

abstract class BaseActivity<VBinding : ViewBinding> : AppCompatActivity(),
    PermissionsListener {

    companion object {
        private val TAG = BaseActivity::class.java.name
        /**
         * Updates are requested about every 1000 ms, and the engine may hold them back as a batch
         * for up to 5000 ms.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS: Long = 1000L

        private const val DEFAULT_MAX_WAIT_TIME: Long = 5000L
    }

    lateinit var binding: VBinding
    private var locationEngine: LocationEngine? = null
    private var callback: LocationListeningCallback? = null
    private var permissionsManager: PermissionsManager? = null
    /**
     * True between onStop and the next onStart, so the first onStart after onCreate does not start
     * the engine a second time.
     */
    private var stopped = false

    private fun initializeLocationEngine() {
        // A new engine is chosen on each call, including each restart from onStart.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)

        val request: LocationEngineRequest =
            LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()


        // Returns without requesting updates unless fine or coarse location permission is granted,
        // which also covers restarts from onStart after a denial.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            return
        }
        locationEngine?.let { engine ->
            callback?.let {
                engine.requestLocationUpdates(
                    request,
                    it,
                    Looper.myLooper()
                )
                // The same callback also receives the last known location.
                engine.getLastLocation(
                    it
                )
            }
        }
    }

    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            // The manager is kept so that onRequestPermissionsResult can pass the system's answer
            // to it, and the manager then calls onPermissionResult.
            permissionsManager = PermissionsManager(this)
            permissionsManager?.requestLocationPermissions(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // permissionsManager is null when permission was already granted at startup, and then the
        // result is not forwarded.
        permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun init(){
        // binding must exist before setContentView and before subclasses use it after
        // super.onCreate returns.
        binding=getViewBinding()
        callback= LocationListeningCallback()
        enableLocation()
    }

    abstract fun getViewBinding():VBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Mapbox is set up before init, because init may start the Mapbox location engine.
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        init()
        configureLanguage(this)
        setContentView(binding.root)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
    }

    /**
     * After a denial no engine runs, and later restarts from onStart also stop at the permission
     * check.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            initializeLocationEngine()
        }
    }

    abstract fun onLocationChanged(location: Location)

    inner class LocationListeningCallback : LocationEngineCallback<LocationEngineResult> {

        // Handle the behavior when the location engine retrieves a new location
        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            Log.d(TAG, "lastLocation: "+result.lastLocation)
            // Results without a location are dropped, so onLocationChanged always receives a
            // non-null Location.
            val location = result.lastLocation ?: return
            onLocationChanged(location)
        }

        // Handle the behavior when the location engine is unable to retrieve a new location
        override fun onFailure(exception: Exception) {
            // Failures are only logged, and the subclass is not told about them.
            Log.d(TAG, "lastLocation: "+exception)

        }
    }

    override fun onStart() {
        super.onStart()
        if (stopped) {
            stopped = false
            initializeLocationEngine()
        }
    }

     override fun onStop() {
        super.onStop()
         // Updates stop on every onStop and are requested again in the next onStart.
         stopped = true
         removeLocationCallback()
    }

     /**
      * Public, so subclasses can stop updates themselves. Nothing happens if the engine or the
      * callback has not been created yet.
      */
     fun removeLocationCallback(){
         // Stop receiving location updates
         locationEngine?.let { engine ->
             callback?.let { engine.removeLocationUpdates(it) }
         }
    }
}
