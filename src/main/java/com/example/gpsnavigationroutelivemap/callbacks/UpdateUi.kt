package com.example.gpsnavigationroutelivemap.callbacks

/**
 * Called on each location fix, so the screen can refresh what it shows.
 */
interface UpdateUi {
    /**
     * Takes no data; the implementer reads current state when called.
     */
    fun updateUI()
}
