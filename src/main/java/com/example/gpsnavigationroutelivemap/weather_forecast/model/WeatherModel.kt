/*
 * Mutable holder for one forecast entry's display strings and day flag.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.model

class WeatherModel(
    var time: String,
    var temperature: String,
    var description: String,
    var isDay: Int,
    var icon: String
){
}
