/*
 * Three read-only LiveData streams expose the forecast, an error text and a loading flag.
 * getWeatherForecast is the only writer of all three.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpsnavigationroutelivemap.weather_forecast.data.model.WeatherForecast
import kotlinx.coroutines.launch

/**
 * Loads the forecast on the main scope (Retrofit runs the call off the main thread): loading
 * goes true, then the forecast or an error message, then loading goes false.
 */
class WeatherViewModel(private val repository: WeatherRepository) : ViewModel() {

    /**
     * Nullable because a successful response may still have no body, and that is posted as null.
     */
    private val _weathForecast = MutableLiveData<WeatherForecast?>()
    val weathForecast: LiveData<WeatherForecast?>
        get() = _weathForecast

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _loadingWeather = MutableLiveData<Boolean>()
    val loadingWeather: LiveData<Boolean>
        get() = _loadingWeather

    fun getWeatherForecast(key: String, q: String, days: Int, aqi: String, alerts: String) {
        // Set at once with setValue, so getWeatherForecast must be called on the main thread.
        _loadingWeather.value = true
        viewModelScope.launch {
            try {
                val response = repository.getWeatherForecast(key, q, days, aqi, alerts)
                if (response.isSuccessful) {
                    _weathForecast.value = response.body()
                } else {
                    // For example, an HTTP 401 gives "Error code: 401" followed by the response's
                    // reason phrase.
                    _errorMessage.value = "Error code: ${response.code()} ${response.message()}"
                }
            } catch (e: Exception) {
                // Failures such as a timeout land here. The exception's message is posted, or its
                // text when it has no message.
                _errorMessage.value = e.message ?: e.toString()
            }
            // Reached after success, an HTTP error or a caught exception alike, so loading ends in
            // each of those cases.
            _loadingWeather.value = false
        }
    }
}
