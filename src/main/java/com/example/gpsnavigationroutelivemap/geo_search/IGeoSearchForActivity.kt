package com.example.gpsnavigationroutelivemap.geo_search

import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity

/**
 * Implemented by the screen that hosts a search sheet, which moves its map to the picked place.
 */
interface IGeoSearchForActivity {
    /**
     * Receives the picked row as a RecentSearchEntity, with its lat and lng.
     */
    fun onResultClick(address: RecentSearchEntity, isCurrentLocation: Boolean)
}
