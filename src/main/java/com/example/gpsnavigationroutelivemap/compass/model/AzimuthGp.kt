package com.example.gpsnavigationroutelivemap.compass.model

/**
 * Create semi-closed range: [this..otherValue)
 * @see kotlin.ranges.rangeTo
 * */
internal infix fun Float.until(otherValue: Float): SemiClosedFloatRangeGpGp {
    // Half-open, so adjacent sectors never share a bound.
    return SemiClosedFloatRangeGpGp(this, otherValue)
}

/**
 * Check whether the value lies in [fromInclusive, toExclusive).
 * @see kotlin.ranges.contains
 * */
internal operator fun SemiClosedFloatRangeGpGp.contains(value: Float): Boolean {
    // A boundary such as 67.5 matches only the range that starts there.
    return this.fromInclusive <= value && value < this.toExclusive
}
