/*
 * Shows air pressure on a needle and a text label, fed by two sources that write the same two
 * views: the device pressure sensor and a weather forecast request. BaseActivity passes device
 * locations to onLocationChanged. That method sends one forecast request for the current
 * coordinates and ignores later locations unless an error has reset isApiCalled. The sensor
 * listener is registered in onResume and removed in onPause, so readings arrive only while the
 * screen is in the foreground. Whichever source reports last decides what the views show.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.databinding.ActivityBarometerBinding
import com.example.gpsnavigationroutelivemap.extensions.showToastMessage
import com.example.gpsnavigationroutelivemap.utils.UtilsMethods
import com.example.gpsnavigationroutelivemap.weather_forecast.data.WeatherApiService
import com.example.gpsnavigationroutelivemap.weather_forecast.main.ViewModelFactory
import com.example.gpsnavigationroutelivemap.weather_forecast.main.WeatherRepository
import com.example.gpsnavigationroutelivemap.weather_forecast.main.WeatherViewModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein

class BarometerActivity : BaseActivity<ActivityBarometerBinding>(), KodeinAware {

    private lateinit var sensorManager: SensorManager
    private var pressureSensor: Sensor? = null
    private lateinit var pressureSensorListener: PressureSensorListener
    override val kodein: Kodein by closestKodein()

    /**
     * Keeps onLocationChanged to a single forecast request. It becomes true just before the
     * request and goes back to false only in the error observer, so the next location after an
     * error sends a new request.
     */
    private var isApiCalled = false


    private lateinit var viewModel: WeatherViewModel
    override fun getViewBinding(): ActivityBarometerBinding {
        return ActivityBarometerBinding.inflate(layoutInflater)
    }

    @SuppressLint("LogNotTimber")
    private fun checkPressureSensor() {
        // Only logs whether a barometer is present; nothing else on this screen depends on the
        // result.
        Log.d("getSensorAvailability",if(UtilsMethods.isBarometerAvailable(context = this)) "Available " else "Not Available ")
    }

    private fun requestWeatherUpdate(location: Location){
        // Observers are added on the first request only, so a retried request after an error
        // reuses the same set of observers on this lifecycle.
        if (!viewModel.errorMessage.hasObservers()) {
        viewModel.weathForecast.observe(this){ result ->
            Log.d("TAG", "Response: $result")

            if (result != null) {

                // The needle angle in degrees is the raw pressure value, so 1013 mb turns it 1013
                // degrees, which looks the same as 293 degrees.
                binding.barometerNeedle.rotation= result.current.pressure_mb.toFloat()
                binding.barometerResult.text= result.current.pressure_mb.toString()

            } else {
                Toast.makeText(this, "Response: $result", Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(this){msg ->
            isApiCalled = false

            showToastMessage(msg)

        }

        // While a request loads, the reading area is hidden and the progress bar shown. INVISIBLE
        // keeps the reading's layout space, while GONE frees the bar's.
        viewModel.loadingWeather.observe(this){
            if (it){
                binding.barometerCalculation.visibility=View.INVISIBLE
                binding.progressBar.visibility=View.VISIBLE
            }else{
                binding.barometerCalculation.visibility=View.VISIBLE
                binding.progressBar.visibility=View.GONE
            }

        }
        }

        // Request the weather forecast for the current location
        val latLong="${location.latitude},${location.longitude}"
        // The coordinates are sent as one "lat,long" string, for example "51.5,-0.12"; the other
        // arguments go to the view model unchanged.
        viewModel.getWeatherForecast("YOUR_WEATHER_API_KEY",latLong, 10, "no", "no")

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val api: WeatherApiService = WeatherApiService.getInstance()
        val repository = WeatherRepository(api)

        // The view model is built before super.onCreate because the base class starts location
        // updates there, and their callbacks reach requestWeatherUpdate, which reads viewModel.
        viewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(WeatherViewModel::class.java)

        super.onCreate(savedInstanceState)

        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Close the screen from the toolbar's back arrow
        binding.toolbar.tvTitle.text=getString(R.string.str_barometer)
        binding.toolbar.arrowBack.setOnClickListener { finish() }


        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // This is null on devices without a pressure sensor, and then onResume and onPause skip
        // registering and unregistering.
        pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
        pressureSensorListener = PressureSensorListener()





    }

    override fun onLocationChanged(location: Location) {

        // The flag is set before the request starts, so locations that arrive while it is running
        // do not start a second one.
        if (!isApiCalled) {
            Log.d("TAG", "onLocationChanged: true")
            // Call the weather API and update the UI

            isApiCalled = true
            requestWeatherUpdate(location)
            checkPressureSensor()
        }

    }

    override fun onPause() {
        super.onPause()
        if (pressureSensor != null) {
            sensorManager.unregisterListener(pressureSensorListener)
        }
    }


    override fun onResume() {
        super.onResume()
        pressureSensor?.also { pressure ->
            sensorManager.registerListener(pressureSensorListener, pressure, SensorManager.SENSOR_DELAY_NORMAL)
        }

    }

    /**
     * Writes raw sensor readings to the same needle and label that the forecast response updates.
     */
    inner class PressureSensorListener : SensorEventListener {


        override fun onSensorChanged(event: SensorEvent) {
            // Events from other sensor types are ignored. Value 0 of a pressure event is in
            // hectopascals, the same scale as millibars.
            event.takeIf { it.sensor.type == Sensor.TYPE_PRESSURE }?.let { sensorEvent ->
                val pressure = sensorEvent.values[0]
                binding.barometerNeedle.rotation = pressure
                try {
                    // toInt drops the fraction, so 1013.8 is shown as 1013.
                    val intPressureValue = pressure.toInt() // Convert the float value to an integer
                    binding.barometerResult.text = intPressureValue.toString()
                } catch (e: NumberFormatException) {
                    println("Error formatting pressure value: ${e.message}")
                }

            }
        }


        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }





    override val kodeinTrigger: KodeinTrigger?
        get() = null


}
