/*
 * Walks the subway maps screens the way a user would: open the country list, wait until it has
 * rows and its loading view is gone, tap a row, then follow each started intent into the next
 * screen with next. The first test checks every list against the JSON the server at baseUrl
 * serves, then checks the map image and its URL. The second test goes offline between the metro
 * list and the tap on a metro.
 */
package com.example.gpsnavigationroutelivemap.subwayMaps

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.activities.SubWayMapsActivity
import com.google.gson.Gson
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Subway maps as the host starts them: countries from the server, a country's metros, a metro's map. */
@RunWith(RobolectricTestRunner::class)
class SubwayMapsTest {
    private lateinit var baseUrl: String

    @Before
    fun online() {
        // baseUrl is set again before each test, so the URLs read in a test point at the server
        // that test's screens use.
        baseUrl = Device.online(fetchConfig = false)
    }

    @After
    fun close() = Device.closeScreens()

    private fun metroList(): SubWayMapsActivity {
        val countries = Device.open(SubWayMapsActivity::class.java)
        val list = countries.findViewById<RecyclerView>(R.id.rv_countries_list)
        val loading = countries.findViewById<View>(R.id.loading_view)
        // Both conditions must hold, because rows alone could be read while loading_view still
        // shows; a null adapter counts as zero rows.
        Device.waitFor { (list.adapter?.itemCount ?: 0) > 0 && loading.visibility == View.GONE }
        return countries
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Robolectric's nextStartedActivity hands over an intent the screen started, or null if
        // none; the !! on component fails when the intent names no class.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Device.open(type, intent)
    }

    @Test
    fun countriesThenMetrosThenTheMapImage() {
        // The expected data is fetched from the server and parsed into the app's SubwayMap model,
        // so the assertions follow whatever it serves rather than fixed names.
        val served = Gson().fromJson(URL(baseUrl + "Api/get_data_t").readText(), SubwayMap::class.java)
        val countries = metroList()
        val countryRows = countries.findViewById<RecyclerView>(R.id.rv_countries_list).rows(R.id.tv_name)
        // The rows must list the countries in the served order, not only the same set.
        assertEquals(served.metro_maps.map { it.country_name }, countryRows.map { it.text(R.id.tv_name) })

        // first throws if the served data has no Japan, which fails the test before any tap.
        val japan = served.metro_maps.first { it.country_name == "Japan" }
        countryRows.first { it.text(R.id.tv_name) == "Japan" }.performClick()
        val metros = next(countries, SubwayMapSubCategoriesActivity::class.java)
        assertEquals("Subway Maps Japan", metros.findViewById<TextView>(R.id.tv_title).text.toString())
        val metroRows = metros.findViewById<RecyclerView>(R.id.rv_maps_list).rows(R.id.subwayName)
        assertEquals(japan.metros.map { it.metro_name }, metroRows.map { it.text(R.id.subwayName) })

        // Index 1 rather than 0 checks that the tapped row's own map is passed on; this needs
        // Japan to have at least two metros.
        metroRows[1].performClick()
        val map = next(metros, MapViewActivity::class.java)
        // isFinishing also ends the wait, so a screen that closes itself fails at hasImage instead
        // of waiting out Device.waitFor.
        Device.waitFor { map.findViewById<View>(R.id.loading_view).visibility == View.GONE || map.isFinishing }
        val image = map.findViewById<SubsamplingScaleImageView>(R.id.mapView)
        assertTrue(image.hasImage())
        // sWidth and sHeight are the source image's size, so the whole 1024 by 768 image must have
        // loaded.
        assertEquals(1024, image.sWidth)
        assertEquals(768, image.sHeight)
        assertEquals(japan.metros[1].map, map.intent.getStringExtra("map_url"))
    }

    @Test
    fun offlineAMetroTapShowsTheNetworkDialogAndOpensNothing() {
        val countries = metroList()
        countries.findViewById<RecyclerView>(R.id.rv_countries_list).rows(R.id.tv_name)[0].performClick()
        val metros = next(countries, SubwayMapSubCategoriesActivity::class.java)
        // Going offline only after the metro list is filled leaves the list intact, so only the
        // tap meets the lost network.
        Device.offline()

        metros.findViewById<RecyclerView>(R.id.rv_maps_list).rows(R.id.subwayName)[0].performClick()
        assertNull(shadowOf(metros).nextStartedActivity)
        // The cast fails the test if the latest dialog is not an android.app.AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Network error", shadowOf(dialog).title.toString())
    }
}
