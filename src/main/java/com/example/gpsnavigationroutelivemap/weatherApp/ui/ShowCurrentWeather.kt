/*
 * Shows the current weather and a daily forecast for the device's position, and opens an hourly
 * view on demand. On create, the activity asks a Mapbox location engine for periodic updates and
 * for the last known location, both through one callback. The first non-null fix goes to the view
 * model's city-weather lookup and to a geocoder, and further updates are then removed. Observers
 * on the view model's weather, forecast and address streams fill the temperature, icon, forecast
 * list and city name, and a geocoder handler can also set the city name. The hourly list kept from
 * the forecast is what the second container hands to the hourly screen.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gpsnavigationroutelivemap.databinding.ActivityShowCurrentWeatherBinding
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.UtilsTypes
import com.example.gpsnavigationroutelivemap.weatherApp.VM.WeatherDatVM
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.EventObserver
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.State
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.WeatherCons
import com.example.gpsnavigationroutelivemap.weatherApp.adapters.ForcastAdapter
import com.example.gpsnavigationroutelivemap.weatherApp.adapters.SearchWeatherForcastDialog
import com.example.gpsnavigationroutelivemap.weatherApp.models.Hourly
import com.example.gpsnavigationroutelivemap.weatherApp.ui.viewmodelfactory.WeatherViewModelFactory
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.geometry.LatLng

import java.lang.ref.WeakReference

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ShowCurrentWeather : AppCompatActivity(), KodeinAware {
    override val kodein by closestKodein()
    private val factory: WeatherViewModelFactory by instance()
    private lateinit var binding: ActivityShowCurrentWeatherBinding
    private var mLastLocation: Location? = null
    /**
     * The lazy lookup needs the Kodein-injected factory, so the closest Kodein container must bind
     * WeatherViewModelFactory before the view model is first read.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(WeatherDatVM::class.java) }
    private lateinit var forcastAdapter: ForcastAdapter

    private var locationEngine: LocationEngine? = null
    private val callback: LocationChangeListeningActivityLocationCallback =
        LocationChangeListeningActivityLocationCallback(this)

    companion object {
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L

        // Five times the one-second interval, so a batch of location updates may be held back for
        // up to 5000 ms.
        private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Building the binding only needs the layout inflater, so it can happen before
        // super.onCreate; setContentView then uses its root.
        binding = ActivityShowCurrentWeatherBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(binding.root)
        initLocationEngine()
        // This must run before observeAPICall, because the forecast observer calls setEntries on
        // the lateinit adapter that this step creates.
        setUpUi()
        observeAPICall()

        binding.backImg.setOnClickListener {
            finish()
        }

        binding.secondCon.setOnClickListener {
            // The list stays empty until a forecast success fills it, so a tap before then only
            // shows a toast.
            if (hourlyList.isNotEmpty()) {
                startActivity(
                    Intent(this, ShowHourelyWeather::class.java)
                        .putParcelableArrayListExtra(UtilsTypes().hourlyListKey, hourlyList as ArrayList<Hourly>)
                )
            } else {
                showToast("Please Wait...")

            }
        }
    }


    /**
     * This starts empty and is replaced with the forecast's hourly entries on each forecast
     * success.
     */
    private var hourlyList: List<Hourly> = ArrayList()

    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val builder: LocationEngineRequest.Builder =
            LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(0)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
        val request: LocationEngineRequest = builder.build()
        // The periodic request and the one-shot last-location query report to the same callback,
        // so whichever brings a non-null location first triggers the lookup.
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    inner class LocationChangeListeningActivityLocationCallback(activity: ShowCurrentWeather) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<ShowCurrentWeather> = WeakReference(activity)


        override fun onSuccess(result: LocationEngineResult) {


            val activity = activityWeakReference.get()

            if (activity != null) {
                activity.mLastLocation = result.lastLocation
                // A null fix returns before updates are removed, so the engine keeps reporting
                // until a real location arrives.
                if (activity.mLastLocation == null) return

                activity.viewModel.findCityWeather(
                    activity.mLastLocation!!.latitude, activity.mLastLocation!!.longitude
                )
                // The city name is resolved from the same fix that drives the weather lookup.
                activity.getAddress(LatLng(activity.mLastLocation!!.latitude, activity.mLastLocation!!.longitude))
                // A single fix is enough, so stop listening for further updates
                if (activity.locationEngine != null) {
                    activity.locationEngine!!.removeLocationUpdates(this)
                }
            }


        }


        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            // A failure only shows a toast and starts no retry; the periodic request stays
            // registered.
            if (activity != null) Toast.makeText(
                activity, exception.localizedMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun getAddress(lng: LatLng) {
        // This asks for at most one address, and the result comes back as a message to
        // GeocoderHandler on the main looper.
        GeocoderAddress.getAddressFromLocation(
            this,
            lng.latitude,
            lng.longitude, 1, GeocoderHandler()
        )
    }

    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle = message.data
            // Only message code 1 carries an address, read from the "address" key; any other code
            // leaves the city name unchanged.
            if (message.what == 1) {
                binding.cityName.text = bundle.getString("address")
            }
        }
    }


    private fun initializeRecyclerView() {
        forcastAdapter = ForcastAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = DefaultItemAnimator()
            adapter = forcastAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeAPICall() {
        viewModel.weatherLiveData.observe(this, EventObserver {
            when (it) {
                is State.Loading -> {
                    // The loading animation is shown while the request runs and hidden again on
                    // success.
                    binding.animationView.visibility = View.VISIBLE
                }
                is State.Success -> {
                    val current = it.data

                    // Always show the day variant of the weather icon
                    WeatherCons.setGlideImage(
                        binding.imageWeatherSymbol,
                        "https://openweathermap.org/img/wn/${current.weather.first().icon.replace("n", "d")}@4x.png"
                    )
                    // The temperature is shown as the raw number, with no unit added.
                    binding.textTemperature.text = current.temp.toString()
                    binding.animationView.visibility = View.GONE
                }
                is State.Error -> {
                    binding.animationView.visibility = View.VISIBLE
                    showToast(it.message)
                }
            }
        })

        viewModel.forcastData.observe(this, EventObserver {
            when (it) {
                is State.Loading -> {
                }
                is State.Success -> {

                    // The hourly entries are kept for the second container's click, while the
                    // daily entries go straight to the list adapter.
                    hourlyList = it.data.hourly
                    forcastAdapter.setEntries(it.data.daily)
                }
                is State.Error -> {
                    showToast(it.message)
                }
            }
        })

        viewModel.currentAddressVM.observe(this) {
            // The city name is set both here and by the geocoder handler, so the value that
            // arrives last is the one left on screen.
            binding.cityName.text = it
        }
    }

    private fun setUpUi() {
        initializeRecyclerView()
        binding.searchImg.setOnClickListener {
            // Each tap creates and shows a new dialog instance.
            SearchWeatherForcastDialog()
                .show(supportFragmentManager, "SimpleDialog.TAG")
        }
    }


    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // This removes the shared callback so the engine stops calling into a destroyed activity.
        // It matters when no non-null fix ever arrived, since updates are then never removed in
        // onSuccess.
        locationEngine?.removeLocationUpdates(callback)
        super.onDestroy()
    }
}
