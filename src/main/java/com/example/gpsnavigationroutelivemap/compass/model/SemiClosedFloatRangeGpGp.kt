package com.example.gpsnavigationroutelivemap.compass.model

/**
 * Bounds are not checked. When fromInclusive >= toExclusive, contains is always false.
 */
internal data class SemiClosedFloatRangeGpGp(
    /**
     * The inclusive lower bound
     * */
    val fromInclusive: Float,
    /**
     * The exclusive upper bound
     * */
    val toExclusive: Float
) {
}
