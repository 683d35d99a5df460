/*
 * MainActivity shows a speedometer gauge and a compass heading, and plays an alert sound while the
 * gauge speed is above a limit the user sets. The start button registers accelerometer and
 * magnetometer listeners and starts a Timer. Every two seconds the Timer copies the gauge speed
 * into a TextView and plays the sound if that speed exceeds the limit. Sensor events turn into a
 * degree value and a direction label. The limit is chosen in a dialog and saved as a string in the
 * "AppPref" SharedPreferences. Stop, back and destroy cancel the Timer and the sound.
 */
package com.dratara.liveearthtracker.map.routefinder.navigation.speedometer

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.anastr.speedviewlib.ImageSpeedometer
import com.dratara.liveearthtracker.map.routefinder.navigation.MyRecyclerViewAdapter
import com.dratara.liveearthtracker.map.routefinder.navigation.R

import download.firebase.com.speedometeralarm.SensorUtil

import java.util.Timer
import java.util.TimerTask

class MainActivity : AppCompatActivity(), SensorEventListener, LocationChangeListener {
    internal var hour = 0
    var timerTask: TimerTask? = null

    var timer: Timer? = null
    lateinit var current_speed: TextView
    lateinit var sensorManager: SensorManager
    lateinit var accelerometer: Sensor
    lateinit var magnetometer: Sensor
    lateinit var latitude: TextView
    lateinit var longitude: TextView
/**
 * Set by the start and stop buttons, so back and destroy call stopjob only after a job was
 * started.
 */
var statusstart=false
    lateinit var start_speedo: ImageView
    var currentDegree = 0f
    /**
     * Read once from the "total_distance" preference, defaulting to "10".
     */
    var prev_distacne:Double=0.0
lateinit var prefs:SharedPreferences
    internal var StartTime = 0L
    lateinit var direction: TextView
    lateinit var degree: TextView
    lateinit var ic_reset: ImageView
    lateinit var finish: ImageView
    lateinit var limittext: TextView
var callback:LocationListeningCallback?=null
    private var mSensorManager: SensorManager? = null
    private var mRotationV: Sensor? = null
    private var mAccelerometer: Sensor? = null
    var lastAccelerometerSet = false


    private val mLastAccelerometer = FloatArray(3)
    var lastAccelerometer = FloatArray(3)
    var lastMagnetometer = FloatArray(3)
    var lastMagnetometerSet = false
    private var mLastAccelerometerSet = false
    private var mMagnetometer: Sensor? = null
    private var mLastMagnetometerSet = false
    private val mLastMagnetometer = FloatArray(3)

    internal var TimeBuff = 0L

    internal var UpdateTime = 0L
    internal var Seconds = 0
    internal var Minutes = 0
    internal var MilliSeconds = 0

    var handler: Handler? = null
    internal var MillisecondTime = 0L

    internal var flag = false

    lateinit var stop_speedo: ImageView

    lateinit var setspeed: ImageView

    var speed_limnit = ""

    /**
     * The speed limit in gauge units that each timer tick compares against, set from the
     * "speed_limit" preference in onCreate and from the dialog.
     */
    var sped_value: Float = -1.0F

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        // Portrait is forced only below API 26; from 26 on this code does not set the orientation.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        setContentView(R.layout.activity_main)
        // One try wraps all setup, so any exception skips every later step. For example, a stored
        // limit that is not a number throws at toFloat, leaving the buttons and sensors unset.
        try {
            speedView = findViewById(R.id.imagespeedo)
            current_speed = findViewById(R.id.current_speed)
            // Without both sensors only speedView and current_speed are bound, and the other
            // lateinit views stay unset.
            if (hasSensor()) {


                longitude = findViewById(R.id.longitude)
                latitude = findViewById(R.id.latitude)
                mp = MediaPlayer.create(this, R.raw.sound)
                stop_speedo = findViewById(R.id.stop_speedo)
                start_speedo = findViewById(R.id.start_speedo)
                degree = findViewById(R.id.degree)
                direction = findViewById(R.id.direction)
                limittext=findViewById(R.id.limittext)

              prefs=getSharedPreferences("AppPref",MODE_PRIVATE)
                // The limit is stored as text, so "30" is used until the dialog saves a value.
                speed_limnit= prefs.getString("speed_limit","30").toString()
                var distance_km=prefs.getString("total_distance","10")!!
                prev_distacne=distance_km.toDouble()
sped_value=speed_limnit.toFloat()
                limittext.setText(""+speed_limnit)
                setspeed = findViewById(R.id.setspeed)
                setspeed.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ShowDialog()
                    }

                })

                sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
                accelerometer =
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                magnetometer =
                    sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

                // Starting registers the listeners, moves the gauge to 1, starts the timer job and
                // swaps the buttons. Because the start button is hidden, the same start cannot be
                // clicked twice to create a second Timer.
                start_speedo.setOnClickListener {
                    if (hasSensor()) {
                        // The accelerometer and magnetometer are registered here, so events for
                        // other sensor types only arrive if registered elsewhere.
                        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
                        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
                        speedView.speedTo(1f)
                        stat = true
                        try {
                            statusstart=true
                            startJob()
                            start_speedo.visibility = View.INVISIBLE
                            stop_speedo.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        Toast.makeText(this@MainActivity, "Sensor not supported", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                // Stopping cancels the timer and sound before stopping the gauge, then shows the
                // start button again.
                stop_speedo.setOnClickListener {
                    stopjob()
                    speedView.stop()
                 statusstart=false
                    start_speedo.visibility=View.VISIBLE
                stop_speedo.visibility=View.INVISIBLE
                }
            } else {
                Toast.makeText(this@MainActivity, "Sensor not supported", Toast.LENGTH_SHORT)
                    .show()
            }


        } catch (e: Exception) {
            e.printStackTrace()

        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The sensor check matches onCreate, where sensorManager is only assigned when both
        // sensors exist.
        if (hasSensor()) {
            sensorManager.unregisterListener(this, accelerometer)
            sensorManager.unregisterListener(this, magnetometer)
           if (statusstart){
               stopjob()
           }

        }
        finish()


    }


    /**
     * True only when both SensorUtil checks pass, since the heading needs both accelerometer and
     * magnetometer readings.
     */
    private fun hasSensor(): Boolean {
        return (SensorUtil.hasAccelerometer(this)
                && SensorUtil.hasMagnetometer(this))
    }

    /**
     * Each event updates the heading from a rotation vector or from the last accelerometer and
     * magnetometer readings, then writes the degree and label. A failure in the first two blocks
     * returns before the views are touched.
     */
    override fun onSensorChanged(event: SensorEvent) {

        try {
            if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
                SensorManager.getRotationMatrixFromVector(rMat, event.values)
                Direction_degre = (Math.toDegrees(SensorManager.getOrientation(rMat, orientation)[0].toDouble()) + 360).toInt() % 360
            }
        }catch (e:Exception){
            e.printStackTrace()
            return
        }

        try {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Readings are kept between events because each event carries only one sensor's
                // values.
                System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.size)
                mLastAccelerometerSet = true
            } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.size)
                mLastMagnetometerSet = true
            }
            // No heading is computed until each sensor has reported at least once.
            if (mLastAccelerometerSet && mLastMagnetometerSet) {
                SensorManager.getRotationMatrix(rMat, null, mLastAccelerometer, mLastMagnetometer)
                SensorManager.getOrientation(rMat, orientation)


                // getOrientation gives azimuth in radians from -π to π. Adding 360 to the degrees
                // and taking % 360 maps it to 0..359, so -π/2 gives -90 + 360 = 270.
                Direction_degre =
                    (Math.toDegrees(SensorManager.getOrientation(rMat, orientation)[0].toDouble()) + 360).toInt() % 360

            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            Direction_degre = Math.round(Direction_degre.toFloat())

            degree.setText("" + Direction_degre.toString() + " °")
            // Map the heading in degrees to a compass direction label
            val dir = if (Direction_degre < 350 && Direction_degre > 10) "NW" else "N"
            val dir1 = if (Direction_degre < 350 && Direction_degre > 280) "NW" else dir

            // Each later test overrides the earlier label when its range matches. So 270 ends as
            // "W" here, 300 stays "NW", and 5 or 355 keep the starting "N".
            val dir11 = if (Direction_degre <= 280 && Direction_degre > 260) "W" else dir1

            val dir12 = if (Direction_degre <= 260 && Direction_degre > 190) "SW" else dir11
            val dir2 = if (Direction_degre <= 190 && Direction_degre > 170) "S" else dir12
            val dir3 =
                if (Direction_degre <= 170 && Direction_degre > 100) "SE" else dir2
            val dir4 =
                if (Direction_degre <= 100 && Direction_degre > 80) "E" else dir3
            val dir5 = if (Direction_degre <= 80 && Direction_degre > 10) "NE " else dir4
            direction.setText(dir5)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }


    fun lowPass(input: FloatArray, output: FloatArray) {
        val alpha = 0.05f
        val size = input.size
        for (i in 0 until size) {
            output[i] = output[i] + alpha * (input[i] - output[i])
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // sensorManager is lateinit and assigned only on the sensor path in onCreate, so it is
        // checked before the listener is removed from all sensors.
        if (::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
        if (statusstart) {
            stopjob()
        }
        super.onDestroy()
    }

    /**
     * The dialog lets the user type a limit or pick a preset. Only the accept button applies it to
     * sped_value and limittext and saves it.
     */
    fun ShowDialog() {
        val mAlertDialog: AlertDialog
        var speedvalues: ArrayList<String> = ArrayList()

        val mView: View =
            LayoutInflater.from(this).inflate(R.layout.horizotal_list, null)
        val mBuilder = AlertDialog.Builder(this)
            .setView(mView)
            .setTitle("")
        var sped_value_text = mView.findViewById<TextView>(R.id.sped_value_text)
        val alertDialogAcceptButton =
            mView.findViewById<TextView>(R.id.active_reminder)
        val alertDialogCancelButton = mView.findViewById<TextView>(R.id.cancel)

        mAlertDialog = mBuilder.show()
        alertDialogAcceptButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // toFloatOrNull gives null if the field holds no number. In that case the dialog
                // stays open and nothing is saved.
                val value = sped_value_text.text.toString().toFloatOrNull() ?: return
                sped_value = value
                limittext.setText("")
                limittext.setText("" + sped_value_text.text.toString())
                mAlertDialog.dismiss()
                // commit writes synchronously. It stores the raw field text, e.g. "60", which
                // onCreate later parses with toFloat.
                val edit=prefs.edit()
                edit.putString("speed_limit",sped_value_text.text.toString())
                edit.commit()

            }
        })

        alertDialogCancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                mAlertDialog.dismiss()

            }
        })

        // Presets from 20 to 200 in steps of 20, shown in a horizontal list.
        speedvalues.add("20")
        speedvalues.add("40")
        speedvalues.add("60")
        speedvalues.add("80")
        speedvalues.add("100")
        speedvalues.add("120")
        speedvalues.add("140")
        speedvalues.add("160")
        speedvalues.add("180")
        speedvalues.add("200")


        var HorizotalRecyclerViewadapter: MyRecyclerViewAdapter
        val horizontalLayoutManaager = LinearLayoutManager(
            this@MainActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        val horizontallistview =
            mView.findViewById<RecyclerView>(R.id.speedvalueciew)
        horizontallistview.setLayoutManager(horizontalLayoutManaager)

        HorizotalRecyclerViewadapter =
            MyRecyclerViewAdapter(this, speedvalues)
        HorizotalRecyclerViewadapter.setClickListener(object :
            MyRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Tapping a preset only fills the text field; the accept button still has to be
                // pressed.
                sped_value_text.setText(speedvalues.get(position))
            }
        })
        horizontallistview.setAdapter(HorizotalRecyclerViewadapter)

    }
    /**
     * Timer runs its task on a background thread, so view updates are posted to the UI thread,
     * while the speed comparison and sound run on the timer thread.
     */
    fun startJob() {
        try {
            timer = Timer()

            val task = object : TimerTask() {
                override fun run() {
                    Log.e("tag", "Speed limit" + sped_value)
                    Log.e("tag", "current speed" + speedView.currentSpeed)

                    runOnUiThread(object : Runnable {
                        override fun run() {

                            // TextViews may only be changed on the UI thread, hence runOnUiThread.
                            current_speed.setText("" + speedView.currentIntSpeed.toInt())


                        }
                    })
                    // With a limit of 60 and a gauge speed of 65, each tick calls startplayer
                    // until the speed drops to 60 or below.
                    if (speedView.currentSpeed>sped_value) {

                            Log.e("tag", "come inside true")
                            startplayer()


                    }


                }
            }
            timerTask = task
            // The first check runs 2000 ms after starting, then every 2000 ms.
            timer?.schedule(task, 2000, 2000)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Acts only when a Timer was created. It cancels the task and the Timer, which stops further
     * ticks, then stops the sound.
     */
    fun stopjob(){
        try {
            if (timer!=null) {
                timerTask?.cancel()
                timer?.cancel()

                stopplayer()

            }
        }catch (e:Exception){
            e.printStackTrace()
        }}

    /**
     * The sound does not loop. If it is still playing the tick does nothing; otherwise a new
     * player is created and started, so it repeats at most once per tick while over the limit.
     */
    fun startplayer() {
        if (mp.isPlaying) {

        } else {
            mp = MediaPlayer.create(this, R.raw.sound)
            mp.setLooping(false)
            mp.start()


        }
    }

    fun stopplayer() {

            mp.stop()



    }

    /**
     * Kept on the class rather than the instance, so the timer task and player code share one
     * gauge and one player.
     */
    companion object {
        lateinit var mp: MediaPlayer
        var speed = 0f
        lateinit var speedView: ImageSpeedometer
        var stat = false

    }

    internal var Direction_degre: Int = 0
    internal var haveSensor = false
    internal var haveSensor2 = false
    /**
     * rMat holds the 3×3 rotation matrix; orientation receives azimuth, pitch and roll, of which
     * only azimuth is used.
     */
    internal var rMat = FloatArray(9)
    internal var orientation = FloatArray(3)
    /**
     * A null location leaves the last shown coordinates in place.
     */
    override fun onLocationChanged(lastLocation: Location?) {

        if (lastLocation != null) {

            latitude.setText("" + lastLocation.latitude.toString())
            longitude.setText("" + lastLocation.longitude.toString())
        }
    }
}
