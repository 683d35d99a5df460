/*
 * Reads a one-off device position when the object is built and passes its latitude and longitude
 * to MapNavigationVM. The init block calls getLocationData once. That method checks that both
 * providers are enabled and briefly registers this object for network-provider updates. It then
 * copies the network provider's last known fix into its fields and the view model, and unregisters
 * the listener in finally.
 */
package com.example.gpsnavigationroutelivemap.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder

import com.example.gpsnavigationroutelivemap.viewModels.MapNavigationVM

import timber.log.Timber

class GpsTracker(private val mContext: Context,val viewModal:MapNavigationVM) : Service(),
    LocationListener {
    private var location: Location? = null
    /**
     * These public fields stay 0.0 unless a last known fix was read during construction.
     */
    var latitude = 0.0
    var longitude = 0.0
    private var altitude = 0.0
    private var canGetLocation = false

    // flag for GPS status
    private var isGPSEnabled = false

    // flag for network status
    private var isNetworkEnabled = false
    private val minDistanceChange = 10L // 10 meters
    private val minTimeBetweenUpdates: Long = 1000 * 60 // 1 minute
    /**
     * Resolved on first use, which happens inside init, so mContext must already be able to return
     * system services when the object is constructed.
     */
    private val locationManager by lazy {
        mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    init {
        getLocationData()
    }

    @SuppressLint("MissingPermission")
    private fun getLocationData(): Location? {

        try {
            // getting GPS status
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // getting network status
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Both providers must be on; if either is off, nothing is registered, canGetLocation
            // stays false and the method returns null.
            if (isGPSEnabled && isNetworkEnabled) {
                canGetLocation = true
                // First get location from Network Provider
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    minTimeBetweenUpdates ,
                    minDistanceChange.toFloat(),
                    this
                )
                // With no last known network fix, !! throws; the catch below swallows it, so the
                // fields keep their old values and the view model is not updated.
                location =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)!!
                latitude = location!!.latitude
                longitude = location!!.longitude
                altitude = location!!.altitude
                viewModal.setCurrentLatVM(latitude)
                viewModal.setCurrentLonVM(longitude)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including when no listener was registered, so this object never
            // stays subscribed after construction.
            locationManager.removeUpdates(this)
        }
        return location

    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Only logs; the delivered location is not stored or forwarded.
     */
    override fun onLocationChanged(location: Location) {
        Timber.d("onLocationChangeCalled")
    }


}
