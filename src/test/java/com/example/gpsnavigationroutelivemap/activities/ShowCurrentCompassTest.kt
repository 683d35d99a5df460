/*
 * Drives the compass screen with Robolectric's sensor and location shadows. Setup gives each
 * activity its own context, grants fine location and registers accelerometer, magnetic-field and
 * rotation-vector sensors. Events are sent through the sensor manager shadow to whatever listeners
 * the screen registered. The labels change off the main thread, so text() polls them while idling
 * the main looper. The tests check the rose, the four heading labels and the share text, and when
 * the sensors are listened to across pause, resume and the lock switch.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.compass.MathUtils
import com.example.gpsnavigationroutelivemap.compass.model.DisplayRotationGp
import com.example.gpsnavigationroutelivemap.compass.model.RotationVectorGp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import kotlin.math.roundToInt

/** Home tile 11: the compass on the device's sensors and its first fix. */
@RunWith(RobolectricTestRunner::class)
class ShowCurrentCompassTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun device() {
        // An activity context of its own, as on a device, so the screen can read its display.
        System.setProperty("robolectric.createActivityContexts", "true")
        // Granted up front, so the screen can take location fixes without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // send() looks sensors up with getDefaultSensor, which only finds types added here.
        for (type in listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ROTATION_VECTOR)) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type))
        }
    }

    @After
    fun restore() {
        // The system property is cleared so it does not carry into other test classes.
        System.clearProperty("robolectric.createActivityContexts")
    }

    /** Opens the screen, gives it a GPS fix and waits the second after which it reads the sensors. */
    private fun openWithFix(): ShowCurrentCompass {
        val activity = Robolectric.buildActivity(ShowCurrentCompass::class.java).setup().get()
        // The fix reaches listeners registered on the GPS provider, with a current time stamp.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.0086; longitude = 28.9802; accuracy = 5f; time = System.currentTimeMillis()
        })
        // Advancing the main looper's clock by one second runs the delayed work that starts the
        // sensor listeners.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun send(type: Int, vararg values: Float) {
        val sensor = sensors.getDefaultSensor(type)
        // Delivered only to listeners registered for that sensor, so nothing arrives while the
        // screen is not listening.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(System.nanoTime()).build(), sensor)
    }

    /** The labels are formatted off the main thread and set on it. */
    private fun text(activity: ShowCurrentCompass, id: Int, expected: String): String {
        val view = activity.findViewById<TextView>(id)
        // Polls for up to five seconds, sleeping 10 ms and idling the main looper so posted label
        // updates run; it returns the current text even on a mismatch, so the assert shows what
        // was there.
        val end = System.currentTimeMillis() + 5000
        while (view.text.toString() != expected && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return view.text.toString()
    }

    private fun share(activity: ShowCurrentCompass): String? {
        activity.findViewById<TextView>(R.id.shareView).performClick()
        // Share first opens a confirmation dialog, and its buttonSave click starts the chooser.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.buttonSave).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun sensorsTurnTheRoseShowTheReadingsAndShareThem() {
        val activity = openWithFix()
        assertEquals("41.0086", text(activity, R.id.LAT_tv, "41.0086"))
        assertEquals("28.9802", text(activity, R.id.LON_tv, "28.9802"))

        // Turned 60 degrees about the vertical axis.
        send(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0.5f)
        // The expected azimuth comes from the same MathUtils call the screen's rotation-vector
        // path is checked against; a z value of 0.5 is sin(30°), half of the 60° turn.
        val azimuth = MathUtils.calculateAzimuthGp(RotationVectorGp(0f, 0f, 0.5f), DisplayRotationGp.ROTATION_0)
        val degrees = app.getString(R.string.degrees, azimuth.degreesGp.roundToInt())
        assertEquals(degrees, activity.findViewById<TextView>(R.id.status_degrees_text_gp).text.toString())
        assertEquals(app.getString(azimuth.cardinalDirection.labelResourceId),
            activity.findViewById<TextView>(R.id.status_cardinal_direction_text).text.toString())
        // The rose turns by the negative azimuth, so it counter-rotates against the heading.
        assertEquals(-azimuth.degreesGp, activity.findViewById<android.view.View>(R.id.compass_rose_image).rotation)

        // Lying flat, heading north-east: the low-pass filter needs a few readings.
        repeat(8) {
            // Gravity lies along z, so the device is flat; the field's x and y have equal size,
            // 14.142 each, giving 20 horizontally at 45°.
            send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f)
            send(Sensor.TYPE_MAGNETIC_FIELD, -14.142f, 14.142f, -40f)
        }
        assertEquals("45 Degrees", text(activity, R.id.getDegreeTv, "45 Degrees"))
        assertEquals("45° N", text(activity, R.id.north_tv, "45° N"))
        // The other labels add 90°, 180° and 270° to the heading: 45 gives 135, 225 and 315.
        assertEquals("135° E", text(activity, R.id.east_tv, "135° E"))
        assertEquals("225° S", text(activity, R.id.south_tv, "225° S"))
        assertEquals("315° W", text(activity, R.id.west_tv, "315° W"))

        // Turned to 10°: the filter lets the old heading fade over many readings.
        repeat(150) {
            send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f)
            // The horizontal field is still 20 (20·sin 10° ≈ 3.473, 20·cos 10° ≈ 19.696); only its
            // direction changes.
            send(Sensor.TYPE_MAGNETIC_FIELD, -3.473f, 19.696f, -40f)
        }
        assertEquals("10° N", text(activity, R.id.north_tv, "10° N"))
        // 10° plus 90, 180 and 270 gives 100, 190 and 280.
        assertEquals("100° E", text(activity, R.id.east_tv, "100° E"))
        assertEquals("190° S", text(activity, R.id.south_tv, "190° S"))
        assertEquals("280° W", text(activity, R.id.west_tv, "280° W"))

        val shared = share(activity)!!
        for (part in listOf("latitude : 41.0086", "longitude : 28.9802", "North : 10°", "East : 100°",
                "West : 280°", "South : 190°")) {
            // The shared text is the assertion message, so a failure prints the whole text.
            assertTrue(shared, shared.contains(part))
        }
    }

    @Test
    fun theSensorsListenOnlyWhileTheScreenIsShown() {
        val controller = Robolectric.buildActivity(ShowCurrentCompass::class.java).setup()
        // The activity itself is the registered sensor listener.
        val listening = { shadowOf(sensors).hasListener(controller.get()) }
        // Left within its first second, the screen does not start them.
        controller.pause()
        // Paused before its one-second delay ran, the screen never starts the sensors.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(listening())
        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(listening())
        // Back from another app, they listen again without asking to share again.
        val asked = ShadowDialog.getLatestDialog()
        controller.pause()
        // Pausing unregisters the sensors at once.
        assertFalse(listening())
        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(listening())
        assertSame(asked, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theLockStopsTheSensorsAndSharingBeforeAReadingSendsTheFix() {
        val activity = openWithFix()
        val lock = activity.findViewById<android.widget.CompoundButton>(R.id.lock_data)
        // Checking the lock unregisters the listeners, and unchecking registers them again.
        lock.isChecked = true
        assertFalse(shadowOf(sensors).hasListener(activity))
        lock.isChecked = false
        assertTrue(shadowOf(sensors).hasListener(activity))

        val shared = share(activity)!!
        // No sensor reading has been sent, yet the share text already holds the fix latitude.
        assertTrue(shared, shared.contains("latitude : 41.0086"))
    }
}
