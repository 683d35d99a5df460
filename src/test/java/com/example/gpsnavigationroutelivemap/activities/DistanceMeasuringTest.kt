/*
 * Drives the distance-measuring, saved-measures and two-point-distance screens under Robolectric.
 * It checks their texts, map markers and drawn line against distances worked out separately with
 * Turf. Each test opens a screen with the intent the home grid uses and waits in mapOf for the map
 * style. It then taps points with tap, which idles the main looper so the click work has run
 * before anything is asserted. The @Before step empties the measures database on a background
 * thread and turns GPS on with a fix, so each test starts with no saved measures and a
 * current-location marker.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.database.DistanceDaoDB
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.DecimalFormat
import kotlin.concurrent.thread

/** Home tiles 13, 14 and 16: distance measuring, saved measures, distance between two points. */
@RunWith(RobolectricTestRunner::class)
class DistanceMeasuringTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Three points tapped in order; every expected total is a sum of Turf distances between
     * consecutive points, so the expected strings never come from the app's own arithmetic.
     */
    private val walk = listOf(LatLng(31.5204, 74.3587), LatLng(31.5497, 74.3436), LatLng(31.4700, 74.4000))

    /** The database is one instance per process; each test starts with no measures. */
    @Before
    fun noMeasures() {
        // clearAllTables is RoomDatabase's and refuses to run on the main thread, so it runs on a
        // separate thread; join keeps the test from going on before the tables are empty.
        thread { DistanceDaoDB(app).clearAllTables() }.join()
        Device.gpsOn()
        Device.fix(31.5200, 74.3500)
    }

    /**
     * Great-circle distance in kilometers; Point.fromLngLat takes longitude first, so each
     * LatLng's fields are passed in swapped order.
     */
    private fun km(a: LatLng, b: LatLng) = TurfMeasurement.distance(
        Point.fromLngLat(a.longitude, a.latitude), Point.fromLngLat(b.longitude, b.latitude), TurfConstants.UNIT_KILOMETERS)

    /** The screen's map once its style has loaded (the measuring screen styles it from the first fix). */
    private fun mapOf(activity: Activity): MapboxMap {
        // getMapAsync hands the map over through a callback, so this var is filled later; the wait
        // below covers both the callback and the style load.
        var map: MapboxMap? = null
        activity.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        Device.waitFor { map?.style != null }
        // The !! relies on the wait having seen a map with a style.
        return map!!
    }

    private fun MapboxMap.tap(point: LatLng) {
        performMapClick(point)
        // Idling the main looper runs whatever the click queued, so markers, the line and the
        // distance text are up to date before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the drawn path: the source with id SOURCE_ID must hold one Feature whose geometry is a
     * LineString, or the casts throw.
     */
    private fun MapboxMap.line() = (style!!.getSourceAs<GeoJsonSource>("SOURCE_ID").geoJson as Feature)
        .geometry() as LineString

    /** Home tile 13, as MainActivity starts it. */
    private fun openMeasuring() = Robolectric.buildActivity(AreaCalculator::class.java,
        Intent(app, AreaCalculator::class.java).putExtra("calculator_type", "area_measure")).setup()

    @Test
    fun aMeasuredPathIsShownInTheChosenUnitSavedListedAndDeleted() {
        val controller = openMeasuring()
        val map = mapOf(controller.get())
        // The first fix puts the current-location marker on the styled map.
        assertEquals(1, map.markers.size)
        walk.forEach { map.tap(it) }
        val first = km(walk[0], walk[1])
        val total = first + km(walk[1], walk[2])
        // Two decimals and the word kilometers; a total of 12.346 km, for example, reads "12.35
        // kilometers".
        assertEquals("%.2f kilometers".format(total), controller.get().text(R.id.tv_distance))
        // One current-location marker plus one per tap gives 4; the line has 3 coordinates, one
        // per tapped point.
        assertEquals(4, map.markers.size)
        assertEquals(3, map.line().coordinates().size)

        val spinner = controller.get().findViewById<Spinner>(R.id.spinner)
        // Position 1 switches the unit to meters; the selected item then reads total × 1000 with
        // two decimals and an "m" suffix.
        spinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("%.2f m".format(total * 1000), spinner.selectedItem)
        // Delete takes the last point off; the total is shown again, now in meters.
        controller.get().findViewById<View>(R.id.btn_delete).performClick()
        // Only the first leg remains, and it is shown in "meters" because the spinner still
        // selects meters.
        assertEquals("%.2f meters".format(first * 1000), controller.get().text(R.id.tv_distance))
        assertEquals(3, map.markers.size)
        assertEquals(2, map.line().coordinates().size)

        // Save opens a name dialog; a name plus its own save button, then an idle, closes it and
        // stores the two-point measure.
        controller.get().findViewById<View>(R.id.btn_save).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_area_name).setText("Mall Road walk")
        dialog.findViewById<View>(R.id.btn_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        // Home tile 14 lists it; a row opens the detail screen.
        val list = Robolectric.buildActivity(SavedAreas::class.java, Intent(app, SavedAreas::class.java)).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows come from the database asynchronously, so the test waits until exactly one row is
        // laid out before reading it.
        Device.waitFor { recycler.rows(R.id.area_item).size == 1 }
        assertEquals("Mall Road walk", recycler.rows(R.id.area_item).single().text(R.id.tv_address))
        recycler.rows(R.id.area_item).single().findViewById<View>(R.id.area_item).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(AreaActivity::class.java.name, opened.component!!.className)
        // The detail screen is built from the intent the row click started, so it shows what that
        // intent carries.
        val detail = Robolectric.buildActivity(AreaActivity::class.java, opened).setup().get()
        // The saved measure is the first leg only, since the third point was deleted before
        // saving; it shows in km and in m, each with two decimals.
        assertEquals("%.2f km".format(first), detail.text(R.id.tv_km))
        assertEquals("%.2f m".format(first * 1000), detail.text(R.id.tv_meter))

        // Delete asks first; confirming removes it and the list shows it has none.
        detail.findViewById<View>(R.id.btn_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSave).performClick()
        assertTrue(detail.isFinishing)
        // Confirming the delete leaves the static SavedAreas.savedArea null.
        assertNull(SavedAreas.savedArea)
        Device.waitFor { list.findViewById<View>(R.id.tv_no_saved_area).visibility == View.VISIBLE }
        assertTrue(recycler.rows(R.id.area_item).isEmpty())
    }

    @Test
    fun aMeasureNeedsTwoPointsAndAName() {
        val activity = openMeasuring().get()
        val map = mapOf(activity)
        map.tap(walk[0])
        activity.findViewById<View>(R.id.btn_save).performClick()
        // With a single point, Save opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog())

        map.tap(walk[1])
        activity.findViewById<View>(R.id.btn_save).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_save).performClick()
        // Saving with the name field empty sets that field's error text and leaves the dialog
        // open.
        assertEquals("Name is required", dialog.findViewById<TextView>(R.id.input_area_name).error.toString())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun deletingASecondTapOnTheSameSpotKeepsTheTotal() {
        val activity = openMeasuring().get()
        val map = mapOf(activity)
        // The third tap repeats walk[1], a zero-length leg; deleting it must leave the total equal
        // to the single leg walk[0]→walk[1].
        listOf(walk[0], walk[1], walk[1]).forEach { map.tap(it) }
        activity.findViewById<View>(R.id.btn_delete).performClick()
        assertEquals("%.2f kilometers".format(km(walk[0], walk[1])), activity.text(R.id.tv_distance))
    }

    @Test
    fun twoTapsShowTheirDistanceAndAThirdStartsOver() {
        // Home tile 16, as MainActivity starts it.
        val activity = Robolectric.buildActivity(AutoCountDistanceActivity::class.java,
            Intent(app, AutoCountDistanceActivity::class.java)).setup().get()
        val map = mapOf(activity)
        map.tap(walk[0])
        assertEquals(listOf(walk[0]), map.markers.map { it.position })
        map.tap(walk[1])
        assertEquals(listOf(walk[0], walk[1]), map.markers.map { it.position })
        // This screen formats with DecimalFormat("##.###"), so up to three decimals and no
        // trailing zeros, followed by " km".
        assertEquals(DecimalFormat("##.###").format(km(walk[0], walk[1])) + " km", activity.text(R.id.tv_distance))
        assertEquals(2, map.line().coordinates().size)

        map.tap(walk[2])
        // A third tap drops the pair and starts over at the tapped point, with a single marker and
        // the distance back to "0 km".
        assertEquals(listOf(walk[2]), map.markers.map { it.position })
        assertEquals("0 km", activity.text(R.id.tv_distance))
    }
}
