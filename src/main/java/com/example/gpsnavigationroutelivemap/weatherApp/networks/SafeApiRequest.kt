package com.example.gpsnavigationroutelivemap.weatherApp.networks

import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.ApiException
import retrofit2.Response

/**
 * Base of the repositories: a successful response gives its body, any other throws ApiException.
 */
abstract class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        // A successful response with no body throws NullPointerException here, not ApiException.
        if (response.isSuccessful) return response.body()!!
        // With no error body, the message is just the code.
        throw ApiException("Error code: ${response.code()} ${response.errorBody()?.string().orEmpty()}")
    }
}
