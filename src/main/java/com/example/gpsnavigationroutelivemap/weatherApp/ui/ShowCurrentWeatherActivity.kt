/*
 * Shows the current weather for the device's position. A Mapbox location engine delivers fixes to
 * the inner callback. The callback asks the view model for weather at those coordinates and starts
 * a geocoder lookup, whose reply arrives on GeocoderHandler. observeAPICall subscribes to three
 * LiveData streams: current conditions, a forecast feeding a vertical daily list and a horizontal
 * hourly strip, and an address string. Both the address stream and the geocoder handler write
 * cityName, so whichever arrives later is what stays on screen.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.ui

import android.annotation.SuppressLint
import android.location.Address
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
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.weatherApp.VM.WeatherDatVM
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.EventObserver
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.State
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.WeatherCons
import com.example.gpsnavigationroutelivemap.weatherApp.adapters.ForecastAdapter
import com.example.gpsnavigationroutelivemap.weatherApp.adapters.HourelyAdapter
import com.example.gpsnavigationroutelivemap.weatherApp.adapters.SearchWeatherForecastDialog
import com.example.gpsnavigationroutelivemap.weatherApp.models.Hourly
import com.example.gpsnavigationroutelivemap.weatherApp.ui.viewmodelfactory.WeatherViewModelFactory
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.geometry.LatLng
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ShowCurrentWeatherActivity : AppCompatActivity(), KodeinAware {

    /**
     * Created once with the activity, so the same instance is registered for updates and later
     * removed in onSuccess and onDestroy.
     */
    private val callback = LocationChangeListeningActivityLocationCallback(this)
    private lateinit var forecastAdapter: ForecastAdapter
    private lateinit var hourlyAdapter: HourelyAdapter
    override val kodein by closestKodein()
    private var hourlyList: List<Hourly> = ArrayList()
    /**
     * Resolved from the closest Kodein container on first read, which happens inside the viewModel
     * lazy block.
     */
    private val factory: WeatherViewModelFactory by instance()
    /**
     * ViewModelProvider returns the same view model for this activity across configuration changes
     * instead of building a new one each time.
     */
    private val viewModel: WeatherDatVM by lazy {
        ViewModelProvider(this, factory)[WeatherDatVM::class.java]
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityShowCurrentWeatherBinding by lazy {
        ActivityShowCurrentWeatherBinding.inflate(layoutInflater)
    }

    /**
     * Location permission is assumed granted before this runs, and the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for updates every 1000 ms at high accuracy, with the fastest interval set to 5000
        // ms from DEFAULT_MAX_WAIT_TIME.
        val request = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setFastestInterval(DEFAULT_MAX_WAIT_TIME)
            .build()
        // Delivery on the main looper lets the callback touch views and the view model directly.
        // getLastLocation reuses the same callback, so a cached fix or a live update can start the
        // first weather request.
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    /**
     * Throws if lng is null; the only caller passes a freshly built LatLng. The result comes back
     * later as a Message to a new GeocoderHandler.
     */
    private fun getAddress(lng :LatLng?){
        GeocoderAddress.getCityName(this,lng!!.latitude,lng.longitude,1,GeocoderHandler())
    }
    /**
     * Stays null until initLocationEngine runs, which is why onDestroy uses a safe call.
     */
    private var locationEngine: LocationEngine? = null
    private var mLastLocation:Location?=null



    /**
     * Horizontal strip of hourly entries, filled by the forecast observer.
     */
    private fun initHourlyRecyclerView() {
        hourlyAdapter=HourelyAdapter()
        val layoutManager=
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.hourlyRV.layoutManager=layoutManager
        binding.hourlyRV.itemAnimator= DefaultItemAnimator()
        binding.hourlyRV.adapter=hourlyAdapter
    }

    /**
     * Vertical list of daily forecasts.
     */
    private fun initializeRecyclerView() {
        forecastAdapter = ForecastAdapter(this)
        val layoutManager=
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager=layoutManager
        binding.recyclerView.itemAnimator= DefaultItemAnimator()
        binding.recyclerView.adapter=forecastAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun observeAPICall() {
        // Loading shows the animation. Success and Error both hide it, and Error also shows a
        // toast.
        viewModel.weatherLiveData.observe(
            this,
            EventObserver { state ->
                when (state) {
                    is State.Loading -> {
                        binding.animationView.visibility= View.VISIBLE
                    }
                    is State.Success -> {
                        val data = state.data
                        // first() throws if the weather list is empty. Every "n" in the icon code
                        // becomes "d", so the day image is always shown; for example, "10n"
                        // becomes "10d".
                        val icon = data
                            .weather
                            .first()
                            .icon
                            .replace("n", "d" )
                        // The image address is the fixed prefix, then the icon code, then the 4x
                        // PNG suffix.
                        WeatherCons
                            .setGlideImage(
                                binding.imageWeatherSymbol, "${"https://openweathermap.org/img/wn/"}$icon${"@4x.png"}"
                            )

                        // Rounds to the nearest whole degree, so 21.5 shows as 22.
                        binding.textTemperature.text = data.temp.roundToInt().toString()
                        binding.animationView.visibility= View.GONE
                    }
                    is State.Error -> {
                        binding.animationView.visibility= View.GONE
                        showToast("${state.message}: no weather data found.")
                    }
                }
            }
        )
        // Loading is ignored here. On success, daily entries go to the vertical list and hourly
        // entries to the horizontal strip, and the first daily entry gives today's low and high,
        // so an empty daily list throws.
        viewModel.forcastData.observe(this, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    val data = state.data
                    hourlyList=data.hourly
                    forecastAdapter.setEntries(data.daily)
                    // Today's low and high are the first day of the forecast.
                    binding.minTemp.text = data.daily[0].temp.min.toString()
                    binding.maxTemp.text = data.daily[0].temp.max.toString()
                    hourlyAdapter.setEntries(hourlyList)

                    }
                is State.Error -> {
                    showToast(state.message)
                }
            }
        })
        // Writes the same cityName view as GeocoderHandler.
        viewModel.currentAddressVM.observe(this,{
            binding.cityName.text=it
        })

    }

    private fun setUpUi() {
        initializeRecyclerView()
        // Each tap opens a new search dialog instance.
        binding.searchImg.setOnClickListener {
            SearchWeatherForecastDialog().show(supportFragmentManager,"SimpleDialog.TAG")
        }

    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* Dark status bar icons on a light status bar */
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Runs before setContentView, so the lazy binding is inflated only after the language is
        // configured.
        configureLanguage(this)
        setContentView(binding.root)
        // Observers are attached after this line. LiveData only delivers once the activity is
        // started, so every adapter exists by the time results are shown.
        initLocationEngine()
        setUpUi()
        observeAPICall()
        binding.backImg.setOnClickListener { finish() }
        initHourlyRecyclerView()

    }


    /**
     * Removes updates with the same callback that was registered; the safe call covers a null
     * engine.
     */
    override fun onDestroy() {
        locationEngine?.removeLocationUpdates(callback)
        super.onDestroy()
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle = message.data
            if (message.what == 1) {
                val address = bundle.getParcelable<Address>("address")
                if (null != address) {
                    val locality = address.locality ?: address.subLocality ?: address.getAddressLine(0)
                    binding.cityName.text = locality ?: ""
                }
            }
        }
    }


    inner class LocationChangeListeningActivityLocationCallback(activity: ShowCurrentWeatherActivity) :
        LocationEngineCallback<LocationEngineResult> {
        /**
         * onSuccess and onFailure act only while this reference still holds the activity.
         */
        private val activityWeakReference = WeakReference(activity)

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // A null lastLocation skips the work below and leaves updates running.
                mLastLocation = result.lastLocation
                mLastLocation?.let {
                    // The weather request and the geocoder lookup start from the same fix, then
                    // updates are removed, so later fixes from this request are not asked for.
                    viewModel.findCityWeather(it.latitude,it.longitude)
                   getAddress(LatLng(it.latitude,it.longitude))

                    /* One location fix is enough, so stop further updates */
                    locationEngine?.removeLocationUpdates(callback)
                }
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can't be captured
         *
         * @param exception the exception message
         */
        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // Shows the failure text; updates are not removed here.
                Toast.makeText(
                    activity, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * With no trigger, each Kodein property is resolved the first time it is read.
     */
    override val kodeinTrigger: KodeinTrigger?
        get() = null
    companion object {
        /**
         * Update interval in milliseconds; 5000 ms is used as the fastest interval.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        private const val DEFAULT_MAX_WAIT_TIME = 1000L * 5L

    }
}
