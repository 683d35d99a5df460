package com.example.gpsnavigationroutelivemap.nearPlacesModule.services

import com.example.gpsnavigationroutelivemap.nearPlacesModule.models.NearPlaces
import com.example.gpsnavigationroutelivemap.weatherApp.networks.NetworkConnectionInterceptor
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

// This is an interface because Retrofit needs a interface to user reflection to make our API calls
interface NearPlacessApiCall {

    /**
     * This header value is sent as written on every call, so it must hold the real key before
     * requests can authorize.
     */
    @Headers(
        "Authorization:YOUR_API_KEY"
    )
    /**
     * The leading slash makes this path resolve from the host root of the base URL, and the fixed
     * query parameters are sent on every request alongside query and ll.
     */
    @GET("/v3/places/nearby?limit=20&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&v=20211128")
    suspend fun findNearPlaces( @Query("query") place: String,@Query("ll") ll: String): Response<NearPlaces>

    companion object{
        // Calling NearPlacessApiCall(interceptor) builds a new client and Retrofit instance each
        // time, so callers should reuse the result.
        operator fun invoke(
            // If the api has any params to send it should be passed in here
            // For us we just need the HTTP interceptor to send a request for us
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ): NearPlacessApiCall{
            // Build the okHttpClient and add the interceptor, then finally build the client
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // BODY logging buffers and prints each whole response, so large results cost
                    // memory and log space.
                    this.level = HttpLoggingInterceptor.Level.BODY
                    // Redacting keeps the Authorization value out of logs even though BODY level
                    // prints full headers and bodies.
                    redactHeader("Authorization")
                }
            )
                .readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            // Build the Retrofit builder, using the okHttpClient, the base URL and a JSON converter
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("app.baseUrl", "https://api.foursquare.com/"))

                .addConverterFactory(
                // We need a converter factory, lucky for us we can use Google's Gson library to create the JSON objects
                GsonConverterFactory.create(
                    Gson()
                )
            )
                .build()
                .create(NearPlacessApiCall::class.java) // In order for Retrofit to create the call to the API we need to pass in a interface
            // the interface needs all of the API calls that we are performing
        }
    }

}
