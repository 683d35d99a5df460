/*
 * Builds AreaCalculatorVM with the given DistanceRepo, which the provider cannot do alone because
 * that constructor takes an argument.
 */
package com.example.gpsnavigationroutelivemap.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.gpsnavigationroutelivemap.database.repos.DistanceRepo

class AreaCalculatorFactory(private val repository: DistanceRepo): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AreaCalculatorVM(repository) as T
    }

}
