/*
 * Room entity for the parking table: each row is a saved parking spot with its coordinates.
 */
package com.example.gpsnavigationroutelivemap.database.parking

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "parking")
data class Parking(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val title: String,
    val address: String,
    val lat: Double,
    val lng: Double
)
