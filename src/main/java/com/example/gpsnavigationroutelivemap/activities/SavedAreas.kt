/*
 * Shows saved area records in a vertical list and opens a detail screen for the one the user taps.
 * In `onCreate` the layout is inflated, the adapter is built, and then the view model's LiveData
 * is observed. Each emission replaces the adapter's entries and shows the empty-list label when
 * there are no records. A tap stores the chosen record in the companion's `savedArea` before
 * `AreaActivity` starts.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.ClickListener
import com.example.gpsnavigationroutelivemap.adapters.SavedAreaAdapter
import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity
import com.example.gpsnavigationroutelivemap.databinding.ActivitySavedAreasBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.viewModels.AreaCalculatorFactory
import com.example.gpsnavigationroutelivemap.viewModels.AreaCalculatorVM
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class SavedAreas : AppCompatActivity(), KodeinAware {

    override val kodein by closestKodein()
    /**
     * Resolved from the Kodein container returned by `closestKodein()`, and passed to
     * `ViewModelProvider` when the view model is created.
     */
    private val factory by instance<AreaCalculatorFactory>()

    private val binding by lazy {
        ActivitySavedAreasBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access, which happens in `fetchData`; the provider keeps the same view
     * model across configuration changes.
     */
    private val areaCalculatorVM by lazy {
        ViewModelProvider(this, factory).get(
            AreaCalculatorVM::class.java
        )
    }
    private lateinit var savedAreaAdapter: SavedAreaAdapter
    /**
     * Holds the most recent non-null list from the observer; each emission replaces it.
     */
    private var listData : List<DistanceEntity> = mutableListOf()
    private fun setUpUi() {

        savedAreaAdapter =SavedAreaAdapter(object: ClickListener {

            override fun onAreaClick(area: DistanceEntity) {
               // Set before `startActivity`, so the chosen record is already in the companion
               // field when the next screen opens.
               savedArea = area
                startActivity(Intent(this@SavedAreas, AreaActivity::class.java))
            }

        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SavedAreas, LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = savedAreaAdapter
        }

    }

    private fun fetchData(){
        // Observation is tied to this activity's lifecycle, so updates stop when it is destroyed.
        // A null emission is skipped, leaving the list and label unchanged.
        areaCalculatorVM.getLiveData.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                listData = it
                savedAreaAdapter.setEntries(it)
                if (it.isNotEmpty()){
                    binding.tvNoSavedArea.visibility = View.GONE
                }
                else{
                    binding.tvNoSavedArea.visibility = View.VISIBLE
                }

            }
        })
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        this.configureLanguage()
        setContentView(binding.root)

        binding.toolbar.tvTitle.text = getString(R.string.saved_area)
        // Must run before `fetchData`, because the observer calls the lateinit `savedAreaAdapter`.
        setUpUi()
        fetchData()
        binding.toolbar.arrowBack.setOnClickListener {
            finish()
        }

    }


    companion object {
        /**
         * Shared by all instances. It keeps the last tapped record and is never cleared here.
         */
        var savedArea: DistanceEntity? = null

    }
    var pos = 0



}
