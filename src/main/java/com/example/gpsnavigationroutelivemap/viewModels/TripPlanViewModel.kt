/*
 * Connects the UI to the trip plan DAO. The ViewModel is its own coroutine scope on the main
 * thread; each write moves to Dispatchers.IO for the DAO call and then reports back through a
 * Boolean callback on the main thread. The trip plan list is a LiveData obtained once when the
 * ViewModel is built, and the getter returns it unchanged.
 */
package com.example.gpsnavigationroutelivemap.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.example.gpsnavigationroutelivemap.database.DistanceDaoDB
import com.example.gpsnavigationroutelivemap.database.daoInterfaces.TripPlanDao
import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TripPlanViewModel(application: Application) : AndroidViewModel(application) ,
    CoroutineScope {

    val context = application
    private val job: CompletableJob = Job()
    private var database: DistanceDaoDB = DistanceDaoDB.invoke(application)
    private var tripPlanDao: TripPlanDao = database.tripPlanDao()
    private var getTriPlanList: LiveData<List<TripPlanDataClass>> = tripPlanDao.getTriPlansData()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    fun insertTripPlane(tripPlan: TripPlanDataClass,callBack: (Boolean) -> Unit) {
        launch {
            withContext(Dispatchers.IO){tripPlanDao.insertTripPlan(tripPlan)}
            // This runs on the main thread only after the insert returns, so the callback sees a
            // finished write; if the DAO call throws, the callback is skipped.
            callBack(true)
        }
    }


    fun deleteTripPlan(tripPlanDataClass: TripPlanDataClass,callBack: (Boolean) -> Unit) {
        var deletionStatus = false
        try {
            launch {
               withContext(Dispatchers.IO) { tripPlanDao.deleteTripPlanDataByIds(tripPlanDataClass) }
            }
            deletionStatus = true // Set deletionStatus to true once the deletion has been launched
        } catch (e: Exception) {
            deletionStatus = false // Set deletionStatus to false if an exception occurs
            e.printStackTrace()
        }

        // The callback runs in its own coroutine and gets the status that was set when the
        // deletion was launched, not when the DAO call ends.
        launch {
            callBack(
                deletionStatus
            )
        }
    }


    fun updateTripPlane(tripPlan: TripPlanDataClass,callBack: (Boolean) -> Unit) {
        launch {
            withContext(Dispatchers.IO){tripPlanDao.updateTripPlan(tripPlan)}
            // As with insert, true is reported only after the update returns.
            callBack(true)
        }
    }

    fun getTripPlanData(): LiveData<List<TripPlanDataClass>> {
        return getTriPlanList
    }



}
