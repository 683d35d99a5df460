/*
 * Checks MainActivity's home screen. Each grid tile must start its own screen, and a refused
 * location permission must lead to the app settings. Drawer items must open links, the store
 * rating page and a language change, and a push message must become a notification. Each test
 * opens the home screen online with GPS on and closes its screens afterwards. Tile taps are
 * resolved through opened, which follows the BlankActivity gate one step, so the tile's real
 * target is the one compared.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ListView
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.BlankActivity
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.layOut
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import com.example.gpsnavigationroutelivemap.host.Launcher
import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearByPlacesMain
import com.example.gpsnavigationroutelivemap.utils.ListUtils
import com.example.gpsnavigationroutelivemap.utils.MyFirebaseMessagingService
import com.example.gpsnavigationroutelivemap.weather_forecast.WeatherActivityRB
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The home grid, its drawer, and push messages. */
@RunWith(RobolectricTestRunner::class)
class HomeGridTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: MainActivity

    @Before
    fun home() {
        Device.online()
        Device.gpsOn()
        home = Device.open(MainActivity::class.java)
    }

    @After
    fun close() = Device.closeScreens()

    /**
     * Taps the tile at an adapter position; the !! fails when that position has no bound view
     * holder.
     */
    private fun tap(position: Int) {
        val grid = home.findViewById<RecyclerView>(R.id.recyclerView)
        // Laying out first matters because findViewHolderForAdapterPosition returns null for a
        // position with no bound view.
        grid.layOut()
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The screen a tap leads to: straight, or through the interstitial gate once its ad fails. */
    private fun opened(): String? {
        // Returns null when the tap started nothing.
        var intent = shadowOf(app).nextStartedActivity ?: return null
        // When the started intent is the gate, the gate is started and given 500 ms, and its own
        // next started intent is taken as the target.
        if (intent.component!!.className == BlankActivity::class.java.name) {
            Launcher.start(intent)
            intent = Launcher.run { pass(500); shadowOf(app).nextStartedActivity }
        }
        return intent.component!!.className
    }

    @Test
    fun eachTileOpensItsScreenAndTheCompassNeedsItsSensors() {
        // Expected targets by grid position; null marks position 4, which the loop skips.
        val screens = listOf(MapNavigationActivity::class, TrafficLocator::class, SatelliteMapActivity::class,
            NearByPlacesMain::class, null, CurrentLocation::class, ParkingLocation::class, AddressFinder::class,
            FamousPlacesActivity::class, WeatherActivityRB::class, BarometerActivity::class, ShowCurrentCompass::class,
            SpeedMeterTest::class, AreaCalculator::class, SavedAreas::class, VoiceRouteFinderActivity::class,
            AutoCountDistanceActivity::class, TripPlanNotesActivity::class).map { it?.java?.name }

        // Tile 11 with no sensors yet starts nothing and shows a toast; the three sensor types
        // added next let the loop open ShowCurrentCompass from the same tile.
        tap(11)
        assertNull(opened())
        assertEquals("Sensor not supported on this device", ShadowToast.getTextOfLatestToast())
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        for (type in listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ROTATION_VECTOR)) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type))
        }

        val tiles = ListUtils.titleList(home)
        // One title per expected screen, so adding or removing a tile fails here before any tap.
        assertEquals(screens.size, tiles.size)
        for (position in tiles.indices) {
            if (position == 4) continue // the native ad slot
            tap(position)
            // The message names the position, so a failure shows which tile opened the wrong
            // screen.
            assertEquals("tile $position", screens[position], opened())
        }
    }

    @Test
    fun aLocationRequestRefusedForGoodOffersTheAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        tap(0)
        // The refusal is delivered by calling onRequestPermissionsResult with the last request's
        // code and DENIED for each requested permission.
        val asked = shadowOf(home).lastRequestedPermission
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Confirming the dialog opens this app's details page in system settings, addressed by a
        // package: URI.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSave).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun drawerItemsOpenTheirLinkDialogOrLanguage() {
        val drawer = home.findViewById<ListView>(R.id.lv_options)
        // Drawer item 1 opens a dialog whose confirm button starts an ACTION_VIEW intent for the
        // privacy page.
        drawer.performItemClick(null, 1, 0)
        val privacy = ShadowDialog.getLatestDialog()
        privacy.findViewById<View>(R.id.buttonSave).performClick()
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://sites.google.com/view/example-publisher/home", link.dataString)

        drawer.performItemClick(null, 4, 0)
        val rate = ShadowDialog.getLatestDialog() as Dialog
        // A 4-star rating sent from the rate dialog opens the market page for this package.
        rate.findViewById<RatingBar>(R.id.rating_stars).rating = 4f
        rate.findViewById<View>(R.id.rateUsButton).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)

        // Language: a new one restarts the home screen in it.
        val locale = Locale.getDefault()
        drawer.performItemClick(null, 0, 0)
        val language = Launcher.start(shadowOf(app).nextStartedActivity)
        language.findViewById<RecyclerView>(R.id.rvLanguage).rows(R.id.languageName)
            .first { it.text(R.id.languageName) == "French" }.performClick()
        language.findViewById<View>(R.id.btnContinue).performClick()
        val restarted = Launcher.start(shadowOf(app).nextStartedActivity)
        // Continue restarts MainActivity, and its configuration's first locale is French.
        assertTrue(restarted is MainActivity)
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
        Locale.setDefault(locale)
    }

    @Test
    fun aPushMessageBecomesANotificationThatOpensTheSplash() {
        val message = RemoteMessage(Bundle().apply {
            // The gcm.n.title and gcm.n.body keys give the notification its title and body.
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Traffic ahead"); putString("gcm.n.body", "Leave early")
        })
        // The service is built through Robolectric and handed the message directly.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Traffic ahead", shadowOf(notification).contentTitle)
        // The notification's content PendingIntent holds an intent for SplashScreenNew.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenNew::class.java.name, intent.component!!.className)
    }
}
