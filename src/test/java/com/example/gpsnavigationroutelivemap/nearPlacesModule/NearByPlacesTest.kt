/*
 * Tests the nearby places flow from the grid of categories to a place's route. @Before clears the
 * geocoder's shared places, grants location and puts a GPS fix at lat/lng. The main test brings
 * the network and server up, opens the grid, and opens the Restaurant category. It fetches the
 * same queries the screen sends to learn the expected results. Then it checks the list rows, a
 * place's route panel, the route handed to navigation, and Back. The offline test checks that a
 * category opens the network error dialog instead of a screen.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import com.example.gpsnavigationroutelivemap.host.HostGeocoder
import com.example.gpsnavigationroutelivemap.nearPlacesModule.models.NearPlaces
import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearByActivity
import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearByPlacesMain
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL
import java.text.NumberFormat

/** Home tile 3: the category grid, the places the server finds around the fix, a place's route. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class NearByPlacesTest {
    private val lat = 41.0082
    private val lng = 28.9784

    @Before
    fun device() {
        // HostGeocoder.places lives in a companion object and is shared by every test, so it is
        // emptied first.
        HostGeocoder.places.clear()
        Device.gpsOn()
        Device.fix(lat, lng)
    }

    @After
    fun close() = Device.closeScreens()

    /** The grid as the home tile starts it, with its category tiles. */
    private fun grid(): Pair<NearByPlacesMain, List<View>> {
        val grid = Device.open(NearByPlacesMain::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // rows() lays the grid out so every category tile has a view. The tiles are those holding
        // R.id.name.
        return grid to grid.findViewById<RecyclerView>(R.id.recycler_view).rows(R.id.name)
    }

    @Test
    @Config(qualifiers = "h4000dp") // a screen tall enough to show all the places at once
    fun aCategoryListsTheServedPlacesAndAPlaceShowsItsRoute() {
        // The returned base URL lets the test send the screen's own queries to the same server.
        val baseUrl = Device.online()
        // Sirkeci is the only geocoder place and sits at the fix, so a point lookup returns it.
        // Every row's address then reads "<place name> Sirkeci, Main Road".
        HostGeocoder.place("Sirkeci", lat, lng)
        val (grid, tiles) = grid()
        // Tile 11 is the Restaurant category in the grid's order.
        assertEquals("Restaurant", tiles[11].text(R.id.name))
        tiles[11].performClick()
        val intent = shadowOf(grid).nextStartedActivity
        assertEquals(NearByActivity::class.java.name, intent.component!!.className)
        val screen = Device.open(NearByActivity::class.java, intent)
        assertEquals("Restaurant", screen.text(R.id.tv_title))

        // The test fetches the same nearby query the screen uses, so it compares against what the
        // server actually serves.
        val served = Gson().fromJson(URL("${baseUrl}v3/places/nearby?query=Restaurant&ll=$lat,$lng&limit=20").readText(),
            NearPlaces::class.java).results
        val list = screen.findViewById<RecyclerView>(R.id.nearByPlaces)
        // A row is ready once its progress view is gone. The test waits until the count matches
        // and every row is ready, so addresses are final.
        Device.waitFor { list.adapter!!.itemCount == served.size && list.rows(R.id.address_tv).all { it.findViewById<View>(R.id.mProgress).visibility == View.GONE } }
        val rows = list.rows(R.id.address_tv)
        assertEquals(served.map { "${it.name} Sirkeci, Main Road" }, rows.map { it.text(R.id.address_tv) })
        // A distance above 1000 shows divided by 1000 with "km". A distance of exactly 1000 still
        // shows in m because the comparison is >.
        assertEquals(served.map { if (it.distance > 1000) "${it.distance / 1000} km" else "${it.distance} m" },
            rows.map { it.text(R.id.km_tv) })

        val place = served.last()
        rows.last().performClick()
        // The directions path takes longitude before latitude for both points, from the fix to the
        // last place.
        val route = Gson().fromJson(URL("${baseUrl}directions/v5/mapbox/driving/$lng,$lat;" +
            "${place.geocodes.main.longitude},${place.geocodes.main.latitude}").readText(), JsonObject::class.java)
            .getAsJsonArray("routes")[0].asJsonObject
        val seconds = route["duration"].asDouble.toLong()
        Device.waitFor { screen.findViewById<View>(R.id.time_tv).isShown }
        // Hours and minutes come from whole seconds. For 3725 s: 3725/3600 = 1 and 3725/60 % 60 =
        // 2, giving "1 Hr 2 Min".
        assertEquals("${seconds / 3600} Hr ${seconds / 60 % 60} Min", screen.text(R.id.time_tv))
        // The distance goes from meters to km through the default locale's NumberFormat, the same
        // way the screen formats it.
        assertEquals(NumberFormat.getInstance().format(route["distance"].asFloat / 1000) + " km", screen.text(R.id.distance_tv))
        assertEquals("Sirkeci, Main Road", screen.text(R.id.locName))
        // The list is hidden while the route panel shows.
        assertFalse(list.isShown)

        screen.findViewById<View>(R.id.startNavigationView).performClick()
        // The route given to navigation has the distance the server returned, checked exactly.
        assertEquals(route["distance"].asDouble, NavigationLauncher.startedOptions.directionsRoute().distance(), 0.0)
        // Back closes the route and shows the list again.
        screen.onBackPressed()
        // After Back the route panel is hidden and the list shows again.
        assertFalse(screen.findViewById<View>(R.id.time_tv).isShown)
        assertTrue(list.isShown)
    }

    @Test
    fun offlineACategoryShowsTheNoInternetDialog() {
        // No active network, so the app's connection checks report offline.
        Device.offline()
        val (grid, tiles) = grid()
        tiles[0].performClick()
        // The category click shows an alert dialog instead of starting a screen.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Network error", shadowOf(dialog).title.toString())
        // No intent was started, so NearByActivity never opened.
        assertNull(shadowOf(grid).nextStartedActivity)
    }
}
