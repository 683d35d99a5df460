/*
 * One country's name, flag string and its list of metros.
 */
package com.example.gpsnavigationroutelivemap.subwayMaps

data class MetroMap(
    val country_name: String,
    val flag: String,
    val metros: List<Metro>
)
