/*
 * Shows the current weather and the forecast for the device's position. onCreate starts a location
 * engine, and its first fix goes two ways: to the view model to fetch weather, and to a geocoder
 * whose reply reaches GeocoderHandler as a message. Observers of three view model streams fill the
 * icon, temperature, min/max values, city name and the daily and hourly lists. The hourly list is
 * also kept in a field, so the second container can open the hourly screen only once forecast data
 * has arrived.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gpsnavigationroutelivemap.databinding.ActivityShowCurrentWeatherTestBinding
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.UtilsTypes
import com.example.gpsnavigationroutelivemap.weatherApp.VM.WeatherDatVM
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.EventObserver
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.State
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.WeatherCons.setGlideImage
import com.example.gpsnavigationroutelivemap.weatherApp.adapters.ForcastAdapter
import com.example.gpsnavigationroutelivemap.weatherApp.adapters.HourelyAdapter
import com.example.gpsnavigationroutelivemap.weatherApp.adapters.SearchWeatherForcastDialog
import com.example.gpsnavigationroutelivemap.weatherApp.models.Hourly
import com.example.gpsnavigationroutelivemap.weatherApp.models.WeatherForcastPojo
import com.example.gpsnavigationroutelivemap.weatherApp.ui.viewmodelfactory.WeatherViewModelFactory
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.geometry.LatLng

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ShowCurrentWeatherTwo : AppCompatActivity() , KodeinAware {
    private var locationEngine: LocationEngine? = null
    /**
     * Built while the activity is constructed; being an inner class, it reads and writes the
     * activity's fields directly.
     */
    private val callback: LocationChangeListeningActivityLocationCallback =
        LocationChangeListeningActivityLocationCallback(this)
    /**
     * Null until onSuccess receives a result carrying a location.
     */
    private var mLastLocation: Location? = null
    private lateinit var forcastAdapter: ForcastAdapter
    private lateinit var  hourlyAdapter: HourelyAdapter
    /**
     * Stays empty until the forecast succeeds; the secondCon click handler relies on this
     * emptiness to tell whether data has arrived yet.
     */
    private var hourlyList: List<Hourly> = ArrayList()
    override val kodein by closestKodein()
    private val factory:WeatherViewModelFactory by instance()
    /**
     * Lazy, so the factory injected through Kodein is only resolved on first use, which comes
     * after the activity is set up.
     */
    private val viewModel:WeatherDatVM by lazy {
        ViewModelProvider(this,factory).get(WeatherDatVM::class.java)
    }

    /**
     * Lazy, so inflation waits until layoutInflater is usable; setContentView in onCreate is the
     * first access.
     */
    private val binding by lazy { ActivityShowCurrentWeatherTestBinding.inflate(layoutInflater) }


    /**
     * Asks for high-accuracy updates every 1000 ms, batched for up to 5000 ms, and also for the
     * last known location, so onSuccess can be reached from either source.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)

        val request: LocationEngineRequest = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()

        // Passing mainLooper delivers the callbacks on the main thread, so they can touch views
        // and the view model.
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }
    /**
     * Requests at most one address; the answer comes back asynchronously as a Message to
     * GeocoderHandler instead of as a return value.
     */
    private fun getAddress(lng: LatLng) {
        val geocoderAddress=GeocoderAddress
        geocoderAddress.getAddressFromLocation(this, lng.latitude, lng.longitude, 1,GeocoderHandler())
    }

     /**
      * Horizontal strip for the hourly entries; its adapter is only filled by the forecast
      * observer.
      */
     private fun initHourlyRecyclerView() {
        hourlyAdapter= HourelyAdapter()
        val mLayoutManager= LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.hourlyRV.layoutManager = mLayoutManager
        binding.hourlyRV.itemAnimator = DefaultItemAnimator()
        binding.hourlyRV.adapter=hourlyAdapter
    }

    /**
     * Vertical list for the daily forecast entries.
     */
    private fun initializeRecyclerView() {
         forcastAdapter = ForcastAdapter()

        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = forcastAdapter

    }
    @SuppressLint("SetTextI18n")
    private fun observeAPICall() {
        // Weather stream: success shows the data and hides the animation, while loading and error
        // both keep the animation visible.
        viewModel.weatherLiveData.observe(this, EventObserver{ response ->
            when (response) {
                is State.Success -> {
                    val item = response.data
                    // Replaces every "n" in the icon code with "d", so a night code such as "10n"
                    // becomes "10d" and the day image is requested.
                    val cityStr = item.weather.first().icon
                        .replace("n", "d")

                    binding.imageWeatherSymbol.setGlideImage("https://openweathermap.org/img/wn/${cityStr}@4x.png")
                    // Rounds to the nearest whole number, so 21.6 shows as "22" and 21.4 as "21".
                    binding.textTemperature.text = item.temp.roundToInt().toString()
                    binding.animationView.visibility=View.GONE
                }

                is State.Error -> {
                    // An error leaves the loading animation showing; only a later success hides it
                    // again.
                    binding.animationView.visibility=View.VISIBLE
                    var message = response.message

                    showToast(message)
                }


                is State.Loading -> {
                    binding.animationView.visibility=View.VISIBLE
                }
            }

        })
        // Forecast stream: the loading state does nothing, and errors only show a toast.
        viewModel.forcastData.observe(this, EventObserver<State<WeatherForcastPojo>> {

            when (it) {
                is State.Loading -> {
                }

                is State.Success -> {
                    var forcastList=it.data
                    // Saved in the field so the secondCon click handler can pass the same list to
                    // the hourly screen.
                    hourlyList=forcastList.hourly
                    forcastAdapter.setEntries(it.data.daily)
                    // Today's low and high are the first day of the forecast.
                    binding.minTemp.text=forcastList.daily[0].temp.min.toString()
                    binding.maxTemp.text=forcastList.daily[0].temp.max.toString()
                    hourlyAdapter.setEntries(hourlyList)

                }

                is State.Error -> {
                    var message = it.message
                    showToast(message)
                }

            }
        })
        // GeocoderHandler also writes cityName, so whichever of the two updates arrives last is
        // what the user sees.
        viewModel.currentAddressVM.observe(this, Observer {
            binding.cityName.text=it

        })

    }

    /**
     * Only the daily list is set up here; the hourly list is set up at the end of onCreate.
     */
    private fun setUpUi() {
        initializeRecyclerView()
        binding.searchImg.setOnClickListener {
            val dialog =SearchWeatherForcastDialog()
            dialog.show(supportFragmentManager,"SimpleDialog.TAG")
        }
    }

    /**
     * The message may be null when a State.Error carries none.
     */
    private fun showToast(message: String?) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()

    }

    /**
     * The weak reference is used only as a null check, and the methods then work on the enclosing
     * activity's members.
     */
    inner class LocationChangeListeningActivityLocationCallback(activity: ShowCurrentWeatherTwo) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<ShowCurrentWeatherTwo?> =
            WeakReference<ShowCurrentWeatherTwo?>(activity)

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        override fun onSuccess(result: LocationEngineResult) {
            val activity: ShowCurrentWeatherTwo? = activityWeakReference.get()
            if (activity != null) {
                mLastLocation = result.lastLocation
                // A result without a location leaves the updates running, so a later fix can still
                // trigger the fetch.
                if(mLastLocation==null )return
                var viewModel=viewModel
                // Starts the weather fetch; its results arrive through the observers set up in
                // observeAPICall.
                viewModel.findCityWeather(mLastLocation!!.latitude,mLastLocation!!.longitude)
                getAddress(LatLng(mLastLocation!!.latitude,mLastLocation!!.longitude))
                // A single fix is enough, so stop listening after the first result
                if (locationEngine != null) {
                    locationEngine!!.removeLocationUpdates(callback)
                }
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can't be captured
         *
         * @param exception the exception message
         */
        override fun onFailure(exception: Exception) {
            val activity: ShowCurrentWeatherTwo? = activityWeakReference.get()
            // The toast is shown only while the activity is still referenced.
            if (activity != null) {
                Toast.makeText(
                    activity,
                    exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for dark status bar icons, so they stay readable on a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(binding.root)
        // Location is requested before the observers exist; LiveData holds the latest value, so a
        // result is still shown once the observers attach.
        initLocationEngine()
        setUpUi()
        observeAPICall()
        binding.backImg.setOnClickListener {
            finish()
        }
        binding.secondCon.setOnClickListener(View.OnClickListener{
            // Before the forecast succeeds the list is empty, so the user sees "Please Wait..."
            // instead of an empty hourly screen.
            if (hourlyList.isNotEmpty()){
                val intent=Intent(this,ShowHourelyWeather::class.java)
                // The list travels as a parcelable extra under the key that UtilsTypes supplies.
                intent.putParcelableArrayListExtra(
                    UtilsTypes().hourlyListKey,
                    hourlyList as ArrayList<Hourly>
                )
                startActivity(intent)
            }else{
                showToast("Please Wait...")
            }
        })
        // This comes after observeAPICall, but LiveData only notifies the observers once the
        // activity has started, so the adapter exists before forecast data reaches it.
        initHourlyRecyclerView()
    }
    override fun onDestroy() {
        // The safe call covers the case where the engine was never assigned; stopping updates here
        // ends callbacks into a destroyed activity.
        locationEngine?.removeLocationUpdates(callback)
        super.onDestroy()
    }
    companion object {
        /**
         * Interval between location updates, in milliseconds.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        /**
         * Up to five intervals, 5000 ms, may be batched before delivery.
         */
        private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
    }
    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        /**
         * Only what == 1 is handled, and it carries the text under the "address" key; any other
         * message is ignored.
         */
        override fun handleMessage(message: Message) {
            val bundle= message.data
            when(message.what ){
               1->{
                   binding.cityName.text=bundle.getString("address")
               }
            }

        }
    }
}
