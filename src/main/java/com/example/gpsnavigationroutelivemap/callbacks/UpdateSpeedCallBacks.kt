package com.example.gpsnavigationroutelivemap.callbacks

/**
 * Receives each new speed, in km/h.
 */
interface UpdateSpeedCallBacks {
    /**
     * Takes an Int, so speeds arrive as whole km/h values.
     */
    fun updateSpeed(speed: Int)
}
