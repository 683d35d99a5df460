/*
 * A single lazily created Retrofit client for the forecast.json call. The first getInstance builds
 * it, later calls return the same object, and the repository passes its responses on unchanged.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.data

import com.example.gpsnavigationroutelivemap.weather_forecast.data.model.WeatherForecast
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * weatherapi.com forecast call; the app.baseUrl setting replaces the service's address.
 */
interface WeatherApiService {

    @GET("forecast.json")
    suspend fun getWeatherForecast(
        @Query("key") key: String,
        @Query("q") q: String,
        @Query("days") days: Int,
        @Query("aqi") aqi: String,
        @Query("alerts") alerts: String
    ): Response<WeatherForecast>

    companion object {
        private var weatherApiService: WeatherApiService? = null

        fun getInstance(): WeatherApiService {
            if (weatherApiService == null) {
                weatherApiService = Retrofit.Builder()
                    .baseUrl(System.getProperty("app.baseUrl", "https://api.weatherapi.com/") + "v1/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(WeatherApiService::class.java)
            }
            return weatherApiService!!
        }
    }
}
