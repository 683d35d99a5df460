/*
 * Shows a vertical list of hourly weather entries taken from the launching intent. onCreate reads
 * the parcelable list extra under UtilsTypes().hourlyListKey and stores it. It then builds the
 * RecyclerView and hands that list to the adapter. The list must be set before
 * initializeRecyclerView runs, since that method reads the lateinit field.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.databinding.ActivityShowHourelyWeatherBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.utils.UtilsTypes
import com.example.gpsnavigationroutelivemap.weatherApp.adapters.HourelyAdapter
import com.example.gpsnavigationroutelivemap.weatherApp.models.Hourly

class ShowHourelyWeather : AppCompatActivity() {

    private lateinit var binding: ActivityShowHourelyWeatherBinding
    private lateinit var hourelyAdapter: HourelyAdapter
    /**
     * Set only in onCreate from the intent extra; reading it earlier throws.
     */
    private lateinit var hourlyList:List<Hourly>


    private fun initializeRecyclerView() {
        hourelyAdapter = HourelyAdapter()
        val layoutManager=
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager=layoutManager
        binding.recyclerView.itemAnimator= DefaultItemAnimator()
        binding.recyclerView.adapter=hourelyAdapter
        // Data comes only from the intent, so the list is filled once and never refreshed.
        hourelyAdapter.setEntries(hourlyList)

    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is inflated before super.onCreate and then handed to setContentView.
        binding = ActivityShowHourelyWeatherBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        /* Dark status bar icons on a light status bar */
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureLanguage(this)
        setContentView(binding.root)
        val extras=intent.getParcelableArrayListExtra<Hourly>(UtilsTypes().hourlyListKey)
        // If the extra is missing, the cast of null to List throws and the activity fails to
        // start.
        hourlyList= extras as List<Hourly>
        initializeRecyclerView()
        // Back arrow behaves like the system back action.
        binding.backImg.setOnClickListener { onBackPressed() }
    }
}
