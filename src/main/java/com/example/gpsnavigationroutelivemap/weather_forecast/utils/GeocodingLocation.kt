/*
 * Looks up an address from coordinates, or coordinates from an address string, without blocking
 * the calling thread, and sends the result back through a Handler. Each method starts a new Thread
 * that runs the blocking Geocoder lookup. It keeps only the first match and wraps it in a
 * GeoLocation holding the first address line, subAdminArea as the city, and the match's own
 * LatLng. The finally block then posts a Message to the given handler. On success, what is the
 * caller's msg and the GeoLocation sits under "geo_location". When nothing was found or the lookup
 * failed, what is 0 and that entry is null.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.example.gpsnavigationroutelivemap.weather_forecast.model.GeoLocation
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException
import java.util.Locale

@SuppressLint("LogNotTimber")
object GeocodingLocation {
    private const val TAG = "GeocodingLocation"

    fun getAddressFromLocation(
        context: Context?,
        latitude: Double,
        longitude: Double,
        msg: Int,
        handler: Handler?
    ) {
        val thread: Thread = object : Thread() {
            override fun run() {
                // context must be non-null. The !! sits before the try, so a null throws on the
                // worker thread and no message is sent.
                val geocoder = Geocoder(context!!, Locale.getDefault())
                var geoLocation: GeoLocation? = null
                try {
                    // maxResults is 1, so at most one Address comes back and only index 0 is read.
                    val addressList: MutableList<Address>? =
                        geocoder.getFromLocation(latitude, longitude, 1)
                    if (addressList != null && addressList.size > 0) {
                        val address = addressList[0]
                        val highlightedAddress = address.getAddressLine(0)
                        val city = address.subAdminArea
                        val latLng = LatLng(address.latitude, address.longitude)
                        geoLocation = GeoLocation(highlightedAddress, city, latLng)
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Unable to connect to Geocoder", e)
                } finally {
                    val message = Message.obtain()
                    // Success and failure arrive at the same handler, so callers need a nonzero
                    // msg to tell them apart. For example, msg 5 arrives as what 5 with a
                    // GeoLocation, while a failed lookup arrives as what 0.
                    message.target = handler
                    if (geoLocation != null) {
                        message.what = msg
                        val bundle = Bundle()
                        // GeoLocation is stored as a Parcelable, so receivers read it back with
                        // getParcelable under the same key.
                        bundle.putParcelable("geo_location", geoLocation)
                        message.data = bundle
                    } else {
                        message.what = 0
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", null)
                        message.data = bundle
                    }
                    message.sendToTarget()
                }
            }
        }
        thread.start()
    }

    fun getLocationFromAddress(
        context: Context?,
        locationAddress: String?,
        msg: Int,
        handler: Handler?
    ) {
        val thread: Thread = object : Thread() {
            override fun run() {
                val geocoder = Geocoder(context!!, Locale.getDefault())
                var geoLocation: GeoLocation? = null
                try {
                    Log.e(TAG, "run call")
                    // locationAddress must be non-null. The !! throws NullPointerException inside
                    // the try, which is not caught, so the finally block reports what 0 before the
                    // exception propagates.
                    val addressList = geocoder.getFromLocationName(locationAddress!!, 1)
                    if (addressList == null || addressList.size <= 0) {
                        Log.e(TAG, "run call")
                        var message = Message.obtain()
                        message.target = handler
                        message.what = 1
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", null)
                        message.data = bundle
                        message.sendToTarget()
                    } else {
                        val address = addressList[0]
                        val highlightedAddress = address.getAddressLine(0)
                        val city = address.subAdminArea
                        val latLng = LatLng(address.latitude, address.longitude)
                        geoLocation = GeoLocation(highlightedAddress, city, latLng)
                        Log.e(TAG, address.latitude.toString() + " : " + address.longitude)
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Unable to connect to Geocoder", e)
                } finally {
                    val message = Message.obtain()
                    message.target = handler
                    if (geoLocation != null) {
                        message.what = msg
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", geoLocation)
                        message.data = bundle
                    } else {
                        message.what = 0
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", null)
                        message.data = bundle
                    }
                    message.sendToTarget()
                }
            }
        }
        thread.start()
    }
}
