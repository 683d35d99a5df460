/*
 * Gives ViewModelProvider a NearByPlacessVM built with the supplied repository; create ignores
 * modelClass and casts the result to whatever type was requested.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.VM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.gpsnavigationroutelivemap.nearPlacesModule.repo.NearPlacessRepo

class NearPlacessViewModelFactory(private val repository: NearPlacessRepo):ViewModelProvider.NewInstanceFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {

      return (NearByPlacessVM(repository)) as T
    }

}
