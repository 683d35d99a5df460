/*
 * Shows the device's current location on a Mapbox map, along with its street address, and offers
 * copy, share and map-style actions. onCreate asks for the map through the view model and starts
 * the location engine. Each fix reaches LocationListeningCallback, which stores it in
 * mLastLocation and starts a geocode whose result GeocoderHandler writes into tvAddress. The
 * callback also passes the coordinates to the view model. The mMap observer takes the map only
 * once a location exists, then loads the style and draws the marker. setCameraPosition and
 * setMapType rebuild the whole style around a single-point symbol layer, and the lifecycle
 * overrides pass each event on to the MapView.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.databinding.ActivityCurrentLocationBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.toggleLayoutVisibility
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.UtilsTypes
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.viewModels.MapNavigationVM
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils

import java.lang.ref.WeakReference
import java.util.ArrayList

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

import timber.log.Timber

/**
 * Gets its banner behaviour from BannerAdActivity and dependency injection through KodeinAware.
 */
class CurrentLocation : BannerAdActivity(), KodeinAware {
    /**
     * Uses Kodein's closestKodein delegate to find the dependency container in the nearest
     * enclosing context.
     */
    override val kodein by closestKodein()
    /**
     * Inflated lazily, on its first use in setContentView.
     */
    val binding by lazy { ActivityCurrentLocationBinding.inflate(layoutInflater) }
    /**
     * The same instance is passed to requestLocationUpdates, getLastLocation and
     * removeLocationUpdates, so onDestroy unregisters exactly the listener that was registered.
     */
    private val callback = LocationListeningCallback(this)
    /**
     * The current style URI, read by the observer and by both marker-building methods; setMapType
     * overwrites it so later redraws keep the chosen style.
     */
    private var mapStyle: String = "mapbox://styles/mapbox/streets-v11"
    lateinit var viewModal: MapNavigationVM
    var locationEngine: LocationEngine? = null
    /**
     * Null until the first successful fix; the map observer, the my-location button, copy and
     * share all depend on it.
     */
    var mLastLocation: Location? = null
    /**
     * Holds the state from before the click; it is passed to toggleLayoutVisibility and only then
     * flipped.
     */
    private var isVisible = false
    /**
     * Stays null until the observer takes the map while a location is known.
     */
    var mMap: MapboxMap? = null

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Mapbox must be set up before the MapView is inflated; binding is lazy, so inflation
        // happens at setContentView, after this call.
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        configureLanguage(this)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.current_tv)
        // The view model is the map-ready callback given to getMapAsync and republishes the map
        // through its mMap LiveData.
        viewModal = ViewModelProvider(this).get(MapNavigationVM::class.java)
        lunchBanners()
        binding.mapView.getMapAsync(viewModal)
        binding.mapView.onCreate(savedInstanceState)
        initializeLocationEngine()
        binding.toolbar.arrowBack.setOnClickListener { finish() }
        // Only moves the camera, over 5 seconds, to the last fix; the marker and style stay as
        // they are.
        binding.btnMyLocation.setOnClickListener {
            if (mLastLocation != null) {
                mLastLocation?.let {
                    setCameraPosition(
                        LatLng(it.latitude, it.longitude)
                    )
                }
            }
        }
        binding.btnCopy.setOnClickListener { copyData() }
        // Sharing always asks for confirmation first; the actual send happens in
        // showCustomDialog's confirm handler.
        binding.btnShare.setOnClickListener {
            showCustomDialog(
                UtilsTypes().dialogTypeShare,
                resources.getString(R.string.no),
                resources.getString(R.string.yes),
                resources.getString(R.string.share_want_tv)
            )
        }
        // The map is adopted only once a location exists; if the map arrives first, the first
        // fix emits it again.
        viewModal.mMap.observe(this) {
            if (mLastLocation != null) {
                mMap = it
                // Loads the plain style first; its loaded callback then calls
                // setCameraPosition(lat, lon), which replaces it with a style that carries the
                // marker.
                mMap!!.setStyle(
                    mapStyle,
                    Style.OnStyleLoaded {
                        setCameraPosition(mLastLocation!!.latitude, mLastLocation!!.longitude)
                    })
                // The recenter button appears only after a map has been taken, so its click never
                // finds both map and location missing.
                binding.btnMyLocation.visibility = View.VISIBLE
            }
        }
        binding.btnMapType.setOnClickListener {
            toggleLayoutVisibility(
                binding.parent,
                binding.mapTypeLayout,
                binding.btnMapType,
                isVisible
            )
            isVisible = !isVisible
        }
        binding.btnMapNormal.setOnClickListener {
            // Each map-type button hands a style URI to setMapType, which stores it and redraws
            // the marker on that style.
            val mapboxStyle = "mapbox://styles/mapbox/streets-v11"
            setMapType(mapboxStyle)
        }
        binding.btnMapSatellite.setOnClickListener {
            val mapboxStyle = "mapbox://styles/mapbox/satellite-streets-v11"
            setMapType(mapboxStyle)
        }
        binding.btnMapTerrain.setOnClickListener {
            val mapboxStyle = "mapbox://styles/mapbox/outdoors-v11"
            setMapType(mapboxStyle)
        }

    }

    //MAP LOGIC
    private fun initializeLocationEngine() {
        // Lets the Mapbox library choose the best available location engine for the device.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this@CurrentLocation)
        // Asks for updates every 1000 ms.
        val builder = LocationEngineRequest.Builder(1000)
        val request = builder.apply {
            setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            // Longest wait, in milliseconds; updates are asked for every 1000 ms, so
            // with this set to 5000 the engine may batch fixes up to every 5 seconds depending on
            // provider.
            setMaxWaitTime(5000)
        }.build()
        // Updates are requested when either fine or coarse permission is granted; with neither,
        // nothing is registered and the screen stays without a location.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Callbacks run on the main looper, so the handler can touch views and set LiveData
            // values directly.
            locationEngine?.requestLocationUpdates(request, callback, mainLooper)
            // Asks for the cached last fix through the same callback, so a location can show up
            // before the first periodic update.
            locationEngine?.getLastLocation(callback)
        }
    }

    /**
     * Receives both the one-off last-location answer and the periodic updates. Each success stores
     * the fix, refreshes the address and publishes the coordinates to the view model.
     */
    inner class LocationListeningCallback(activity: CurrentLocation) :
        LocationEngineCallback<LocationEngineResult> {

        private val activityWeakReference: WeakReference<CurrentLocation> =
            WeakReference(activity)

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // The result can hold no location; that case returns before the view model is
                // touched.
                val location: Location? = result.lastLocation
                activity.mLastLocation = location
                if (activity.mLastLocation != null) {
                    // Geocodes on every fix, so the address text follows the device as it moves.
                    getAddress(
                        LatLng(
                            activity.mLastLocation!!.latitude,
                            activity.mLastLocation!!.longitude
                        )
                    )
                } else {
                    return
                }
            }
            viewModal.setCurrentLatVM(activity!!.mLastLocation!!.latitude)
            viewModal.setCurrentLonVM(activity.mLastLocation!!.longitude)
            // LiveData notifies observers on every assignment, even of the same object, so this
            // reruns the observer now that mLastLocation is set. Once mMap is set, later fixes
            // skip it and do not reload the style.
            if (mMap == null) viewModal.mMap.value?.let { viewModal.mMap.value = it }
        }

        /**
         * A failed location request shows the error message and closes the screen.
         */
        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(activity, exception.localizedMessage, Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
        }
    }

    /**
     * Clears the map, animates to the point at zoom 16 over 4 seconds, then swaps in a style that
     * shows the location icon there.
     */
    private fun setCameraPosition(lat: Double, lon: Double) {
        var bitmap: Bitmap? = null
        // Turns the vector drawable into a bitmap, because the style image takes a Bitmap.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.vec_location_icon, null)
        if (drawable != null) {
            bitmap = BitmapUtils.getBitmapFromDrawable(drawable)!!
        }
        if (mMap != null) {
            mMap!!.clear()
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(lat, lon))
                        .zoom(16.0)
                        .build()
                ), 4000
            )
            // Point.fromLngLat takes longitude first; for lat 51.5, lon -0.12 this builds
            // Point(-0.12, 51.5).
            val symbolLayerIconFeatureList: MutableList<Feature> = ArrayList()
            symbolLayerIconFeatureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(lon, lat)
                )
            )
            // Without an icon no style builder is passed
            var styleBuilder: Style.Builder? = null
            if (bitmap != null) {
                // The style is built from mapStyle, plus the icon image registered as ICON_ID, a
                // GeoJSON source holding the one point, and a symbol layer that draws that icon.
                // Allowing overlap and ignoring placement keep the marker visible even when it
                // collides with labels.
                styleBuilder = Style.Builder().fromUri(mapStyle)
                    .withImage(ICON_ID, bitmap)
                    .withSource(
                        GeoJsonSource(
                            SOURCE_ID,
                            FeatureCollection.fromFeatures(symbolLayerIconFeatureList)
                        )
                    )
                    .withLayer(
                        SymbolLayer(LAYER_ID, SOURCE_ID)
                            .withProperties(
                                iconImage(ICON_ID),
                                iconAllowOverlap(true),
                                iconIgnorePlacement(true)
                            )
                    )
            }
            // setStyle replaces the whole style, so the source and layer are recreated on each
            // call rather than updated in place.
            mMap!!.setStyle(styleBuilder) { }
        }
    }

    /**
     * Only animates the camera, over 5 seconds at zoom 16; unlike the (lat, lon) overload, it
     * leaves the style and marker untouched.
     */
    private fun setCameraPosition(lng: LatLng) {
        if (mMap != null) {

            val position: CameraPosition =
                CameraPosition.Builder()
                    .target(LatLng(lng.latitude, lng.longitude))
                    .zoom(16.0)
                    .build()
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000)
        }
    }

    /**
     * Copies the displayed address text, not the raw coordinates. Without a fix, the toast asks
     * the user to allow location access instead.
     */
    private fun copyData() {
        var navigationMessage = R.string.allow_your_location_
        if (mLastLocation?.latitude != null && mLastLocation?.latitude != null) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip content is whatever tvAddress shows, which is the most recent address the
            // geocoder returned.
            val clip = ClipData.newPlainText("My Location : ", binding.tvAddress.text)
            clipboard.setPrimaryClip(clip)
            navigationMessage = R.string.copied
        }
        Toast.makeText(this, getString(navigationMessage), Toast.LENGTH_SHORT).show()

    }

    private fun getAddress(lng: LatLng) {
        // The result comes back as a Message to a new GeocoderHandler on the main looper.
        GeocoderAddress.getAddressFromLocation(
            this@CurrentLocation,
            lng.latitude,
            lng.longitude,
            1,
            GeocoderHandler()
        )
    }

    private fun lunchBanners() {
        // The banner shows only when the ad flag is on and the user is not premium; otherwise its
        // container is hidden, so it takes no space.
        if (AdConstants.currentLocationBannerAdmobEnabled && !isPremium(this)) {
            showBanner()
        } else
            binding.bannerContainer.visibility = View.GONE
    }

    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val data = message.data
            if (message.what == 1) {
                // Selecting the view is what starts marquee scrolling when the layout sets marquee
                // ellipsizing.
                binding.tvAddress.isSelected = true
                binding.tvAddress.text = data.getString("address")
            }
        }
    }

    private fun setMapType(mapboxStyle: String) {
        // Stored first, so that even when the map or location is missing, the choice is used once
        // the observer later loads the style.
        mapStyle = mapboxStyle
        var bitmap: Bitmap? = null
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.vec_location_icon, null)
        if (drawable != null) {
            bitmap = BitmapUtils.getBitmapFromDrawable(drawable)!!
        }
        // With no map or no fix, nothing is redrawn now.
        if (mMap != null && mLastLocation != null) {
            val symbolLayerIconFeatureList: MutableList<Feature> = ArrayList()
            symbolLayerIconFeatureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(
                        mLastLocation!!.longitude,
                        mLastLocation!!.latitude
                    )
                )
            )
            var styleBuilder: Style.Builder? = null
            if (bitmap != null) {
                styleBuilder = Style.Builder().fromUri(mapStyle)
                    .withImage(ICON_ID, bitmap)
                    .withSource(
                        GeoJsonSource(
                            SOURCE_ID,
                            FeatureCollection.fromFeatures(symbolLayerIconFeatureList)
                        )
                    )
                    .withLayer(
                        SymbolLayer(LAYER_ID, SOURCE_ID)
                            .withProperties(
                                iconImage(ICON_ID),
                                iconAllowOverlap(true),
                                iconIgnorePlacement(true)
                            )
                    )
            }
            // Redraws the marker on the new style without moving the camera.
            mMap!!.setStyle(styleBuilder) { }
        }
    }

    /**
     * cancelText labels the cancel button and confirmText the confirm button; type selects the
     * action run on confirm.
     */
    private fun showCustomDialog(type: String, cancelText: String, confirmText: String, description: String){
        // A title-less, transparent-backed dialog that shows only the custom layout. Back and
        // outside touches cannot dismiss it; only its two buttons can.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_multi_dialog)
        val cancelButton = dialog.findViewById(R.id.buttonCancel) as TextView
        cancelButton.text = cancelText
        val confirmButton = dialog.findViewById(R.id.buttonSave) as TextView
        confirmButton.text = confirmText
        val messageText = dialog.findViewById(R.id.fileNameTV) as TextView
        messageText.visibility = View.VISIBLE
        messageText.text = description
        confirmButton.setOnClickListener {
            // Only the share type does anything on confirm; any other type just closes the dialog.
            if (type == UtilsTypes().dialogTypeShare) {
                val lastLocation = mLastLocation
                if (lastLocation != null) {
                    try {
                        // The shared text is the address, a blank line, then a maps query with
                        // "lat,lon"; for 40.7, -74.0 the query ends "q=40.7,-74.0".
                        val uri = "http://maps.google.com/maps?q=" + lastLocation.latitude + "," + mLastLocation!!.longitude
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        val address = "${binding.tvAddress.text}\n\n"
                        sharingIntent.type = "text/plain"
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.my_location))
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, address + uri)
                        // The chooser is titled with the app name; any exception while starting it
                        // is logged, not shown.
                        startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_name)))
                    } catch (e: Exception) {
                        // The tag applies only to the next Timber call, the error log below.
                        Timber.tag("exception")
                        Timber.e(e.toString())
                    }
                } else {
                    Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show()
                }
            }
            dialog.dismiss()
        }
        cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (locationEngine != null) {
            // Unregisters with the same callback instance that was registered, so no more fixes
            // arrive after the screen is gone.
            locationEngine!!.removeLocationUpdates(callback)
        }
        binding.mapView.onDestroy()
    }

    /**
     * The MapView needs each activity lifecycle event passed on to it; every override here calls
     * through after the superclass.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * The IDs link the style parts: iconImage must match the image name, and the layer must name
     * its source, in both style builders.
     */
    companion object {
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"
        private const val SOURCE_ID = "SOURCE_ID"
    }

}
