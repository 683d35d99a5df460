/*
 * Checks that ConsentManager.gatherConsent calls its listener exactly once with a null FormError
 * for a plain activity.
 */
package com.example.gpsnavigationroutelivemap.ads

import android.app.Activity
import android.os.Looper
import com.google.android.ump.FormError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash screen asks for ad consent before it requests its interstitial. */
@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    @Test
    fun gatheringConsentCallsTheListenerOnceWithNoError() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val errors = mutableListOf<FormError?>()

        ConsentManager(activity).gatherConsent { errors += it }
        // Idling the main looper runs any posted callback before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // A list of one null proves a single call with no error. A second call or a non-null error
        // would fail this.
        assertEquals(listOf<FormError?>(null), errors)
    }
}
