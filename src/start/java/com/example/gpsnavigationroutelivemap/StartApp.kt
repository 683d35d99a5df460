package com.example.gpsnavigationroutelivemap

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.host.Launcher
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start as its host runs it (`mvn -Pstart test`, see README): the stand-in server up
 * and `app.baseUrl` pointing at it, Robolectric creating MyApplication and the manifest's launcher,
 * a device with GPS on and a fix, the permissions granted when the app asks. It follows each screen
 * the app opens, prints its visible texts, and writes a PNG of the home screen. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    private fun print(screen: Activity) {
        println("== ${screen.javaClass.name}")
        Launcher.texts(screen).forEach { println("   $it") }
    }

    @Test
    fun start() {
        // Online without the config fetch; GPS is enabled before the fix is set, so the fix comes
        // from a provider that is on.
        Device.online(fetchConfig = false)
        val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Device.fix(41.0086, 28.9802)

        val home = Launcher.toHome(::print)
        Launcher.pass(2000)
        // Whatever the home screen started by itself within those 2 s, or null if it started
        // nothing. Reading it pops the queue, so it is read once.
        val premium = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (premium != null) {
            val screen = Launcher.start(premium)
            Launcher.pass(2000)
            print(screen)
            screen.finish()
            println("== back to ${home.javaClass.name}")
        }

        val view = home.window.decorView
        // The start.png system property overrides the path. It is made absolute so the printed
        // path is complete.
        val png = File(System.getProperty("start.png", "target/home.png")).absoluteFile
        // Sized from the laid-out decor view. At w411dp and xhdpi (2x) that is 822 pixels wide.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 is ignored.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("home screen: $png (${view.width}x${view.height})")
    }
}
