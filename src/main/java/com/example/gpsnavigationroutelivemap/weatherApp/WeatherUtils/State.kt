/*
 * A sealed result type with loading, success-with-data and error-with-message cases; the companion
 * factories let callers state only the type parameter.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils

sealed class State<out T> {
    class Loading<T> : State<T>()
    data class Success<T>(val data: T) : State<T>()
    data class Error<T>(val message: String) : State<T>()

    companion object {
        fun <T> loading() = Loading<T>()

        fun <T> success(data: T) = Success(data)

        fun <T> error(message: String) = Error<T>(message)
    }
}
