/*
 * Holds one day's temperatures for each part of day, plus min and max.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.models

data class Temp(
    val day: Double,
    val eve: Double,
    val max: Double,
    val min: Double,
    val morn: Double,
    val night: Double
)
