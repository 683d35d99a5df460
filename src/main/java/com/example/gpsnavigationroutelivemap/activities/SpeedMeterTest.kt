/*
 * Shows a live speedometer built from location fixes. The Start button binds LocationService and
 * registers a receiver for "MY_ACTION" broadcasts, each carrying a Location under "LOCATION". Each
 * received fix goes through updateSpeedometer, which advances a start/end pair of fixes and lets
 * the UpdateUi callback add that segment to the distance and the average and maximum speeds. It
 * then converts the fix speed to km/h for the text and the needle. The status flag is shared by
 * the bind, unbind and button paths, so binding and receiver registration happen once per session;
 * the Stop button or onStop undoes both.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.View
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.callbacks.UpdateSpeedCallBacks
import com.example.gpsnavigationroutelivemap.callbacks.UpdateUi
import com.example.gpsnavigationroutelivemap.databinding.ActivitySpeedometerBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.services.LocationService
import com.example.gpsnavigationroutelivemap.utils.isPremium
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein

class SpeedMeterTest : BannerAdActivity(), KodeinAware {

    private var locationService: LocationService? = null
    private var locationManager: LocationManager? = null
    /**
     * True from the moment a bind is requested until unbind; it gates every bind, unbind and
     * button action so none of them runs twice.
     */
    private var status = false
    private var updateSpeedCallBacks: UpdateSpeedCallBacks? = null
    private var updateUi: UpdateUi? = null
    private var startTime: Long = 0
    /**
     * Running distance in kilometres; it is never reset, so it keeps growing across Stop and Start
     * within the same activity.
     */
    private var distance = 0.0
    /**
     * Speed of the most recent fix in km/h, read by updateUI before it is overwritten.
     */
    private var speed = 0.0
    /**
     * Start and end of the segment being measured; after each update the end becomes the next
     * start.
     */
    private var mLocationStart: Location? = null
    private var mLocationEnd: Location? = null
    private var speedValue = 0
    private var speedEntries: Long = 0
    /**
     * Sum of nonzero speeds, each truncated to a whole number when added.
     */
    private var cumulativeSpeed: Long = 0
    private var maxSpeed = 0


    // create instance for binding of activity layout
    private val binding: ActivitySpeedometerBinding by lazy {
        ActivitySpeedometerBinding.inflate(layoutInflater)
    }

    private val serviceConnection = object : ServiceConnection {


        // The cast assumes the binder is a LocalBinder; any other binder type throws
        // ClassCastException.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder1: LocationService.LocalBinder = service as LocationService.LocalBinder

            locationService = binder1.getService()
            status = true
        }


        // Clearing status lets the Start button bind again after the connection is lost.
        override fun onServiceDisconnected(name: ComponentName) {
            status = false
        }

    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("DefaultLocale", "LogNotTimber")
        override fun onReceive(context: Context?, intent: Intent) {

            // A broadcast without a Location under this key is only logged and changes no display.
            val location = intent.getParcelableExtra<Location>("LOCATION")
            location?.let {
                updateSpeedometer(it)
            } ?: run {
                Log.d("location", "null")
            }

        }

    }

    private fun bindService() {
        if (status) {
            return
        }
        // Status is set right after the bind request rather than in onServiceConnected, so a quick
        // second tap is ignored.
        val startIntent = Intent(applicationContext, LocationService::class.java)
        bindService(startIntent, serviceConnection, BIND_AUTO_CREATE)
        status = true
        val filter = IntentFilter()
        filter.addAction("MY_ACTION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The not-exported flag keeps broadcasts from other apps out of this receiver.
            registerReceiver(broadcastReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, filter)
        }

        binding.btnStart.visibility = View.GONE
        binding.btnStop.visibility = View.VISIBLE
    }

    private fun unbindService() {
        // Without this guard, unregisterReceiver would throw for a receiver that was never
        // registered.
        if (!status) {
            return
        }
        val stopIntent = Intent(applicationContext, LocationService::class.java)
        unbindService(serviceConnection)
        status = false
        unregisterReceiver(broadcastReceiver)
        binding.btnStop.visibility = View.GONE
        binding.btnStart.visibility = View.VISIBLE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureLanguage(this@SpeedMeterTest)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.speed_meter)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        binding.btnStart.setOnClickListener {

            // With GPS off, the dialog is shown and nothing is bound.
            if (!checkGps()) {
                showGPSDisabledAlertToUser()
            } else {
                if (!status) {

                    bindService()

                }
            }
        }
        binding.btnStop.setOnClickListener {
            if (status) {
                unbindService()

            }
        }

       binding.toolbar.arrowBack.setOnClickListener { finish() }

        getCallBack()
        lunchBanners()

    }

    private fun checkGps(): Boolean {
        // A missing LocationManager counts as enabled, so only an explicitly disabled GPS provider
        // blocks Start.
        if (locationManager != null && !locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false
        }
        return true
    }

    private fun getCallBack() {
        updateSpeedCallBacks = object : UpdateSpeedCallBacks {
            override fun updateSpeed(speed: Int) {
                binding.speedText.text = speed.toString()
            }
        }

        updateUi = object : UpdateUi {
            override fun updateUI() {
                // distanceTo returns metres, so a 250 m segment adds 0.25 km; on the first fix,
                // start and end are the same Location, so 0 is added.
                distance += mLocationStart!!.distanceTo(mLocationEnd!!) / 1000.0
                val diff = System.currentTimeMillis() - startTime
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                // Zero readings are skipped, so stops do not pull down the average or the
                // maximum.
                if (speed > 0) {
                    cumulativeSpeed = (cumulativeSpeed + speed).toLong()
                    speedEntries += 1
                    // Integer division, for example a sum of 66 over 2 entries gives 33.
                    val averageSpeed: Int = (cumulativeSpeed / speedEntries).toInt()
                    binding.averageSpeed.text = averageSpeed.toString()
                    if (speed > maxSpeed) {
                        maxSpeed = speed.toInt()

                    }
                    binding.maxSpeed.text = maxSpeed.toString()
                }
                // One decimal place is shown, so 1.26 km displays as 1.3.
                binding.distanceCovered.text = DecimalFormat("#.#").format(distance)
                // Moving the start up to the end means each segment is counted once.
                mLocationStart = mLocationEnd

            }

        }

    }

    /**
     * Shows the banner if it is enabled and the user is not premium, otherwise hides its container.
     */
    private fun lunchBanners() {
        if (AdConstants.speedometerBannerAdmobEnabled && !this.isPremium()) {
            showBanner()
        } else{
            binding.bannerContainer.visibility= View.GONE


        }
    }

    @SuppressLint("LogNotTimber")
    private fun updateSpeedometer(location: Location) {

        Log.i("test_location", "${location.latitude}, ${location.longitude}")
        if (mLocationStart == null) {
            mLocationStart = location
        }
        mLocationEnd = location
        // Runs before speed is recomputed below, so the average and maximum in updateUI use the
        // previous fix's speed, not this one.
        updateUi?.updateUI()
        // The speed arrives in m/s and is multiplied by 3.6, so 10 m/s becomes 36 km/h.
        speed = (location.speed * 18 / 5).toDouble()
        Log.d("check_speed", speed.toString())

        if (speed >= 0) {
            speedValue = speed.toInt()
            updateSpeedCallBacks?.updateSpeed(speedValue)
            // The needle turns 1.5 degrees per km/h, so 36 km/h rotates it 54 degrees.
            binding.needle.rotation = (speed.toFloat() * 1.5).toFloat()
        }
        else {
            Log.d("check_speed","speed is null")
        }


    }

    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // The dialog cannot be dismissed by tapping outside, so the user must either open the
        // location settings or cancel.
        alertDialogBuilder.setMessage("Enable GPS to use application")
            .setCancelable(false)
            .setPositiveButton("Enable GPS") { _, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                )
            }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    override fun onStop() {
        super.onStop()
        // Unbinding when the screen stops also unregisters the receiver, so updates end and the
        // user must press Start again on return.
        if (status) {
            unbindService()

        }
    }

    /**
     * The injection container is taken from the nearest enclosing context, and a null trigger
     * means bindings are retrieved when first accessed.
     */
    override val kodein: Kodein by closestKodein()
    override val kodeinTrigger: KodeinTrigger?
        get() = null

}
