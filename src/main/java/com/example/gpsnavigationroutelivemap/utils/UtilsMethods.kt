package com.example.gpsnavigationroutelivemap.utils

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UtilsMethods {
    /**
     * The distance is taken as kilometres: "m" multiplies by 1000 and "cm" by 100000. For example,
     * 1.2345 with "m" gives "1234.5 m". Any other unit, null included, keeps kilometres but still
     * appends the unit text, so null yields "1.234 null".
     */
    fun getDistanceUnit(distance: Double, unit: String?): String {
        val resultDistance: String = when (unit) {
            "km" -> DecimalFormat("##.###").format(distance * 1)
            "m" -> DecimalFormat("##.###").format(distance * 1000)
            "cm" -> DecimalFormat("##.###").format(distance * 100000)
            else -> DecimalFormat("##.###").format(distance * 1)
        }

        // The pattern keeps at most three decimals, with DecimalFormat's default HALF_EVEN
        // rounding.
        return "$resultDistance $unit"
    }

    fun getDate(): String {
        // A fixed English locale keeps digits and separators the same on every device.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        return dateFormat.format(Date()).toString()
    }

    fun getTime(): String {
        // Uses the device's default locale, so the AM/PM marker and digits may differ between
        // devices.
        val sdf = SimpleDateFormat("hh:mm a")
        return sdf.format(Date()).toString()
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A detached view has a null token, and hiding with it then has no effect.
            view = View(activity)
        }
        // Flags of 0 request no special hide behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isBarometerAvailable(context: Context): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // Devices without a pressure sensor return null here, which gives false.
        return sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null
    }
}
