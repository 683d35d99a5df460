/*
 * Tests the trip plan list screen and its editor against the database the app builds. @Before
 * empties the trip plan table so each test starts with no rows. save() opens EditNoteActivity with
 * the very intent the list started, types into it, presses save, and waits until the editor
 * finishes. The list then updates from the database on its own, which the test polls with
 * Device.waitFor. A separate test checks that a plan with no title is refused and the editor stays
 * open.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.database.DistanceDaoDB
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** Home tile 17: trip plan notes are added, edited and deleted from their list screen. */
@RunWith(RobolectricTestRunner::class)
class TripPlanNotesActivityTest {

    /** The database is one instance per process; each test starts with no plans. */
    @Before
    fun noPlans() {
        // Room rejects queries on the main thread, so the clear runs on a new thread and join()
        // blocks until it is done.
        thread { DistanceDaoDB(RuntimeEnvironment.getApplication()).tripPlanDao().clearTripPlanData() }.join()
    }

    /** The rows on screen, each as its title and details. */
    private fun rows(list: Activity): List<Pair<String, String>> =
        list.findViewById<RecyclerView>(R.id.tripPlanRecyclerview).rows(R.id.tv_plan_title)
            .map { it.text(R.id.tv_plan_title) to it.text(R.id.tv_plan_details) }

    /** Types into the editor the list opened and saves; the editor closes once Room has it. */
    private fun save(opened: Intent, title: String?, details: String) {
        // The editor is built from the intent the list sent, so extras such as is_edit reach it as
        // they would on a device.
        val editor = Robolectric.buildActivity(EditNoteActivity::class.java, opened).setup().get()
        // A null title leaves whatever title the editor filled in from the intent.
        title?.let { editor.findViewById<EditText>(R.id.tripTitle).setText(it) }
        editor.findViewById<EditText>(R.id.tripDetail).setText(details)
        editor.findViewById<View>(R.id.btn_save).performClick()
        // Saving finishes the editor only after the write, so polling isFinishing waits for Room.
        Device.waitFor { editor.isFinishing }
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPlanIsAddedEditedInPlaceAndDeleted() {
        val list = Robolectric.buildActivity(TripPlanNotesActivity::class.java).setup().get()
        // This is the list's empty-state label, whose visibility follows the row count.
        val empty = list.findViewById<TextView>(R.id.tv_no_trip_plan)

        list.findViewById<View>(R.id.btn_add).performClick()
        val add = shadowOf(list).nextStartedActivity
        assertEquals(EditNoteActivity::class.java.name, add.component!!.className)
        save(add, "Hunza", "Pack warm clothes")
        // The list sees the new row only after the database notifies it, so the test polls until
        // the row appears.
        Device.waitFor { rows(list).size == 1 }
        assertEquals(listOf("Hunza" to "Pack warm clothes"), rows(list))
        assertEquals(View.GONE, empty.visibility)

        // getChildAt(0) exists because rows() above laid the list out.
        list.findViewById<RecyclerView>(R.id.tripPlanRecyclerview).getChildAt(0)
            .findViewById<View>(R.id.note_card).performClick()
        val edit = shadowOf(list).nextStartedActivity
        // The card click opens the editor in edit mode for that plan.
        assertTrue(edit.getBooleanExtra("is_edit", false))
        // The editor opens on the plan's own title; only the details change.
        save(edit, null, "Pack boots")
        // The edit replaces the one row rather than adding a second, so the list stays at one
        // entry.
        Device.waitFor { rows(list) == listOf("Hunza" to "Pack boots") }

        list.findViewById<RecyclerView>(R.id.tripPlanRecyclerview).getChildAt(0)
            .findViewById<View>(R.id.tripPlanDeletion).performClick()
        // Deleting the only row brings the empty label back.
        Device.waitFor { empty.visibility == View.VISIBLE && rows(list).isEmpty() }
    }

    @Test
    fun aPlanWithAnEmptyTitleIsRefused() {
        // Built with no intent, the editor is in add mode with an empty title field.
        val editor = Robolectric.buildActivity(EditNoteActivity::class.java).setup().get()
        editor.findViewById<EditText>(R.id.tripDetail).setText("Book hotel")
        editor.findViewById<View>(R.id.btn_save).performClick()
        // Idling the main looper runs the work the click posted, so the toast has been shown
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(editor.getString(R.string.str_title_error_msg), ShadowToast.getTextOfLatestToast())
        // A refused save keeps the editor open.
        assertFalse(editor.isFinishing)
    }
}
