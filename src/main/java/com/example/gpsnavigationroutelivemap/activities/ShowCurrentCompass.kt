/*
 * Shows a compass screen. Rotation vector readings drive a drawn dial. Filtered accelerometer and
 * magnetic field readings give a heading in degrees, which is written to a degree label and to
 * labels for the four directions. A location engine supplies one position fix, shown as latitude
 * and longitude, and a share button sends that fix with the current direction labels as plain
 * text. Sensors start a second after onCreate, stop in onPause and are registered again in
 * onResume, while a lock switch unregisters them so the labels keep their last values.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Display
import android.view.Surface
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.compass.CompassViewGp
import com.example.gpsnavigationroutelivemap.compass.MathUtils
import com.example.gpsnavigationroutelivemap.compass.model.Azimuth
import com.example.gpsnavigationroutelivemap.compass.model.DisplayRotationGp
import com.example.gpsnavigationroutelivemap.compass.model.RotationVectorGp
import com.example.gpsnavigationroutelivemap.databinding.ActivityShowCurrentCompassBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own sensor listener, so all three registered sensors report into onSensorChanged;
 * showBanner comes from BannerAdActivity.
 */
class ShowCurrentCompass : BannerAdActivity(), SensorEventListener {

    /**
     * Latest fix from the callback; shareLocation only shares when it is non-null.
     */
    private var mLastLocation: Location? = null
    private var locationEngine: LocationEngine? = null
    /**
     * The same callback instance is used to request and to remove updates, so
     * removeLocationUpdates matches what was requested.
     */
    private val callback = LocationChangeListeningActivityLocationCallback(this)

        /**
         * Inflated on first use, which is the setContentView call in onCreate.
         */
        private val binding: ActivityShowCurrentCompassBinding by lazy {
            ActivityShowCurrentCompassBinding.inflate(layoutInflater)
        }

    companion object {
        /**
         * Update interval and the longest time updates may be batched, both in milliseconds.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        private const val DEFAULT_MAX_WAIT_TIME = 5000L
    }

    /**
     * Requests high-accuracy updates every 1000 ms, batched for up to 5000 ms and delivered on the
     * main looper. It also asks for the last known location so a fix can appear without waiting
     * for the first update. Updates start if either fine or coarse permission is granted; only
     * when both are missing is a toast shown instead, and no permission is requested here.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request =
            LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
                .build()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(
                this,
                getString(R.string.enable_location_first),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            locationEngine?.requestLocationUpdates(request, callback, getMainLooper())
            locationEngine?.getLastLocation(callback)
        }

    }

    /**
     * Stops updates the callback may still be receiving; the callback also removes them itself
     * after its first fix that carries a location.
     */
    override fun onDestroy() {
        locationEngine?.removeLocationUpdates(callback)
        super.onDestroy()
    }

    /**
     * Rounds the heading with pattern ###, so 45.6 becomes "46 Degrees", and sets the degree label
     * on the main thread.
     */
    private fun setAngle(angle: Float) {
        CoroutineScope(Dispatchers.IO).launch {
            var rotationAngle = String.format("%s Degrees", DecimalFormat("###").format(angle))
            withContext(Dispatchers.Main) {
                binding.getDegreeTv.text = rotationAngle
            }
        }
    }

    /**
     * Latest heading in degrees, in 0..360, computed from the filtered sensor vectors.
     */
    private var azimuth = 0f

    /**
     * Builds the four direction labels by adding or subtracting multiples of 90 so each stays in
     * range. It stores them in the shared degree fields, which shareLocation reads, and then shows
     * them on the main thread.
     */
    @SuppressLint("SetTextI18n")
    private fun setValue(azimuth: Float) {
        CoroutineScope(Dispatchers.IO).launch {

            // Each quarter keeps the labels within 0..360. For example, 300 gives N 300, E 30,
            // W 210 and S 120.
            if (azimuth in 271.0..360.0) {
                northDegrees = String.format("%s°", DecimalFormat("###").format(azimuth))
                eastDegrees = String.format("%s°", DecimalFormat("###").format(azimuth - 270))
                westDegrees = String.format("%s°", DecimalFormat("###").format(azimuth - 90))
                southDegrees = String.format("%s°", DecimalFormat("###").format(azimuth - 180))
            } else if (azimuth in 181.0..270.0) {
                // For 200: N 200, E 290, W 110, S 20.
                northDegrees = String.format("%s°", DecimalFormat("###").format(azimuth))
                eastDegrees = String.format("%s°", DecimalFormat("###").format(azimuth + 90))
                westDegrees = String.format("%s°", DecimalFormat("###").format(azimuth - 90))
                southDegrees = String.format("%s°", DecimalFormat("###").format(azimuth - 180))
            } else if (azimuth in 91.0..180.0) {
                // For 100: N 100, E 190, W 10, S 280.
                northDegrees = String.format("%s°", DecimalFormat("###").format(azimuth))
                eastDegrees = String.format("%s°", DecimalFormat("###").format(azimuth + 90))
                westDegrees = String.format("%s°", DecimalFormat("###").format(azimuth - 90))
                southDegrees = String.format("%s°", DecimalFormat("###").format(azimuth + 180))
            } else if (azimuth in 0.0..90.0) {
                // For 45: N 45, E 135, W 315, S 225.
                northDegrees = String.format("%s°", DecimalFormat("###").format(azimuth))
                eastDegrees = String.format("%s°", DecimalFormat("###").format(azimuth + 90))
                westDegrees = String.format("%s°", DecimalFormat("###").format(azimuth + 270))
                southDegrees = String.format("%s°", DecimalFormat("###").format(azimuth + 180))
            } else {
                // values between the ranges leave the labels unchanged
                return@launch
            }

            // Views are only updated on the main thread, hence the switch away from the IO
            // coroutine.
            withContext(Dispatchers.Main) {
                binding.northTv.text = "$northDegrees N"
                binding.westTv.text = "$westDegrees W"
                binding.southTv.text = "$southDegrees S"
                binding.eastTv.text = "$eastDegrees E"
            }
        }
    }

    /**
     * Set in onCreate; buildSensors returns early while it is still null.
     */
    private var sensorManager: SensorManager? = null
    /**
     * The three sensors are assigned in order in buildSensors, and only when all three sensor
     * types exist, so onResume checks just sensorRotation to know all are ready.
     */
    private lateinit var sensorAccelerometer: Sensor
    private lateinit var sensorMagneticField: Sensor
    private lateinit var sensorRotation: Sensor

    /**
     * Filtered accelerometer and magnetic field vectors; both start at zeros and are updated in
     * onSensorChanged.
     */
    private var mGravity = FloatArray(3)
    private var mGeomagnetic = FloatArray(3)

    /**
     * Accelerometer, magnetic field and rotation vector must all exist; if any is missing, the
     * readings area is replaced by the no-sensor message and nothing is registered. Otherwise all
     * three are registered at game rate with this activity as listener. It runs from the delayed
     * runnable, from the fallback in onResume, and when the lock switch is cleared.
     */
    @SuppressLint("LogNotTimber")
    private fun buildSensors() {
        if (sensorManager == null) {
            Log.d("testing_work", "sensor is null")
            return
        }
        if (sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            Log.d("testing_work", "TYPE_ACCELEROMETER not found")
            noSensor()
        } else if (sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            noSensor()
            Log.d("testing_work", "TYPE_MAGNETIC_FIELD not found")
        } else if (sensorManager!!.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            noSensor()
            Log.d("testing_work", "TYPE_ROTATION_VECTOR not found")
        } else {
            if (sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!= null && sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)!= null) {
                sensorAccelerometer =
                    sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
                sensorManager!!.registerListener(
                    this,
                    sensorAccelerometer,
                    SensorManager.SENSOR_DELAY_GAME
                )
                sensorMagneticField =
                    sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)!!
                sensorManager!!.registerListener(
                    this,
                    sensorMagneticField,
                    SensorManager.SENSOR_DELAY_GAME
                )
                sensorRotation =
                    sensorManager!!.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)!!
                sensorManager!!.registerListener(
                    this,
                    sensorRotation,
                    SensorManager.SENSOR_DELAY_GAME
                )

            } else {
                noSensor()
            }
        }
    }

    /**
     * API 30 and above read the activity's own display; older versions use the window manager's
     * default display.
     */
    private fun getDisplayCompatGp(): Display? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay
        }
    }

    /**
     * A missing display or any unlisted rotation maps to ROTATION_0.
     */
    private fun getDisplayRotationGp(): DisplayRotationGp {
        return when (getDisplayCompatGp()?.rotation) {
            Surface.ROTATION_90 -> DisplayRotationGp.ROTATION_90
            Surface.ROTATION_180 -> DisplayRotationGp.ROTATION_180
            Surface.ROTATION_270 -> DisplayRotationGp.ROTATION_270
            else -> DisplayRotationGp.ROTATION_0
        }
    }

    /**
     * Hides the bottom readings area and shows the sensing message in its place.
     */
    private fun noSensor() {
        binding.bottomCon.visibility = View.GONE
        binding.sensingTv.isVisible = true
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The save button calls
     * shareLocation, which dismisses the dialog itself, and the cancel button just dismisses it.
     * The views are looked up after show(), once the content view is set.
     */
    private fun showCustomDialog(
        cancelText: String,
        saveText: String,
        message: String
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_multi_dialog)
        dialog.show()

        val buttonCancel = dialog.findViewById<TextView>(R.id.buttonCancel)
        buttonCancel.text = cancelText

        val buttonSave = dialog.findViewById<TextView>(R.id.buttonSave)
        buttonSave.text = saveText

        val fileNameTV = dialog.findViewById<TextView>(R.id.fileNameTV)
        fileNameTV.isVisible = true
        fileNameTV.text = message

        buttonSave.setOnClickListener {
            shareLocation(dialog)
        }

        buttonCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Passes the first three rotation vector values and the current display rotation to
     * MathUtils.calculateAzimuthGp and hands the resulting azimuth to the compass view; the text
     * labels do not come from this path.
     */
    private fun updateCompassGp(event: SensorEvent) {
        val rotationVector = event.values.run {
            RotationVectorGp(this[0], this[1], this[2])
        }
        val azimuth = MathUtils.calculateAzimuthGp(rotationVector, getDisplayRotationGp())
        setAzimuthGp(azimuth)
    }

    private fun setAzimuthGp(azimuth: Azimuth) {
        compassView.setAzimuthGp(azimuth)
    }

    /**
     * Assigned in onCreate; rotation events only arrive after buildSensors, which runs later.
     */
    private lateinit var compassView: CompassViewGp

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    /**
     * Location is requested once here, not in onResume, so coming back to the screen does not ask
     * for a fix again.
     */
    @SuppressLint("InlinedApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureLanguage(this@ShowCurrentCompass)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.compass)
        initLocationEngine()

        // Set before the delayed buildSensors runs and before the lock switch can be used, since
        // both rely on it.
        sensorManager = (getSystemService(SENSOR_SERVICE) as SensorManager)
        compassView = findViewById(R.id.compass)

        binding.toolbar.arrowBack.setOnClickListener {
            finish()
        }

        binding.shareView.setOnClickListener {
            val no = resources.getString(R.string.no)
            val yes = resources.getString(R.string.yes)
            val message = resources.getString(R.string.share_want_tv)
            showCustomDialog(no, yes, message)
        }

        // Checking the lock stops all three sensors, so the labels and the dial keep their last
        // values; clearing it builds and registers the sensors again.
        binding.lockData.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                sensorManager!!.unregisterListener(this)

            } else {
                buildSensors()
            }
        }

        // The banner shows only when the compass banner flag is on and the user is not premium; in
        // every other case its container is hidden.
        if (AdConstants.gpsCompassBannerAdmobEnabled) {
            if (!this.isPremium()) {
                showBanner()
            } else {
                binding.bannerContainer.visibility = View.GONE
            }
        } else {
            binding.bannerContainer.visibility = View.GONE
        }

        // start listening to the sensors a second after the screen is shown
        sensorHandler.postDelayed(buildSensorsRunnable, 1000)
    }

    /**
     * Latest direction labels such as "45°", written by setValue and read by shareLocation; they
     * are empty until the first heading.
     */
    var northDegrees = ""
    var southDegrees = ""
    var eastDegrees = ""
    var westDegrees = ""

    /**
     * Posts to the main looper; one runnable instance is kept so removeCallbacks can cancel a
     * pending build.
     */
    private val sensorHandler = Handler(Looper.getMainLooper())
    private val buildSensorsRunnable = Runnable { buildSensors() }

    override fun onResume() {
        super.onResume()
        // The sensors stopped in onPause listen again, unless the lock holds the labels. Before
        // they were first built, the delayed buildSensors is posted again instead.
        if (!binding.lockData.isChecked) {
            sensorHandler.removeCallbacks(buildSensorsRunnable)
            if (::sensorRotation.isInitialized) {
                sensorManager?.registerListener(this, sensorAccelerometer, SensorManager.SENSOR_DELAY_GAME)
                sensorManager?.registerListener(this, sensorMagneticField, SensorManager.SENSOR_DELAY_GAME)
                sensorManager?.registerListener(this, sensorRotation, SensorManager.SENSOR_DELAY_GAME)
            } else {
                sensorHandler.postDelayed(buildSensorsRunnable, 1000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels a build that is still pending so the sensors are not registered while the screen
        // is paused.
        sensorHandler.removeCallbacks(buildSensorsRunnable)
        // The sensors are unregistered while the screen is paused, and onResume registers them
        // again.
        sensorManager?.unregisterListener(this)
    }

    /**
     * Accelerometer and magnetic events update their filtered vectors, and rotation vector events
     * drive the dial. After any event, the heading for the text labels is recomputed from the
     * filtered vectors.
     */
    override fun onSensorChanged(event: SensorEvent) {
        synchronized(this) {
            // low-pass filter on the raw readings
            if (event.sensor.type === Sensor.TYPE_ACCELEROMETER) {
                // With alpha 0.97, each reading moves the stored value by 3%: from 0, a reading of
                // 9.8 gives 0.294, so the labels settle over many events instead of jumping.
                val alpha = 0.97f
                mGravity[0] = alpha * mGravity[0] + (1 - alpha) * event.values[0]
                mGravity[1] = alpha * mGravity[1] + (1 - alpha) * event.values[1]
                mGravity[2] = alpha * mGravity[2] + (1 - alpha) * event.values[2]
            }
            if (event.sensor.type === Sensor.TYPE_MAGNETIC_FIELD) {
                val alpha = 0.97f
                mGeomagnetic[0] = alpha * mGeomagnetic[0] + (1 - alpha) * event.values[0]
                mGeomagnetic[1] = alpha * mGeomagnetic[1] + (1 - alpha) * event.values[1]
                mGeomagnetic[2] = alpha * mGeomagnetic[2] + (1 - alpha) * event.values[2]
            }

            if (event.sensor.type === Sensor.TYPE_ROTATION_VECTOR) {
                updateCompassGp(event)
            }

            val rotationMatrix = FloatArray(9)
            val inclinationMatrix = FloatArray(9)
            // Both vectors start at zeros, so until readings have built them up the call can
            // report failure, and the labels are left as they were.
            val success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, mGravity, mGeomagnetic)
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)

                // orientation[0] is in radians within -pi..pi. After conversion, adding 360 and
                // taking the remainder maps it into 0..360, so -90 becomes 270 and 45 stays 45.
                azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
                azimuth = (azimuth + 360) % 360
                setValue(azimuth)
                setAngle(azimuth)
            }
        }
    }

    /**
     * Shares the stored fix and the four labels as plain text through a chooser, or shows a toast
     * when there is no fix. The dialog is dismissed in both cases.
     */
    private fun shareLocation(dialog: Dialog) {

        if (mLastLocation != null) {
            val latitude = "latitude : ${mLastLocation?.latitude}"
            val longitude = "longitude : ${mLastLocation?.longitude}"
            val northLine = "North : $northDegrees"
            val eastLine = "East : $eastDegrees"
            val westLine = "West : $westDegrees"
            val southLine = "South : $southDegrees"

            val sharingIntent = Intent(Intent.ACTION_SEND)
            val shareBody =
                "   $latitude    \n  $longitude    \n  $northLine  \n  $eastLine   \n  $westLine   \n  $southLine"
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_name)))
        } else {
            Toast.makeText(
                this,
                getString(R.string.location_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
        dialog.dismiss()
    }

    /**
     * Receives both the last known location and the periodic updates, and reaches the activity
     * through a weak reference.
     */
    inner class LocationChangeListeningActivityLocationCallback internal constructor(
        activity: ShowCurrentCompass
    ) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference= WeakReference(activity)

        /**
         * The first result that carries a location sets mLastLocation, shows latitude and
         * longitude and stops further updates, so the screen keeps that one fix. A result without
         * a location sets mLastLocation to null and changes nothing else.
         */
        override fun onSuccess(result: LocationEngineResult) {
            val activity: ShowCurrentCompass? = activityWeakReference.get()
            if (activity != null) {
                mLastLocation = result.lastLocation
                if (mLastLocation == null) {
                    return
                    }
                binding.LATTv.text  = mLastLocation!!.latitude.toString()
                binding.LONTv.text = mLastLocation!!.longitude.toString()

                if (locationEngine != null) locationEngine!!.removeLocationUpdates(callback)
            }
        }

        /**
         * Shows the exception's localized message as a toast, but only while the activity is still
         * referenced.
         */
        override fun onFailure(exception: Exception) {
            val activity: ShowCurrentCompass? = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity,
                    exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
