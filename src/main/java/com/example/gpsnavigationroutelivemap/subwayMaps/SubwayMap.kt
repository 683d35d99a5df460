/*
 * Top-level container holding the list of per-country MetroMap entries.
 */
package com.example.gpsnavigationroutelivemap.subwayMaps

data class SubwayMap(
    val metro_maps: List<MetroMap>
)
