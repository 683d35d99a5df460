package com.example.gpsnavigationroutelivemap.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** Distances arrive in kilometres and are shown in the unit picked on the distance screens. */
class UtilsMethodsTest {
    @Test
    fun kilometresAreShownInTheChosenUnit() {
        // Fixes the locale so decimals print the same on every machine.
        Locale.setDefault(Locale.US)
        assertEquals("2.5 km", UtilsMethods.getDistanceUnit(2.5, "km"))
        assertEquals("2500 m", UtilsMethods.getDistanceUnit(2.5, "m"))
        // 2.5 km is 2500 m and 250000 cm, and whole values show no decimals.
        assertEquals("250000 cm", UtilsMethods.getDistanceUnit(2.5, "cm"))
        // At most three decimals are kept.
        assertEquals("12.346 m", UtilsMethods.getDistanceUnit(0.0123456, "m"))
    }
}
