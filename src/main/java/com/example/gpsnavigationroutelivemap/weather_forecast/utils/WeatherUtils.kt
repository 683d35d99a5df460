/*
 * Formatting helpers for forecast screens: Unix-second strings become weekday or hour labels, and
 * icon names map to drawables in the app assets.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.utils

import android.content.Context
import android.graphics.drawable.Drawable
import java.text.SimpleDateFormat
import java.util.Date

object WeatherUtils {
    private fun getPercentage(rainfall: String): String = "${((rainfall.toDouble() / 100 * 100).toInt())}%"

    fun covertUnixToDate(millis: String): String {
        // The input is in seconds. toInt throws on values that are not Int. The Int times 1000L
        // product is a Long, so "1700000000" does not overflow.
        val date = Date(millis.toInt() * 1000L)
        val format = SimpleDateFormat("EEEE")
        return format.format(date)
    }

    fun covertUnixToHour(millis: String): String {
        val date = Date(millis.toInt() * 1000L)
        val format = SimpleDateFormat("h a")
        return format.format(date)
    }

    fun getWeatherIcon(context: Context, isDay:Int, iconName: String):Drawable?{
        // Any isDay other than 1 selects the night icons. use closes the asset stream after
        // decoding.
        val fullFileName = if(isDay == 1) "day_icons/$iconName" else "night_icons/$iconName"
        context.assets.open(fullFileName).use {
            return Drawable.createFromStream(it,null)
        }
    }
}
