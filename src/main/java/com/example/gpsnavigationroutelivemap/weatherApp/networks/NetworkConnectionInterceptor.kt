package com.example.gpsnavigationroutelivemap.weatherApp.networks

import android.content.Context
import com.example.gpsnavigationroutelivemap.utils.ConnectivityUtils
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with NoInternetException before it is sent when the device has no connection.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    /**
     * Holds the application context, so a client that outlives a screen keeps no Activity alive.
     */
    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!ConnectivityUtils.isNetworkConnected(applicationContext))
            // Thrown before proceed, so nothing is sent while offline.
            throw NoInternetException("Make sure you have an active data connection")
        return chain.proceed(chain.request())
    }
}
