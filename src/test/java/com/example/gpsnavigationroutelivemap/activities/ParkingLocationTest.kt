/*
 * Drives the parking screen under Robolectric, with HostGeocoder installed as the geocoder shadow.
 * Each test opens the screen at a GPS fix and waits for its address. It then picks spots by map
 * taps, saves them through the title dialog, and opens the saved list from the screen's button.
 * The saved rows are then used to navigate, share, copy and delete. Geocoder places, the parking
 * table and the launcher's last options are shared across tests, so the @Before method resets all
 * three before each test.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.database.DistanceDaoDB
import com.example.gpsnavigationroutelivemap.database.parking.Parking
import com.example.gpsnavigationroutelivemap.database.parking.ParkingViewModel
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import com.example.gpsnavigationroutelivemap.host.HostGeocoder
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** Home tile 6: a parking spot is picked on the map, saved, listed, and each saved row acts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class ParkingLocationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use evaluates DistanceDaoDB(app) again instead of keeping one value from
     * construction.
     */
    private val db get() = DistanceDaoDB(app)

    /** The database is one instance per process; each test starts with no spots and no places. */
    @Before
    fun noSpots() {
        // The delete runs on a separate thread and join() waits for it, so the table is empty
        // before the test body starts and the query stays off the test thread.
        thread { db.openHelper.writableDatabase.execSQL("DELETE FROM parking") }.join()
        HostGeocoder.places.clear()
        // Cleared so a later check on startedOptions only sees a launch made by this test.
        NavigationLauncher.startedOptions = null
    }

    /** The parking screen as the home tile opens it, once the first fix is geocoded. */
    private fun openAt(latitude: Double, longitude: Double): ParkingLocation {
        // GPS is switched on before the activity is built, so the screen finds it enabled when it
        // starts.
        Device.gpsOn()
        val parking = Robolectric.buildActivity(ParkingLocation::class.java, Intent(app, ParkingLocation::class.java)).setup().get()
        // The fix is sent after setup(), once the screen is running, and the address label fills
        // only after the geocoder lookup answers.
        Device.fix(latitude, longitude)
        Device.waitFor { parking.text(R.id.tv_address).isNotEmpty() }
        return parking
    }

    /**
     * getMapAsync may call back later, so waitFor keeps going until the callback has stored the
     * map.
     */
    private fun mapOf(parking: ParkingLocation): MapboxMap {
        var map: MapboxMap? = null
        parking.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        Device.waitFor { map != null }
        return map!!
    }

    /** "Park here", a title typed into the save dialog, save. */
    private fun save(parking: ParkingLocation, title: String): Dialog {
        parking.findViewById<View>(R.id.parkHere).performClick()
        // The dialog that "Park here" just opened is the latest one, and it is returned so callers
        // can check its fields, error and visibility after the save click.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_title).setText(title)
        dialog.findViewById<View>(R.id.btn_save).performClick()
        return dialog
    }

    /** The saved parking screen as the parking screen's button opens it. */
    private fun savedList(parking: ParkingLocation): SavedParkingActivity {
        parking.findViewById<View>(R.id.saveCurrentParking).performClick()
        // The intent the button started is captured and reused, so the list activity is built with
        // exactly what the parking screen sent.
        val opened = shadowOf(parking).nextStartedActivity
        return Robolectric.buildActivity(SavedParkingActivity::class.java, opened).setup().get()
    }

    @Test
    fun aTappedSpotIsSavedListedAndRefusedTheSecondTime() {
        // Both places are registered up front: the first answers the opening fix and the second
        // answers the later map taps.
        HostGeocoder.place("Liberty Market", 31.5102, 74.3441)
        HostGeocoder.place("Gulberg Park", 31.5204, 74.3587)
        val parking = openAt(31.5102, 74.3441)
        assertEquals("Liberty Market, Main Road", parking.text(R.id.tv_address))
        val map = mapOf(parking)
        // The camera is centred on the opening fix.
        assertEquals(LatLng(31.5102, 74.3441), map.cameraPosition.target)

        // A tap moves the one marker there and looks the address up again.
        map.performMapClick(LatLng(31.5204, 74.3587))
        // A second tap 0.0001° away from the first replaces the marker instead of adding one, so
        // the list holds only the latest position.
        map.performMapClick(LatLng(31.5205, 74.3588))
        assertEquals(listOf(LatLng(31.5205, 74.3588)), map.markers.map { it.position })
        // The lookup for 31.5205, 74.3588 resolves to the nearby "Gulberg Park" entry, and the
        // label changes once that lookup completes.
        Device.waitFor { parking.text(R.id.tv_address) == "Gulberg Park, Main Road" }

        // The dialog shows the spot; with no title it stays open and says so.
        val untitled = save(parking, "")
        assertEquals("Gulberg Park, Main Road", untitled.findViewById<TextView>(R.id.addressTv).text.toString())
        // The tapped latitude 31.5205 is expected to read "31.52" in the dialog.
        assertEquals("31.52", untitled.findViewById<TextView>(R.id.latitude).text.toString())
        assertEquals("Title is required", untitled.findViewById<EditText>(R.id.input_title).error.toString())
        assertTrue(untitled.isShowing)
        // Cancelling closes the untitled dialog, so the next save opens a fresh one.
        untitled.findViewById<View>(R.id.btn_cancel).performClick()

        // With a title, the save click closes the dialog.
        assertTrue(!save(parking, "Office").isShowing)
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast())
        val list = savedList(parking)
        // A lambda, so each call reads the RecyclerView's rows again after the adapter updates.
        val rows = { list.findViewById<RecyclerView>(R.id.rv_parking).rows(R.id.parkingTitle) }
        Device.waitFor { rows().size == 1 }
        assertEquals("Office", rows()[0].text(R.id.parkingTitle))
        assertEquals("Gulberg Park, Main Road", rows()[0].text(R.id.fullAddress))
        assertEquals(View.GONE, list.findViewById<View>(R.id.tv_no_parking).visibility)

        // The same spot again, once the screen's list has the saved row, is refused.
        val saved = ViewModelProvider(parking)[ParkingViewModel::class.java].readAllParking
        // The duplicate check is made only after readAllParking holds the one saved row.
        Device.waitFor { saved.value?.size == 1 }
        save(parking, "Office again")
        assertEquals("This parking is already saved", ShadowToast.getTextOfLatestToast())
        // The list still holds a single row titled "Office", so the refused save wrote nothing.
        Device.waitFor { rows().size == 1 }
        assertEquals("Office", rows().single().text(R.id.parkingTitle))
    }

    @Test
    fun twoSpotsWithNoAddressFoundAreBothSaved() {
        val parking = openAt(31.5102, 74.3441)
        // With no places registered, the address label falls back to the addNameNot string.
        assertEquals(app.getString(R.string.addNameNot), parking.text(R.id.tv_address))
        val saved = ViewModelProvider(parking)[ParkingViewModel::class.java].readAllParking
        save(parking, "First")
        // The first row is stored before the map is tapped for the second spot.
        Device.waitFor { saved.value?.size == 1 }
        mapOf(parking).performMapClick(LatLng(31.5204, 74.3587))
        // Both spots carry the same fallback address text, yet the second is accepted, so that
        // text alone does not make a spot count as a duplicate.
        save(parking, "Second")
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast())
        Device.waitFor { saved.value?.size == 2 }
    }

    @Test
    fun aSavedRowNavigatesFromTheFixSharesCopiesAndDeletes() {
        Device.online()
        HostGeocoder.place("Liberty Market", 31.5102, 74.3441)
        // The row is inserted straight through the DAO, and runBlocking waits for addParking to
        // finish before the screen is opened.
        runBlocking { db.parkingDao().addParking(Parking(0, "Office", "Gulberg Park, Main Road", 31.5204, 74.3587)) }
        // The parking screen opens at Liberty Market, and that fix is where the route starts.
        val list = savedList(openAt(31.5102, 74.3441))
        val row = { list.findViewById<RecyclerView>(R.id.rv_parking).rows(R.id.parkingTitle).single() }
        Device.waitFor { list.findViewById<RecyclerView>(R.id.rv_parking).rows(R.id.parkingTitle).size == 1 }

        // The route the stand-in server drew from the fix to the spot goes to the navigation launcher.
        row().findViewById<View>(R.id.btnNavigate).performClick()
        Device.waitFor { NavigationLauncher.startedOptions != null }
        val route = NavigationLauncher.startedOptions.directionsRoute()
        // Point.fromLngLat takes longitude first, the reverse of LatLng.
        val fix = Point.fromLngLat(74.3441, 31.5102)
        val spot = Point.fromLngLat(74.3587, 31.5204)
        // The geometry is decoded at precision 6 and must hold exactly the two points fix and
        // spot, in that order.
        assertEquals(listOf(fix, spot), LineString.fromPolyline(route.geometry()!!, 6).coordinates())
        // The route length must match the turf great-circle distance between the two points, to
        // within 0.1 m.
        assertEquals(TurfMeasurement.distance(fix, spot, TurfConstants.UNIT_METERS), route.distance()!!, 0.1)

        row().findViewById<View>(R.id.btnShare).performClick()
        // Share goes through a chooser, and the actual send intent is its EXTRA_INTENT.
        val chooser = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Parking Location", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared text is the address, a blank line, then a maps URL with latitude,longitude.
        assertEquals("Gulberg Park, Main Road\n\nhttp://maps.google.com/maps?q=31.5204,74.3587", share.getStringExtra(Intent.EXTRA_TEXT))

        row().findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text uses a single newline between address and URL, unlike the share text's
        // blank line.
        assertEquals("Gulberg Park, Main Road\nhttp://maps.google.com/maps?q=31.5204,74.3587", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Delete asks first; "No" keeps the row, "Delete" removes it.
        row().findViewById<View>(R.id.btnDelete).performClick()
        // buttonCancel is the "No" button and leaves the row in place, since row() still finds it
        // on the next line.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonCancel).performClick()
        row().findViewById<View>(R.id.btnDelete).performClick()
        // buttonSave is the "Delete" confirmation, and the empty-list label appears once the row
        // is gone.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSave).performClick()
        Device.waitFor { list.findViewById<View>(R.id.tv_no_parking).visibility == View.VISIBLE }
        assertTrue(list.findViewById<RecyclerView>(R.id.rv_parking).rows(R.id.parkingTitle).isEmpty())
    }
}
