/*
 * Lets the user create a new trip plan note or edit an existing one, depending on extras in the
 * launching intent. onCreate reads the "trip_plan" parcelable and the "is_edit" flag, picks the
 * toolbar title, prefills both text fields from the passed plan, and wires the keyboard and button
 * listeners. On save, both fields must be non-empty. A new TripPlanDataClass is then built with
 * the current date and time and handed to the view model, as an insert or, in edit mode, as an
 * update under the original uid. The screen finishes from the view model's completion callback.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass
import com.example.gpsnavigationroutelivemap.databinding.ActivityEditNoteBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.showToastMessage
import com.example.gpsnavigationroutelivemap.utils.UtilsMethods
import com.example.gpsnavigationroutelivemap.viewModels.TripPlanViewModel

class EditNoteActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which happens in setContentView below, so every later binding
     * reference reuses the same view hierarchy.
     */
    private val binding: ActivityEditNoteBinding by lazy {
        ActivityEditNoteBinding.inflate(layoutInflater)
    }
    /**
     * Chooses between insert and update in saveTripPlan; stays false when the intent has no extras
     * or no "is_edit" key.
     */
    private var isEdit = false
    /**
     * Plan being edited; its uid is reused on update so the view model targets that record instead
     * of creating a new one.
     */
    private var tripPlan: TripPlanDataClass? = null
    private lateinit var tripPlanViewModel: TripPlanViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView and before the getString calls below.
        configureLanguage(this)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val args = intent.extras
        if (args != null) {
            tripPlan = args.getParcelable("trip_plan")
            isEdit = args.getBoolean("is_edit", false)
        }

        binding.toolbar.tvTitle.text =
            getString(if (isEdit) R.string.edit_trip_plan_note else R.string.add_trip_plan_note)
        tripPlanViewModel = ViewModelProvider(this)[TripPlanViewModel::class.java]
        // Pressing Done only hides the keyboard; returning true consumes that action, while any
        // other action returns false and falls through to default handling.
        binding.tripDetail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                UtilsMethods.hideKeyboard(this@EditNoteActivity)
                true
            } else {
                false
            }
        }

        // Same Done handling as the detail field.
        binding.tripTitle.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                UtilsMethods.hideKeyboard(this@EditNoteActivity)
                true
            } else {
                false
            }
        }
        binding.btnSave.setOnClickListener {
            saveTripPlan()
        }

        binding.toolbar.arrowBack.setOnClickListener {
            finish()
        }

        // When a plan was passed, its title and detail are shown and the cursor is placed at the
        // end of the title, so typing appends to it.
        tripPlan?.let {
            binding.tripTitle.setText(it.tripPlanTitle)
            binding.tripDetail.setText(it.tripPlanDetail)
            binding.tripTitle.setSelection(binding.tripTitle.text.length)
        }
    }

    /**
     * Checks the title first, then the detail, and shows only the first failing field's message;
     * for example, an empty title with an empty detail shows only the title error.
     */
    private fun saveTripPlan() {
        var mMessage = ""
        if (binding.tripTitle.text.isNotEmpty()) {
            if (binding.tripDetail.text.isNotEmpty()) {
                if (!isEdit) {
                    // New record: no uid is passed, so the data class default applies; date and
                    // time are stamped at save time.
                    val tpdc = TripPlanDataClass(
                        tripPlanTitle = binding.tripTitle.text.toString(),
                        tripPlanDetail = binding.tripDetail.text.toString(),
                        dateTime = UtilsMethods.getDate(),
                        time = UtilsMethods.getTime()
                    )
                    // Toast and finish run in the callback, so the screen stays open until the
                    // view model reports the insert done.
                    tripPlanViewModel.insertTripPlane(tpdc) {
                        showToastMessage(this, getString(R.string.str_Saved_Successfully))
                        finish()
                    }
                } else {
                    // tripPlan must be non-null whenever is_edit is true; its uid ties the update
                    // to the existing record, while date and time are refreshed to now.
                    val tpdc = TripPlanDataClass(
                        uid = tripPlan!!.uid,
                        tripPlanTitle = binding.tripTitle.text.toString(),
                        tripPlanDetail = binding.tripDetail.text.toString(),
                        dateTime = UtilsMethods.getDate(),
                        time = UtilsMethods.getTime()
                    )
                    tripPlanViewModel.updateTripPlane(tpdc) {
                        showToastMessage(this, getString(R.string.str_Saved_Successfully))
                        finish()
                    }
                }
            } else {
                mMessage = getString(R.string.str_detalil_error_msg)
                showToastMessage(this, mMessage)
            }
        } else {
            mMessage = getString(R.string.str_title_error_msg)
            showToastMessage(this, mMessage)
        }
    }
}
