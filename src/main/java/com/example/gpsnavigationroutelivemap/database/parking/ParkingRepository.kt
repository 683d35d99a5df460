/*
 * Passes parking reads and writes straight through to ParkingDao; the write methods suspend, so
 * callers need a coroutine.
 */
package com.example.gpsnavigationroutelivemap.database.parking

class ParkingRepository(private val parkingDao: ParkingDao) {

    /**
     * Read once at construction, so every caller shares the same observable list from the DAO.
     */
    val readAllParking = parkingDao.readAllParking()

     suspend fun addParking(parking: Parking){
        parkingDao.addParking(parking)
    }


    suspend fun deleteHistory(parking: Parking) {
        parkingDao.deleteParking(parking)
    }
}
