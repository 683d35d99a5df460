/*
 * Shows a Mapbox map that opens in a satellite style, lets the user switch styles, search for a
 * place through a bottom sheet, and jump to their own position. onCreate initialises Mapbox,
 * inflates the binding, creates the location callback and wires the buttons, then getMapAsync
 * leads to onMapReady. onMapReady loads the style, activates the location component and starts the
 * location engine once permission is held. The first fix from LocationListeningCallback is stored
 * in mLastLocation, the camera moves to it, the my-location button appears and updates stop. A
 * picked search result arrives in onResultClick, which rebuilds the style with one marker at that
 * point, using the style URI last chosen and kept in mapStyle.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.callbacks.FragCallbacks
import com.example.gpsnavigationroutelivemap.databinding.ActivitySetalliteMapBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.toggleLayoutVisibility
import com.example.gpsnavigationroutelivemap.fragments.SatelliteBottomSheet
import com.example.gpsnavigationroutelivemap.geo_search.IGeoSearchForActivity
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import java.lang.ref.WeakReference
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

class SatelliteMapActivity : BannerAdActivity(), OnMapReadyCallback, PermissionsListener,
    IGeoSearchForActivity, KodeinAware {
    /**
     * Resolves the dependency container from the nearest enclosing Kodein context, as KodeinAware
     * requires.
     */
    override val kodein by closestKodein()

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy {
        ActivitySetalliteMapBinding.inflate(layoutInflater)
    }
    /**
     * Created only by enableLocation when permissions are missing; the system permission result is
     * forwarded to it from onRequestPermissionsResult.
     */
    private var permissionsManager: PermissionsManager? = null
    /**
     * Null until onMapReady runs, so the safe calls elsewhere skip map work before the map exists.
     */
    private var mMap: MapboxMap? = null
    /**
     * Set in initializeLocationEngine; onStop and the callback remove updates only when it is
     * non-null.
     */
    private var locationEngine: LocationEngine? = null
    /**
     * Created in onCreate before getMapAsync, so it exists by the time the engine is started from
     * onMapReady.
     */
    private var callback: SatelliteMapActivity.LocationListeningCallback? = null
    private var latLng: LatLng? = null
    /**
     * Holds the latest fix from the callback; while it is null, the my-location button shows a
     * not-found toast instead of moving.
     */
    private var mLastLocation: Location? = null
    /**
     * One instance reused for every search tap; showBottomSheet guards against showing it twice.
     */
    private var bottomSheetFragment: SatelliteBottomSheet? = null
    /**
     * Passed to toggleLayoutVisibility as the current state, then flipped, so each tap alternates
     * showing and hiding the map-type panel.
     */
    private var isVisible = false
    /**
     * Used when the map first loads and when the style is rebuilt for a search marker; setMapType
     * overwrites it.
     */
    private var mapStyle = "mapbox://styles/mapbox/satellite-streets-v11"

    companion object {
        /**
         * These ids tie the rebuilt style together: the layer LAYER_ID reads features from source
         * SOURCE_ID and draws the image ICON_ID.
         */
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"
        private const val SOURCE_ID = "SOURCE_ID"
    }


    // Initialize the location engine
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for high-accuracy updates with a 1000 ms interval and a fastest interval of 5 *
        // 1000 = 5000 ms.
        val request =
            LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(5 * 1000)
                .build()
        // Either fine or coarse permission is enough to continue; only when both are missing does
        // it return without requesting updates.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Updates are delivered on the main looper so the callback can touch views;
        // getLastLocation also sends any cached fix to the same callback.
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        locationEngine!!.getLastLocation(callback!!)
    }
    /**
     * Moves to a searched point and marks it by replacing the whole style with one that carries
     * the marker source and layer.
     */
    private fun setCameraPosition(lati: Double, longi: Double) {
        var vectorDrawable: Drawable? =
            ResourcesCompat.getDrawable(resources, R.drawable.vec_location_icon, null)
        // Style images take bitmaps, so the vector drawable is rasterised first.
        val bitmap: Bitmap? = vectorDrawable?.let { BitmapUtils.getBitmapFromDrawable(it)!! }
        mMap?.let {
            it.clear()
            // Animates over 4000 ms to zoom 10, wider than the zoom 13 used for the device's own
            // position.
            it.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(lati, longi))
                        .zoom(10.0)
                        .build()
                ), 4000
            )
            val symbolLayerIconFeatureList: ArrayList<Feature> = ArrayList()
            // Point.fromLngLat takes longitude first, so the arguments are swapped relative to
            // LatLng(lati, longi).
            symbolLayerIconFeatureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(
                        longi,
                        lati
                    )
                )
            )
            // Built only when the icon bitmap exists; starting from mapStyle keeps the map type
            // the user last picked under the marker.
            var pattern: Style.Builder? = null
            if (bitmap != null) {
                pattern = Style.Builder().fromUri(mapStyle)
                    .withImage(
                        ICON_ID, bitmap
                    ).withSource(
                        GeoJsonSource(
                            SOURCE_ID,
                            FeatureCollection.fromFeatures(symbolLayerIconFeatureList)
                        )
                    ).withLayer(
                        SymbolLayer(LAYER_ID, SOURCE_ID).withProperties(
                            PropertyFactory.iconImage(ICON_ID),
                            PropertyFactory.iconAllowOverlap(true),
                            PropertyFactory.iconIgnorePlacement(true)
                        )
                    )
            }
            // The empty load callback means nothing from onMapReady's style setup is re-run after
            // this style loads.
            it.setStyle(pattern, { })
        }
    }

    /**
     * Zooms to 13 around the device fix, or shows a toast when no fix has arrived yet.
     */
    private fun setCameraPosition(location: Location?) {
        if (location != null) {
            mMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), 13.0
                )
            )
        } else {
            Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When permission is missing it is requested, and onPermissionResult calls back here on grant,
     * so the engine starts on that second pass.
     */
    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }

    private fun hideKeyboard(activity: Activity) {
        // Check if no view has focus:
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        // Falls back to a new View when nothing has focus, so there is always a view whose window
        // token is passed.
        val view1 = view ?: View(activity)
        imm.hideSoftInputFromWindow(view1.windowToken, 0)
    }

    private fun initCallBacks(){
        // Assigned to a property on SatelliteBottomSheet's companion, so the sheet can close
        // itself through this activity without holding a direct reference.
        SatelliteBottomSheet.fragCallbacks = object : FragCallbacks {
            override fun removeFrag() {
                hideKeyboard(this@SatelliteMapActivity)
                bottomSheetFragment?.let {
                    // Dismisses only a visible sheet, so a call after it has already closed does
                    // nothing.
                    if (it.isVisible) {
                        it.dismiss()
                    }
                }
            }
        }
    }

    private fun initMarquee(){
        binding.tvAddress.ellipsize = TextUtils.TruncateAt.MARQUEE
        // A repeat limit of -1 scrolls forever; the view must also be single line and selected for
        // the marquee to run.
        binding.tvAddress.marqueeRepeatLimit = -1
        binding.tvAddress.isSingleLine = true
        binding.tvAddress.isSelected = true }

    private fun lunchBanners(){
        // The banner shows only when the flag is on and the user is not premium; otherwise the
        // container is hidden so it takes no space.
        if (AdConstants.satelliteMapBannerAdmobEnabled && !isPremium(this)) {
            showBanner()
        } else {
            binding.bannerContainer.visibility = View.GONE
        } }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Called before the layout is inflated at setContentView.
        configureLanguage(this)

        // Mapbox needs its instance and token set up before the MapView inside the binding is
        // inflated on the next line.
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)

        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.toolbar.tvTitle.text = getString(R.string.satellite_map)

        bottomSheetFragment = SatelliteBottomSheet()

        // Initialize location engine callback
        callback = LocationListeningCallback(this)

        // MapView needs every lifecycle call forwarded; the overrides below do this for the rest
        // of the lifecycle.
        binding.mapView.onCreate(savedInstanceState)
        // The map arrives asynchronously in onMapReady; until then mMap stays null.
        binding.mapView.getMapAsync(this)

        // My location onclick
        binding.btnMyLocation.setOnClickListener { setCameraPosition(mLastLocation) }
        // Search view onclick
        binding.searchLocation.setOnClickListener {
            showBottomSheet()
        }
        // Back press listener
        binding.toolbar.arrowBack.setOnClickListener { finish() }
        // Show/hide map views
        binding.btnMapType.setOnClickListener {
            toggleLayoutVisibility(
                binding.parent,
                binding.mapTypeLayout,
                binding.btnMapType,
                isVisible
            )
            // Flipped after the call, because toggleLayoutVisibility received the state from
            // before the tap.
            isVisible = !isVisible
        }
        binding.btnMapNormal.setOnClickListener {
            setMapType("mapbox://styles/mapbox/streets-v11")
        }
        binding.btnMapSatellite.setOnClickListener {
            setMapType("mapbox://styles/mapbox/satellite-streets-v11")
        }
        binding.btnMapTerrain.setOnClickListener {
            setMapType("mapbox://styles/mapbox/outdoors-v11")
        }
        initCallBacks()
        lunchBanners()
        //setting up marquee for tvAddress
        initMarquee()
    }


    /**
     * Saving the URI keeps later marker redraws on this style; setting the URI alone drops any
     * search marker, since the new style lacks that source and layer.
     */
    private fun setMapType(s: String) {
        mapStyle = s
        mMap?.setStyle(s)
    }

    // Show search bottom sheet
    private fun showBottomSheet() {
        // Any exception from showing the sheet is swallowed, so a failed show simply does nothing.
        try {
            // Checks both the tag in the fragment manager and isAdded so a second tap, or a sheet
            // restored after recreation, does not add another copy.
            if (bottomSheetFragment != null && supportFragmentManager.findFragmentByTag("SatelliteBottomSheet") == null) {
                if (!bottomSheetFragment!!.isAdded) {
                    bottomSheetFragment?.show(
                        supportFragmentManager,
                        "SatelliteBottomSheet"
                    )
                }
            }
        } catch (e: Exception) {
        }
    }


    // Declare LocationListeningCallback class
    inner class LocationListeningCallback(activity: SatelliteMapActivity) :
        LocationEngineCallback<LocationEngineResult> {
        /**
         * Results are read through a weak reference; if the activity has been collected, they are
         * ignored.
         */
        private val activityWeakReference =
            WeakReference(activity)

        override fun onSuccess(result: LocationEngineResult) {
            val activity: SatelliteMapActivity? =
                activityWeakReference.get()
            if (activity != null) {
                activity.mLastLocation = result.lastLocation
                // Show error message if no location found
                if (activity.mLastLocation == null) {
                    // A success carrying no location shows a toast and keeps updates running, so a
                    // later result can still arrive.
                    Toast.makeText(
                        activity,
                        getString(R.string.location_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // After the first real fix, updates are removed, so this path runs once and later
                // my-location taps reuse the stored fix.
                setCameraPosition(activity.mLastLocation)
                activity.binding.btnMyLocation.visibility = View.VISIBLE
                // Remove location listener when results returned
                if (activity.locationEngine != null) activity.locationEngine!!.removeLocationUpdates(
                    activity.callback!!
                )
            }
        }

        /**
         * Failures are ignored, leaving mLastLocation at whatever it held before.
         */
        override fun onFailure(exception: Exception) {}

    }
    override fun onStop() {
        if (locationEngine != null) {
            // Removing updates here stops the engine from calling back while the activity is not
            // visible.
            locationEngine!!.removeLocationUpdates(callback!!)
        }
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * Stores the map, then sets up the location puck only after the style finishes loading,
     * because activation needs the loaded style.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.setStyle(mapStyle,
            Style.OnStyleLoaded {
                // Get an instance of the component
                val locationComponent = mMap!!.locationComponent
                // Activate with a built LocationComponentActivationOptions object
                locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(
                        this,
                        it
                    )
                        .build()
                )
                // Stop here if location permissions are not granted
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without a location permission the component stays activated but disabled,
                    // and the permission is requested.
                    enableLocation()
                    // Without permission the component stays activated but not enabled;
                    // enableLocation has already requested permission.
                    return@OnStyleLoaded
                }
                // Enable to make component visible
                locationComponent.isLocationComponentEnabled = true
                // Set the component's camera mode
                locationComponent.cameraMode = CameraMode.TRACKING
                // Set the component's render mode
                locationComponent.renderMode = RenderMode.COMPASS
                // Moves the compass to the bottom with margins left 20 and bottom 40.
                mMap!!.uiSettings.setCompassGravity(Gravity.BOTTOM)
                mMap!!.uiSettings.setCompassMargins(20, 0, 0, 40)
                // With permission held, this goes straight to initializeLocationEngine.
                enableLocation()
            })
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * The remaining overrides pass each lifecycle event to the MapView, which needs them to manage
     * its rendering and resources.
     */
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

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        // Only the first permission in the list is named in the toast.
        Toast.makeText(
            this, String.format(
                "%s",
                permissionsToExplain[0]
            ), Toast.LENGTH_SHORT
        ).show()
    }

    override fun onPermissionResult(granted: Boolean) {
        // A denial does nothing, so the map stays without a location puck or engine.
        if (granted) {
            enableLocation()
        }
    }

    override fun onResultClick(address: RecentSearchEntity, isHistory: Boolean) {
        // Pops the top back-stack entry and hides frameLayout before showing the chosen place.
        supportFragmentManager.popBackStackImmediate()
        binding.frameLayout.visibility = View.GONE
        binding.tvAddress.text = address.place
        latLng = LatLng(address.lat, address.lng)
        // The overload taking two doubles also draws the marker, unlike the Location overload used
        // for the device fix.
        setCameraPosition(latLng!!.latitude, latLng!!.longitude)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The manager then calls onPermissionResult on this activity with the outcome.
        permissionsManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
