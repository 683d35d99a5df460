/*
 * Maps a clicked-view key to the screen it opens: callBack compares the string against the
 * UtilsTypes key getters in order, starts the matching activity from the given Activity, and hides
 * the loading label 1.5 seconds later whether or not a screen matched.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.example.gpsnavigationroutelivemap.activities.AddressFinder
import com.example.gpsnavigationroutelivemap.activities.AreaCalculator
import com.example.gpsnavigationroutelivemap.activities.CurrentLocation
import com.example.gpsnavigationroutelivemap.activities.MapNavigationActivity
import com.example.gpsnavigationroutelivemap.activities.ParkingLocation
import com.example.gpsnavigationroutelivemap.activities.SatelliteMapActivity
import com.example.gpsnavigationroutelivemap.activities.SavedAreas
import com.example.gpsnavigationroutelivemap.activities.ShowCurrentCompass
import com.example.gpsnavigationroutelivemap.activities.SpeedMeterTest
import com.example.gpsnavigationroutelivemap.activities.TrafficLocator
import com.example.gpsnavigationroutelivemap.interfaces.CallBackForAds
import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearByActivity
import com.example.gpsnavigationroutelivemap.weather_forecast.WeatherActivityRB

class CallBackImpl : CallBackForAds {

    /**
     * The when checks s against each key in turn, so the first match wins if two getters return
     * the same string, and a new UtilsTypes is created for every branch it checks.
     */
    override fun callBack(s: String, context: Activity, loading_tv: TextView) {
        val intent = when (s) {
            UtilsTypes().getClickOnWhichView_routeNavigation_view() ->
                Intent(context, MapNavigationActivity::class.java)

            UtilsTypes().getClickOnWhichView_traffic_locator_view() ->
                Intent(context, TrafficLocator::class.java)

            // Only this branch adds an extra: calculator_type set to area_measure.
            UtilsTypes().getClickOnWhichView_area_view() ->
                Intent(context, AreaCalculator::class.java).putExtra("calculator_type", "area_measure")

            UtilsTypes().getClickOnWhichView_parking_view() ->
                Intent(context, ParkingLocation::class.java)

            UtilsTypes().getClickOnWhichView_current_view() ->
                Intent(context, CurrentLocation::class.java)

            UtilsTypes().getClickOnWhichView_nearby_view() ->
                Intent(context, NearByActivity::class.java)

            UtilsTypes().getClickOnWhichView_weather_view() ->
                Intent(context, WeatherActivityRB::class.java)

            UtilsTypes().getClickOnWhichView_saved_area_view() ->
                Intent(context, SavedAreas::class.java)

            UtilsTypes().getClickOnWhichView_traffic_compass_view() ->
                Intent(context, ShowCurrentCompass::class.java)

            UtilsTypes().getClickOnWhichView_findAddress_view() ->
                Intent(context, AddressFinder::class.java)

            UtilsTypes().getClickOnWhichView_speedoMeter_view() ->
                Intent(context, SpeedMeterTest::class.java)

            UtilsTypes().getClickOnWhichView_satellite_view() ->
                Intent(context, SatelliteMapActivity::class.java)

            else -> null
        }

        // An unmatched key yields null, so nothing is started, but the loading label is still
        // hidden below.
        intent?.let { context.startActivity(it) }


        // Posting to the main looper keeps the view change on the UI thread; the 1500 ms delay
        // keeps the label visible while the new screen starts, and the Handler is not kept, so the
        // post cannot be removed later.
        Handler(Looper.getMainLooper()).postDelayed({
            loading_tv.visibility = View.GONE
        }, 1500)
    }
}
