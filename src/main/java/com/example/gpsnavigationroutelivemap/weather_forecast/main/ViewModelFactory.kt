/*
 * Hands the one repository to a new WeatherViewModel, whatever class is requested.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val repository: WeatherRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WeatherViewModel(repository) as T
    }
}
