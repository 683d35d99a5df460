package com.example.gpsnavigationroutelivemap.weatherApp.models

/**
 * One day of the one-call "daily" list; dt is in Unix seconds.
 */
data class Daily(
    val dt: Int,
    val humidity: Int,
    val temp: Temp,
    val wind_speed: Double,
    val weather: List<WeatherX>
)
