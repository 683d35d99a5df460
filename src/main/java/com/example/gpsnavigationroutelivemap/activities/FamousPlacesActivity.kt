/*
 * Shows a vertical list of famous places and opens a navigation screen for the tapped one,
 * sometimes routing through an ad screen first. onCreate sets the toolbar, requests a native ad
 * when online and not premium, and subscribes to a shared network-status LiveData; the list itself
 * is rebuilt on every onResume. Each network change is re-checked after a two-second delay and
 * either shows a reusable no-internet dialog or dismisses it. Tapping an item while offline shows
 * that dialog instead of navigating. Otherwise the tap goes either to BlankActivity with code 102
 * and the place, or straight to FamousPlacesNavigationActivity, updating the shared
 * InterstitialAdManager flags on the way.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.ItemsListener
import com.example.gpsnavigationroutelivemap.adapters.WorldTourPlacesAdapter
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BlankActivity
import com.example.gpsnavigationroutelivemap.ads.InterstitialAdManager
import com.example.gpsnavigationroutelivemap.ads.LanguageNativeHelper
import com.example.gpsnavigationroutelivemap.databinding.ActivityFamousPlacesBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.models.FamousPlacesDataClass
import com.example.gpsnavigationroutelivemap.utils.ConnectivityUtils
import com.example.gpsnavigationroutelivemap.utils.ListUtils
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.utils.network.NetworkStateManager

class FamousPlacesActivity : AppCompatActivity(), ItemsListener {
    private val binding by lazy {
        ActivityFamousPlacesBinding.inflate(layoutInflater)
    }
    /**
     * Kept after first creation so later offline events show the same dialog again rather than
     * building a new one.
     */
    private var internetDialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureLanguage(this)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        initViewsListeners()
        loadNativeAd()

        initializeNetworkReceiver()
    }

    /**
     * Because the list is rebuilt here, the adapter and its data are recreated each time the
     * screen returns to the foreground, not only on first launch.
     */
    override fun onResume() {
        super.onResume()
        setFamousPlaces()
    }

    private fun setFamousPlaces() {
        // The activity is passed as both context and ItemsListener, so item taps arrive in
        // itemsClick.
        val mFamousPlacesAdapter = WorldTourPlacesAdapter(this, this)
        binding.famousPlacesRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@FamousPlacesActivity, RecyclerView.VERTICAL, false)
            adapter = mFamousPlacesAdapter
        }
        mFamousPlacesAdapter.setData(ListUtils.getFamousPlacesList(this))
    }

    private fun initializeNetworkReceiver() {
        // Observing with this activity as lifecycle owner ties the subscription to its lifecycle,
        // so updates stop when it is destroyed without a manual removal.
        val networkStateManager = NetworkStateManager.getInstance()!!
        networkStateManager.getNetworkConnectivityStatus().observe(this,activeNetworkStateObserver)
    }

    // Cancel Dialogue Box
    private fun cancelInternetDialog() {
        internetDialog?.dismiss()
    }

    // Goto Next Screen
    private fun gotoNext(famousPlace: FamousPlacesDataClass) {
        // Static flag on InterstitialAdManager, so the value stays set after this activity
        // finishes.
        InterstitialAdManager.SHOW_INTERSTITIAL_AD = true
        val intent = Intent(this@FamousPlacesActivity, FamousPlacesNavigationActivity::class.java)
        // Passed under the "famousPlace" key, the same key used for the BlankActivity route in
        // itemsClick.
        intent.putExtra("famousPlace", famousPlace)
        startActivity(intent)
    }

    // Network Observer
    private val activeNetworkStateObserver = Observer<Boolean?> { aBoolean: Boolean? ->
        val isConnected = aBoolean!!
        // LiveData delivers on the main thread, so this posts to the main looper; the two-second
        // wait lets connectivity settle before it is re-checked directly.
        Handler(Looper.myLooper()!!).postDelayed({
            // Both the observed value and a fresh check must say connected. If either says offline
            // the dialog is shown, so an observed true that turns false two seconds later still
            // shows it.
            if (isConnected && isNetworkConnected(this)) {
                // Nothing to dismiss when the dialog was never created or is already hidden.
                if (internetDialog == null || !internetDialog!!.isShowing) {
                    return@postDelayed
                }
                cancelInternetDialog()
            } else {
                showConnectInternetDialog()
            }
        }, 2000)}

    // View with Listener
    private fun initViewsListeners() {
        binding.toolbar.tvTitle.text = getString(R.string.str_famous_places)
        binding.toolbar.arrowBack.setOnClickListener {
            finish()
        }
    }

    // Load Native Ad
    private fun loadNativeAd() {
        // A native ad is requested only when online, not premium, an ad unit id is set and the
        // famous-places flag is on; in every other case the ad container is hidden.
        val adUnitId = AdConstants.nativeAdId
        if (isNetworkConnected(this) && !isPremium(this)
        ) {
            if (adUnitId.isNotEmpty() && AdConstants.famousNativeAdEnabled) {
                binding.adText.visibility = View.VISIBLE
                LanguageNativeHelper(this).requestLanguageNearFam(
                    binding.cvAdContainer,
                    binding.loadingLayout,
                    adUnitId
                )
            } else {
                binding.cvAdContainer.visibility = View.GONE
            }
        } else {
            binding.cvAdContainer.visibility = View.GONE
        }
    }

    // Show No_Internet Dialogue box.
    private fun showConnectInternetDialog() {
        // Reuses an existing dialog while the activity is alive; this path shows it without
        // re-checking connectivity, unlike the creation path below.
        if (internetDialog != null && !isFinishing) {
            internetDialog!!.show()
            return
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.network_error))
        builder.setMessage(getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again))
        // Opens Wi-Fi settings only if the device is still offline when the button is pressed; any
        // exception while starting settings is printed, and the dialog is dismissed either way.
        builder.setPositiveButton(getString(R.string.setting)) { dialog: DialogInterface?, which: Int ->
            try {
                if (!ConnectivityUtils.isNetworkConnected(this)) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog!!.dismiss()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface?, i: Int ->
            dialog!!.dismiss()
        }
        // A new dialog is created and stored only when the activity is not finishing and the
        // device is offline at this moment.
        if (!isFinishing && !isNetworkConnected(this)) {
            internetDialog = builder.create()
            internetDialog!!.show()
        }
    }

    // Item Clicked and Open Interstitial
    override fun itemsClick(famousPlacesDataClass: FamousPlacesDataClass) {
        // Offline taps never navigate; the user gets the no-internet dialog instead.
        if (!isNetworkConnected(this)) {
            showConnectInternetDialog()
            return
        }
        if (isNetworkConnected(this) && !isPremium(this)) {
            // When both the ad flag and shouldInterAdShow are true, BlankActivity receives code
            // 102 plus the place. Otherwise shouldInterAdShow is set to true and the navigation
            // screen opens directly, so a later tap may take the ad route.
            if (AdConstants.famousPlacesInterstitialAdmobEnabled && InterstitialAdManager.shouldInterAdShow) {
                startActivity(Intent(this, BlankActivity::class.java)
                    .putExtra("activity", 102)
                    .putExtra("famousPlace", famousPlacesDataClass))
            } else {
                InterstitialAdManager.shouldInterAdShow = true
                gotoNext(famousPlacesDataClass)
            }
        } else {
            // Offline taps already returned above, so this branch is in effect the premium path,
            // which skips ads.
            InterstitialAdManager.shouldInterAdShow = true
            gotoNext(famousPlacesDataClass)
        }
    }
}
