/*
 * Checks four map screens with geocoding from HostGeocoder, registered as a Robolectric shadow.
 * Each test gives it three named places, and the fix sits on the first of them. The helpers run in
 * this order: open starts a screen as the grid does and waits for a fully loaded style, search
 * opens the search sheet and types a query, and stored observes the recent-places LiveData until
 * it holds enough entries. Each test starts online with GPS on and no recent places, and closes
 * its screens afterwards. The checks cover the address text, camera target and zoom, the pin in
 * the SOURCE_ID source, the style URI, the recents, and the clipboard and share text.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.MyApplication
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import com.example.gpsnavigationroutelivemap.host.HostGeocoder
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home tiles 1, 2, 7 and 5: live traffic, satellite map, address finder and current location. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class MapScreensTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * LiveData of recent places, read only through stored.
     */
    private val recents = app.recentRepository.getRecentPlaces

    @Before
    fun device() {
        // Cleared first because places outlives a single test; each test then sees exactly these
        // three.
        HostGeocoder.places.clear()
        HostGeocoder.place("Model Town", 31.4834, 74.3260)
        HostGeocoder.place("Lahore Fort", 31.5880, 74.3157)
        HostGeocoder.place("Lahore Museum", 31.5681, 74.3079)
        Device.online()
        Device.gpsOn()
        Device.fix(31.4834, 74.3260)
        // Emptied so that stored counts only what this test adds.
        runBlocking { app.recentRepository.allDelete() }
    }

    @After
    fun close() = Device.closeScreens()

    /** Opened as the home grid opens it, its map once ready. */
    private fun <T : AppCompatActivity> open(screen: Class<T>): Pair<T, MapboxMap> {
        val activity = Device.open(screen, Intent(app, screen))
        var map: MapboxMap? = null
        activity.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        // Waits for a fully loaded style, not just a map, before any check of sources or camera.
        Device.waitFor { map?.style?.isFullyLoaded == true }
        return activity to map!!
    }

    /**
     * Expects the SOURCE_ID source to hold a FeatureCollection with exactly one Point feature;
     * single throws on zero or several pins.
     */
    private fun MapboxMap.pin(): Point =
        (style!!.getSourceAs<GeoJsonSource>("SOURCE_ID")!!.geoJson as FeatureCollection).features()!!.single().geometry() as Point

    private fun MapboxMap.assertAt(lat: Double, lon: Double, zoom: Double) {
        // LatLng equality is exact and the zoom has no tolerance, so the camera must sit exactly
        // on the given values.
        assertEquals(LatLng(lat, lon), cameraPosition.target)
        assertEquals(zoom, cameraPosition.zoom, 0.0)
    }

    /** The search sheet the screen's search bar opens, with the query typed into it. */
    private fun search(activity: AppCompatActivity, query: String): Fragment {
        activity.findViewById<View>(R.id.searchLocation).performClick()
        // Idling lets the sheet's fragment transaction run, so it is the only fragment when taken.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.single().also { it.type(query) }
    }

    private fun Fragment.type(query: String) {
        requireView().findViewById<EditText>(R.id.searchEdText).setText(query)
        // Moves the main looper clock 300 ms forward after typing, running work the text change
        // scheduled within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private val Fragment.list: RecyclerView get() = requireView().findViewById(R.id.rvBottomSheet)

    private fun RecyclerView.waitForRows(count: Int): List<View> {
        Device.waitFor { rows(R.id.places).size == count }
        return rows(R.id.places)
    }

    /** The recent-places store once it holds at least [count] places. */
    private fun stored(count: Int = 1): List<RecentSearchEntity> {
        var last: List<RecentSearchEntity>? = null
        // observeForever passes the current value and each later change into last.
        recents.observeForever { last = it }
        Device.waitFor { (last?.size ?: 0) >= count }
        return last!!
    }

    /**
     * Reads the primary clip's first item as text; the !! fails if nothing was copied.
     */
    private fun clipboard() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    private fun share(activity: Activity): String {
        activity.findViewById<View>(R.id.btn_share).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.buttonSave).performClick()
        // Share goes through a chooser: the started intent carries the send intent under
        // EXTRA_INTENT, and its EXTRA_TEXT is returned.
        return shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun trafficShowsTheFixAddressAndMovesToAPickedPlaceKeptInRecents() {
        val (traffic, map) = open(TrafficLocator::class.java)
        // Every geocoded line in these tests reads as the place name followed by ", Main Road";
        // the fix's address shows with the camera at zoom 15.
        Device.waitFor { traffic.text(R.id.tv_address) == "Model Town, Main Road" }
        map.assertAt(31.4834, 74.3260, 15.0)
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)

        val sheet = search(traffic, "Lahore Fort")
        val row = sheet.list.waitForRows(1).single()
        assertEquals("Lahore Fort, Main Road", row.text(R.id.places))
        row.findViewById<View>(R.id.searchLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A pick is stored with that line as both place and address, plus the place's coordinates,
        // and the sheet closes.
        assertEquals(listOf(RecentSearchEntity("Lahore Fort, Main Road", "Lahore Fort, Main Road", 31.5880, 74.3157)), stored())
        assertFalse(sheet.isAdded)
        assertEquals("Lahore Fort, Main Road", traffic.text(R.id.tv_address))
        Device.waitFor { map.style?.isFullyLoaded == true }
        // After a pick the camera moves to the place at zoom 10, the pin follows it, and the
        // traffic style is kept.
        map.assertAt(31.5880, 74.3157, 10.0)
        assertEquals(Point.fromLngLat(74.3157, 31.5880), map.pin())
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)

        // Opened again, the sheet lists the recent place; picking it stores nothing new.
        val again = search(traffic, "")
        val recent = again.list.waitForRows(1).single()
        assertEquals("Lahore Fort, Main Road", recent.text(R.id.places))
        recent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(again.isAdded)
        // Picking a recent adds no second entry.
        assertEquals(1, stored().size)

        // Another place picked on the same visit is kept too.
        val other = search(traffic, "Lahore Museum").list
        Device.waitFor { other.rows(R.id.places).map { it.text(R.id.places) } == listOf("Lahore Museum, Main Road") }
        other.rows(R.id.places).single().findViewById<View>(R.id.searchLayout).performClick()
        // stored(2) waits for both entries; comparing sets ignores their order.
        assertEquals(setOf("Lahore Fort, Main Road", "Lahore Museum, Main Road"), stored(2).map { it.place }.toSet())
    }

    @Test
    fun satelliteListsOnlyTheLatestQueryAndAPlacePickedTwiceIsStoredOnce() {
        val (satellite, map) = open(SatelliteMapActivity::class.java)
        Device.waitFor { map.cameraPosition.target == LatLng(31.4834, 74.3260) }
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
        // The normal-map button swaps the satellite style for streets-v11.
        satellite.findViewById<View>(R.id.btn_map_normal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)

        // Twice: the broad query lists two places, the narrower one leaves one, and the same place
        // is picked each time.
        repeat(2) {
            val sheet = search(satellite, "Lahore")
            sheet.list.waitForRows(2)
            sheet.type("Lahore Museum")
            sheet.list.waitForRows(1).single().findViewById<View>(R.id.searchLayout).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Two picks of the same place leave a single recent entry.
        assertEquals(listOf("Lahore Museum, Main Road"), stored().map { it.place })
        assertEquals("Lahore Museum, Main Road", satellite.text(R.id.tv_address))
        Device.waitFor { map.style?.isFullyLoaded == true }
        map.assertAt(31.5681, 74.3079, 10.0)
        assertEquals(Point.fromLngLat(74.3079, 31.5681), map.pin())
        // The pin is drawn on the map type chosen last.
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)
    }

    @Test
    fun addressFinderGivesTheTappedPointsAddressToCopyAndShare() {
        val (finder, map) = open(AddressFinder::class.java)
        Device.waitFor { map.cameraPosition.target == LatLng(31.4834, 74.3260) }

        // The tap reverse-geocodes to the nearby place's address, but the pin and camera use the
        // tapped coordinates, not the place's.
        map.performMapClick(LatLng(31.5870, 74.3150))
        assertEquals("Lahore Fort, Main Road", finder.text(R.id.tv_address))
        Device.waitFor { map.style?.isFullyLoaded == true }
        assertEquals(Point.fromLngLat(74.3150, 31.5870), map.pin())
        map.assertAt(31.5870, 74.3150, 10.0)

        finder.findViewById<View>(R.id.btn_copy).performClick()
        assertEquals("Lahore Fort, Main Road", clipboard())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
        val shared = share(finder)
        // The address, a blank line, then a maps link; the coordinates print as Kotlin Double
        // strings, so 31.5870 becomes 31.587.
        assertEquals("Lahore Fort, Main Road\n\nhttp://maps.google.com/maps?q=31.587,74.315", shared)
    }

    @Test
    fun aSearchOfflineListsNoPlaces() {
        val (finder, _) = open(AddressFinder::class.java)
        // Going offline only after the map has loaded leaves the search as the only step that sees
        // no network.
        Device.offline()
        val sheet = search(finder, "Lahore")
        // Sleeps on the real clock and then idles, so a result or toast from the search can arrive
        // before the empty list is asserted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, sheet.list.rows(R.id.places).size)
        assertEquals(app.getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again),
            ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun currentLocationShowsTheFixAddressWithAMarkerToCopyAndShare() {
        val (current, map) = open(CurrentLocation::class.java)
        Device.waitFor { current.text(R.id.tv_address) == "Model Town, Main Road" }
        // Waits separately for the SOURCE_ID source before reading the pin.
        Device.waitFor { map.style?.getSourceAs<GeoJsonSource>("SOURCE_ID") != null }
        assertEquals(Point.fromLngLat(74.3260, 31.4834), map.pin())
        // This screen centres at zoom 16, where the others use 15 or 10.
        map.assertAt(31.4834, 74.3260, 16.0)

        current.findViewById<View>(R.id.btn_map_satellite).performClick()
        Device.waitFor { map.style?.isFullyLoaded == true }
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
        // After the switch to satellite the pin is still at the fix.
        assertEquals(Point.fromLngLat(74.3260, 31.4834), map.pin())

        current.findViewById<View>(R.id.btn_copy).performClick()
        assertEquals("Model Town, Main Road", clipboard())
        // 74.3260 prints as 74.326 in the link, the Double's shortest form.
        assertEquals("Model Town, Main Road\n\nhttp://maps.google.com/maps?q=31.4834,74.326", share(current))
    }
}
