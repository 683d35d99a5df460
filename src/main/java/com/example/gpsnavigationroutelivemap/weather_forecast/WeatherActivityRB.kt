/*
 * Shows a weather forecast for either the device's position or a place the user types in. On start
 * a Mapbox location engine delivers the first usable fix to a weak-referenced callback. That
 * callback stores the fix in mLastLocation, asks the WeatherViewModel for a forecast and
 * reverse-geocodes the coordinates for the place label. Typed searches go through
 * GeocodingLocation and come back via geocoderHandler into the same requestWeatherUpdate path.
 * Responses arrive through LiveData observers that are attached once, on the first request, and
 * render current conditions, up to 24 upcoming hours and three day panels.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.databinding.ActivityWeatherNewBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.weather_forecast.adapter.HourlyForecastWeatherAdapter
import com.example.gpsnavigationroutelivemap.weather_forecast.data.WeatherApiService
import com.example.gpsnavigationroutelivemap.weather_forecast.data.model.Forecastday
import com.example.gpsnavigationroutelivemap.weather_forecast.data.model.WeatherForecast
import com.example.gpsnavigationroutelivemap.weather_forecast.main.ViewModelFactory
import com.example.gpsnavigationroutelivemap.weather_forecast.main.WeatherRepository
import com.example.gpsnavigationroutelivemap.weather_forecast.main.WeatherViewModel
import com.example.gpsnavigationroutelivemap.weather_forecast.model.GeoLocation
import com.example.gpsnavigationroutelivemap.weather_forecast.model.WeatherModel
import com.example.gpsnavigationroutelivemap.weather_forecast.utils.GeocodingLocation
import com.example.gpsnavigationroutelivemap.weather_forecast.utils.WeatherUtils
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.geometry.LatLng
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein

/**
 * Extends the banner-ad base activity and takes its Kodein container from the Android kodein()
 * delegate.
 */
class WeatherActivityRB : BannerAdActivity(), KodeinAware {

    override val kodeinTrigger: KodeinTrigger?
        get() = null

    override val kodein by kodein()
    private lateinit var binding: ActivityWeatherNewBinding

    /**
     * Latest fix from the location callback; it stays null until the engine reports a location,
     * and the current-location button does nothing while it is null.
     */
    private var mLastLocation: Location? = null
    /**
     * Rebuilt on each forecast response with one entry per forecast day; it is cleared first so
     * repeated searches do not pile up days.
     */
    private var dailyForecastList: MutableList<WeatherModel> = ArrayList()
    private var locationEngine: LocationEngine? = null
    /**
     * Created once as a field so the same instance is passed to requestLocationUpdates,
     * getLastLocation and both removeLocationUpdates calls, since removal only matches the
     * callback that was registered.
     */
    private val callback = LocationChangeListeningActivityLocationCallback(this)
    private lateinit var viewModel: WeatherViewModel
    /**
     * Set by the first requestWeatherUpdate call and never reset, so observers are attached once
     * per activity instance.
     */
    private var isRequest: Boolean = false


    /**
     * The ViewModel must exist before initLocationEngine runs, because a location result calls
     * requestWeatherUpdate, which reads the lateinit viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        configureLanguage(this)
        binding = ActivityWeatherNewBinding.inflate(layoutInflater)
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(binding.root)
        super.onCreate(savedInstanceState)


        lunchBanners()

        // Initialize ViewModel
        val apiService = WeatherApiService.getInstance()
        val repository = WeatherRepository(apiService)
        // ViewModelProvider keeps one WeatherViewModel per activity across configuration changes;
        // the factory supplies the repository only when it is first created.
        viewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(WeatherViewModel::class.java)
        initLocationEngine()


        // The keyboard search action and the search button run the same geocoding lookup; the
        // handlers are companion functions that are given this activity explicitly.
        binding.inputCity.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(this, v, actionId, event)
        }


        binding.btnSearch.setOnClickListener { v -> onSearchButtonClick(this, v) }
        binding.ivCurrentLoc.setOnClickListener { v -> onCurrentLocationClick(this, v) }
        binding.ivBack.setOnClickListener { v -> onBackButtonClick(this, v) }
    }

    override fun onDestroy() {
        // Stops updates when no fix has arrived yet; after a successful fix onSuccess has already
        // removed the callback.
        locationEngine?.removeLocationUpdates(callback)
        super.onDestroy()
    }


    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for high-accuracy updates every 1000 ms, with results batched for at most 5000 ms.
        val request = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
            .build()

        val locationEngineHere = locationEngine!!
        // Updates are delivered on the main looper, so the callback can touch views and fields
        // directly. getLastLocation reports any cached fix through the same callback, so whichever
        // non-null result comes first starts the forecast.
        locationEngineHere.requestLocationUpdates(request, callback, mainLooper)
        locationEngineHere.getLastLocation(callback)
    }


    /**
     * Holds the activity only weakly because the location engine keeps a reference to this
     * callback; once the activity has been collected, results are ignored.
     */
    private class LocationChangeListeningActivityLocationCallback(activity: WeatherActivityRB) :
        LocationEngineCallback<LocationEngineResult> {

        private val activityWeakReference = WeakReference<WeatherActivityRB>(activity)

        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()

            if (activity != null) {
                // A result without a location still overwrites mLastLocation with null before
                // returning, which leaves the current-location button inactive.
                activity.mLastLocation = result.lastLocation
                if (activity.mLastLocation == null) {
                    return
                }

                activity.requestWeatherUpdate(activity.mLastLocation!!)
                activity.getAddress(
                    LatLng(
                        activity.mLastLocation!!.latitude,
                        activity.mLastLocation!!.longitude
                    )
                )

                // Remove location callback after getting first location
                if (activity.locationEngine != null) {
                    // Only the first non-null fix is used; later movement does not refresh the
                    // forecast.
                    activity.locationEngine!!.removeLocationUpdates(activity.callback)
                }
            }
        }

        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // Failures are shown only as a toast; no retry is made here.
                Toast.makeText(activity, exception.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Closes the soft keyboard using the window token of the given view; the search field is
     * passed so the keyboard it opened goes away.
     */
    private fun hideKeyboard(activity: Activity, view: View) {
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun requestWeatherUpdate(location: Location) {
        // Observers are attached only on the first request.
        if (!isRequest) {
            // Setup observers
            setupObservers()
        }
        isRequest = true

        // Convert location to string format required by API
        val locationString = "${location.latitude},${location.longitude}"

        // Call ViewModel to fetch weather data
        viewModel.getWeatherForecast(
            "YOUR_WEATHER_API_KEY",
            locationString,
            10,
            "no",
            "no"
        )
    }

    /**
     * All three observers are bound to this activity's lifecycle, so they stop when it is
     * destroyed. Later requestWeatherUpdate calls reuse them instead of adding duplicates.
     */
    private fun setupObservers() {
        // Observe weather data LiveData
        viewModel.weathForecast.observe(this@WeatherActivityRB, Observer { weatherData ->
            Log.d(TAG, "Response: $weatherData")

            if (weatherData!= null) {
                setWeatherForecast(weatherData)
            } else {
                // Reached only when the LiveData emits null, so the toast text reads "Response:
                // null".
                Toast.makeText(this, "Response: $weatherData", Toast.LENGTH_SHORT).show()
            }
        })

        // Observe error message
        viewModel.errorMessage.observe(this, Observer { errorMsg ->
            Log.e(TAG, "Error: $errorMsg")
            // The error text is only logged; the user always sees the same fixed message.
            Toast.makeText(this, "Unable to get weather forecast", Toast.LENGTH_SHORT).show()
        })

        // Observe loading state
        viewModel.loadingWeather.observe(this, Observer { isLoading ->
            if (isLoading) {
                binding.layoutMain.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.layoutMain.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setWeatherForecast(weatherForecast: WeatherForecast?) {
        if (weatherForecast != null) {
            // toInt truncates toward zero, e.g. 23.8 shows "23°C" and -0.5 shows "0°C".
            binding.tvDegree.text = "${weatherForecast.current.temp_c.toInt()}°C"
            binding.tvStatus.text = weatherForecast.current.condition.text
            binding.tvDate.text =
                WeatherUtils.covertUnixToDate(weatherForecast.current.last_updated_epoch.toString())
            // The icon is skipped when the activity is finishing, since a response can arrive
            // after the user has left the screen.
            if (!isFinishing) {

                binding.ivIcon.setImageDrawable(
                    WeatherUtils.getWeatherIcon(
                        this,
                        weatherForecast.current.is_day,
                        getIconNameFromUrl(weatherForecast.current.condition.icon)
                    )
                )
                binding.ivIcon.scaleType = ImageView.ScaleType.FIT_CENTER

            }
            // The hourly list and day panels change only when at least one forecast day is
            // present; otherwise the previous values stay on screen.
            if (weatherForecast.forecast.forecastday.isNotEmpty()) {
                val forecastDayList = weatherForecast.forecast.forecastday
                setHourlyForecastRecyclerView(getHoursList(weatherForecast))
                dailyForecastList.clear()
                for (i in forecastDayList.indices) {
                    setDailyForecast(i, forecastDayList[i], weatherForecast)
                    dailyForecastList.add(
                        WeatherModel(
                            forecastDayList[i].date_epoch.toString(),
                            forecastDayList[i].day.avgtemp_c.toString(),
                            forecastDayList[i].day.condition.text,
                            1,
                            getIconNameFromUrl(forecastDayList[i].day.condition.icon)
                        )
                    )
                }
            }
        }
    }

    /**
     * Keeps the text after the last slash, e.g. "a/b/day/113.png" gives "113.png"; a string with
     * no slash is returned whole.
     */
    private fun getIconNameFromUrl(icon: String): String {
        //get an icon name from the url
        val s = icon.split("/")
        var iconName = ""
        iconName = s.lastOrNull() ?: ""
        return iconName
    }

    /**
     * Takes the first forecast day and keeps its hours that lie strictly after now, then pads from
     * the next day's entries starting at its first hour until 24 are reached. For example, at
     * 14:30 the hours 15:00 to 23:00 give 9 entries, and 15 more come from the next day's 00:00 to
     * 14:00.
     */
    private fun getHoursList(weatherForecast: WeatherForecast): List<WeatherModel> {
        val hoursList: MutableList<WeatherModel> = ArrayList()
        val forecastDay: Forecastday = weatherForecast.forecast.forecastday[0]
        val hours = forecastDay.hour
        for (i in hours.indices) {
            if (isAfterCurrentTime(hours[i].time)) {
                hoursList.add(
                    WeatherModel(
                        hours[i].time_epoch.toString(),
                        hours[i].temp_c.toString(),
                        hours[i].condition.text,
                        hours[i].is_day,
                        getIconNameFromUrl(hours[i].condition.icon)
                    )
                )
            }
        }

        //fill up to 24 hours with hours from the next day
        if (hoursList.size < 24 && weatherForecast.forecast.forecastday.size > 1) {
            val nextDay = weatherForecast.forecast.forecastday[1]
            val hours2 = nextDay.hour
            for (i in 0 until 24 - hoursList.size) {
                hoursList.add(
                    WeatherModel(
                        hours2[i].time_epoch.toString(),
                        hours2[i].temp_c.toString(),
                        hours2[i].condition.text,
                        hours2[i].is_day,
                        getIconNameFromUrl(hours2[i].condition.icon)
                    )
                )
            }
        }

        return hoursList
    }

    /**
     * Only indices 0 to 2 have panels, and later days are ignored. Panel 1 shows the current
     * temperature and no weekday text, while panels 2 and 3 show the weekday from date_epoch and
     * the day's maximum. The second getWeatherIcon argument is fixed at 1 for every panel.
     */
    @SuppressLint("SetTextI18n")
    private fun setDailyForecast(
        index: Int,
        forecastDay: Forecastday,
        weatherForecast: WeatherForecast?
    ) {
        when (index) {
            0 -> {
                binding.ivIconD1.setImageDrawable(
                    WeatherUtils.getWeatherIcon(
                        this,
                        1,
                        getIconNameFromUrl(forecastDay.day.condition.icon)
                    )
                )
                binding.tvDateD1.text = forecastDay.date.toString()
                binding.tvDegreeD1.text = "${weatherForecast!!.current.temp_c.toInt()}°C"
            }

            1 -> {
                binding.tvDayD2.text = WeatherUtils.covertUnixToDate(forecastDay.date_epoch.toString())
                binding.tvDateD2.text = forecastDay.date.toString()
                binding.ivIconD2.setImageDrawable(
                    WeatherUtils.getWeatherIcon(
                        this,
                        1,
                        getIconNameFromUrl(forecastDay.day.condition.icon)
                    )
                )
                binding.tvDegreeD2.text = "${forecastDay.day.maxtemp_c.toInt()}°C"
            }

            2 -> {
                binding.tvDayD3.text = WeatherUtils.covertUnixToDate(forecastDay.date_epoch.toString())
                binding.tvDateD3.text = forecastDay.date.toString()
                binding.ivIconD3.setImageDrawable(
                    WeatherUtils.getWeatherIcon(
                        this,
                        1,
                        getIconNameFromUrl(forecastDay.day.condition.icon)
                    )
                )
                binding.tvDegreeD3.text = "${forecastDay.day.maxtemp_c.toInt()}°C"
            }

            else -> {
            }
        }
    }

    /**
     * Both sides are compared at minute precision, because the current time is formatted and
     * re-parsed with the same pattern, which drops the seconds. The comparison is strict, so at
     * 15:00 the 15:00 entry is excluded. inputTime must match "yyyy-MM-dd HH:mm", and both sides
     * use the device's default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private fun isAfterCurrentTime(inputTime: String): Boolean {
        val format1: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val dt1 = format1.parse(inputTime)
        val reformattedStr = format1.format(Date())
        val dt2 = format1.parse(reformattedStr)
        return dt1!!.after(dt2)
    }

    private fun setHourlyForecastRecyclerView(hoursList: List<WeatherModel>) {
        // A new adapter is set on every response instead of updating the previous one.
        val hourlyForecastWeatherAdapter = HourlyForecastWeatherAdapter(this, hoursList)
        binding.recyclerView.adapter = hourlyForecastWeatherAdapter
    }

    private fun lunchBanners() {

        // The banner is shown only when the weather banner flag is on and the user is not premium;
        // otherwise its container is removed from the layout.
        if (AdConstants.weatherBannerAdmobEnabled && !isPremium()) {
            showBanner()
        } else {
            binding.bannerContainer.visibility = View.GONE
        }

    }

    private fun getAddress(latLng: LatLng) {
        // A new handler is made for each lookup; GeocoderAddress reports the result through it on
        // the main looper.
        val handler: Handler = GeocoderHandler()
        GeocoderAddress.getCityName(
            this@WeatherActivityRB,
            latLng.latitude,
            latLng.longitude,
            1,
            handler
        )
    }

    @SuppressLint("HandlerLeak")
    private inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            var addressStr: String?
            val bundle = message.data
            // Only message code 1 is handled; other codes, and a message without an address, leave
            // the label unchanged.
            when (message.what) {
                1 -> {
                    val address = bundle.getParcelable<Address>("address")
                    if (address != null) {
                        addressStr = address.locality
                        val subLocality = address.subLocality
                        val addressLine = address.getAddressLine(0)
                        // Fallback order for the label is locality, then sub-locality, then the
                        // first address line, and finally an empty string.
                        if (addressStr == null) {
                            if (subLocality != null) {
                                addressStr = subLocality
                            } else {
                                if (addressLine != null && !addressLine.isEmpty()) {
                                    addressStr = addressLine
                                } else {
                                    addressStr = ""
                                }

                            }
                        }
                        binding.tvLocation.text = addressStr
                    }
                }
            }
        }
    }

    /**
     * Receives the results of typed searches. A found place updates the label, is turned into a
     * Location and goes through the same forecast request as a GPS fix.
     */
    private val geocoderHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val geoLocation = msg.data.getParcelable<GeoLocation>("geo_location")
            when (msg.what) {
                1 -> {
                    if (geoLocation == null) {
                        Toast.makeText(
                            this@WeatherActivityRB,
                            getString(R.string.location_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        binding.tvLocation.text = geoLocation.locality
                        // The provider name only labels the Location; requestWeatherUpdate reads
                        // nothing but latitude and longitude.
                        val location = Location(LocationManager.GPS_PROVIDER)
                        location.latitude = geoLocation.latLng!!.latitude
                        location.longitude = geoLocation.latLng!!.longitude
                        requestWeatherUpdate(location)
                        // The keyboard is hidden only on success, so after a failed search the
                        // user can still edit the text.
                        hideKeyboard(this@WeatherActivityRB, binding.inputCity)
                    }
                }
            }
        }
    }

    /**
     * Event handlers live here and take the activity as a parameter; being nested in the class,
     * they can still reach its private members.
     */
    companion object {
        private const val TAG = "weather_forecast"
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        /**
         * Evaluates to 5000 ms.
         */
        private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5

        /**
         * Reuses the stored fix instead of querying the engine again. It clears the search text,
         * restores the hint, and refreshes both the label and the forecast. Nothing happens when
         * no fix has arrived yet.
         */
        private fun onCurrentLocationClick(activity: WeatherActivityRB, v: View) {
            if (!activity.isNetworkConnected()) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.no_internet_available),
                    Toast.LENGTH_SHORT
                ).show()
                return
            } else {
                if (activity.mLastLocation != null) {

                    val latLng = LatLng(activity.mLastLocation!!.latitude, activity.mLastLocation!!.longitude)
                    activity.getAddress(latLng)
                    activity.binding.inputCity.setText("")
                    activity.binding.inputCity.hint = activity.getString(R.string.search_location)
                    activity.requestWeatherUpdate(activity.mLastLocation!!)
                }

            }
        }

        /**
         * Always returns false, so the editor action is reported as not consumed. Only
         * IME_ACTION_SEARCH starts a lookup. The offline check runs before the action id is
         * examined, so any editor action while offline shows the no-internet toast.
         */
        private fun onSearchEditorAction(
            activity: WeatherActivityRB,
            v: TextView,
            actionId: Int,
            key: KeyEvent?
        ): Boolean {
            if (!activity.isNetworkConnected()) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.no_internet_available),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else {
                val result = when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Text is checked only for emptiness, so input made only of spaces is
                        // still sent to the geocoder.
                        if (activity.binding.inputCity.text.isNotEmpty()) {
                            Log.d(TAG, "weather_activity_: " + activity.binding.inputCity.text)
                            GeocodingLocation.getLocationFromAddress(
                                activity,
                                activity.binding.inputCity.text.toString(),
                                1,
                                activity.geocoderHandler
                            )
                        } else {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.enter_location_first),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        false
                    }

                    else -> false
                }
                return result

            }
        }

        /**
         * Same lookup as the keyboard search action, with the same offline and empty-text checks,
         * but started from the button.
         */
        private fun onSearchButtonClick(activity: WeatherActivityRB, v: View) {
            if (!activity.isNetworkConnected()) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.no_internet_available),
                    Toast.LENGTH_SHORT
                ).show()
                return
            } else {

                if (activity.binding.inputCity.text.isNotEmpty()) {
                    Log.d(
                        TAG,
                        "weather_activity_: " + activity.binding.inputCity.text
                    )
                    GeocodingLocation.getLocationFromAddress(
                        activity,
                        activity.binding.inputCity.text.toString(),
                        1,
                        activity.geocoderHandler
                    )
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.enter_location_first),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }

        /**
         * Closes the screen; onDestroy then removes any location updates still registered.
         */
        private fun onBackButtonClick(activity: WeatherActivityRB, v: View) {
            activity.finish()
        }
    }
}
