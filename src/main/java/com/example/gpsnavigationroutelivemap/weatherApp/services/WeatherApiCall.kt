/*
 * Retrofit interface for the one-call weather endpoint. The companion's invoke builds it on an
 * OkHttp client whose connectivity interceptor runs before any request leaves the device, and Gson
 * parses the answer into WeatherForcastPojo.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.services

import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.WeatherCons
import com.example.gpsnavigationroutelivemap.weatherApp.models.WeatherForcastPojo
import com.example.gpsnavigationroutelivemap.weatherApp.networks.NetworkConnectionInterceptor
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApiCall {

    /**
     * Resolved against weather_end_point, which Retrofit requires to end in "/"; the five
     * parameters become the query string.
     */
    @GET("onecall")
    suspend fun findCityWeather(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("exclude") exclude: String,
        @Query("units") units: String,
        @Query("appid") appid: String
    ): Response<WeatherForcastPojo>

    companion object {
        // Lets callers write WeatherApiCall(interceptor). Each call builds a new OkHttp client and
        // a new Retrofit instance.
        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor): WeatherApiCall {
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .build()
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(WeatherCons.weather_end_point)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
                .create(WeatherApiCall::class.java)
        }
    }
}
