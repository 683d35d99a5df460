/*
 * Reverse-geocodes coordinates on one-off background threads, returning the outcome as a Message
 * to a caller's Handler, and formats route time and distance as text. Each lookup asks Geocoder
 * for one result and sends what = msg with an address bundle on success, or what = 0 with no data
 * otherwise.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.example.gpsnavigationroutelivemap.models.LocationModel
import com.mapbox.api.directions.v5.models.DirectionsRoute

import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import timber.log.Timber

object GeocoderAddress {
    /**
     * Gains one LocationModel per successful address lookup and is not cleared here; worker
     * threads add to it under its own lock.
     */
    val arrayList = ArrayList<LocationModel>()

     fun getAddressFromLocation(context: Context, latitude:Double, longitude: Double, msg:Int, handler: Handler?) {
        val thread: Thread = object : Thread() {
            override fun run() {
                // getFromLocation is a blocking call, so it runs here off the caller's thread.
                val geocoder = Geocoder(context, Locale.getDefault())
                var result: String? = null
                try {
                    val list = geocoder.getFromLocation(
                        latitude, longitude, 1
                    )
                    if (list != null && list.size > 0) {
                        val address = list[0]
                        // The message gets the first address line, but the list entry joins
                        // featureName, adminArea and countryName, where a null part prints as
                        // null.
                        result = list[0].getAddressLine(0)

                        synchronized(arrayList) { arrayList.add(
                            LocationModel(
                                address.featureName  + " " + address.adminArea + " " + address.countryName,
                                address.latitude,
                                address.longitude,
                                ""
                            )
                        ) }
                    }
                } catch (e: IOException) {
                    // Only IOException is handled here; with result still null, finally sends what
                    // = 0.
                    Timber.tag("GeocoderAddress").d(e.message.toString())
                } finally {
                    // Runs on success and failure alike so the handler hears back whether or not a
                    // lookup succeeded.
                    val message = Message.obtain()
                    message.target = handler
                    if (result != null) {
                        message.what = msg
                        val bundle = Bundle()
                        bundle.putString("address", result)
                        message.data = bundle
                    } else {
                        message.what = 0
                    }
                    message.sendToTarget()
                }
            }
        }
        thread.start()
    }

    fun getCityName(context: Context, latitude:Double, longitude: Double, msg:Int, handler: Handler?) {
        val thread: Thread = object : Thread() {
            override fun run() {
                val geocoder = Geocoder(context, Locale.getDefault())
                var result: Address? = null
                try {
                    val list = geocoder.getFromLocation(
                        latitude, longitude, 1)
                    if (list != null && list.size > 0) {
                       result = list.get(0)
                    }
                } catch (e: IOException) {
                    Timber.tag("GeocoderAddress").d(e.message.toString())
                } finally {
                    val message = Message.obtain()
                    message.target = handler
                    if (result != null) {
                        message.what = msg
                        val bundle = Bundle()
                        // Here the whole Address goes out as a Parcelable under the same address
                        // key, so readers need getParcelable rather than getString.
                        bundle.putParcelable("address", result)
                        message.data = bundle
                    } else {
                        message.what = 0
                    }
                    message.sendToTarget()
                }
            }
        }
        thread.start()
    }

    /**
     * Drops leftover seconds: 93784 s gives 1 day, 26 − 24 = 2 hours and 1563 − 26×60 = 3 minutes,
     * so "1 Day 2 Hr 3 Min"; under a day the day part is omitted.
     */
    fun convertSectionDay(seconds:Long):String{
        val days = TimeUnit.SECONDS.toDays(seconds)
        val hours = TimeUnit.SECONDS.toHours(seconds) - days*24
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.SECONDS.toHours(seconds)*60

        return if (days.toInt()!=0) {
            "$days Day $hours Hr $minutes Min"
        }else{
            "$hours Hr $minutes Min"
        }
    }

    fun getTotalDistance(routes: DirectionsRoute):String {
       val distance = routes.distance()

        // Only distances strictly above 1000 m show whole kilometres, so 1000 m prints as 1000 m;
        // DecimalFormat("#") rounds half-even, so 2500 m prints 2 km.
        val print = if (distance!!.toFloat() > 1000.0f) {
            DecimalFormat("#").format(distance.toFloat() / 1000) + " km"
        } else {
            DecimalFormat("#").format(0.0f.coerceAtLeast(distance.toFloat())) + " m"
        }
    return print
    }

}
