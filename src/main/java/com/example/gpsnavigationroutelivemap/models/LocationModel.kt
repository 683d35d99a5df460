package com.example.gpsnavigationroutelivemap.models

/**
 * A geocoded place: its name and position in degrees, with an address text that may be empty.
 */
data class LocationModel(
    val placeName: String,
    val latitude: Double,
    val longitude: Double,
    val address: String
)
