/*
 * Lists the user's saved parking spots and acts on the list's callbacks: it deletes a spot after a
 * confirmation dialog, shares it as text, or routes to it. The list comes from the observed
 * readAllParking of ParkingViewModel and is pushed into ParkingAdapter. To navigate, it asks the
 * Mapbox directions service for a route from the origin in the launching intent to the chosen
 * spot, then passes the route to Mapbox's navigation launcher. isActive is set in onCreate and
 * cleared in onDestroy, so a late network response can neither toast nor launch navigation. The
 * shared progressDialog is dismissed on every response path and on failure.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.ParkingAdapter
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.callbacks.SavedParkingCallBacks
import com.example.gpsnavigationroutelivemap.database.parking.Parking
import com.example.gpsnavigationroutelivemap.database.parking.ParkingViewModel
import com.example.gpsnavigationroutelivemap.databinding.ActivitySavedParkingBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.utils.CustomProgressDialog
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SavedParkingActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySavedParkingBinding by lazy{
        ActivitySavedParkingBinding.inflate(layoutInflater)
    }
    private lateinit var viewModel: ParkingViewModel
    private lateinit var adapter : ParkingAdapter
    private var origin: Point? = null
    var currentRoute: DirectionsRoute? = null
    /**
     * Guards the asynchronous route callback and showToast against running UI work after
     * onDestroy.
     */
    var isActive : Boolean = false
    var oneTime = true
    private var progressDialog : CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureLanguage(this)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        isActive = true

        viewModel = ViewModelProvider(this)[ParkingViewModel::class.java]
        // Point.fromLngLat takes longitude first. If an extra is missing it defaults to 0.0, so
        // origin becomes a real point rather than staying null.
        origin = Point.fromLngLat(intent.getDoubleExtra("longitude",0.0),intent.getDoubleExtra("latitude",0.0))
        progressDialog = CustomProgressDialog(this)
        binding.rvParking.layoutManager = LinearLayoutManager(this)
        adapter = ParkingAdapter()
        binding.rvParking.adapter = adapter
        // The observer receives each emitted list; an empty list shows the no-parking message and
        // still clears the adapter through updateList.
        viewModel.readAllParking.observe(this) { parkingList ->
            binding.tvNoParking.visibility = if (parkingList.isNotEmpty()) View.GONE else View.VISIBLE
            adapter.updateList(parkingList)
        }
        adapter.savedParkingCallBacks = object : SavedParkingCallBacks {
            @SuppressLint("NotifyDataSetChanged")
            override fun delete(parking: Parking) {
                showDeleteDialog(parking,adapter)
            }

            override fun navigate(latitude: Double, longitude: Double) {
                if (origin != null){
                    // The callback hands over latitude first, but Mapbox points are built
                    // longitude first, so the arguments are swapped here.
                    val destination = Point.fromLngLat(longitude,latitude)
                    getRoute(origin!!, destination)
                }else{
                    Toast.makeText(this@SavedParkingActivity, getString(R.string.location_error_), Toast.LENGTH_SHORT).show()
                }
            }

            override fun shareLocation(latitude: Double, longitude: Double, fullAddress: String) {
                // The shared text is the full address, a blank line, then a map query link built
                // from latitude followed by longitude.
                val shareSub = "http://maps.google.com/maps?q=$latitude,$longitude"
                val parkingLocation = "$fullAddress\n\n"
                val myIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.parking_location))
                    putExtra(Intent.EXTRA_TEXT, "$parkingLocation$shareSub")
                }
                // A chooser is used so the user picks the receiving app; it is titled with the app
                // name.
                startActivity(Intent.createChooser(myIntent, getString(R.string.app_name)))
            }
        }

        binding.toolbar.tvTitle.text = getString(R.string.SaveParking)
        binding.toolbar.arrowBack.setOnClickListener{finish()}

    }

    /**
     * Shows the progress dialog, then builds an asynchronous directions request with the Mapbox
     * token from AdConstants. The Retrofit callback later either starts turn-by-turn navigation or
     * reports the problem, and it dismisses the dialog in every case.
     */
    private fun getRoute(origin: Point, destination: Point) {
        progressDialog?.show()
        val myNavigationRoute: NavigationRoute.Builder = NavigationRoute.builder(this)
        myNavigationRoute.accessToken(AdConstants.mapboxAccessToken)
        myNavigationRoute.origin(origin)
        myNavigationRoute.destination(destination)
        myNavigationRoute.build().getRoute(object : Callback<DirectionsResponse?> {
                override fun onResponse(
                    call: Call<DirectionsResponse?>,
                    response: Response<DirectionsResponse?>
                ) {

                    // Retrofit gives a null body for unsuccessful HTTP responses; this path toasts
                    // and returns before any route is read.
                    val body: DirectionsResponse = response.body() ?: run{
                        showToast("error occurred! try again")
                        progressDialog?.dismiss()
                        return
                    }

                    if (body.routes().size < 1) {
                        showToast("No route found")
                        progressDialog?.dismiss()
                        return
                    }

                    // Keeps the last route of the response
                    for (i in body.routes().indices) {
                        currentRoute = body.routes()[i]
                    }
                    // Navigation starts only while the activity is still alive. After onDestroy
                    // the else branch dismisses the dialog, and showToast stays silent because
                    // isActive is false.
                    if (currentRoute != null && isActive) {
                        progressDialog?.dismiss()
                        val nlo = NavigationLauncherOptions.builder()
                        nlo.directionsRoute(currentRoute)
                        val options = nlo.build()
                        NavigationLauncher.startNavigation(this@SavedParkingActivity, options)
                        oneTime = false
                    }else{
                        progressDialog?.dismiss()
                        showToast("Draw a route first")
                    }
                }

                // A network failure is only logged; the user gets no toast, just the dismissed
                // dialog.
                override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                    progressDialog?.dismiss()
                    throwable.printStackTrace()
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showDeleteDialog(parking: Parking, adapter: ParkingAdapter) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCancelable(false)

        dialog.setContentView(R.layout.custom_multi_dialog)
        val cancelButton = dialog.findViewById<TextView>(R.id.buttonCancel)
        val deleteButton = dialog.findViewById<TextView>(R.id.buttonSave)
        val messageText = dialog.findViewById<TextView>(R.id.fileNameTV)
        messageText.visibility = View.VISIBLE
        messageText.textAlignment = View.TEXT_ALIGNMENT_CENTER

        cancelButton.text = resources.getString(R.string.no)
        deleteButton.text = resources.getString(R.string.delete)
        messageText.text = resources.getString(R.string.delete_want_tv)

        deleteButton.setOnClickListener {
            // The row is removed through the view model, not the adapter; notifyDataSetChanged
            // only redraws whatever list the adapter currently holds.
            viewModel.deleteParking(parking)
            adapter.notifyDataSetChanged()
            Toast.makeText(this@SavedParkingActivity, getString(R.string.deleted), Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    private fun showToast(msg: String){
        // Uses the application context so the toast does not reference the activity. Messages are
        // dropped once isActive is false.
        if (isActive) {
            Toast.makeText(applicationContext,msg,Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared before the dialog is dismissed so that any route response arriving afterwards
        // takes its inactive paths.
        isActive = false
        progressDialog?.dismiss()
    }
}
