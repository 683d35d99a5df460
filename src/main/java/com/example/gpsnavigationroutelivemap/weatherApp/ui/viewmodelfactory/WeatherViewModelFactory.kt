/*
 * Builds the weatherApp screen's view model around a given WeatherRepository.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.ui.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.gpsnavigationroutelivemap.weatherApp.VM.WeatherDatVM
import com.example.gpsnavigationroutelivemap.weatherApp.repo.WeatherRepository

class WeatherViewModelFactory(private val repository: WeatherRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is asked for, a WeatherDatVM is returned through an unchecked cast, so
        // this factory serves only WeatherDatVM requests.
        return WeatherDatVM(repository) as T
    }
}
