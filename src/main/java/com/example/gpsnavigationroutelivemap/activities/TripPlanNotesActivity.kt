/*
 * Keeps a list of trip plan notes in step with the database. onCreate wires the toolbar and builds
 * the adapter with its delete and click callbacks. It then starts observing the view model's
 * LiveData, and every emission replaces the adapter's data and toggles the empty message. Deletion
 * goes through the view model, and its boolean result decides whether a toast shows.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.TripPlanAdapter
import com.example.gpsnavigationroutelivemap.callbacks.TripPlanCallbacks
import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass
import com.example.gpsnavigationroutelivemap.databinding.ActivityTripPlanNotesBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.viewModels.TripPlanViewModel

/**
 * Lists the saved trip plan notes; the add button and a tapped note open EditNoteActivity, the
 * first to add a note and the second, with the "trip_plan" and "is_edit" extras, to edit it.
 */
class TripPlanNotesActivity : AppCompatActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityTripPlanNotesBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so the same view model and its LiveData are returned after a
     * configuration change.
     */
    private val tripPlanViewModel by lazy {
        ViewModelProvider(this)[TripPlanViewModel::class.java]
    }
    /**
     * Assigned in setUpUi and read by fetchData's observer, so setUpUi must run first or the
     * lateinit access throws.
     */
    private lateinit var tripPlanAdapter: TripPlanAdapter

    private fun setUpUi() {
        tripPlanAdapter = TripPlanAdapter(this, object : TripPlanCallbacks {

            override fun onPlanDelete(tripPlan: TripPlanDataClass) {
                tripPlanViewModel.deleteTripPlan(tripPlan) {
                    // A false result leaves the list as it is and shows nothing.
                    if (it) {
                        Toast.makeText(this@TripPlanNotesActivity, getString(R.string.deleted), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onPlanClick(tripPlan: TripPlanDataClass) {
                val intent = Intent(this@TripPlanNotesActivity, EditNoteActivity::class.java)
                intent.putExtra("trip_plan", tripPlan)
                intent.putExtra("is_edit", true)
                startActivity(intent)
            }

        })
        binding.tripPlanRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@TripPlanNotesActivity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = tripPlanAdapter
        }
    }

    private fun fetchData() {
        // Every change to the table comes back here, so an added, edited or deleted note shows
        // when this screen is on top again.
        tripPlanViewModel.getTripPlanData().observe(this) {
            tripPlanAdapter.setData(it)
            // A null or empty list shows the no-notes text; any note hides it.
            binding.tvNoTripPlan.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assignment replaces all system UI flags with the light status bar flag alone.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        this.configureLanguage()
        setContentView(binding.root)

        binding.toolbar.tvTitle.text = getString(R.string.str_trip_plan_notes)
        setUpUi()
        fetchData()
        binding.btnAdd.setOnClickListener {
            startActivity(Intent(this, EditNoteActivity::class.java))
        }
        binding.toolbar.arrowBack.setOnClickListener {
            finish()
        }
    }
}
