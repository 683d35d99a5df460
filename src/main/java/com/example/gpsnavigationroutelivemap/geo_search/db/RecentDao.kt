package com.example.gpsnavigationroutelivemap.geo_search.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Writes are suspend functions; reads come back as LiveData.
 */
@Dao
interface RecentDao {
    /**
     * A row with the same id is replaced, which also moves it to the front of getRecentPlaces.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RecentSearchEntity)

    /**
     * Newest first: a replaced row gets a new rowid.
     */
    @Query("SELECT * FROM RecentSearchEntity ORDER BY rowid DESC")
    fun getRecentPlaces(): LiveData<List<RecentSearchEntity>>

    @Query("DELETE FROM RecentSearchEntity")
    suspend fun allDelete()

    /**
     * An id that matches no row deletes nothing, without error.
     */
    @Query("DELETE FROM RecentSearchEntity WHERE id = :id")
    suspend fun deleteById(id: String)
}
