/*
 * Holds the day and hour parts of the forecast answer. Gson fills each field by name, so names
 * such as maxtemp_c and time_epoch must equal the JSON keys.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.data.model

data class Forecastday(
    val date: String,
    val date_epoch: Int,
    val day: Day,
    val hour: List<Hour>
)

data class Day(
    val maxtemp_c: Double,
    val avgtemp_c: Double,
    val condition: Condition
)

data class Hour(
    val time_epoch: Int,
    val time: String,
    val temp_c: Double,
    val is_day: Int,
    val condition: Condition
)
