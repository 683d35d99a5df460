/*
 * Fetches one-call weather for a point through WeatherApiCall, filling the exclude, units and key
 * parameters from WeatherCons.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.repo

import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.WeatherCons
import com.example.gpsnavigationroutelivemap.weatherApp.models.WeatherForcastPojo
import com.example.gpsnavigationroutelivemap.weatherApp.networks.SafeApiRequest
import com.example.gpsnavigationroutelivemap.weatherApp.services.WeatherApiCall

class WeatherRepository(private val api: WeatherApiCall) : SafeApiRequest() {

    suspend fun findCityWeather(lat: Double, lon: Double): WeatherForcastPojo {
        // apiRequest returns the parsed body or throws ApiException. When there is no connection,
        // NoInternetException comes earlier from the interceptor.
        return apiRequest {
            api.findCityWeather(lat, lon, WeatherCons.WEATHER_exclude_minutely, WeatherCons.metric, WeatherCons.weather_api_key)
        }
    }
}
