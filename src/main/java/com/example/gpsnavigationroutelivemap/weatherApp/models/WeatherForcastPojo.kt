/*
 * Top-level forecast: location, timezone and offset, current conditions, and the daily and hourly
 * lists.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.models

data class WeatherForcastPojo(
    val current: Current,
    val daily: List<Daily>,
    val hourly: List<Hourly>,
    val lat: Double,
    val lon: Double,
    val timezone: String,
    val timezone_offset: Int
)
