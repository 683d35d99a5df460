/*
 * Holds a Context and a Geocoder built from it, and offers device and location helpers: a GPS
 * check that prompts for location settings, a delayed keyboard hide, a blocking address lookup,
 * Mapbox location-component setup and a connectivity check. The Geocoder is created once, with the
 * default locale, and every lookup reuses it. Most methods dereference the context with !!, so it
 * must stay non-null while they run. closeKeyboard casts the context to Activity, so that method
 * needs an Activity context.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import androidx.appcompat.app.AlertDialog
import java.util.Locale

class LocationUtill(context: Context) {
    /**
     * Public and mutable; setting it to null makes every method that uses context!! throw.
     */
    var context: Context? = context
    private var geocoder: Geocoder

    init {
        geocoder = Geocoder(context, Locale.getDefault())
    }



    /**
     * Method to check gps is on or off
     */
    fun gpsEnabled(): Boolean {
        // If there is no LocationManager, or GPS is already on, the method returns true without
        // showing anything.
        val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        Log.d("TAG", "itemClicked_: gps call popup")

        // Only a disabled GPS provider leads to the dialog and the false result.
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            try {
                val builder = AlertDialog.Builder(context!!)
                builder.setMessage("Your Location Service seem to be disabled. Would you like to enable them for receiving active location details.")
                    .setCancelable(false)
                    .setPositiveButton("Settings") { _, _ ->
                        context!!.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

                    }
                    .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
                builder.show()
                // False means the prompt was shown, not that the user declined; the user's choice
                // is not reported back.
                return false
            } catch (e: java.lang.Exception) {
                // If building or showing the dialog throws, the error is printed and execution
                // falls through to return true.
                e.printStackTrace()
            }
        }
        return true
    }


    /**
     * Method to close the keyboard after a one-second delay
     */

    fun closeKeyboard() {
        // The check runs on the main thread after 1000 ms; if nothing has focus by then, the
        // keyboard is left as it is.
        Handler(Looper.getMainLooper()).postDelayed({
            val view: View = (context as Activity).currentFocus ?: return@postDelayed
            val imm = (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        },1000)
    }





    /**
     * Looks the address text up with the geocoder (blocking) and returns its first match; throws
     * when nothing matches.
     */
    fun getDestLocationAddress(address: String): Address {
        return geocoder.getFromLocationName(address, 1)!!.first()
    }

    /**
     * Method for enabling the Current Location
     */
    fun enableLocationComponent(loadedMapStyle: Style, mMap: MapboxMap, isIconVisible: Boolean) {
        // Mapbox's permission check gates activation; the component is activated before the
        // second, per-permission check below.
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            val locationComponent = mMap.locationComponent
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(context!!, loadedMapStyle).build()
            )
            // Either fine or coarse permission is enough. Passing false for isIconVisible hides
            // the puck but still sets tracking camera and compass render modes.
            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationComponent.isLocationComponentEnabled = isIconVisible
                locationComponent.cameraMode = CameraMode.TRACKING
                locationComponent.renderMode = RenderMode.COMPASS
            }
        }
    }


    /**
     * True only for an active network that reports itself connected; unlike
     * Context.isNetworkConnected, this does not require internet validation.
     */
    fun isConnectionAvailable(): Boolean {
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

}
