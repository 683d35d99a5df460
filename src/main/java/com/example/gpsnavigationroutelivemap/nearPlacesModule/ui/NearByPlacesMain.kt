/*
 * Shows a two-column grid of place categories read from a string array, and opens NearByActivity
 * with the tapped position and name only when the network is up and a device location is known.
 * onCreate subscribes to the NetworkStateManager connectivity stream, starts a Mapbox location
 * request, builds the grid and requests a native ad. The location callback stores the first
 * non-null fix in mLastLocation and then stops updates. The tap handler reads that field together
 * with the isClicked guard, which onResume clears. Offline taps and connectivity changes share one
 * AlertDialog that is created once and points to Wi-Fi settings.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.LanguageNativeHelper
import com.example.gpsnavigationroutelivemap.databinding.ActivityNearByPlacesMainBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.nearPlacesModule.adapters.NearByPlacesAdapter
import com.example.gpsnavigationroutelivemap.utils.ConnectivityUtils
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.utils.network.NetworkStateManager
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult

import java.lang.ref.WeakReference

class NearByPlacesMain : AppCompatActivity() {

    companion object {

        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        /**
         * The engine may batch fixes for up to five intervals before delivering them: 1000 × 5 =
         * 5000 ms.
         */
        private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
    }

    private lateinit var nearByPlacesAdapter: NearByPlacesAdapter
    private lateinit var binding: ActivityNearByPlacesMainBinding
    /**
     * The same observer instance is registered in initializeNetworkReceiver, and it forwards each
     * Boolean it receives to handleNetworkState.
     */
    private val activeNetworkStateObserver = Observer { isConnected: Boolean ->
        handleNetworkState(
            isConnected
        )
    }
    /**
     * This guard stops a second tap from opening NearByActivity again. The tap handler sets it and
     * onResume resets it, so coming back to this screen allows one new navigation.
     */
    private var isClicked = false

    /**
     * The LocationEngine is used to retrieve the user's current location.
     * In this case we will be showing how to get the location every 1000ms.
     */
    private var locationEngine: LocationEngine? = null

    /**
     * Used in this activity to store the user's location.
     */
    private var mLastLocation: Location? = null
    /**
     * showConnectInternetDialog builds this dialog and then reuses it; cancelInternetDialog only
     * dismisses it.
     */
    private var internetDialog: AlertDialog? = null
    /**
     * The same callback instance is given to requestLocationUpdates and getLastLocation. That
     * exact reference is needed to remove updates in onSuccess and onDestroy.
     */
    private val callback = LocationChangeListeningActivityLocationCallback(this)

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNearByPlacesMainBinding.inflate(layoutInflater)
        configureLanguage(this)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        initializeNetworkReceiver()
        initLocationEngine()

        // setUpUi assigns the lateinit nearByPlacesAdapter, so any code that reads it must run
        // after this call.
        setUpUi()
        loadNativeAd()
        binding.toolbar.tvTitle.text = getString(R.string.nearby_places)
        binding.toolbar.arrowBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        isClicked = false
    }

    override fun onDestroy() {
        // This covers the case where no usable fix ever arrived, so onSuccess never removed the
        // updates.
        locationEngine?.removeLocationUpdates(callback)
        super.onDestroy()
    }

    /**
     * Sets up the location engine and requests location updates
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val requestBuilder: LocationEngineRequest =
            LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
                .build()

        // The request goes ahead if either the fine or the coarse permission is granted. If both
        // are denied, no updates are requested, mLastLocation stays null, and every tap shows the
        // allow-location toast.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(
                this, getString(R.string.permission_not_granted), Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Updates arrive on the main looper, so mLastLocation is written on the same thread that
        // the tap handler reads it from.
        locationEngine!!.requestLocationUpdates(requestBuilder, callback, mainLooper)
        // The cached last fix is sent through the same callback, so a location can be stored
        // before the first live update arrives.
        locationEngine!!.getLastLocation(callback)
    }

    /*
    * callback to get Current location from the location engine
    * */
    inner class LocationChangeListeningActivityLocationCallback(activity: NearByPlacesMain) :
        LocationEngineCallback<LocationEngineResult> {
        /**
         * Each callback reads the activity through this reference and does nothing when it returns
         * null.
         */
        private val activityWeakReference: WeakReference<NearByPlacesMain> = WeakReference(activity)

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        override fun onSuccess(result: LocationEngineResult) {
            val activity: NearByPlacesMain? = activityWeakReference.get()

            if (activity != null) {
                activity.mLastLocation = result.lastLocation
                // A result without a location leaves updates running, so a later result can still
                // fill the field.
                if (activity.mLastLocation == null) return
                // After the first usable fix the updates are removed, and the stored
                // location is what the place grid relies on.
                if (activity.locationEngine != null)
                    activity.locationEngine!!.removeLocationUpdates(activity.callback)
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can not be captured
         *
         * @param exception the exception message
         */
        override fun onFailure(exception: Exception) {
            val activity: NearByPlacesMain? = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
                // Any location failure shows the exception message and closes the screen. The user
                // cannot pick a place without a location anyway.
                activity.finish()

            }
        }
    }

    private fun initializeNetworkReceiver() {
        val manager = NetworkStateManager.getInstance()
        // observe ties delivery to this activity's lifecycle. LiveData removes the observer when
        // the activity is destroyed and only sends values while it is started.
        manager!!.networkConnectivityStatus
            .observe(this, activeNetworkStateObserver)
    }

    private fun setUpUi() {
        initializeRecyclerView()
    }

    private fun initializeRecyclerView() {
        // The position of each name in this array is the position later passed to NearByActivity.
        val placeNames = resources.getStringArray(R.array.place_names)
        nearByPlacesAdapter =
            NearByPlacesAdapter(placeNames, object : NearByPlacesAdapter.UserSelection {
                override fun onClick(position: Int, name: String) {
                    // Connectivity is checked before location, so an offline tap shows the dialog
                    // even when no fix has arrived.
                    if (!isNetworkConnected(this@NearByPlacesMain)) {
                        showConnectInternetDialog()
                        return
                    }
                    if (!isClicked) {
                        // The guard is set only once a location is known, so further taps do
                        // nothing until onResume clears it.
                        val latitude = mLastLocation?.latitude
                        val longitude = mLastLocation?.longitude
                        if (latitude != null && longitude != null) {
                            isClicked = true
                            gotoNext(position, name)
                        } else {
                            Toast.makeText(
                                this@NearByPlacesMain,
                                getString(R.string.allow_your_location_),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
        // The span count of 2 gives two cards per row.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.run {
            layoutManager = gridLayoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = nearByPlacesAdapter
        }


    }

    private fun gotoNext(position: Int, name: String) {

        val intent =
            Intent(this, NearByActivity::class.java).putExtra("position", position).putExtra("name",name)
        startActivity(intent)
    }

    private fun handleNetworkState(isConnected: Boolean) {
        // Each emission is acted on 2000 ms later. A true value dismisses a showing dialog only if
        // isNetworkConnected also agrees at that moment; a false value always asks to show the
        // dialog.
        Handler(Looper.myLooper()!!).postDelayed({
            if (isConnected) {
                if (isNetworkConnected(this)) {
                    if (internetDialog?.isShowing == true) cancelInternetDialog()
                } else
                    showConnectInternetDialog()
            } else {
                showConnectInternetDialog()
            }
        }, 2000)

    }

    private fun loadNativeAd() {
        var mNativeId = AdConstants.nativeAdId
        // The ad is requested only when all four hold: online, not premium, a non-empty id and the
        // near-by ad flag. Otherwise the container is hidden.
        if (isNetworkConnected(this) && !this.isPremium() && mNativeId.isNotEmpty() && AdConstants.nearByNativeAdEnabled) {
            binding.adText.visibility = View.VISIBLE
            LanguageNativeHelper(this).requestLanguageNearFam(
                binding.cvAdContainer, binding.loadingLayout, mNativeId
            )
        } else {
            binding.cvAdContainer.visibility = View.GONE
        }
    }

    private fun cancelInternetDialog() {
        internetDialog?.dismiss()
    }

    private fun showConnectInternetDialog() {
        // Once the dialog exists, later calls just show it again, without the connectivity check
        // used at first creation.
        if (internetDialog != null && !isFinishing) {
            internetDialog?.show()
            return
        }
        val builder = AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.network_error))
            setMessage(getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again))
            setPositiveButton(
                getString(R.string.setting)
            ) { dialog, _ ->
                try {
                    // Wi-Fi settings open only if the device is still offline when the button is
                    // pressed. The dialog is dismissed either way, and an exception from starting
                    // the settings screen is only printed.
                    if (!ConnectivityUtils.isNetworkConnected(this@NearByPlacesMain)) {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }
        // The dialog is created only if the device is offline right now. Otherwise the builder is
        // dropped and internetDialog stays null, so the next call builds it again.
        if (!isFinishing && !isNetworkConnected(this)) {
            internetDialog = builder.create()
            internetDialog?.show()
        }
    }
}
