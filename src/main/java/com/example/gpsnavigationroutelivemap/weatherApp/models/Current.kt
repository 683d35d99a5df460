package com.example.gpsnavigationroutelivemap.weatherApp.models

/**
 * The one-call "current" block, as far as the screens read it.
 */
data class Current(
    val temp: Double,
    val weather: List<WeatherX>
)
