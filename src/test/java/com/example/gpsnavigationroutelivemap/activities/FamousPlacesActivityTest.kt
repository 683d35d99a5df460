/*
 * Checks that the famous places list shows ListUtils' places. Online, a tap passes through
 * BlankActivity to that place's navigation screen; offline, it shows a network error dialog
 * instead. The first test follows the whole path: list row, gate activity, a navigation screen
 * whose camera sits on the place, then the direction and navigation buttons. It compares the route
 * handed to NavigationLauncher with a Turf distance from the fix.
 * NavigationLauncher.startedOptions is reset before each test and Device.closeScreens runs after
 * each one, so options and screens from one test do not carry into the next.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.BlankActivity
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import com.example.gpsnavigationroutelivemap.models.FamousPlacesDataClass
import com.example.gpsnavigationroutelivemap.utils.ListUtils
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.text.DecimalFormat

/** Home tile 8: the famous places list, and the navigation screen a tap opens. */
@RunWith(RobolectricTestRunner::class)
class FamousPlacesActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun noNavigation() {
        NavigationLauncher.startedOptions = null
    }

    @After
    fun close() = Device.closeScreens()

    /** The list as the home tile opens it, and its rows once laid out. */
    private fun openList(): Pair<FamousPlacesActivity, () -> List<View>> {
        val list = Device.open(FamousPlacesActivity::class.java, Intent(app, FamousPlacesActivity::class.java))
        // Rows are read through the returned lambda, so each call sees the recycler as it is laid
        // out at that moment.
        return list to { list.findViewById<RecyclerView>(R.id.famousPlacesRecyclerView).rows(R.id.tv_place_name) }
    }

    @Test
    fun aPlaceWestOfGreenwichOpensOnItsCoordinatesAndRoutesFromTheFix() {
        Device.online()
        Device.gpsOn()
        val (list, rows) = openList()
        val places = ListUtils.getFamousPlacesList(app)
        // Fifteen rows, in the same order and with the same names as
        // ListUtils.getFamousPlacesList.
        assertEquals(15, rows().size)
        assertEquals(places.map { it.placeName }, rows().map { it.text(R.id.tv_place_name) })

        // Online, with ads on, the tap goes through the interstitial gate; no ad fills, so it
        // opens the place's navigation screen.
        rows().single { it.text(R.id.tv_place_name) == "Statue of Liberty" }.performClick()
        val gate = shadowOf(list).nextStartedActivity
        assertEquals(BlankActivity::class.java.name, gate.component!!.className)
        val blank = Device.open(BlankActivity::class.java, gate)
        var opened: Intent? = null
        // The gate starts the next screen only after its ad attempt, so the started intent is
        // polled for and kept once it appears.
        Device.waitFor { shadowOf(blank).nextStartedActivity?.also { opened = it } != null }
        // The place travels as a Parcelable under "famousPlace" and must equal the list's entry
        // for that name.
        val place = opened!!.getParcelableExtra<FamousPlacesDataClass>("famousPlace")!!
        assertEquals(places.single { it.placeName == "Statue of Liberty" }, place)

        val screen = Device.open(FamousPlacesNavigationActivity::class.java, opened)
        assertEquals("Statue of Liberty", screen.text(R.id.tv_title))
        var map: MapboxMap? = null
        screen.findViewById<MapView>(R.id.map_view).getMapAsync { map = it }
        // Times Square: the fix starts the style, whose load geocodes the place at the server.
        Device.fix(40.758, -73.9855)
        // A marker shows only after the style has loaded and the place has been geocoded; the
        // camera target is then compared to within 1e-6 degrees.
        Device.waitFor { map?.markers?.isNotEmpty() == true }
        assertEquals(place.latitude, map!!.cameraPosition.target.latitude, 1e-6)
        assertEquals(place.longitude, map!!.cameraPosition.target.longitude, 1e-6)

        screen.findViewById<View>(R.id.btn_direction).performClick()
        Device.waitFor { screen.findViewById<View>(R.id.navigationBottomParent).visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.btn_navigation).performClick()
        val route = NavigationLauncher.startedOptions.directionsRoute()
        val fix = Point.fromLngLat(-73.9855, 40.758)
        val distance = TurfMeasurement.distance(fix, Point.fromLngLat(place.longitude, place.latitude), TurfConstants.UNIT_METERS)
        // The route's distance must match the straight-line Turf distance from the fix to the
        // place to within 0.1 m.
        assertEquals(distance, route.distance()!!, 0.1)
        val minutes = route.duration()!!.toLong() / 60
        // Hours, minutes and whole kilometers; a 1500 s, 8400 m route, for example, reads "0 Hr 25
        // Min 8 km", because DecimalFormat("#") rounds 8.4 to 8.
        assertEquals("0 Hr $minutes Min ${DecimalFormat("#").format(distance / 1000)} km", screen.text(R.id.routeTimePeriod))
    }

    @Test
    fun offlineATapShowsTheInternetDialogAndOpensNothing() {
        Device.offline()
        val (list, rows) = openList()
        rows()[0].performClick()

        // Offline, the tap shows an AlertDialog titled "Network error" with the no-internet
        // message and starts no activity.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Network error", shadowOf(dialog).title.toString())
        assertEquals(list.getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again),
            shadowOf(dialog).message.toString())
        assertNull(shadowOf(list).nextStartedActivity)
    }
}
