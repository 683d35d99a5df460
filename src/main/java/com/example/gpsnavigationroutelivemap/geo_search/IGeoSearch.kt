package com.example.gpsnavigationroutelivemap.geo_search

import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity

/**
 * A picked search row; isRecent is true when it came from the recent places list, false for a
 * fresh geocoder result.
 */
interface IGeoSearch {
    /**
     * One RecentSearchEntity type carries both recent rows and new results.
     */
    fun onSearchClick(address: RecentSearchEntity, isRecent: Boolean)
}
