/*
 * Shows one famous place on a Mapbox map and routes the user there from their current location.
 * onCreate reads the place from the intent and asks for the map. Once the map is ready and a
 * location has arrived, loadLocation sets a satellite style. The style callback reverse-geocodes
 * the place into destinationLat/destinationLng and centres the camera on it. The direction button
 * marks both ends and calls getRoute, which draws the route, fits the camera and reveals the
 * navigation panel. The navigation button then hands currentRoute to the Mapbox turn-by-turn
 * screen, and every lifecycle callback is forwarded to the MapView.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.databinding.ActivityFamousPlacesNavigationBinding
import com.example.gpsnavigationroutelivemap.extensions.showToastMessage
import com.example.gpsnavigationroutelivemap.models.FamousPlacesDataClass
import com.example.gpsnavigationroutelivemap.utils.CustomProgressDialog
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.core.utils.TextUtils
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.Icon
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Locale
import java.util.Objects

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onCreate delivers the map to
 * onMapReady.
 */
class FamousPlacesNavigationActivity : BaseActivity<ActivityFamousPlacesNavigationBinding>(),
    OnMapReadyCallback {

    /**
     * Stays null until onMapReady, and each map operation goes through mMap?.let, so calls made
     * before then do nothing.
     */
    private var mMap: MapboxMap? = null
    /**
     * Set by onLocationChanged; loadLocation needs it to start the style load, and findDirection
     * uses it as the route origin.
     */
    private var mLastLocation: Location? = null
    /**
     * Filled from the intent extra; if the extra is missing it stays null and onMapStyleLoaded
     * sends no geocoding request.
     */
    private var visitPlaceLatLng: LatLng? = null

    private var progressDialog: CustomProgressDialog? = null
    /**
     * Together with destinationLat, (0, 0) means "not resolved yet"; getRoute, onMyLocationClick
     * and findDirection all branch on that pair.
     */
    var destinationLng: Double = 0.0
    var destinationLat: Double = 0.0
    /**
     * Holds the last camera position built by positionCamera.
     */
    private var position: CameraPosition? = null

    private var destinationPoint: Point? = null
    private var originPoint: Point? = null
    /**
     * After a successful response this holds the last route in the list; startNavigation does
     * nothing while it is null.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Created lazily on the first route and reused afterwards, so older routes are removed instead
     * of layered.
     */
    private var navigationMapRoute: NavigationMapRoute? = null

    override fun getViewBinding(): ActivityFamousPlacesNavigationBinding {
        return ActivityFamousPlacesNavigationBinding.inflate(layoutInflater)
    }

    /**
     * getActivityIntent runs first so the title and visitPlaceLatLng are set before any map
     * callback reads them. MapView.onCreate must receive the saved state before getMapAsync is
     * called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivityIntent()
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        initView()
        setListeners()
        getBackPressed()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * Like the other lifecycle overrides, this forwards the event to the MapView so it can start,
     * pause, save and release its resources with the activity.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }


    /**
     * Stores the fix and retries loadLocation. Because mLastLocation has just been set, updates
     * are always removed after the first fix, so findDirection's origin stays that first location.
     */
    override fun onLocationChanged(location: Location) {
        mLastLocation = location
        loadLocation()
        if (mLastLocation != null) {
            removeLocationCallback()
        }
    }


    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }


    /**
     * onMapReady and onLocationChanged can arrive in either order, and loadLocation only proceeds
     * once both have happened, so whichever comes second starts the style load.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mMap = mapboxMap
        loadLocation()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Reads the parcelable "famousPlace" extra and uses its name for both the toolbar title and
     * the destination label; a missing extra leaves all three untouched.
     */
    private fun getActivityIntent() {
        val famousPlace: FamousPlacesDataClass? = intent.getParcelableExtra("famousPlace")
        famousPlace?.let {
            binding.toolbar.tvTitle.text = it.placeName
            binding.destinationAddress.text = it.placeName
            visitPlaceLatLng = LatLng(it.latitude, it.longitude)
            Log.d("TAG", "getActivityIntent: ${it.latitude}:${it.longitude}")
        }
    }

    /**
     * Back simply closes the screen, whether it comes from the system or from the toolbar arrow.
     */
    private fun getBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }


    /**
     * Both points are force-unwrapped, so a null origin or destination throws before any request
     * is sent; findDirection only calls this once a destination exists. The dialog stays open
     * until one of the response branches calls dismissDialog.
     */
    @SuppressLint("SetTextI18n")
    private fun getRoute(origin: Point?, destination: Point?) {
        progressDialog?.show()
        progressDialog?.setMessage(getString(R.string.finding_best_route))
        NavigationRoute.builder(this)
            .accessToken(AdConstants.mapboxAccessToken)
            .origin(origin!!)
            .destination(destination!!)
            .build()
            .enqueueCall(object : Callback<DirectionsResponse?> {
                override fun onResponse(
                    call: Call<DirectionsResponse?>,
                    response: Response<DirectionsResponse?>
                ) {
                    Timber.v("Response code: %s", response)
                    val body = response.body()
                    try {

                        // A null body also clears every marker and the route from the map. The
                        // camera is then re-centred on the destination when one is known.
                        if (body == null) {
                            Timber.d("No routes found, make sure you set the right user and access token.")
                            showToastMessage(this@FamousPlacesNavigationActivity, "No route found")
                            dismissDialog()

                            mMap?.clear()

                            // The starting destination (0, 0) is read as "not resolved yet", so
                            // the camera only moves once onMapStyleLoaded has stored a
                            // destination.
                            if (destinationLat != 0.0 || destinationLng != 0.0) {
                                positionCamera()
                            }
                        } else if (body.routes().size < 1) {
                            Timber.d("No routes found")
                            showToastMessage(this@FamousPlacesNavigationActivity, "No route found")
                            dismissDialog()
                        } else {
                            // Each iteration overwrites currentRoute, so the last route wins; with
                            // three routes, index 2 is kept.
                            val routeSize = body.routes().size
                            for (i in 0 until routeSize) {
                                currentRoute = body.routes()[i]
                            }

                            // Removing the previous route before addRoute keeps a single route
                            // line on the map.
                            if (navigationMapRoute != null) {
                                navigationMapRoute?.removeRoute()
                            } else {
                                navigationMapRoute = NavigationMapRoute(
                                    binding.mapView,
                                    mMap!!,
                                    com.dratara.liveearthtracker.map.routefinder.navigation.R.style.NavigationMapRoute
                                )
                            }
                            navigationMapRoute?.addRoute(currentRoute)

                            // The duration is taken in whole seconds, converted by
                            // GeocoderAddress, and shown together with the distance as "time
                            // distance".
                            val distance = GeocoderAddress.getTotalDistance(currentRoute!!)
                            currentRoute!!.duration()?.let { it1 ->
                                val dayTime =
                                    GeocoderAddress.convertSectionDay(it1.toLong())
                                binding.routeTimePeriod.text = "$dayTime $distance"
                            }

                            // The direction button is hidden and the bottom panel with the
                            // navigation button is shown, so navigation can only start once a
                            // route is drawn.
                            boundCameraToRoute()
                            dismissDialog()
                            binding.btnDirection.visibility = View.GONE
                            binding.navigationBottomParent.visibility = View.VISIBLE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToastMessage(this@FamousPlacesNavigationActivity, e.message.toString())
                        dismissDialog()
                    }
                }

                // Network or request failures show the same "No route found" toast as an empty
                // result.
                override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                    Timber.d("Error: %s", throwable.message)
                    showToastMessage(this@FamousPlacesNavigationActivity, "No route found")
                    dismissDialog()
                }
            })
    }

    /**
     * The dialog is only dismissed while the activity isn't finishing, because callbacks can
     * arrive after the user has left.
     */
    private fun dismissDialog() {
        if (!isFinishing) progressDialog?.dismiss()
    }

    /**
     * Asks the map for a camera that fits the bounds inside the padding, then animates to it over
     * 1000 ms. A null camera from getCameraForLatLngBounds throws at the force-unwrap.
     */
    private fun animateCameraMapBox(bounds: LatLngBounds, padding: IntArray) {
        mMap?.let { map ->
            val position = map.getCameraForLatLngBounds(bounds, padding)
            map.animateCamera(CameraUpdateFactory.newCameraPosition(position!!), 1000)
        }
    }

    /**
     * Moves the camera so that the whole current route is visible.
     */
    fun boundCameraToRoute() {
        // The route geometry is an encoded polyline decoded with precision 6. A null geometry
        // throws from requireNonNull.
        currentRoute?.let { it ->
            val routeCoordinates =
                LineString.fromPolyline(Objects.requireNonNull(it.geometry()).toString(), 6).coordinates()

            if (!routeCoordinates.isNullOrEmpty()) {
                routeCoordinates.let {
                    val newList: MutableList<LatLng?> = ArrayList()
                    for (i in it.indices) {
                        val coordinate: Point = it[i]
                        val coordinateToDraw = LatLng(
                            coordinate.latitude(),
                            coordinate.longitude()
                        )
                        newList.add(coordinateToDraw)
                    }
                    // Bounds need at least two points, so a single-coordinate route is skipped.
                    // Any rejection from the builder is caught below.
                    if (newList.size > 1) {
                        try {
                            val latLngBounds: LatLngBounds =
                                LatLngBounds.Builder().includes(newList).build()
                            // The top padding is twice the direction button's height, so a 60 px
                            // button gives 120 px and keeps the route clear of it.
                            val padding = intArrayOf(
                                50,
                                binding.btnDirection.height * 2,
                                50,
                                100
                            ) // left, top, right, bottom
                            animateCameraMapBox(latLngBounds, padding)
                        } catch (exception: InvalidLatLngBoundsException) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * progressDialog only exists from here on; earlier progressDialog?. calls skip it.
     */
    private fun initView() {
        progressDialog = CustomProgressDialog(this)
        binding.navigationBottomParent.visibility = View.GONE
    }

    /**
     * Requires both the map and a location. Each call resets the style and so repeats the whole
     * reverse-geocoding step.
     */
    private fun loadLocation() {
        mMap?.let { map ->
            mLastLocation?.let {
                map.setStyle(Style.SATELLITE_STREETS) { style -> onMapStyleLoaded(style) }
            }
        }
    }

    /**
     * The style argument isn't read; the callback only signals that the map can now take markers
     * and camera moves.
     */
    @SuppressLint("SetTextI18n")
    private fun onMapStyleLoaded(style: Style) {
        progressDialog?.let {
            it.setMessage("${getString(R.string.loading_please_wait)}\n${binding.toolbar.tvTitle.text}")
            it.show()
        }
        // The query is longitude then latitude, joined by a comma. Locale.US keeps the decimal
        // separator a dot on any device locale.
        visitPlaceLatLng?.let {
            val reverseGeocodeRequest =
                MapboxGeocoding.builder().accessToken(AdConstants.mapboxAccessToken)
                    .query(
                        String.format(
                            Locale.US,
                            "%s,%s",
                            TextUtils.formatCoordinate(
                                Point.fromLngLat(it.longitude, it.latitude).longitude()
                            ),
                            TextUtils.formatCoordinate(
                                Point.fromLngLat(it.longitude, it.latitude).latitude()
                            )
                        )
                    ).baseUrl(System.getProperty("app.baseUrl", com.mapbox.core.constants.Constants.BASE_API_URL)).build()

            // The base URL comes from the "app.baseUrl" system property when set, and otherwise
            // from the Mapbox default.
            reverseGeocodeRequest.enqueueCall(object : Callback<GeocodingResponse?> {
                override fun onResponse(
                    call: Call<GeocodingResponse?>,
                    response: Response<GeocodingResponse?>
                ) {
                    val body = response.body()
                    if (body == null) {
                        dismissDialog()
                    } else {
                        val results = body.features()
                        // The destination becomes the center of the first geocoding feature, not
                        // the coordinates from the intent. A null center throws at the
                        // force-unwrap.
                        if (results.size > 0) {
                            val carmenFeature: CarmenFeature = results[0]
                            val currentLatLng = carmenFeature.center()
                            destinationLat = currentLatLng!!.latitude()
                            destinationLng = currentLatLng.longitude()
                            positionCamera()
                            dismissDialog()
                        } else {
                            dismissDialog()
                            showToastMessage(
                                this@FamousPlacesNavigationActivity,
                                getString(R.string.str_went_something_wrong)
                            )
                        }
                    }
                }

                // On failure the dialog closes without a message, and the destination stays at (0,
                // 0).
                override fun onFailure(call: Call<GeocodingResponse?>, throwable: Throwable) {
                    throwable.printStackTrace()
                    dismissDialog()
                }
            })
        }
    }

    private fun onDirectionClick() {
        findDirection()
    }

    private fun onMyLocationClick() {
        // Once a destination is stored (not the starting (0, 0)), the button re-centres on it.
        // Otherwise it restarts the style load, which repeats the reverse-geocode request.
        if (destinationLat != 0.0 || destinationLng != 0.0) {
            positionCamera()
        } else {
            loadLocation()
        }
    }

    /**
     * Needs both the map and a location; any exception while building markers or bounds is caught
     * and only logged.
     */
    private fun findDirection() {
        mMap?.let { map ->
            mLastLocation?.let {
                try {
                    originPoint = Point.fromLngLat(it.longitude, it.latitude)
                    // If geocoding has not resolved yet, destinationLat and destinationLng are
                    // still 0.0. In that case no destination point is set and no route is requested.
                    destinationPoint = if (destinationLat != 0.0 || destinationLng != 0.0) {
                        Point.fromLngLat(destinationLng, destinationLat)
                    } else {
                        null
                    }
                    val origin = originPoint
                    val destination = destinationPoint

                    // Everything below runs only when a destination exists. Both ends get the
                    // default marker, and the camera eases over 2000 ms to fit them with 150 px
                    // padding.
                    destinationPoint?.let {
                        val markerIcon: Icon =
                            IconFactory.getInstance(applicationContext)
                                .fromResource(com.mapbox.mapboxsdk.R.drawable.mapbox_marker_icon_default)
                        map.addMarker(
                            MarkerOptions()
                                .icon(markerIcon)
                                .position(
                                    LatLng(
                                        originPoint!!.latitude(),
                                        originPoint!!.longitude()
                                    )
                                )
                                .snippet("")
                        )

                        map.addMarker(
                            MarkerOptions()
                                .icon(markerIcon)
                                .position(
                                    LatLng(
                                        destination!!.latitude(),
                                        destination.longitude()
                                    )
                                )
                                .snippet("")
                        )
                        val latLngBounds = LatLngBounds.Builder()
                            .include(
                                LatLng(
                                    originPoint!!.latitude(),
                                    originPoint!!.longitude()
                                )
                            )
                            .include(
                                LatLng(
                                    destination.latitude(),
                                    destination.longitude()
                                )
                            )
                            .build()

                        map.easeCamera(
                            CameraUpdateFactory.newLatLngBounds(latLngBounds, 150),
                            2000
                        )
                        // map.style is force-unwrapped; a style that hasn't loaded throws into the
                        // catch below. The "destination-source-id" source is updated only if the
                        // style has one.
                        map.style!!.run {
                            (this.getSourceAs("destination-source-id") as GeoJsonSource?)?.run {
                                this.setGeoJson(Feature.fromGeometry(destinationPoint))
                            }
                        }
                        getRoute(origin, destination)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Timber.tag("tag").d("  exception here ")
                }
            }
        }
    }


    private fun onBackClick() {
        finish()
    }

    private fun onNavigationClick() {
        startNavigation()
    }

    /**
     * map.clear removes every marker and drawn annotation first. The camera then moves to the
     * destination at bearing 180 and zoom 17 over 3000 ms, and a single marker is placed there.
     */
    fun positionCamera() {
        mMap?.let { map ->
            map.clear()
            position = CameraPosition.Builder()
                .bearing(180.0)
                .target(LatLng(destinationLat, destinationLng))
                .zoom(17.0)
                .build()
            position?.let {
                map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(it),
                    3000
                )
            }
            map.addMarker(MarkerOptions().position(LatLng(destinationLat, destinationLng)))
        }
    }

    /**
     * Links the toolbar back arrow and the three action buttons to their handlers.
     */
    private fun setListeners() {
        binding.toolbar.apply {
            arrowBack.setOnClickListener { onBackClick() }
        }
        binding.apply {
            btnDirection.setOnClickListener { onDirectionClick() }
            btnNavigation.setOnClickListener { onNavigationClick() }
            btnMyLocation.setOnClickListener { onMyLocationClick() }
        }
    }

    /**
     * Does nothing until getRoute has stored a route. Otherwise it opens the navigation screen
     * with currentRoute.
     */
    private fun startNavigation() {
        currentRoute?.let {
            val options = NavigationLauncherOptions.builder()
                .directionsRoute(it)
                .build()
            NavigationLauncher.startNavigation(this, options)
        }
    }
}
