package com.example.gpsnavigationroutelivemap.callbacks

/**
 * Lets a search sheet ask its host screen to take it away.
 */
interface FragCallbacks {
    fun removeFrag()
}
