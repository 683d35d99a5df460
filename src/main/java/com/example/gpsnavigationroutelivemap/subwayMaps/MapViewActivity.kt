/*
 * Shows a subway map image, downloaded from the URL in the "map_url" intent extra, in a zoomable
 * image view. onCreate inflates the binding and applies the language. initViewsIntent then sets
 * the toolbar title and either finishes at once or starts getImageFromUrl. The download runs on
 * the IO dispatcher and leaves its result in bmMapImage. Back on the main thread, a non-null
 * bitmap is shown and the loading view hidden, while null leads to a toast and finish. Back press
 * and the toolbar arrow both just finish the activity.
 */
package com.example.gpsnavigationroutelivemap.subwayMaps

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.databinding.ActivityMapViewBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extentionMethods.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.Const
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityMapViewBinding
    var bmMapImage: Bitmap? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMapViewBinding.inflate(layoutInflater)
        configureLanguage(this)
        setContentView(binding.root)
        super.onCreate(savedInstanceState);
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        initViewsIntent()
        getBackPressed()

    }

    private fun getImageFromUrl(url: String) {
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed,
        // and the network and decode work stay off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // Any other failure while loading is swallowed as well
            runCatching {
                try {
                    // With no connection no request is made, and the null result ends in the
                    // not-available toast below; decodeStream also yields null when the bytes are
                    // not a decodable image.
                    bmMapImage = if (isNetworkConnected(this@MapViewActivity)) {
                        BitmapFactory.decodeStream(URL(url).openStream())
                    } else {
                        null
                    }
                } catch (e: IOException) {
                    bmMapImage = null
                } catch (e: NullPointerException) {
                    bmMapImage = null
                } catch (e: IllegalArgumentException) {
                    bmMapImage = null
                }
            }

            // View changes must happen on the main thread, so the result is handed back there
            // after the IO work.
            withContext(Dispatchers.Main)
            {
                // SubsamplingScaleImageView takes the bitmap and handles pan and zoom itself.
                bmMapImage?.let {
                    (findViewById<View>(R.id.mapView) as SubsamplingScaleImageView).setImage(ImageSource.bitmap(it))
                    binding.loadingView.visibility = View.GONE
                }
                    ?: run {
                        Toast.makeText(
                            this@MapViewActivity,
                            getString(R.string.map_not_available),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        // Without a map there is nothing to show, so the screen closes right after
                        // the toast.
                        finish()
                    }
            }
        }
    }

    private fun getBackPressed() {
        // Registered with this activity as lifecycle owner and enabled from the start, so every
        // back press just finishes the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@MapViewActivity.finish()
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initViewsIntent()
    {
        binding.toolbar.tvTitle.setText(getString(R.string.str_sunway_maps) + " " + Const.whichCountry)
        val intent = this@MapViewActivity.intent
        val mapUrl = intent.getStringExtra("map_url")
        // Null and empty extras are both rejected here, so getImageFromUrl is only ever called
        // with a non-empty string.
        if (mapUrl.isNullOrEmpty()) {
            Toast.makeText(this@MapViewActivity, getString(R.string.map_not_available), Toast.LENGTH_SHORT).show()
            this@MapViewActivity.finish()
        } else {
            getImageFromUrl(mapUrl)
        }

        binding.toolbar.arrowBack.setOnClickListener {
            this@MapViewActivity.finish()
        }
    }

}
