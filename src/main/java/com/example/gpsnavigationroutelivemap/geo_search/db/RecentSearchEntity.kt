package com.example.gpsnavigationroutelivemap.geo_search.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A searched place. The id is the place's address line, so searching the same place again
 * replaces its row instead of adding a second one.
 */
@Entity
data class RecentSearchEntity(
    @PrimaryKey val id: String,
    val place: String,
    val lat: Double,
    val lng: Double
)
