/*
 * Builds GeoSearchViewModel with an Application and a RecentPlacesRepository, which the default
 * ViewModel factories cannot supply.
 */
package com.example.gpsnavigationroutelivemap.geo_search

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.example.gpsnavigationroutelivemap.geo_search.db.RecentPlacesRepository

class RecentPlacesViewModelFactory (private val application: Application,private val repository: RecentPlacesRepository): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts GeoSearchViewModel or any supertype of it, and any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(GeoSearchViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return GeoSearchViewModel(application,repository) as T
        }
        throw IllegalArgumentException("Unknown viewModel class")
    }
}
