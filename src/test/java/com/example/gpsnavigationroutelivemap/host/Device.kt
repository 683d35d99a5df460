package com.example.gpsnavigationroutelivemap.host

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.billing_helper.BillingsHelper
import com.example.gpsnavigationroutelivemap.interfaces.OnRemoteConfigResponse
import com.example.gpsnavigationroutelivemap.stubserver.StubServer
import com.example.gpsnavigationroutelivemap.utils.Const
import com.example.gpsnavigationroutelivemap.utils.RemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What a device and its start give a screen in tests: network, a GPS fix, the remote config values. */
object Device {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * As in a new process: no billing helper or client yet, and the language picker's choice back
     * to English. Tests share one process, and a client kept from an earlier test would skip the
     * store's price and send purchases to a helper whose screen may have been collected.
     */
    fun newProcess() {
        // The language code and the picker's position are reset together.
        Const.mLanguage = "en"
        Const.languagePosition = 3
        // The singleton field is not public, so it is cleared through reflection. The next
        // getInstance builds a new helper.
        BillingsHelper::class.java.getDeclaredField("billingsHelper").apply { isAccessible = true }.set(null, null)
        BillingsHelper.billingClient = null
    }

    /**
     * Wi-Fi with a validated internet connection and the stand-in server up; remote config fetched
     * as the splash screen does (unless the test's start does that itself).
     */
    fun online(fetchConfig: Boolean = true): String {
        // The returned base URL lets tests read directly what the server serves.
        val baseUrl = StubServer.start()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Set on the current active network, which the app's connection checks read.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        // Without the fetch, the remote config values stay as they were.
        if (!fetchConfig) return baseUrl
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // runBlocking waits for the fetch. The idle then runs the callbacks it posted to the main
        // thread.
        runBlocking { RemoteConfig.fetchRemoteConfigs(activity, OnRemoteConfigResponse { }) }
        shadowOf(Looper.getMainLooper()).idle()
        return baseUrl
    }

    /** No active network: both of the app's connection checks say offline. */
    fun offline() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, both checks see no connection.
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    /** Location permission granted and GPS on. */
    fun gpsOn() {
        // Fine and coarse are both granted, for any check that reads either one.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    /**
     * Delivers one GPS fix at the point with 5 m accuracy, stamped with the current time so it
     * reads as fresh.
     */
    fun fix(latitude: Double, longitude: Double, speed: Float = 0f) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; this.speed = speed
            accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /**
     * Every screen opened through open(), in start order.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts a screen with the intent its caller gives it; closeScreens() ends it after the test. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    /**
     * Robolectric leaves a test's screens resumed, still observing process-wide state (the network
     * status LiveData) into the next tests: `@After fun close() = Device.closeScreens()`.
     */
    fun closeScreens() {
        // Screens close newest first, the reverse of the order they started.
        screens.asReversed().forEach { it.close() }
        screens.clear()
    }

    /** Runs the main looper, letting background work go on, until the check holds (10 s at most). */
    fun waitFor(check: () -> Boolean) {
        // The check runs before any idle, so one that already holds returns at once. Otherwise the
        // test fails with "timed out" after 10 s.
        val end = System.currentTimeMillis() + 10000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives background threads time between idles.
            Thread.sleep(10)
        }
    }

    /** Lays a list out tall enough to hold every row, so each has its view. */
    fun RecyclerView.layOut() {
        // 1080 × 100000 px, tall enough for every row in these lists.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 100000)
    }

    /** The rows a list shows once laid out, those holding the given view. */
    fun RecyclerView.rows(id: Int): List<View> {
        layOut()
        // Children without the given view are left out.
        return (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(id) != null }
    }

    /**
     * A missing id throws instead of giving empty text.
     */
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
}
