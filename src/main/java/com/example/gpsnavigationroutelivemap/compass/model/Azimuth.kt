/*
 * Wraps a compass heading. The angle is normalized once into [0, 360) and placed in one of eight
 * 45-degree sectors, each centered on a direction. Equality, hashing and addition all use the
 * normalized angle.
 */
package com.example.gpsnavigationroutelivemap.compass.model

class Azimuth(
    degrees: Float
) {
    private fun normalizeAngleGp(float: Float): Float {
        // Adding 360 before the remainder brings inputs from -360 upward into range: -90 gives 270
        // and 370 gives 10.
        return (float + 360) % 360
    }

    val cardinalDirection: CardinalDirectionGp

    /**
 * azimuth angle
 * degreesGp in [0.0, 360.0)
 * */
    val degreesGp: Float

    init {
        this.degreesGp = normalizeAngleGp(degrees)

        // Sectors are half-open, so 22.5 is NORTHEAST; the else branch covers both wrapped ends,
        // so 350 maps to NORTH.
        cardinalDirection = when (degreesGp) {
            in 22.5f.until(67.5f) -> CardinalDirectionGp.NORTHEAST
            in 67.5f.until(112.5f) -> CardinalDirectionGp.EAST
            in 112.5f.until(157.5f) -> CardinalDirectionGp.SOUTHEAST
            in 157.5f.until(202.5f) -> CardinalDirectionGp.SOUTH
            in 202.5f.until(247.5f) -> CardinalDirectionGp.SOUTHWEST
            in 247.5f.until(292.5f) -> CardinalDirectionGp.WEST
            in 292.5f.until(337.5f) -> CardinalDirectionGp.NORTHWEST
            else -> CardinalDirectionGp.NORTH
        }
    }

    override fun hashCode(): Int {
        return degreesGp.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Azimuth
        return this.degreesGp == other.degreesGp
    }

    operator fun plus(float: Float): Azimuth {
        return Azimuth(this.degreesGp + float)
    }

    override fun toString(): String {
        return "Azimuth(degrees=$degreesGp)"
    }
}
