/*
 * Opens the weather, barometer and older weather screens in Robolectric on a set GPS fix, places
 * added to HostGeocoder and a pressure sensor. Each screen is then checked against the JSON the
 * server returns for the same query. server reads any path under baseUrl, and forecast and degrees
 * rebuild the query and the shown temperature format, so expected values follow the served data.
 * Each test starts from a cleared geocoder and an online device with GPS on, and closes its
 * screens afterwards.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.activities.BarometerActivity
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Device.rows
import com.example.gpsnavigationroutelivemap.host.Device.text
import com.example.gpsnavigationroutelivemap.host.HostGeocoder
import com.example.gpsnavigationroutelivemap.utils.UtilsTypes
import com.example.gpsnavigationroutelivemap.weatherApp.models.Hourly
import com.example.gpsnavigationroutelivemap.weatherApp.ui.ShowCurrentWeatherTwo
import com.example.gpsnavigationroutelivemap.weatherApp.ui.ShowHourelyWeather
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Home tiles 9 (weather) and 10 (barometer) as the home grid starts them, and the older weather
 * screens as the host starts them, on a fix, the device's geocoder and sensors and the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class WeatherTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var baseUrl: String

    @Before
    fun device() {
        // Places added by one test would otherwise answer the next test's lookups.
        HostGeocoder.places.clear()
        baseUrl = Device.online()
        Device.gpsOn()
    }

    @After
    fun close() = Device.closeScreens()

    /** What the server answers for a point, as the screens ask for it. */
    private fun server(path: String): JsonObject =
        JsonParser.parseString(URL(baseUrl + path).readText()).asJsonObject

    /**
     * lat and lon print as Kotlin Doubles, so 51.5 and -0.12 give q=51.5,-0.12&days=10.
     */
    private fun forecast(lat: Double, lon: Double) = server("v1/forecast.json?q=$lat,$lon&days=10")

    /**
     * toInt truncates toward zero rather than rounding: 21.9 gives 21°C and -3.7 gives -3°C.
     */
    private fun degrees(value: Double) = "${value.toInt()}°C"

    private fun openWeather(): WeatherActivityRB =
        Device.open(WeatherActivityRB::class.java, Intent(app, WeatherActivityRB::class.java))

    @Test
    fun weatherShowsTheForecastOfTheFixThenOfATypedCity() {
        // The fix set below lies near Greenwich's point but not on it, and the screen is expected
        // to name Greenwich for it.
        HostGeocoder.place("Greenwich", 51.48, 0.0)
        // The screen is expected to show Lahore's subAdminArea, not its name, after the search.
        HostGeocoder.place("Lahore", 31.55, 74.34).subAdminArea = "Lahore District"
        Device.fix(51.5, -0.12)
        val activity = openWeather()
        Device.waitFor { activity.text(R.id.tvLocation) == "Greenwich" && activity.text(R.id.tvDegree).endsWith("°C") }
        // Expected data is fetched for the raw fix, not for Greenwich's registered point.
        var expected = forecast(51.5, -0.12)
        val days = expected["forecast"].asJsonObject["forecastday"].asJsonArray.map { it.asJsonObject }
        assertEquals(degrees(expected["current"].asJsonObject["temp_c"].asDouble), activity.text(R.id.tvDegree))
        assertEquals(expected["current"].asJsonObject["condition"].asJsonObject["text"].asString, activity.text(R.id.tvStatus))
        assertNotNull(activity.findViewById<ImageView>(R.id.ivIcon).drawable)
        assertEquals(days[0]["date"].asString, activity.text(R.id.tvDateD1))
        assertEquals(days[1]["date"].asString, activity.text(R.id.tvDateD2))
        // Days two and three show the day's maximum, truncated like the current temperature.
        assertEquals(degrees(days[1]["day"].asJsonObject["maxtemp_c"].asDouble), activity.text(R.id.tvDegreeD2))
        assertEquals(days[2]["date"].asString, activity.text(R.id.tvDateD3))
        assertEquals(degrees(days[2]["day"].asJsonObject["maxtemp_c"].asDouble), activity.text(R.id.tvDegreeD3))
        assertEquals(24, activity.findViewById<RecyclerView>(R.id.recyclerView).rows(R.id.tv_temperature).size)

        activity.findViewById<EditText>(R.id.input_city).setText("Lahore")
        activity.findViewById<View>(R.id.btn_search).performClick()
        // These are the coordinates given to HostGeocoder for Lahore above.
        expected = forecast(31.55, 74.34)
        val degree = degrees(expected["current"].asJsonObject["temp_c"].asDouble)
        // Waiting for the new temperature as well as the name keeps the old Greenwich temperature
        // from being read.
        Device.waitFor { activity.text(R.id.tvLocation) == "Lahore District" && activity.text(R.id.tvDegree) == degree }
        val maxTemp = expected["forecast"].asJsonObject["forecastday"].asJsonArray[1].asJsonObject["day"].asJsonObject["maxtemp_c"]
        assertEquals(degrees(maxTemp.asDouble), activity.text(R.id.tvDegreeD2))
    }

    @Test
    fun weatherSearchRefusesAnEmptyCityOrNoNetworkAndNamesACityNotFound() {
        val activity = openWeather()
        // Kept so the end of the test can show that none of the refused searches replaced the
        // shown temperature.
        val shown = activity.text(R.id.tvDegree)
        activity.findViewById<View>(R.id.btn_search).performClick()
        // An empty field is refused at once, so the toast is checked without waiting.
        assertEquals(app.getString(R.string.enter_location_first), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.input_city).setText("Atlantis")
        activity.findViewById<View>(R.id.btn_search).performClick()
        // Atlantis was never added to HostGeocoder, so the lookup finds nothing; this toast comes
        // later, hence the wait.
        Device.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.location_not_found) }

        Device.offline()
        activity.findViewById<View>(R.id.btn_search).performClick()
        // The offline refusal is checked with no wait even though Atlantis is still typed, so the
        // toast shows at once.
        assertEquals(app.getString(R.string.no_internet_available), ShadowToast.getTextOfLatestToast())
        assertEquals(shown, activity.text(R.id.tvDegree))
    }

    @Test
    fun barometerShowsTheForecastPressureThenTheSensorsHectopascals() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The pressure sensor is added before the screen opens.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE)
        shadowOf(sensors).addSensor(sensor)
        Device.fix(48.85, 2.35)
        val activity = Device.open(BarometerActivity::class.java, Intent(app, BarometerActivity::class.java))
        val pressure = forecast(48.85, 2.35)["current"].asJsonObject["pressure_mb"].asDouble
        // Before any sensor reading, the result shows the forecast's pressure_mb as
        // Double.toString prints it, such as 1013.0.
        Device.waitFor { activity.text(R.id.barometerResult) == pressure.toString() }

        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(1008.6f)).build())
        // The reading 1008.6 shows without its fraction as 1008, while the needle's rotation takes
        // the full 1008.6 degrees.
        assertEquals("1008", activity.text(R.id.barometerResult))
        assertEquals(1008.6f, activity.findViewById<View>(R.id.barometerNeedle).rotation)
    }

    @Test
    fun olderScreenShowsTheDailyListOfTheFixAndOpensTheHourlyOne() {
        Device.fix(40.71, -74.0)
        val activity = Device.open(ShowCurrentWeatherTwo::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        Device.waitFor { list.adapter!!.itemCount > 0 }
        // The query is built from the fix, 40.71 and -74.0, as the screen is expected to ask for
        // it.
        val expected = server("data/2.5/onecall?lat=40.71&lon=-74.0&exclude=minutely&units=metric")
        // roundToInt rounds halves up, so a current temp of 20.5 shows as 21.
        assertEquals(expected["current"].asJsonObject["temp"].asDouble.roundToInt().toString(), activity.text(R.id.text_temperature))
        val daily = expected["daily"].asJsonArray.map { it.asJsonObject["temp"].asJsonObject }
        val rows = list.rows(R.id.humadity)
        assertEquals(daily.size, list.adapter!!.itemCount)
        // DecimalFormat("##") drops decimals and rounds half-even: 12.5 gives 12 and 13.5 gives
        // 14.
        val whole = DecimalFormat("##")
        assertEquals("${whole.format(daily[0]["min"].asDouble)}/${whole.format(daily[0]["max"].asDouble)}",
            rows[0].text(R.id.text_temperature))
        // min_temp and max_temp show day zero's values unrounded, as Double.toString prints them.
        assertEquals(daily[0]["min"].asDouble.toString(), activity.text(R.id.min_temp))
        assertEquals(daily[0]["max"].asDouble.toString(), activity.text(R.id.max_temp))

        activity.findViewById<View>(R.id.second_con).performClick()
        // Robolectric records the started intent but opens nothing, so the hourly screen is opened
        // by hand from that intent.
        val started = shadowOf(activity).nextStartedActivity
        val hourly = Device.open(ShowHourelyWeather::class.java, started)
        // The extra carries every served hourly entry, while the hourly screen's list is expected
        // to hold 48 rows.
        assertEquals(expected["hourly"].asJsonArray.size(),
            started.getParcelableArrayListExtra<Hourly>(UtilsTypes().hourlyListKey)!!.size)
        assertEquals(48, hourly.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
