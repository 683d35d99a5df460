/*
 * Shows a screen with a zoom-in animation on its image and registers itself with the application
 * object. It also consumes back presses, so the back button cannot close it.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.os.Bundle
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import com.example.gpsnavigationroutelivemap.MyApplication
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.databinding.ActivityAppOpenBackgroundBinding

class AppOpenBackgroundActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAppOpenBackgroundBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppOpenBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any failure, including the application not being a MyApplication, is only printed, and
        // setup continues.
        try {
            (application as MyApplication).setBlankActivity(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_anim)
        binding.imageView.startAnimation(anim)
        // Tying the callback to this activity's lifecycle removes it automatically when the
        // activity is destroyed.
        this@AppOpenBackgroundActivity.onBackPressedDispatcher.addCallback(this@AppOpenBackgroundActivity,onBackPressedCallback)
    }
    /**
     * The property initialiser runs during construction, before onCreate, so the callback already
     * exists when it is registered.
     */
    private val onBackPressedCallback = AppOpenBackPressedCallback()
}
