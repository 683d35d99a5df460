/*
 * Shows a driving route from the device's current position to a nearby place passed in the
 * launching intent, and lets the user open turn-by-turn navigation on it. onCreate reads the
 * place, hands the MapView to the view model and starts the location engine. The first location
 * fix drives everything else: it observes the view model's map, loads the style, adds both markers
 * and asks the directions service for a route. The response is kept in currentRoute, drawn through
 * NavigationMapRoute, and framed by the camera. The current address is resolved separately and
 * posted back through GeocoderHandler on the main thread.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.databinding.ActivityDrawRouteOfNearPlaceBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.nearPlacesModule.models.Result
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.LocationUtill
import com.example.gpsnavigationroutelivemap.viewModels.MapNavigationVM
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import java.lang.ref.WeakReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DrawRouteOfNearPlace : AppCompatActivity() {
    private lateinit var binding: ActivityDrawRouteOfNearPlaceBinding
    /**
     * Created on the first successful route response and reused afterwards; on later responses the
     * old line is removed before the new one is added.
     */
    var navigationMapRoute: NavigationMapRoute? = null
    private var utility: LocationUtill? = null
    private var originPoint: Point? = null
    private var destPoint: Point? = null
    /**
     * Stays null until a directions response arrives; the start button checks this before
     * launching navigation.
     */
    var currentRoute: DirectionsRoute? = null
    lateinit var viewModal: MapNavigationVM

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDrawRouteOfNearPlaceBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureLanguage()
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        setContentView(binding.root)

        // The intent must carry a Result under "nearPlaceListKey", or the non-null assertion
        // throws and the activity crashes. Its main geocode becomes the route's destination in
        // addMarker.
        data = intent.getParcelableExtra<Result>("nearPlaceListKey")!!
        lat = data!!.geocodes.main.latitude
        lon = data!!.geocodes.main.longitude

        binding.tvAddress.text = data!!.name

        utility = LocationUtill(this)
        viewModal = ViewModelProvider(this)[MapNavigationVM::class.java]
        // The view model is passed as the map-ready callback; the map is read back from its mMap
        // observable in the location callback, not here.
        binding.mapView.getMapAsync(viewModal)
        binding.mapView.onCreate(savedInstanceState)
        initializeLocationEngine()

        binding.backImg.setOnClickListener {
            onBackPressed()
        }

        binding.btnMyLocation.setOnClickListener {
            // Does nothing until the first fix sets mLastLocation; setCameraPosition also needs
            // mMap, which is set only after that fix.
            if (mLastLocation != null) {
                setCameraPosition(
                    LatLng(
                        mLastLocation!!.latitude,
                        mLastLocation!!.longitude
                    )
                )
            }
        }

        binding.startNavigationViewDraw.setOnClickListener {
            try {
                // Connectivity is checked first, then whether a route exists, so offline users get
                // the connection message even when a route is already drawn.
                if (utility!!.isConnectionAvailable()) {
                    if (currentRoute != null) {
                        val options: NavigationLauncherOptions =
                            NavigationLauncherOptions.builder()
                                .directionsRoute(currentRoute)
                                .build()
                        NavigationLauncher.startNavigation(this, options)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.draw_route_first_),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.connection_failed_),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: java.lang.Exception) {
                // Any failure while launching navigation is only printed; the user sees nothing.
                e.printStackTrace()
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onStart() {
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

    override fun onDestroy() {
        // The callback removes updates itself after a usable fix; this call covers the case where
        // none ever arrived, so the engine stops calling into a destroyed activity.
        locationEngine?.removeLocationUpdates(callback)
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Runs from the style-loaded callback, so mapboxMap.style is set; it needs mLastLocation to be
     * non-null, which holds because the location callback returns early on a null fix.
     * Point.fromLngLat takes longitude first, while LatLng takes latitude first.
     */
    private fun addMarker(mapboxMap: MapboxMap) {
        originPoint =
            Point.fromLngLat(mLastLocation!!.longitude, mLastLocation!!.latitude)
        destPoint =
            Point.fromLngLat(lon!!, lat!!)

        val originIcon =
            IconFactory.getInstance(applicationContext).fromResource(R.drawable.mapbox_marker_icon)
        val destinationIcon = IconFactory
            .getInstance(applicationContext).fromResource(R.drawable.fancy_maps_current_location)
        mapboxMap.addMarker(
            MarkerOptions().position(LatLng(originPoint!!.latitude(), originPoint!!.longitude()))
                .icon(originIcon)
        )
        mapboxMap.addMarker(
            MarkerOptions().position(
                LatLng(
                    destPoint!!.latitude(),
                    destPoint!!.longitude()
                )
            ).icon(destinationIcon)
        )

        // The destination point is pushed to "destination-source-id" only if the loaded style
        // contains that source; otherwise this step is skipped.
        val geoJsonSource: GeoJsonSource? =
            mapboxMap.style!!.getSourceAs("destination-source-id")
        if (geoJsonSource != null) {
            geoJsonSource.setGeoJson(Feature.fromGeometry(destPoint))
        }
        getRoute(originPoint!!, destPoint!!, mapboxMap)
    }

    private fun getRoute(originPoint: Point, destPoint: Point, mapboxMap: MapboxMap) {
        utility!!.closeKeyboard()

        // The directions request runs asynchronously; Retrofit delivers both callback methods on
        // the Android main thread, so they may touch views.
        NavigationRoute.builder(this).accessToken(AdConstants.mapboxAccessToken)
            .origin(originPoint)
            .destination(destPoint)
            .build()
            .getRoute(object : Callback<DirectionsResponse?> {
                override fun onFailure(
                    call: Call<DirectionsResponse?>,
                    throwable: Throwable
                ) {
                    // A network failure is only printed; no toast is shown and currentRoute keeps
                    // its earlier value.
                    throwable.printStackTrace()
                }

                override fun onResponse(
                    call: Call<DirectionsResponse?>,
                    response: Response<DirectionsResponse?>
                ) {
                    // A missing body, for example on an error status, and an empty route list both
                    // end with the same "no route" toast and no drawing.
                    if (response.body() == null) {
                        Toast.makeText(
                            this@DrawRouteOfNearPlace,
                            getString(R.string.no_route_found),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    if (response.body()!!.routes().size < 1) {
                        Toast.makeText(
                            this@DrawRouteOfNearPlace,
                            getString(R.string.no_route_found),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    // Each route overwrites the previous one, so the last route in the list is the
                    // one stored and drawn; with three routes the third wins.
                    for (route in response.body()!!.routes()) {
                        currentRoute = route
                    }
                    // Draw the route on the map
                    if (navigationMapRoute != null) {
                        navigationMapRoute!!.removeRoute()
                    } else {
                        navigationMapRoute =
                            NavigationMapRoute(
                                binding.mapView,
                                mapboxMap,
                                com.dratara.liveearthtracker.map.routefinder.navigation.R.style.NavigationMapRoute
                            )
                    }

                    // The bounds span only the two end points. The camera eases to them with 300
                    // px padding over 5000 ms, while the route line is added straight away.
                    val latLngBounds: LatLngBounds = LatLngBounds.Builder()
                        .include(LatLng(originPoint.latitude(), originPoint.longitude()))
                        .include(LatLng(destPoint.latitude(), destPoint.longitude()))
                        .build()

                    mapboxMap.easeCamera(
                        CameraUpdateFactory
                            .newLatLngBounds(latLngBounds, 300),
                        5000
                    )
                    navigationMapRoute!!.addRoute(currentRoute)
                }
            })
    }

    /**
     * Reads the activity through a weak reference and does nothing once it has been collected.
     */
    inner class LocationListeningCallback(activity: DrawRouteOfNearPlace) :
        LocationEngineCallback<LocationEngineResult> {

        private val activityWeakReference: WeakReference<DrawRouteOfNearPlace> = WeakReference(activity)

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {

            val activity: DrawRouteOfNearPlace? = activityWeakReference.get()
            if (activity != null) {
                // A null fix returns before updates are removed, so the engine keeps running and
                // the next result is tried.
                activity.mLastLocation = result.lastLocation

                if (activity.mLastLocation == null)
                    return

                // Once the view model emits the map, its style is loaded, which leads to the
                // markers and the route request; the my-location button becomes visible only then.
                viewModal.mMap.observe(this@DrawRouteOfNearPlace) { mapboxMap ->
                    setMapStyled(mapboxMap)
                    binding.btnMyLocation.visibility = View.VISIBLE
                }

                /*set address*/
                getAddress(LatLng(activity.mLastLocation!!.latitude, activity.mLastLocation!!.longitude))
                // Location updates stop after the first usable fix, so the origin of the route is
                // fixed at that position.
                if (activity.locationEngine != null)
                    activity.locationEngine!!.removeLocationUpdates(activity.callback)

                // The fix is pushed into the location component only when the map is set and its
                // component is activated.
                if (activity.mMap != null && result.lastLocation != null &&
                    activity.mMap!!.getLocationComponent().isLocationComponentActivated()
                )
                    activity.mMap!!.getLocationComponent().forceLocationUpdate(result.lastLocation)
            }
        }

        /**
         * Failures are ignored; with no fix the map is never styled and no route is requested.
         */
        override fun onFailure(exception: Exception) {
        }
    }

    var mLastLocation: Location? = null
    var locationEngine: LocationEngine? = null
    /**
     * Created during construction and shared by requestLocationUpdates, getLastLocation and both
     * removal calls, so removal targets the same instance that was registered.
     */
    private val callback = LocationListeningCallback(this)

    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle: Bundle
            val msg: String?
            bundle = message.data
            when (message.what) {
                1 -> {
                    msg = bundle.getString("address")
                    binding.tvYourLocation.text = msg
                }
                0 -> {
                    msg = resources.getString(R.string.addNameNot)
                    binding.tvYourLocation.text = msg
                }
            }
        }
    }

    private fun getAddress(loc: LatLng?) {
        // Asks for a single address result; the reply arrives later through a new GeocoderHandler.
        GeocoderAddress.getAddressFromLocation(
            this,
            loc!!.latitude,
            loc.longitude,
            1,
            GeocoderHandler()
        )
    }

    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)

        // Requests high-accuracy updates with a 1000 ms interval and a 5000 ms fastest interval.
        val builder = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setFastestInterval(5000L)
        val requestLocationUpdatesRequest = builder.build()

        // If neither fine nor coarse location is granted, the method returns without registering
        // anything, so no fix arrives and the map, markers and route never appear. No permission
        // is requested here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationEngine?.requestLocationUpdates(requestLocationUpdatesRequest, callback, mainLooper)
        // The cached last location goes to the same callback, so the first usable result can come
        // from either this call or the update stream.
        locationEngine?.getLastLocation(callback)
    }

    /**
     * Set only in setMapStyled; until then the camera button and the forced location update are
     * skipped.
     */
    private var mMap: MapboxMap? = null

    /*set camera position*/
    private fun setCameraPosition(lng: LatLng?) {
        //set camera position
        if (mMap != null) {
            // Centers on the given point at zoom 8 and animates there over 5000 ms.
            val position = CameraPosition.Builder()
                .target(LatLng(lng!!.latitude, lng.longitude))
                .zoom(8.0)
                .build()
            mMap!!.animateCamera(
                CameraUpdateFactory
                    .newCameraPosition(position), 5000
            )
        }
    }

    /*set the map received from the view model and load its style*/
    internal fun setMapStyled(mMap: MapboxMap?) {
        this.mMap = mMap
        // addMarker runs inside the style-loaded callback because it reads mapboxMap.style and
        // adds to the loaded map.
        mMap!!.setStyle("mapbox://styles/mapbox/streets-v11") {
            addMarker(mMap)
        }
    }

    /**
     * data, lat and lon are filled in onCreate from the intent extra; lat and lon are read in
     * addMarker as the destination.
     */
    var data: Result? = null
    var lat: Double? = null
    var lon: Double? = null

}
