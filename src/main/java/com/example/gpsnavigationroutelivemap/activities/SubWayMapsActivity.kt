/*
 * Shows a two-column grid of subway-map countries loaded through MainViewModel and opens a
 * sub-category screen for the chosen country. onCreate applies the language, inflates the layout,
 * sets up the toolbar and then calls getSubwayCountry, which starts the fetch and observes the
 * list, error and loading streams. The list observer stores the result in subwayMaps and binds it
 * to the grid. Clicks come back through onItemClicked, which acts only after that result has
 * arrived.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.CountriesAdapter
import com.example.gpsnavigationroutelivemap.databinding.ActivitySubWayMapsBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.subwayMaps.Metro
import com.example.gpsnavigationroutelivemap.subwayMaps.SubwayMap
import com.example.gpsnavigationroutelivemap.subwayMaps.SubwayMapSubCategoriesActivity
import com.example.gpsnavigationroutelivemap.utils.Const
import com.example.gpsnavigationroutelivemap.viewModels.MainViewModel

class SubWayMapsActivity : AppCompatActivity(), CountriesAdapter.OnItemClickListener {
    private val TAG = SubWayMapsActivity::class.java.name
    /**
     * Lazy, so the layout is first inflated at setContentView, after configureLanguage has run.
     */
    private val binding by lazy {
        ActivitySubWayMapsBinding.inflate(layoutInflater)
    }
    private lateinit var viewModel: MainViewModel
    private var subwayMaps: SubwayMap? = null

    /************
     * OnCreate
     ***********/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureLanguage(this)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding.toolbar.tvTitle.text = getString(R.string.str_sunway_maps)
        // Must be assigned before getSubwayCountry, which reads this lateinit field.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        getSubwayCountry()
        binding.toolbar.arrowBack.setOnClickListener {
            finish()
        }
    }

    /*********************
     * GET SUBWAY COUNTRY
     *********************/
    @SuppressLint("LogNotTimber")
    private fun getSubwayCountry() {
        viewModel.getSubWayMaps()
        // Each emission is kept for click handling and rebuilds the grid.
        viewModel.getSubwayMapsList().observe(this) {
            Log.d(TAG, "Response: $it")
            subwayMaps = it
            setupCountriesGrid(it)
        }
        // The toast shows a fixed string; the received message is only logged.
        viewModel.errorMessage.observe(this) {
            Log.d(TAG, "error message: ${viewModel.errorMessage.value}")
            Toast.makeText(this@SubWayMapsActivity,
                getString(R.string.subway_error_message_), Toast.LENGTH_LONG).show()
        }
        // Only a false value acts; true changes nothing, so the list is never hidden again here.
        viewModel.loadingSubwayMap.observe(this) { loading ->
            if (!loading) {
                binding.loadingView.visibility = View.GONE
                binding.rvCountriesList.visibility = View.VISIBLE
                // Hide loading view and show actual content
            }
        }
    }

    /*********************
     * SETUP COUNTRY GRID
     *********************/
    private fun setupCountriesGrid(it: SubwayMap?) {
        // A new layout manager and adapter are created on every list emission, replacing the
        // previous ones.
        val layoutManager = GridLayoutManager(this@SubWayMapsActivity, 2)
        binding.rvCountriesList.layoutManager = layoutManager
        val adapter = CountriesAdapter(this@SubWayMapsActivity, it!!.metro_maps)
        binding.rvCountriesList.adapter = adapter
    }

    /**********************
     * ITEM CLICK LISTENER
     **********************/
    override fun onItemClicked(country: String, metros: ArrayList<Metro>) {
        // Clicks before the first list arrives are ignored.
        if (subwayMaps != null) {
            // Written to shared Const state before the next screen starts, so it holds the current
            // selection.
            Const.whichCountry = country
            // putParcelableArrayListExtra requires Metro to be Parcelable; the key "metros" must
            // match what the receiving activity reads.
            startActivity(Intent(this@SubWayMapsActivity, SubwayMapSubCategoriesActivity::class.java)
                .putParcelableArrayListExtra("metros", metros))
        }
    }

    /************************
     * OPTION ITEM SELECTED
     ***********************/
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar home button is treated as back, and the super result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
