/*
 * Drives the speedometer screen while it is bound to a real LocationService instance. Robolectric
 * is told to hand back that service's binder when the screen binds. Fixes are pushed in by calling
 * the service's onLocationChanged directly, idling the main looper after each one. The tests check
 * the speed, maximum, average, distance and needle, the unbinding after Stop, and the GPS-off
 * prompt that leads to location settings.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.host.Device.text
import com.example.gpsnavigationroutelivemap.services.LocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Home tile 12: the speedometer fed by the bound location service. */
@RunWith(RobolectricTestRunner::class)
class SpeedMeterScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The GPS provider state is set before the activity is built, so Start sees it.
     */
    private fun open(gps: Boolean): SpeedMeterTest {
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        return Robolectric.buildActivity(SpeedMeterTest::class.java).setup().get()
    }

    /** A fix heading north along a meridian, at the given speed in m/s. */
    private fun fix(latitude: Double, speed: Float) = Location("fused").apply {
        this.latitude = latitude; longitude = 28.9802; this.speed = speed; time = System.currentTimeMillis()
    }

    @Test
    fun eachFixTheServicePassesOnMovesTheMeterUntilStop() {
        // The host creates the service for the screen's bind; Play services, absent here, would
        // call its location listener, which the test does in its place.
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        val binder = service.onBind(Intent(app, LocationService::class.java))
        // When the screen binds LocationService, the shadow connects it to this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationService::class.java), binder)
        val activity = open(gps = true)

        activity.findViewById<View>(R.id.btnStart).performClick()
        // Idling runs the bind callback, so the screen is connected before fixes arrive.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnStop).visibility)
        // 36, 54 and 18 km/h, 0.01 degree (1.11 km) apart.
        for ((latitude, speed) in listOf(41.00 to 10f, 41.01 to 15f, 41.02 to 5f)) {
            service.onLocationChanged(fix(latitude, speed))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The last fix, 5 m/s, is 18 km/h.
        assertEquals("18", activity.text(R.id.speedText))
        // The maximum and average take each fix's speed when the next fix arrives; the needle
        // shows the current one.
        assertEquals("54", activity.text(R.id.maxSpeed))
        // Only the first two speeds have been folded in: the maximum is 15 m/s = 54 km/h and the
        // average is (36 + 54) / 2 = 45.
        assertEquals("45", activity.text(R.id.averageSpeed))
        // At 18 km/h the needle stands at 27°.
        assertEquals(27f, activity.findViewById<View>(R.id.needle).rotation)
        // Two gaps of about 1.11 km give about 2.22 km, shown as "2.2".
        assertEquals("2.2", activity.text(R.id.distanceCovered))
        // A stop reads zero.
        service.onLocationChanged(fix(41.03, 0f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", activity.text(R.id.speedText))
        assertEquals(0f, activity.findViewById<View>(R.id.needle).rotation)

        activity.findViewById<View>(R.id.btnStop).performClick()
        // After Stop, a 20 m/s fix no longer moves the reading away from zero.
        service.onLocationChanged(fix(41.04, 20f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", activity.text(R.id.speedText))
        // Stop has unbound the screen's service connection.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnStart).visibility)
    }

    @Test
    fun withGpsOffStartAsksToOpenTheLocationSettings() {
        val activity = open(gps = false)
        activity.findViewById<View>(R.id.btnStart).performClick()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Enable GPS to use application", shadowOf(dialog).message.toString())
        // With GPS off, Start binds nothing and only shows the prompt.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button opens the system location-source settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
