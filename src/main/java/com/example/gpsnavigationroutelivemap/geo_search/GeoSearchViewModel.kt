/*
 * Exposes the repository's recent places and runs its insert and delete calls in viewModelScope,
 * so they are cancelled when the ViewModel is cleared.
 */
package com.example.gpsnavigationroutelivemap.geo_search

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.example.gpsnavigationroutelivemap.geo_search.db.RecentPlacesRepository
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity

import kotlinx.coroutines.launch

class GeoSearchViewModel(application: Application, private val repository: RecentPlacesRepository): AndroidViewModel(application){
    val getRecentPlaces = repository.getRecentPlaces

    /**
     * Each write returns the launched Job without waiting, so the change may not be finished when
     * the call returns.
     */
    fun insert(entity: RecentSearchEntity) = viewModelScope.launch{
        repository.insert(entity)
    }
    fun allDelete() = viewModelScope.launch{
        repository.allDelete()
    }
    fun deleteById(id: String) = viewModelScope.launch {
        repository.deleteById(id)
    }
}
