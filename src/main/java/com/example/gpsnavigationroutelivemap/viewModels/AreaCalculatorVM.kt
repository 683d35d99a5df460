/*
 * Passes distance inserts and deletes straight to DistanceRepo and exposes its full distance list
 * as LiveData fetched once at construction.
 */
package com.example.gpsnavigationroutelivemap.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity
import com.example.gpsnavigationroutelivemap.database.repos.DistanceRepo

class AreaCalculatorVM(private val repository: DistanceRepo) : ViewModel() {

    /**
     * Assigned once, so every observer of this view model shares the single LiveData returned by
     * getAllDistance.
     */
    internal var getLiveData : LiveData<List<DistanceEntity>> = repository.getAllDistance()

    fun deletDistance(distanceEntity : DistanceEntity){
        repository.deleteDistance(distanceEntity)
    }

    fun insertDistance(distanceEntity: DistanceEntity){
        repository.insertAllDistance(distanceEntity)
    }
}
