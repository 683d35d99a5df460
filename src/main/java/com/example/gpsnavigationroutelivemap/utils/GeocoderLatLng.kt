/*
 * Turns an address string into a location with Android's Geocoder in two ways.
 * getLocationFromAddress is a suspend call that returns the first of up to five matches, or null
 * after showing a toast on the main thread. getLatLngFromAddress starts a new thread on each call
 * and reports back through a Message to the given Handler. On success that Message carries the
 * caller's code in what plus a bundle, and on failure it carries 0 in what and no data.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.Toast
import com.example.gpsnavigationroutelivemap.MyApplication
import com.mapbox.mapboxsdk.geometry.LatLng
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GeocoderLatLng {
    /**
     * The Geocoder lookup blocks, and this function does not switch dispatcher for it, so call it
     * from a background dispatcher.
     */
    suspend fun getLocationFromAddress(
        context: Context?,
        strAddress: String?
    ): Address? {
        val coder = Geocoder(context)
        return try {
            val address: List<Address>? = coder.getFromLocationName(strAddress!!, 5)
            if (address?.size!! > 0) {
                address[0]
            } else {
                // A Toast must be shown on the main thread, so only this step switches to
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context?.applicationContext as MyApplication, "Address Not Found", Toast.LENGTH_SHORT).show()
                }
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

    }


    @SuppressLint("LogNotTimber")
    fun getLatLngFromAddress(
        context: Context, address: String?,
        msg: Int,
        handler: Handler?
    ) {
        Thread {
            // The shadowing var lets the matched address line replace the caller's text before it
            // goes into the bundle.
            var address = address
            val geocoder = Geocoder(context, Locale.getDefault())
            var latLng: LatLng? = null
            try {
                val addresses = geocoder.getFromLocationName(address!!, 1)
                if (addresses != null && addresses.size > 0) {
                    val location = addresses[0]
                    latLng = LatLng(location.latitude, location.longitude)
                    address = location.getAddressLine(0)
                }
            } catch (ex: IOException) {
                Log.e("GeocoderAddress", ex.toString())
            } finally {
                val message = Message.obtain()
                message.target = handler
                if (latLng != null) {
                    message.what = msg
                    val bundle = Bundle()
                    bundle.putParcelable("latlng", latLng)
                    // This is the first address line of the match, not the text the caller passed
                    // in.
                    bundle.putString("address", address)
                    message.data = bundle
                } else {
                    message.what = 0
                }
                message.sendToTarget()
            }
        }.start()
    }
}
