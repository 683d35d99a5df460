/*
 * Gives the UI the saved parking spots and runs inserts and deletes off the main thread. The init
 * block builds the repository and the readAllParking stream once, from the database's parking DAO.
 * After an insert finishes on the IO dispatcher, addParking switches to the main thread and
 * publishes the saved spot through currentParking.
 */
package com.example.gpsnavigationroutelivemap.database.parking

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.gpsnavigationroutelivemap.database.DistanceDaoDB

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParkingViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ParkingRepository
    val readAllParking: LiveData<List<Parking>>

    init {
        val parkingDao = DistanceDaoDB(application).parkingDao()
        repository = ParkingRepository(parkingDao)
        readAllParking = repository.readAllParking
    }


    /**
     * Set only by addParking, after its insert returns; deleteParking never changes it.
     */
    var currentParking: MutableLiveData<Parking> = MutableLiveData()


    fun addParking(parking: Parking) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addParking(parking)
            // Setting LiveData.value requires the main thread, so the IO coroutine switches to
            // Main first.
            withContext(Dispatchers.Main){
                currentParking.value = parking
            }
        }
    }

    fun deleteParking(parking: Parking) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteHistory(parking)
        }
    }
}
