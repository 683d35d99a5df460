/*
 * Wraps Android's Geocoder to turn place text into coordinates. getLatLngFromAddress returns the
 * first match as a LatLng with its first address line, or null coordinates with the original query
 * text. getLocationFromAddress returns the first of up to five matches, or null, and shows a toast
 * when the lookup yields an empty list. An IOException is logged and leads to those fallback
 * results.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import android.widget.Toast

import com.example.gpsnavigationroutelivemap.MyApplication
import com.mapbox.mapboxsdk.geometry.LatLng

import java.io.IOException
import java.util.Locale

object GeocoderLatLongClass {
    suspend fun getLatLngFromAddress(context: Context, valueStr: String?): Pair<LatLng?, String?> {
        val geocoder = Geocoder(context, Locale.getDefault())
        var p1: LatLng? = null
        // falls back to the query text when nothing is found
        var desc: String? = valueStr
        try {
            // A null valueStr throws a NullPointerException here, which is not an IOException and
            // so reaches the caller.
            val address = geocoder.getFromLocationName(valueStr!!, 1)
            if (address != null && address.size > 0) {
                val location = address[0]
                p1 = LatLng(location.latitude, location.longitude)
                desc = location.getAddressLine(0)
            }
        } catch (ex: IOException) {
            Log.e("GeocoderAddress", ex.toString())
        }
        return Pair(p1, desc)
    }

    suspend fun getLocationFromAddress(context: Context?, strAddress: String?): Address? {
        val coder = Geocoder(context)
        var address: List<Address>? = null
        try {
            address = coder.getFromLocationName(strAddress!!, 5)
            if (address != null) {
                if (address.isNotEmpty()) {
                    return address[0]
                }
                // context must be non-null and its applicationContext must be MyApplication, or
                // this line throws instead of showing the toast.
                Toast.makeText(context!!.applicationContext as MyApplication, "Address Not Found", Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
