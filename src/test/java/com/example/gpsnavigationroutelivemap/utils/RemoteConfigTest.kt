/*
 * Runs the remote config fetch once on a bare Robolectric activity, then checks that it called
 * back once with true and wrote the ad units, interval, flags and Mapbox token into AdConstants.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.app.Activity
import android.os.Looper
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.interfaces.OnRemoteConfigResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash screen's remote config fetch, which sets the ad units and flags before any ad loads. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun fetchFillsAdConstantsThenCallsBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        // Both fields are reset first, so the final asserts show that the fetch wrote them rather
        // than an earlier test.
        AdConstants.updatedVersionCode = ""
        AdConstants.appOpenAdEnabled = false

        runBlocking { RemoteConfig.fetchRemoteConfigs(activity, OnRemoteConfigResponse { answers += it }) }
        // Idling the main looper runs whatever the fetch posted there, so answers is complete
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one answer, true, passes; no callback or a repeated one fails.
        assertEquals(listOf(true), answers)
        assertTrue(RemoteConfig.isRemoteFetched)
        assertEquals("ca-app-pub-3940256099942544/9214589741", AdConstants.bannerAdId)
        assertEquals(20L, AdConstants.interstitialInterval)
        assertEquals("117", AdConstants.updatedVersionCode)
        assertTrue(AdConstants.is_language_screen_enable && AdConstants.appOpenAdEnabled)
        assertTrue(AdConstants.mapboxAccessToken.startsWith("pk."))
    }
}
