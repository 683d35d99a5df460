package com.example.gpsnavigationroutelivemap.utils

/**
 * Changing DATA_CLASS changes the extra key for every writer and reader using it.
 */
object Constants {
    /**
     * The extra key of a FamousPlacesDataClass; the famous place screens read it as "famousPlace".
     */
    const val DATA_CLASS = "famousPlace"
}
