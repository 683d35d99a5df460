package com.example.gpsnavigationroutelivemap.host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.activities.LanguageActivity
import com.example.gpsnavigationroutelivemap.activities.MainActivity
import com.example.gpsnavigationroutelivemap.activities.PermissionScreen
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host's start: the manifest's launcher, then each screen the app opens, as a user goes on. */
object Launcher {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Lets time pass on the main looper as on a device, background work going on beside it. */
    fun pass(millis: Long) {
        // Moves in 50 ms steps and drops any remainder: pass(120) moves time 100 ms.
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short sleep lets background threads run between steps.
            Thread.sleep(2)
        }
    }

    /** The texts a user sees on the screen, in view order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            // A hidden view hides its whole subtree.
            if (!view.isShown) return
            // Texts are trimmed; blank ones are skipped.
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun launch(): Activity {
        // Every launch starts in English with no billing helper.
        Device.newProcess()
        // Fails the test if the manifest declares no launcher screen.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        // Needs an explicit component; an intent without one fails here.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Device.open(type, intent)
    }

    /** The next screen the app opens, within the given time. */
    fun next(within: Long = 30000): Activity {
        var intent: Intent? = null
        var waited = 0L
        // Polls in 100 ms steps, 30 s by default.
        while (intent == null && waited < within) {
            pass(100); waited += 100
            intent = shadowOf(app).nextStartedActivity
        }
        assertNotNull("no screen opened", intent)
        return start(intent!!)
    }

    /** What a user does on each screen of the first start: a language, the pages, the permissions. */
    fun act(activity: Activity) {
        when (activity) {
            is LanguageActivity -> {
                // Continue is pressed only when shown; a later start hides the picker.
                if (activity.findViewById<View>(R.id.btnContinue).isShown) activity.findViewById<View>(R.id.btnContinue).performClick()
                pass(300)
                activity.findViewById<View>(R.id.goNextIntro).performClick()
                pass(300)
                // The intro may already have finished after one page, so the second press is made
                // only if it is still open.
                if (!activity.isFinishing) activity.findViewById<View>(R.id.goNextIntro).performClick()
            }
            is PermissionScreen -> {
                activity.findViewById<View>(R.id.btn_allow).performClick()
                val request = shadowOf(activity).lastRequestedPermission
                // Granted in the app first so later checks read granted. The callback is then
                // called as the system would call it.
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                // "Let's go!" shows only after the answer.
                pass(300)
                activity.findViewById<View>(R.id.btn_lets_go).performClick()
            }
        }
    }

    /** From the launcher to the home grid, handing each screen reached to [seen]. */
    fun toHome(seen: (Activity) -> Unit = {}): MainActivity {
        var activity = launch()
        // Each screen is handed to seen() before act() changes it.
        while (activity !is MainActivity) {
            pass(300)
            seen(activity)
            act(activity)
            activity = next()
        }
        // The home screen is handed over as well.
        seen(activity)
        return activity
    }
}
