package com.example.gpsnavigationroutelivemap.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.concurrent.thread

/** What the screens observing NetworkStateManager see as the device goes on and off line. */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitoringUtilTest {
    @Test
    fun observersSeeTheStateAtStartAndEachChange() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = cm.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(wifi, capabilities)

        val seen = mutableListOf<Boolean>()
        NetworkStateManager.instance.networkConnectivityStatus.observeForever { seen += it }
        val monitor = NetworkMonitoringUtil(app)
        monitor.checkNetworkState()
        monitor.registerNetworkCallbackEvents()

        // The system calls back on its own thread.
        val callbacks = shadowOf(cm).networkCallbacks
        thread { callbacks.forEach { it.onLost(wifi) } }.join()
        shadowOf(Looper.getMainLooper()).idle()
        thread { callbacks.forEach { it.onAvailable(wifi) } }.join()
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(cm).setActiveNetworkInfo(null)
        monitor.checkNetworkState()
        assertEquals(listOf(true, false, true, false), seen)
    }
}
