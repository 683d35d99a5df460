package com.example.gpsnavigationroutelivemap.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** What the screens observing NetworkStateManager see as the device goes on and off line. */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitoringUtilTest {
    @Test
    fun observersSeeTheStateAtStartAndEachChange() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = cm.activeNetwork!!

        // MyApplication checked the network at its start and registered for the changes.
        val seen = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner. LiveData hands over the current value at once,
        // which is the leading true.
        NetworkStateManager.instance.networkConnectivityStatus.observeForever { seen += it }

        // The system calls back on its own thread.
        val callbacks = shadowOf(cm).networkCallbacks
        thread { callbacks.forEach { it.onLost(wifi) } }.join()
        // Observers see a change only after the main looper runs, so each idle comes before the
        // next callback.
        shadowOf(Looper.getMainLooper()).idle()
        thread { callbacks.forEach { it.onAvailable(wifi) } }.join()
        shadowOf(Looper.getMainLooper()).idle()

        // With no active network, a direct check adds the final false without any callback.
        shadowOf(cm).setActiveNetworkInfo(null)
        NetworkMonitoringUtil(app).checkNetworkState()
        assertEquals(listOf(true, false, true, false), seen)
    }
}
