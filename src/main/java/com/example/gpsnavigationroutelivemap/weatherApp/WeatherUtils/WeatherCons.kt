/*
 * Holds the fixed settings for weather requests and a helper that loads an image URL into an
 * ImageView through Glide, scaled with fitCenter.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils

import android.widget.ImageView
import com.bumptech.glide.Glide

object WeatherCons {

    const val metric = "metric"
    const val weather_api_key = "YOUR_OPENWEATHERMAP_API_KEY"
    /**
     * The base URL can be replaced through the app.baseUrl system property; the default ends in a
     * slash, so appending the path gives a well-formed endpoint.
     */
    val weather_end_point = System.getProperty("app.baseUrl", "https://api.openweathermap.org/") + "data/2.5/"
    const val WEATHER_API_IMAGE_ENDPOINT = "https://openweathermap.org/img/wn/"
    const val WEATHER_exclude_minutely = "minutely"

    fun setGlideImage(image: ImageView, url: String) {
        Glide.with(image).load(url).fitCenter().into(image)
    }

    /**
     * The extension compiles to setGlideImage(ImageView, String), the same JVM signature as the
     * function above, so JvmName gives it a distinct name.
     */
    @JvmName("setGlideImageOn")
    fun ImageView.setGlideImage(url: String) = setGlideImage(this, url)
}
