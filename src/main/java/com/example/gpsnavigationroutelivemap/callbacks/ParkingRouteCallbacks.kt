package com.example.gpsnavigationroutelivemap.callbacks

/**
 * Hands a picked parking spot to the host screen, which routes to it.
 */
interface ParkingRouteCallbacks {
    /**
     * Latitude comes first here, the reverse of Point.fromLngLat's order.
     */
    fun navigate(latitude: Double, longitude: Double)
}
