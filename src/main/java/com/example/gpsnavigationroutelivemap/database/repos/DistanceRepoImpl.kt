/*
 * Connects distance records with the DAO. Writes are launched as coroutines on a private IO scope,
 * and each returns its Job. Reads return the DAO's LiveData directly, without launching anything.
 */
package com.example.gpsnavigationroutelivemap.database.repos

import androidx.lifecycle.LiveData

import com.example.gpsnavigationroutelivemap.database.daoInterfaces.DistanceDaoInterface
import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DistanceRepoImpl(private val distanceDaoInterface: DistanceDaoInterface): DistanceRepo {

    /**
     * Not bound to any lifecycle, so a launched write keeps running after the caller goes away.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The returned Job lets a caller wait for the insert or cancel it.
     */
    override fun insertAllDistance(distanceEntity: DistanceEntity) : Job =
        scope.launch {
            distanceDaoInterface.insertDistance(distanceEntity)
        }

    override fun getAllDistance(): LiveData<List<DistanceEntity>> =
        distanceDaoInterface.getAllDistance()

    override fun deleteDistance(distanceEntity: DistanceEntity) : Job =
        scope.launch {
            distanceDaoInterface.deleteDistance(distanceEntity)
        }

}
