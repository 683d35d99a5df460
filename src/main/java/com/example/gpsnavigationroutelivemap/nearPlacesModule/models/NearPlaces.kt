package com.example.gpsnavigationroutelivemap.nearPlacesModule.models

/**
 * The Foursquare v3 places/nearby answer: the places found around the point asked.
 */
data class NearPlaces(
    val results: List<Result>
)
