/*
 * Passes the forecast request straight through and returns the raw Response, leaving the success
 * check and error text to WeatherViewModel.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.main

import com.example.gpsnavigationroutelivemap.weather_forecast.data.WeatherApiService

class WeatherRepository(private val weatherApiService: WeatherApiService) {

    suspend fun getWeatherForecast(key: String, q: String, days: Int, aqi: String, alerts: String) =
        weatherApiService.getWeatherForecast(key, q, days, aqi, alerts)
}
