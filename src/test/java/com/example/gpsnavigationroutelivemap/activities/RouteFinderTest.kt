/*
 * Drives the map route finder and the voice route finder under Robolectric, with HostGeocoder
 * installed as the geocoder shadow. Before each test, the geocoder knows two places, "Home" and
 * "Harbour"; the device is online with GPS on; and the launcher's last options are cleared. open()
 * builds a screen, waits for its map style, then sends a fix at home. Destinations are picked from
 * the search sheet or supplied as speech-recognition results. Each drawn route is then checked in
 * the labels, the map sources and the options handed to NavigationLauncher.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import com.example.gpsnavigationroutelivemap.host.HostGeocoder
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Home tiles 0 and 15: the route finder and the voice route finder. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class RouteFinderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Longitude comes first in fromLngLat, so home sits at latitude 41.0082.
     */
    private val home = Point.fromLngLat(28.9784, 41.0082)
    private val harbour = Point.fromLngLat(29.0300, 41.0400)

    @Before
    fun device() {
        // The places list outlives a single test, so it is emptied before both places are
        // registered again.
        HostGeocoder.places.clear()
        HostGeocoder.place("Home", home.latitude(), home.longitude())
        HostGeocoder.place("Harbour", harbour.latitude(), harbour.longitude())
        NavigationLauncher.startedOptions = null
        Device.online()
        Device.gpsOn()
    }

    /** Starts the screen as the home grid does, then the first GPS fix arrives at home. */
    private fun <T : Activity> open(screen: Class<T>): T {
        val activity = Robolectric.buildActivity(screen, Intent(app, screen)).setup().get()
        // The fix is sent only after the map's style has loaded.
        Device.waitFor { map(activity).style != null }
        Device.fix(home.latitude(), home.longitude())
        return activity
    }

    /** The map the screen's map view hands over (each screen has one). */
    private fun map(activity: Activity): MapboxMap {
        var map: MapboxMap? = null
        // MapNavigationActivity lays out its map under mapView; the other screens use map_view.
        val id = if (activity is MapNavigationActivity) R.id.mapView else R.id.map_view
        activity.findViewById<MapView>(id).getMapAsync { map = it }
        Device.waitFor { map != null }
        return map!!
    }

    /** Lets background lookups that should change nothing finish (half a second). */
    private fun settle() {
        // Used where the expected result is that nothing changes, so there is no condition to wait
        // on; the clock condition keeps waitFor running for just over 500 ms.
        val start = System.currentTimeMillis()
        Device.waitFor { System.currentTimeMillis() - start > 500 }
    }

    /** The route the launcher was handed, checked against the straight line's turf length. */
    private fun navigatedRoute(): DirectionsRoute {
        // Throws if no navigation was launched, since startedOptions stays null from the @Before
        // reset.
        val route = NavigationLauncher.startedOptions!!.directionsRoute()
        // A route length equal to the turf distance from home to harbour, within 0.1 m, shows the
        // launcher got the straight home-to-harbour route.
        assertEquals(TurfMeasurement.distance(home, harbour, TurfConstants.UNIT_METERS), route.distance(), 0.1)
        return route
    }

    @Test
    fun routeFinderRoutesFromTheFixToAPickedPlaceAndNavigatesIt() {
        val activity = open(MapNavigationActivity::class.java)
        Device.waitFor { activity.text(R.id.tv_your_location) == "Home, Main Road" }

        activity.findViewById<View>(R.id.btn_search).performClick()
        Device.waitFor { activity.supportFragmentManager.findFragmentByTag("BottomSheetFragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetFragment") as DialogFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvBottomSheet)
        // Two letters start no search.
        sheet.requireView().findViewById<EditText>(R.id.searchEdText).setText("Ha")
        settle()
        // After the settle, the two-letter text has produced no rows.
        assertEquals(0, list.rows(R.id.address_tv).size)
        sheet.requireView().findViewById<EditText>(R.id.searchEdText).setText("Harb")
        Device.waitFor { list.rows(R.id.address_tv).isNotEmpty() }
        // Four letters search, and only the matching place comes back, shown as its name plus ",
        // Main Road".
        assertEquals(listOf("Harbour, Main Road"), list.rows(R.id.address_tv).map { it.text(R.id.address_tv) })

        // The distance label before a route is kept, so its change marks the moment a route has
        // been drawn.
        val noRoute = activity.text(R.id.distance_tv)
        list.rows(R.id.address_tv)[0].performClick()
        Device.waitFor { activity.text(R.id.distance_tv) != noRoute }
        assertEquals("Harbour, Main Road", activity.text(R.id.tv_destination_location))
        assertEquals("Home, Main Road", activity.text(R.id.tv_your_location))
        val style = map(activity).style!!
        // The "SOURCE_ID" source holds the destination marker, whose geometry must equal the
        // harbour point.
        val marker = style.getSourceAs<GeoJsonSource>("SOURCE_ID")!!.geoJson as FeatureCollection
        assertEquals(harbour, marker.features()!![0].geometry())
        // The navigation route source holds exactly one feature, the drawn route.
        assertEquals(1, (style.getSourceAs<GeoJsonSource>(NavigationMapRoute.ROUTE_SOURCE_ID)!!.geoJson as FeatureCollection).features()!!.size)

        activity.findViewById<View>(R.id.startNavigationView).performClick()
        val route = navigatedRoute()
        // Integer division drops seconds: a 3725 s route gives 62 minutes, shown as "01 hour 02
        // min ".
        val minutes = route.duration()!!.toInt() / 60
        assertEquals(String.format("%02d hour %02d min ", minutes / 60, minutes % 60), activity.text(R.id.time_tv))
        // Meters are shown as kilometres to two decimals; for example, 5230 m reads "5.23 km".
        assertEquals(String.format("%.2f km", route.distance()!! / 1000), activity.text(R.id.distance_tv))

        activity.findViewById<View>(R.id.btn_map_type).performClick()
        // Each map-type button swaps the map's style, checked through the style URI.
        activity.findViewById<View>(R.id.btn_map_satellite).performClick()
        Device.waitFor { map(activity).style?.uri == "mapbox://styles/mapbox/satellite-streets-v11" }
        activity.findViewById<View>(R.id.btn_map_terrain).performClick()
        Device.waitFor { map(activity).style?.uri == "mapbox://styles/mapbox/outdoors-v11" }
    }

    private fun speak(activity: VoiceRouteFinderActivity, vararg words: String) {
        activity.findViewById<View>(R.id.btn_voice_input).performClick()
        // The voice button must have asked for a speech-recognition result.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // The recogniser's answer is fed back as RESULT_OK with the given words; with no words,
        // the result list is empty.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(*words)))
        Device.waitFor { true }
    }

    @Test
    fun voiceFinderRoutesToTheSpokenPlace() {
        val activity = open(VoiceRouteFinderActivity::class.java)
        Device.waitFor { activity.text(R.id.tv_current_address) == "Home, Main Road" }

        val noRoute = activity.text(R.id.routeTimePeriod)
        speak(activity, "Harbour")
        Device.waitFor { activity.text(R.id.routeTimePeriod) != noRoute }
        assertEquals("Harbour", activity.text(R.id.destinationAddress))
        // The single marker sits at the harbour latitude, to within 1e-9.
        assertEquals(harbour.latitude(), map(activity).markers.single().position.latitude, 1e-9)

        activity.findViewById<View>(R.id.btn_navigation).performClick()
        val route = navigatedRoute()
        val minutes = route.duration()!!.toInt() / 60
        // Whole hours, leftover minutes, then kilometres rounded by Math.round: 62 minutes and
        // 5500 m read "1 Hr 2 Min 6 km".
        assertEquals("${minutes / 60} Hr ${minutes % 60} Min ${Math.round(route.distance()!! / 1000)} km",
            activity.text(R.id.routeTimePeriod))

        // A place the geocoder does not know leaves the found place, its route and its navigation.
        val found = listOf(R.id.destinationAddress, R.id.routeTimePeriod).map { activity.text(it) }
        speak(activity, "Atlantis")
        settle()
        assertEquals(found, listOf(R.id.destinationAddress, R.id.routeTimePeriod).map { activity.text(it) })
        assertEquals(harbour.latitude(), map(activity).markers.single().position.latitude, 1e-9)
        activity.findViewById<View>(R.id.btn_navigation).performClick()
        // The launcher gets the same route as before the unknown word, so the earlier
        // destination's route stays in use.
        assertEquals(route, navigatedRoute())
    }

    @Test
    fun aPlaceSpokenBeforeTheFirstFixIsRoutedWhenItArrives() {
        // Built without open(), so no fix exists yet when the place is spoken.
        val activity = Robolectric.buildActivity(VoiceRouteFinderActivity::class.java,
            Intent(app, VoiceRouteFinderActivity::class.java)).setup().get()
        Device.waitFor { map(activity).style != null }
        val noRoute = activity.text(R.id.routeTimePeriod)
        speak(activity, "Harbour")
        // The spoken place is shown before any fix, while the route label still reads as it did at
        // start.
        Device.waitFor { activity.text(R.id.destinationAddress) == "Harbour" }
        Device.fix(home.latitude(), home.longitude())
        // The route appears only once the fix arrives.
        Device.waitFor { activity.text(R.id.routeTimePeriod) != noRoute }
        activity.findViewById<View>(R.id.btn_navigation).performClick()
        navigatedRoute()
    }

    @Test
    fun anEmptyOrUnknownSpokenPlaceDrawsNoRoute() {
        val activity = open(VoiceRouteFinderActivity::class.java)
        Device.waitFor { activity.text(R.id.tv_current_address) == "Home, Main Road" }

        val before = listOf(R.id.destinationAddress, R.id.routeTimePeriod).map { activity.text(it) }
        // With an empty result list, both labels keep their earlier text.
        speak(activity)
        assertEquals(before, listOf(R.id.destinationAddress, R.id.routeTimePeriod).map { activity.text(it) })
        // A place the geocoder does not know is not shown, and "your location" stays.
        speak(activity, "Atlantis")
        settle()
        // With no route drawn yet, an unknown word leaves the destination label empty.
        assertEquals("", activity.text(R.id.destinationAddress))
        assertEquals("Home, Main Road", activity.text(R.id.tv_current_address))
        assertEquals(before[1], activity.text(R.id.routeTimePeriod))

        activity.findViewById<View>(R.id.btn_navigation).performClick()
        // Without a route, the navigation button only shows a toast and launches nothing.
        assertEquals("Draw a route first", ShadowToast.getTextOfLatestToast())
        assertNull(NavigationLauncher.startedOptions)
    }
}
