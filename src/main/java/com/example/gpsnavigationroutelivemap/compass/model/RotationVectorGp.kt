/*
 * Holds a three-axis rotation vector and exposes it as an x, y, z array.
 */
package com.example.gpsnavigationroutelivemap.compass.model

data class RotationVectorGp(
    val x: Float,
    val y: Float,
    val z: Float,
) {
    fun toArray(): FloatArray {
        return floatArrayOf(x, y, z)
    }
}
