/*
 * Drives the app from its launcher intent to the home grid with Launcher.toHome. That call opens
 * each screen the app starts, hands it to the callback, then acts on it as a user would. The first
 * test runs two starts in one process. On the first start the language and permission screens
 * appear. On the second start the permission screen is skipped and the intro shows one page, so
 * what the first start stored shapes the second. The second test picks Spanish and checks the
 * texts of later screens. @After closes every opened screen so none keeps observing shared state
 * in later tests.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.billing_helper.PremiumActivity
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Launcher
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The start from the manifest's launcher, as a device runs it. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = Device.closeScreens()

    @Test
    fun firstStartGoesThroughLanguageAndPermissionsALaterOneThroughTheOnePageIntro() {
        // The splash screen in this chain fetches the remote config itself, so Device only brings
        // the network and server up.
        Device.online(fetchConfig = false)
        val first = mutableListOf<Activity>()
        var letsGoBeforeTheAnswer: Boolean? = null
        val home = Launcher.toHome {
            first += it
            // toHome calls the callback before it acts on the screen, so this reads the button's
            // visibility before Allow is clicked and answered.
            if (it is PermissionScreen) letsGoBeforeTheAnswer = it.findViewById<View>(R.id.btn_lets_go).isShown
        }
        assertEquals(listOf("SplashScreenNew", "LanguageActivity", "PermissionScreen", "MainActivity"),
            first.map { it.javaClass.simpleName })
        // "Let's go!" shows only once the permissions were answered, and granted ones read granted.
        assertEquals(false, letsGoBeforeTheAnswer)
        // Index 2 is the PermissionScreen, by the order asserted above.
        assertEquals(listOf("Granted", "Granted"),
            listOf(R.id.tv_location_permission_status, R.id.tv_notification_permission_status).map { first[2].text(it) })
        // The home grid holds the same 18 tiles that HomeScreenAdapterTest counts.
        assertEquals(18, home.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // Not premium: the first home visit opens the premium screen, with the store's price.
        val premium = Launcher.start(shadowOf(app).nextStartedActivity)
        // The premium screen is the activity MainActivity started after toHome returned. It is
        // opened from that intent rather than reached through toHome.
        assertTrue(premium is PremiumActivity)
        // The price comes from the billing client asynchronously, so the test polls until it
        // appears.
        Device.waitFor { premium.text(R.id.tvPrice) == "$4.99" }

        val later = mutableListOf<Activity>()
        Launcher.toHome { later += it }
        // This is the second start in the same process: PermissionScreen is absent because the
        // first start already answered it.
        assertEquals(listOf("SplashScreenNew", "LanguageActivity", "MainActivity"), later.map { it.javaClass.simpleName })
        // On this later start LanguageActivity hides its language list and goes straight to a
        // one-page intro.
        assertEquals(View.GONE, later[1].findViewById<View>(R.id.layoutLanguage).visibility)
        assertEquals(1, later[1].findViewById<ViewPager2>(R.id.mypager).adapter!!.itemCount)
    }

    @Test
    fun aLanguagePickedOnTheFirstStartShowsItsTextsOnTheScreensAfter() {
        Device.online(fetchConfig = false)
        val first = mutableListOf<Activity>()
        // The default locale is saved because picking a language may change it process-wide. The
        // finally block puts it back for other tests.
        val locale = Locale.getDefault()
        try {
            val home = Launcher.toHome {
                first += it
                // The click happens in the callback, before act() presses Continue, so the Spanish
                // choice is what the chain carries forward.
                if (it is LanguageActivity) it.findViewById<RecyclerView>(R.id.rvLanguage).rows(R.id.languageName)
                    .single { row -> row.text(R.id.languageName) == "Spanish" }.performClick()
            }
            // Index 2 is PermissionScreen, whose Allow button now reads in Spanish.
            assertEquals("Permitir", first[2].text(R.id.btn_allow))
            val texts = Launcher.texts(home)
            // texts lists only visible, non-blank TextViews. The list's toString is the failure
            // message, so a miss shows every text on the home screen.
            assertTrue(texts.toString(), "Buscador de rutas" in texts)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
