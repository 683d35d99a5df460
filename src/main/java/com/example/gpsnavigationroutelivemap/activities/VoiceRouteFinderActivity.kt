/*
 * Joins two asynchronous inputs into one route. The device fix arrives through
 * LocationListeningCallback once the map style is ready and location permission is held, and it
 * sets originPoint. The spoken phrase goes through the speech launcher, the geocoder and
 * GeocoderHandler message 2, and it sets destPoint. Whichever of the two arrives second calls
 * getRoute, which stores currentRoute for the navigation button. mMap is null until getMapAsync
 * answers, so most map calls are null-safe, and each MapView lifecycle callback is forwarded to
 * binding.mapView.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.databinding.ActivityVoiceRouteFinderBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.showToastMessage
import com.example.gpsnavigationroutelivemap.extensions.toggleLayoutVisibility
import com.example.gpsnavigationroutelivemap.utils.CustomProgressDialog
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.GeocoderLatLng
import com.example.gpsnavigationroutelivemap.utils.LocationUtill
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

/**
 * Map screen like the route finder whose destination is spoken: the device location is the
 * origin, the platform speech recognizer's text is geocoded into the destination, and the driving
 * route between them is drawn and handed to the turn-by-turn navigation launcher.
 */
class VoiceRouteFinderActivity : BannerAdActivity(), PermissionsListener {
    private val binding by lazy { ActivityVoiceRouteFinderBinding.inflate(layoutInflater) }
    /**
     * Null until getMapAsync delivers the map; handlers that may run earlier use ?. on it.
     */
    private var mMap: MapboxMap? = null
    private var utility: LocationUtill? = null
    private var permissionsManager: PermissionsManager? = null
    /**
     * Set by the location fix; together with destPoint it decides when getRoute runs (see
     * onSuccess and GeocoderHandler).
     */
    private var originPoint: Point? = null
    private var destPoint: Point? = null
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * The first route of the latest Directions answer; onStartNavigationClick needs it to be
     * non-null.
     */
    private var currentRoute: DirectionsRoute? = null
    private var progressDialog: CustomProgressDialog? = null
    private var mLastLocation: Location? = null
    private var locationEngine: LocationEngine? = null
    /**
     * One shared instance, so that removeLocationUpdates matches the callback registered in
     * initializeLocationEngine.
     */
    private val callback = LocationListeningCallback()
    /**
     * Whether the map-type layout is currently shown; it is passed to toggleLayoutVisibility and
     * then flipped.
     */
    private var isVisible = false
    /**
     * The style loaded first, later overwritten by each setMapType choice.
     */
    private var mapStyle: String = "mapbox://styles/mapbox/streets-v11"

    // The recognizer's answer comes back as an activity result.
    private val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResultReceived(it)
        }

    @SuppressLint("InlinedApi")
    override fun onCreate(bundle: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Mapbox is set up before binding.root is first read, because the lazy binding inflates
        // the MapView there.
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        configureLanguage()
        setContentView(binding.root)
        super.onCreate(bundle)
        binding.toolbar.tvTitle.text = getString(R.string.str_voice_route)
        progressDialog = CustomProgressDialog(this)
        lunchBanners()
        binding.mapView.onCreate(bundle)
        // Map loading is asynchronous: the style, then the permission check, then the location
        // engine all follow from this callback.
        binding.mapView.getMapAsync { map ->
            mMap = map
            map.setStyle(mapStyle) { onInitialMapStyleReady(it) }
        }
        utility = LocationUtill(this)
        binding.toolbar.arrowBack.setOnClickListener(::finishOnClick)
        binding.btnVoiceInput.setOnClickListener(::startVoiceInput)
        binding.btnNavigation.setOnClickListener(::onStartNavigationClick)
        binding.btnMyLocation.setOnClickListener(::centerOnLastLocation)
        binding.btnMapType.setOnClickListener(::toggleMapTypeLayout)
        binding.btnMapNormal.setOnClickListener(::setStreetsMapType)
        binding.btnMapSatellite.setOnClickListener(::setSatelliteMapType)
        binding.btnMapTerrain.setOnClickListener(::setOutdoorsMapType)
    }

    private fun onInitialMapStyleReady(style: Style) {
        // Without permission, the answer to the request comes back through
        // onRequestPermissionsResult to onPermissionResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            onPermissionStyleReady(style)
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }

    private fun onPermissionStyleReady(style: Style) {
        // mMap is already set here, since this runs only from a style callback of the map that
        // getMapAsync stored.
        utility!!.enableLocationComponent(style, mMap!!, true)
        initializeLocationEngine()
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // getStyle waits for the loaded style, then enables the location component as in the
            // granted path.
            mMap?.getStyle { onPermissionStyleReady(it) }
        } else {
            showToastMessage(getString(R.string.user_location_permission_not_granted))
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {
        showToastMessage(getString(R.string.user_location_permission_explanation))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a manager created by the request path is told; it then calls onPermissionResult.
        permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun startVoiceInput(view: View) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            // A device with no speech recognizer throws ActivityNotFoundException here, which
            // becomes a toast instead of a crash.
            speechLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            showToastMessage(getString(R.string.speech_not_supported))
        }
    }

    /**
     * The first recognized phrase becomes the destination once the geocoder finds it; a cancelled,
     * empty or unknown result changes nothing.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode != RESULT_OK || result.data == null) {
            return
        }
        val spoken = result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        if (spoken.isNullOrEmpty() || spoken[0].isNullOrEmpty()) {
            return
        }
        // The handler keeps the phrase, so message 2 can label the destination and message 0
        // leaves the current address alone.
        GeocoderLatLng.getLatLngFromAddress(this, spoken[0], 2, GeocoderHandler(spoken[0]))
    }

    /**
     * Asks the Directions API for a driving route, draws it and shows its time and distance.
     */
    private fun getRoute(origin: Point, destination: Point) {
        // Every path of the callback below dismisses this dialog: failure, empty answer and
        // success.
        progressDialog?.show()
        NavigationRoute.builder(this)
            .accessToken(AdConstants.mapboxAccessToken)
            .origin(origin)
            .destination(destination)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .build()
            .getRoute(
                object : retrofit2.Callback<DirectionsResponse> {
                    override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) {
                        showToastMessage("No route found")
                        progressDialog?.dismiss()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<DirectionsResponse>,
                        response: Response<DirectionsResponse>,
                    ) {
                        val body = response.body()
                        // A missing body, as Retrofit returns for an unsuccessful HTTP response,
                        // or an empty route list both count as no route.
                        if (body == null || body.routes().isEmpty()) {
                            showToastMessage("No route found")
                            progressDialog?.dismiss()
                            return
                        }
                        currentRoute = body.routes()[0]
                        // One NavigationMapRoute is created and then reused; each later route
                        // first removes the previous line, so only one is drawn.
                        if (navigationMapRoute != null) {
                            navigationMapRoute!!.removeRoute()
                        } else {
                            navigationMapRoute = NavigationMapRoute(
                                null, binding.mapView, mMap!!, R.style.NavigationMapRoute
                            )
                        }
                        navigationMapRoute!!.addRoute(currentRoute!!)
                        // duration() is in seconds as a Double and is truncated to whole seconds
                        // for the formatter.
                        val dayTime =
                            GeocoderAddress.convertSectionDay(currentRoute!!.duration()!!.toLong())
                        val distance = GeocoderAddress.getTotalDistance(currentRoute!!)
                        binding.routeTimePeriod.text = "$dayTime $distance"
                        progressDialog?.dismiss()
                    }
                }
            )
    }

    inner class LocationListeningCallback : LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
            // A result without a location returns before any state changes, and the location
            // updates keep running.
            mLastLocation = result.lastLocation ?: return
            // True only while no origin exists, so a destination spoken before the first fix gets
            // its route requested here, once.
            val firstFix = originPoint == null
            originPoint = Point.fromLngLat(mLastLocation!!.longitude, mLastLocation!!.latitude)
            if (firstFix && destPoint != null) {
                getRoute(originPoint!!, destPoint!!)
            }
            setCameraPosition(LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude))
            // Reverse-geocodes the fix; this handler has no destination, so a failed lookup
            // (message 0) shows the fallback text.
            GeocoderAddress.getAddressFromLocation(
                this@VoiceRouteFinderActivity,
                mLastLocation!!.latitude, mLastLocation!!.longitude, 1, GeocoderHandler()
            )
            // The origin is the first fix only.
            locationEngine?.removeLocationUpdates(callback)
            // Pushes the fix straight to the location component, since the engine updates were
            // just removed.
            mMap?.locationComponent?.forceLocationUpdate(mLastLocation)
        }

        /**
         * A failure leaves originPoint unchanged, so no route is requested from here until a later
         * success.
         */
        override fun onFailure(exception: Exception) {}
    }

    /**
     * 1: the current address was found; 2: coordinates were found for the spoken destination;
     * 0: a lookup found nothing, which shows only for the current address.
     */
    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler(private val destination: String? = null) :
        Handler(Looper.getMainLooper()) {
        /**
         * Bound to the main looper, so these view updates run on the UI thread whatever thread
         * posts the message.
         */
        override fun handleMessage(message: Message) {
            when (message.what) {
                1 -> binding.tvCurrentAddress.text = message.data.getString("address")
                0 -> if (destination == null) binding.tvCurrentAddress.text =
                    getString(R.string.addNameNot)
                2 -> {
                    // A message 2 without coordinates is dropped.
                    val latLng: LatLng = message.data.getParcelable("latlng") ?: return
                    destPoint = Point.fromLngLat(latLng.longitude, latLng.latitude)
                    binding.destinationAddress.text = destination
                    // clear removes the previous destination marker before the new one is added.
                    mMap?.clear()
                    mMap?.addMarker(MarkerOptions().position(latLng))
                    setCameraPosition(latLng)
                    // Before the first fix the route waits; onSuccess requests it when the origin
                    // arrives.
                    if (originPoint != null) {
                        getRoute(originPoint!!, destPoint!!)
                    }
                }
            }
        }
    }

    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for updates every 1000 ms at high accuracy, batched for at most 5000 ms.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5000L).build()
        // Returns only when both fine and coarse permission are missing; either one is enough to
        // go on.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        // The cached last location goes to the same callback, so a fix may arrive before the first
        // update.
        locationEngine!!.getLastLocation(callback)
    }

    private fun lunchBanners() {
        // The banner shows only when its ad flag is on and the user is not premium; otherwise its
        // container is removed from the layout.
        if (AdConstants.voiceNavigationBannerAdmobEnabled && !isPremium()) {
            showBanner()
        } else {
            binding.bannerContainer.visibility = View.GONE
        }
    }

    private fun setCameraPosition(lng: LatLng) {
        // Zoom 15, animated over 5000 ms; before the map is ready the call does nothing.
        val cameraPosition = CameraPosition.Builder().target(lng).zoom(15.0).build()
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 5000)
    }

    private fun setMapType(styleName: String) {
        mapStyle = styleName
        mMap?.setStyle(styleName)
    }

    override fun onStart() {
        super.onStart()
        // MapView needs each activity lifecycle call forwarded to it; the same pattern follows in
        // each override below.
        binding.mapView.onStart()
    }

    public override fun onResume() {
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

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates here too, since onSuccess removes them only after a fix with a location.
        locationEngine?.removeLocationUpdates(callback)
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    private fun toggleMapTypeLayout(view: View) {
        toggleLayoutVisibility(binding.parent, binding.mapTypeLayout, binding.btnMapType, isVisible)
        // Flipped after the call, so the helper receives the state from before this tap.
        isVisible = !isVisible
    }

    private fun centerOnLastLocation(view: View) {
        // Before the first fix, the button does nothing.
        if (mLastLocation != null) {
            setCameraPosition(LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude))
        }
    }

    private fun onStartNavigationClick(view: View) {
        when {
            // Connectivity is checked before the route: offline, a tap only shows a toast even
            // when a route exists; online without a route, it asks for one to be drawn first.
            !utility!!.isConnectionAvailable() -> showToastMessage("Connection failed")
            currentRoute != null -> NavigationLauncher.startNavigation(
                this,
                NavigationLauncherOptions.builder().directionsRoute(currentRoute).build()
            )
            else -> showToastMessage("Draw a route first")
        }
    }

    private fun setStreetsMapType(view: View) {
        setMapType("mapbox://styles/mapbox/streets-v11")
    }

    private fun setOutdoorsMapType(view: View) {
        setMapType("mapbox://styles/mapbox/outdoors-v11")
    }

    private fun setSatelliteMapType(view: View) {
        setMapType("mapbox://styles/mapbox/satellite-streets-v11")
    }
}
