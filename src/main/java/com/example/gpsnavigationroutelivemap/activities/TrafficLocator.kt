/*
 * Shows a live traffic map with Mapbox, centred on the device's location and labelled with its
 * street address, or on a place picked in the search sheet. onCreate wires the buttons and starts
 * the MapView; the map arrives later in onMapReady, which loads the traffic style and then turns
 * on the location component. If location permission is missing, PermissionsManager asks for it and
 * onPermissionResult tries again. Fixes from the location engine go to the inner callback, which
 * moves the camera, asks GeocoderHandler for an address and stops the updates. A result picked in
 * TrafficBottomSheet comes back through onResultClick, which redraws the map with a pin, and every
 * lifecycle event is passed on to the MapView.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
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
import com.example.gpsnavigationroutelivemap.databinding.ActivityTraficLocatorBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.toggleLayoutVisibility
import com.example.gpsnavigationroutelivemap.fragments.TrafficBottomSheet
import com.example.gpsnavigationroutelivemap.geo_search.IGeoSearchForActivity
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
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

/**
 * The activity is the map-ready callback, the permission listener, the Kodein container holder and
 * the geo-search result target all at once, so those libraries call back into it directly.
 */
class TrafficLocator : BannerAdActivity(),
    OnMapReadyCallback, PermissionsListener, KodeinAware,
    IGeoSearchForActivity {

    /**
     * The layout is inflated on first access, and the first access is binding.root in onCreate, so
     * Mapbox is already set up by then.
     */
    private val binding: ActivityTraficLocatorBinding by lazy {
        ActivityTraficLocatorBinding.inflate(layoutInflater)
    }

    override val kodein by closestKodein()


    /**
     * Holds whether the map-type panel is open; it is flipped after each toggle, so
     * toggleLayoutVisibility always receives the state from before the tap.
     */
    private var isVisible: Boolean = false
    /**
     * Stays null until onMapReady; the button handlers use safe calls, while
     * enableLocationComponent and onPermissionResult use !! and rely on the map already being set.
     */
    private var mMap: MapboxMap? = null
    private var bottomSheetFragment: TrafficBottomSheet? = null
    private var latLng: LatLng? = null
    /**
     * Keeps the first address the geocoder returns; once set, GeocoderHandler shows no later
     * addresses.
     */
    private var mCurrentLocationAddress: String? = null
    /**
     * Created only when permission has to be requested, and onRequestPermissionsResult
     * dereferences it with !!.
     */
    private var permissionsManager: PermissionsManager? = null

    @SuppressLint("InlinedApi", "Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureLanguage(this)
        // Mapbox is set up with the access token before binding.root is read on the next line,
        // because reading it inflates the layout that holds the MapView.
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.live_traffic)

        // A single bottom-sheet instance is kept and shown again on each search tap;
        // showBottomSheet checks whether it is already added.
        bottomSheetFragment = TrafficBottomSheet()

        lunchBanners()

        // The MapView gets the saved state before getMapAsync, which later calls onMapReady on
        // this activity.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        // Does nothing until the location callback has stored a first fix in mLastLocation.
        binding.btnMyLocation.setOnClickListener {
            if (mLastLocation != null) {
                setCameraPosition(LatLng(mLastLocation?.latitude!!, mLastLocation?.longitude!!))
            }
        }

        binding.toolbar.arrowBack.setOnClickListener {
            finish()
        }

        binding.btnMapType.setOnClickListener {
            toggleLayoutVisibility(binding.parent, binding.mapTypeLayout, binding.btnMapType, isVisible)
            isVisible = !isVisible
        }

        // Each of these buttons replaces the whole style, so a search pin drawn in a style by
        // setCameraPosition is lost as well.
        binding.btnMapNormal.setOnClickListener {
            setMapType("mapbox://styles/mapbox/streets-v11")
        }
        binding.btnMapSatellite.setOnClickListener {
            setMapType("mapbox://styles/mapbox/satellite-streets-v11")
        }
        binding.btnMapTerrain.setOnClickListener {
            setMapType("mapbox://styles/mapbox/outdoors-v11")
        }
        binding.searchLocation.setOnClickListener {
            showBottomSheet()
        }
        initMarquee()
        initCallBacks()

    }

    /**
     * The banner is shown only when the traffic-map flag is on and the user is not premium;
     * otherwise its container is hidden and takes no space.
     */
    private fun lunchBanners() {
        if (AdConstants.trafficMapBannerAdmobEnabled && !isPremium(this)) {
            showBanner()
        } else {
            binding.bannerContainer.visibility = View.GONE
        }
    }

    /**
     * A marquee repeat limit of -1 scrolls forever, and the TextView must be selected, single-line
     * and set to MARQUEE ellipsizing before long addresses scroll.
     */
    private fun initMarquee() {
        binding.tvAddress.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvAddress.marqueeRepeatLimit = -1
        binding.tvAddress.isSingleLine = true
        binding.tvAddress.isSelected = true
    }


    /**
     * Used for search results: it clears annotations, flies to the place at zoom 10 over 4000 ms
     * and reloads the traffic style with a single pin at that point. The pin is a GeoJSON source
     * of one feature drawn by a symbol layer using the location icon.
     */
    private fun setCameraPosition(latitude: Double, longitude: Double) {

        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.vec_location_icon,
            null
        )
        // bitmap is null only if the drawable resource cannot be loaded, and in that case a null
        // style is passed below.
        val bitmap = drawable?.let { BitmapUtils.getBitmapFromDrawable(it)!! }
        mMap?.apply {
            clear()
            animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(10.0).build()
                ), 4000
            )

            val featureList: MutableList<Feature> = ArrayList()
            // GeoJSON points take longitude first, so latitude 51.5, longitude -0.1 becomes
            // Point.fromLngLat(-0.1, 51.5).
            val feature = Feature.fromGeometry(Point.fromLngLat(longitude, latitude))
            featureList.add(feature)

            // The string ids tie the pieces together: the layer reads from "SOURCE_ID" and draws
            // the "ICON_ID" image. Allowing overlap and ignoring placement keep the pin visible
            // where it collides with the style's labels.
            this.setStyle(
                if (bitmap != null) Style.Builder().fromUri("mapbox://styles/mapbox/traffic-day-v2")
                    .withImage("ICON_ID", bitmap)
                    .withSource(GeoJsonSource("SOURCE_ID", FeatureCollection.fromFeatures(featureList)))
                    .withLayer(
                        SymbolLayer("LAYER_ID", "SOURCE_ID")
                            .withProperties(
                                PropertyFactory.iconImage("ICON_ID"),
                                PropertyFactory.iconAllowOverlap(true),
                                PropertyFactory.iconIgnorePlacement(true)
                            )
                    )
                else null
            ) {

            }
        }
    }


    /**
     * The location component is enabled only in the style-loaded callback, because activating it
     * needs a loaded Style.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mMap!!.setStyle("mapbox://styles/mapbox/traffic-day-v2") { style ->
            enableLocationComponent(style)
        }
    }

    /**
     * Does nothing before onMapReady has stored the map.
     */
    private fun setMapType(style: String) {
        mMap?.setStyle(style)
    }

    /**
     * With permission granted, this turns on the location puck without its default engine, so
     * locations reach it only through forceLocationUpdate in the callback below. Without
     * permission, it asks for it, and the answer returns through onRequestPermissionsResult to
     * onPermissionResult.
     */
    private fun enableLocationComponent(style: Style) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            val locationComponentActivationOptions = LocationComponentActivationOptions.builder(this, style)
                .useDefaultLocationEngine(false)
                .build()


            mMap!!.locationComponent.apply {
                activateLocationComponent(locationComponentActivationOptions)
                // Either fine or coarse access is enough to switch the component on and start the
                // engine.
                if (ContextCompat.checkSelfPermission(this@TrafficLocator, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this@TrafficLocator, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    isLocationComponentEnabled = true
                    // TRACKING makes the camera follow the puck, and COMPASS draws the puck with a
                    // bearing arrow.
                    cameraMode = CameraMode.TRACKING
                    renderMode = RenderMode.COMPASS
                    mMap!!.uiSettings.setCompassGravity(Gravity.BOTTOM)
                    // Margins are given as left, top, right, bottom, so the compass sits 20 px
                    // from the left and 40 px from the bottom edge.
                    mMap!!.uiSettings.setCompassMargins(20, 0, 0, 40)
                    initLocationEngine()
                }
            }

        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }

    }

    private var locationEngine: LocationEngine? = null

    companion object {
        /**
         * Updates are requested every 1000 ms and may be batched for up to 1000 × 5 = 5000 ms.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
    }

    private var mLastLocation: Location? = null
    /**
     * One callback instance is used both to request updates and to remove them; removal matches by
     * instance, so it must stay the same object.
     */
    private val callback = LocationChangeListeningActivityLocationCallback(this)

    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request: LocationEngineRequest = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()

        // Updates are delivered on the main looper. getLastLocation also replies to the same
        // callback, so onSuccess can run for a cached fix before the first live one.
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    /**
     * The callback holds the activity through a WeakReference and skips its work once the activity
     * has been collected.
     */
    inner class LocationChangeListeningActivityLocationCallback(activity: TrafficLocator) : LocationEngineCallback<LocationEngineResult> {

        private val activityWeakReference: WeakReference<TrafficLocator>

        init {
            this.activityWeakReference = WeakReference(activity)
        }

        /**
         * For the first non-null fix, this stores the location, flies the camera to it, starts the
         * address lookup and removes the periodic updates, so the view is not re-centred every
         * second.
         */
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()

            if (activity != null) {
                mLastLocation = result.lastLocation
                val location = mLastLocation ?: return
                setCameraPosition(LatLng(location.latitude, location.longitude))

                getAddress(LatLng(location.latitude, location.longitude))
                if (locationEngine != null) {
                    locationEngine!!.removeLocationUpdates(callback)
                }

                // Pass the new location to the Maps SDK's LocationComponent
                if (this@TrafficLocator.mMap != null && result.lastLocation != null) {
                    mMap!!.locationComponent.forceLocationUpdate(result.lastLocation)
                }
            }
        }

        /**
         * A failed request only shows its message in a short toast; nothing is retried.
         */
        override fun onFailure(exception: Exception) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


    }

    /**
     * Requests at most one address for the point and hands the result to a new GeocoderHandler;
     * latLng must be non-null.
     */
    private fun getAddress(latLng: LatLng?) {
        GeocoderAddress.getAddressFromLocation(
            this,
            latLng!!.latitude,
            latLng.longitude,
            1,
            GeocoderHandler()
        )
    }

    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle = message.data
            // Only the first address found is kept and shown. Later geocoder results are ignored
            // once mCurrentLocationAddress has been set.
            if (message.what == 1 && mCurrentLocationAddress == null) {
                mCurrentLocationAddress = bundle.getString("address")
                binding.tvAddress.text = mCurrentLocationAddress
            }
        }
    }


    /**
     * When permission is granted, the current style is fetched and enableLocationComponent runs
     * again, this time taking the granted branch.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            mMap!!.getStyle { style -> enableLocationComponent(style) }
        } else {
            Toast.makeText(this, R.string.user_location_permission_not_granted, Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {
        Toast.makeText(this, R.string.user_location_permission_explanation, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * The MapView does not see the activity lifecycle itself, so each callback from here to
     * onSaveInstanceState passes the event on to it.
     */
    public override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Location updates are removed before the MapView is destroyed, so the callback receives no
     * more fixes after teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Prevent leaks
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback)
        }
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Passing the result on lets PermissionsManager call onPermissionResult or
     * onExplanationNeeded; this needs permissionsManager to have been created by a request from
     * this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Used for device fixes: flies to zoom 15 over 5000 ms without touching the style, and does
     * nothing if the map is not ready.
     */
    private fun setCameraPosition(lng: LatLng?) {
        if (mMap != null) {
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(lng!!.latitude, lng.longitude)).zoom(15.0).build()
                ), 5000
            )
        }

    }

    private fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        // The flags value 0 hides the keyboard unconditionally; with the fallback View the token
        // is that view's window token.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The sheet is shown only if no fragment with its class-name tag exists and the instance is
     * not added, so repeated taps do not show it twice. Any exception from show is caught and
     * ignored.
     */
    private fun showBottomSheet() {
        try {
            if (null != bottomSheetFragment) {
                if (this.supportFragmentManager.findFragmentByTag(TrafficBottomSheet::class.java.simpleName) == null) {
                    if (!bottomSheetFragment!!.isAdded) {
                        bottomSheetFragment?.show(supportFragmentManager, TrafficBottomSheet::class.java.simpleName)
                    }
                }
            }
        } catch (e: Exception) { }
    }

    private fun initCallBacks() {
        // fragCallbacks is set on the TrafficBottomSheet class rather than on an instance, so the
        // sheet reaches this activity through the most recently set callback.
        TrafficBottomSheet.fragCallbacks = object : FragCallbacks {
            override fun removeFrag() {
                hideKeyboard(this@TrafficLocator)
                if (bottomSheetFragment != null && bottomSheetFragment!!.isVisible) {
                    bottomSheetFragment!!.dismiss()
                }
            }
        }
    }


    override fun onResultClick(address: RecentSearchEntity, boolean: Boolean) {
        // The back stack is popped before the results frame is hidden. The chosen
        // place's text and coordinates then drive the camera and the pin.
        supportFragmentManager.popBackStackImmediate()
        binding.frameLayout.visibility = View.GONE
        binding.tvAddress.text = address.place
        // The chosen coordinates are stored and fed to the two-Double overload, which zooms to 10
        // and redraws the traffic style with a pin there.
        latLng = LatLng(address.lat, address.lng)
        setCameraPosition(latLng!!.latitude, latLng!!.longitude)
    }
}
