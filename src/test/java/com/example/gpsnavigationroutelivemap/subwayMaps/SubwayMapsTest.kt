package com.example.gpsnavigationroutelivemap.subwayMaps

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.activities.SubWayMapsActivity
import com.example.gpsnavigationroutelivemap.stubserver.StubServer
import com.google.gson.Gson
import com.example.gpsnavigationroutelivemap.host.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URL

/** Subway maps as the host starts them: countries from the server, a country's metros, a metro's map. */
@RunWith(RobolectricTestRunner::class)
class SubwayMapsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var baseUrl: String

    @Before
    fun online() {
        baseUrl = StubServer.start()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    @After
    fun close() = Device.closeScreens()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.rows(textId: Int): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 100000)
        return (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(textId) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun metroList(): SubWayMapsActivity {
        val countries = Device.open(SubWayMapsActivity::class.java)
        val list = countries.findViewById<RecyclerView>(R.id.rv_countries_list)
        val loading = countries.findViewById<View>(R.id.loading_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && loading.visibility == View.GONE }
        return countries
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Device.open(type, intent)
    }

    @Test
    fun countriesThenMetrosThenTheMapImage() {
        val served = Gson().fromJson(URL(baseUrl + "Api/get_data_t").readText(), SubwayMap::class.java)
        val countries = metroList()
        val countryRows = countries.findViewById<RecyclerView>(R.id.rv_countries_list).rows(R.id.tv_name)
        assertEquals(served.metro_maps.map { it.country_name }, countryRows.map { it.text(R.id.tv_name) })

        val japan = served.metro_maps.first { it.country_name == "Japan" }
        countryRows.first { it.text(R.id.tv_name) == "Japan" }.performClick()
        val metros = next(countries, SubwayMapSubCategoriesActivity::class.java)
        assertEquals("Subway Maps Japan", metros.findViewById<TextView>(R.id.tv_title).text.toString())
        val metroRows = metros.findViewById<RecyclerView>(R.id.rv_maps_list).rows(R.id.subwayName)
        assertEquals(japan.metros.map { it.metro_name }, metroRows.map { it.text(R.id.subwayName) })

        metroRows[1].performClick()
        val map = next(metros, MapViewActivity::class.java)
        waitFor { map.findViewById<View>(R.id.loading_view).visibility == View.GONE || map.isFinishing }
        val image = map.findViewById<SubsamplingScaleImageView>(R.id.mapView)
        assertTrue(image.hasImage())
        assertEquals(1024, image.sWidth)
        assertEquals(768, image.sHeight)
        assertEquals(japan.metros[1].map, map.intent.getStringExtra("map_url"))
    }

    @Test
    fun offlineAMetroTapShowsTheNetworkDialogAndOpensNothing() {
        val countries = metroList()
        countries.findViewById<RecyclerView>(R.id.rv_countries_list).rows(R.id.tv_name)[0].performClick()
        val metros = next(countries, SubwayMapSubCategoriesActivity::class.java)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)

        metros.findViewById<RecyclerView>(R.id.rv_maps_list).rows(R.id.subwayName)[0].performClick()
        assertNull(shadowOf(metros).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Network error", shadowOf(dialog).title.toString())
    }
}
