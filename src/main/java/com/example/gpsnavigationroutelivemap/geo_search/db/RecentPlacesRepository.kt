/*
 * Passes the recent-search DAO through to callers. The writes suspend until Room has finished
 * them, and the list of recent places is a LiveData taken once when the repository is built.
 */
package com.example.gpsnavigationroutelivemap.geo_search.db

class RecentPlacesRepository(private val recentDao: RecentDao) {

    /**
     * Queried once, so every observer shares this LiveData.
     */
    val getRecentPlaces = recentDao.getRecentPlaces()

    suspend fun insert(entity: RecentSearchEntity) {
        recentDao.insert(entity)
    }

    suspend fun allDelete() {
        recentDao.allDelete()
    }

    suspend fun deleteById(id: String) {
        recentDao.deleteById(id)
    }
}
