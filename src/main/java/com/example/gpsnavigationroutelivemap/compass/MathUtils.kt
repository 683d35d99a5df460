/*
 * Turns a rotation-vector sensor reading into a compass azimuth that accounts for how the screen
 * is rotated. calculateAzimuthGp builds a rotation matrix from the vector, remaps its axes for the
 * display rotation, reads the orientation angles and wraps the first one in degrees as an Azimuth.
 */
package com.example.gpsnavigationroutelivemap.compass

import android.hardware.SensorManager
import com.example.gpsnavigationroutelivemap.compass.model.Azimuth
import com.example.gpsnavigationroutelivemap.compass.model.DisplayRotationGp
import com.example.gpsnavigationroutelivemap.compass.model.RotationVectorGp

object MathUtils {

    @JvmStatic
    fun calculateAzimuthGp(rotationVector: RotationVectorGp, displayRotation: DisplayRotationGp): Azimuth {
        val orientation = FloatArray(3)
        val mGpRem = remapRotationMatrixGpGp(getRotationMatrixGp(rotationVector), displayRotation)

        // getOrientation fills [azimuth, pitch, roll] in radians, with the azimuth between -π and
        // π.
        SensorManager.getOrientation(mGpRem, orientation)
        val azimuthInRadiansGp = orientation[0]
        // For example, -π/2 radians becomes -90°; no wrapping into 0..360 happens here.
        val azimuthInDegreesGp = Math.toDegrees(azimuthInRadiansGp.toDouble()).toFloat()
        return Azimuth(azimuthInDegreesGp)
    }

    private fun getRotationMatrixGp(rotationVectorGp: RotationVectorGp): FloatArray {
        // Nine floats hold the 3×3 rotation matrix.
        val rotationMatrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVectorGp.toArray())
        return rotationMatrix
    }

    private fun remapRotationMatrixGpGp(rotationMatrixGp: FloatArray, displayRotationGp: DisplayRotationGp): FloatArray {
        // Each case swaps or negates the X and Y axes so that the azimuth is measured along the
        // current top of the screen; in landscape at 90°, device Y becomes X and minus X becomes
        // Y.
        return when(displayRotationGp) {
            DisplayRotationGp.ROTATION_0 -> remapRotationMatrixGpGp(rotationMatrixGp, SensorManager.AXIS_X, SensorManager.AXIS_Y)
            DisplayRotationGp.ROTATION_90 -> remapRotationMatrixGpGp(rotationMatrixGp, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X)
            DisplayRotationGp.ROTATION_180 -> remapRotationMatrixGpGp(rotationMatrixGp, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y)
            DisplayRotationGp.ROTATION_270 -> remapRotationMatrixGpGp(rotationMatrixGp, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X)
        }
    }

    private fun remapRotationMatrixGpGp(rotationMatrixGp: FloatArray, X: Int, Y: Int): FloatArray {
        // The remapped matrix goes into a fresh array, leaving the input matrix unchanged.
        val mGpToRemap = FloatArray(9)
        SensorManager.remapCoordinateSystem(rotationMatrixGp, X, Y, mGpToRemap)
        return mGpToRemap
    }

}
