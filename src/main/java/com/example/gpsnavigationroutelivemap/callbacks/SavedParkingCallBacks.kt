package com.example.gpsnavigationroutelivemap.callbacks

import com.example.gpsnavigationroutelivemap.database.parking.Parking

/**
 * The actions of a saved parking row, handled by the screen that lists them.
 */
interface SavedParkingCallBacks {
    fun navigate(latitude: Double, longitude: Double)
    /**
     * Gets the whole Parking row, not just its coordinates.
     */
    fun delete(parking: Parking)
    fun shareLocation(latitude: Double, longitude: Double, fullAddress: String)
}
