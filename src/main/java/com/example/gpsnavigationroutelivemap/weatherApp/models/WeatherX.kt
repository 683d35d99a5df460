/*
 * Same four fields as Weather, as a plain data class with no parcelling.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.models

data class WeatherX(
    val description: String,
    val icon: String,
    val id: Int,
    val main: String
)
