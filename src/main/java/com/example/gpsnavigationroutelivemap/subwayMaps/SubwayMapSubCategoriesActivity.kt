/*
 * Shows the list of metro maps handed over in the launching intent, and opens a map viewer for a
 * tapped entry only while the device is online. The activity observes a shared connectivity
 * LiveData for its lifecycle and acts on each change two seconds later, showing or dismissing one
 * network-error dialog kept in internetDialog. Item taps check connectivity directly and show that
 * same dialog instead of navigating.
 */
package com.example.gpsnavigationroutelivemap.subwayMaps

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.MapsAdapter
import com.example.gpsnavigationroutelivemap.databinding.ActivitySubwayMapBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.utils.ConnectivityUtils
import com.example.gpsnavigationroutelivemap.utils.Const
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.network.NetworkStateManager

class SubwayMapSubCategoriesActivity : AppCompatActivity(), MapsAdapter.OnItemClickListener {
    private lateinit var binding: ActivitySubwayMapBinding
    private var metros: ArrayList<Metro>? = null
    private var internetDialog: AlertDialog? = null
    private val activeNetworkStateObserver = Observer<Boolean> { isActive ->
        handleNetworkState(isActive)
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivitySubwayMapBinding.inflate(layoutInflater)
        configureLanguage(this)
        setContentView(binding.root)
        initializeNetworkReceiver()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The "metros" extra may be absent, leaving metros null, which the branch below handles
        // the same as an empty list.
        metros = intent.getParcelableArrayListExtra("metros")
        binding.rvMapsList.layoutManager = LinearLayoutManager(this)
        // When there is no data, no adapter is set, so the list stays empty, a toast is the only
        // feedback and the toolbar title keeps its layout text.
        if (metros.isNullOrEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.no_data_found),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The not-null assertion holds because the branch above already excluded null.
            val adapter = MapsAdapter(this, metros!!)
            binding.rvMapsList.adapter = adapter
            binding.toolbar.tvTitle.text = getString(R.string.str_sunway_maps) + " " + Const.whichCountry
        }
        // The loading view is hidden whether or not data was found.
        changeUI()
        binding.toolbar.arrowBack.setOnClickListener {
            finish()
        }
    }
    private fun initializeNetworkReceiver() {
        // The not-null assertion throws if the manager instance has not been created yet; with
        // this activity as owner, updates stop once it is destroyed.
        NetworkStateManager.instance!!.networkConnectivityStatus.observe(
            this,
            activeNetworkStateObserver
        )
    }
    /**
     * Handle network state changes.
     */
    private fun handleNetworkState(isActive: Boolean) {
        // Each change is handled 2000 ms later; myLooper() is non-null here because LiveData
        // delivers to observers on the main thread.
        Handler(Looper.myLooper()!!).postDelayed({
            updateInternetDialog(isActive, this)
        }, 2000)
    }

    /**
     * Update the internet dialog based on the network status.
     */
    private fun updateInternetDialog(isActive: Boolean, activity: SubwayMapSubCategoriesActivity) {
        // The dialog is shown if either the observed value or a direct check says offline, and
        // dismissed only when both report online.
        if (!isActive || !isNetworkConnected(activity)) {
            showConnectInternetDialog()
        } else {
            if (internetDialog != null) {
                if (internetDialog!!.isShowing) {
                    cancelInternetDialog()
                }
            }
        }
    }


    private fun cancelInternetDialog() {
        internetDialog?.dismiss()
    }
    private fun changeUI() {
        binding.loadingView.visibility = View.GONE
        binding.rvMapsList.visibility = View.VISIBLE
    }

    private fun showConnectInternetDialog() {
        // Reuse the dialog if it was already created
        if (internetDialog != null && !isFinishing) {
            // Dialog is already created, just show it
            internetDialog?.show()
            return // Exit the function after showing the dialog
        }
        // Initialize the AlertDialog
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.network_error))
        builder.setMessage(getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again))
        // Set the positive button with a click listener that opens the Wi-Fi settings
        builder.setPositiveButton(getString(R.string.setting)) { dialog, _ ->
            try {
                // Connectivity is checked again when the button is pressed, so settings open only
                // if the device is still offline; any exception is logged and the dialog is still
                // dismissed.
                if (!ConnectivityUtils.isNetworkConnected(this)) {
                    startActivity(Intent("android.settings.WIFI_SETTINGS"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        // If the device is online by now, nothing is created and internetDialog stays null, so the
        // next call builds the dialog again.
        if (!isFinishing && !isNetworkConnected(this)) {
            internetDialog = builder.create()
            internetDialog?.show()
        }
    }

    private fun startMetroMapViewActivity(href: String) {
        val intent = Intent(this, MapViewActivity::class.java)
        intent.putExtra("map_url", href)
        startActivity(intent)
    }
    /**
     * The string from the adapter is forwarded unchanged as the "map_url" extra.
     */
    override fun onItemClicked(map: String) {
        if (!isNetworkConnected(this)) {
            showConnectInternetDialog()
            return
        } else {
            startMetroMapViewActivity(map)
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow triggers back navigation, and the superclass result is returned in
            // every case.
            android.R.id.home ->
                super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
