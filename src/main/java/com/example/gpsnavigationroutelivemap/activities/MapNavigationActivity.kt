/*
 * Shows a Mapbox map where the device location becomes the route origin and a searched address
 * becomes the destination. It then draws a driving route between them, shows its time and
 * distance, and hands the route to the turn-by-turn navigation screen. The MapView reports the
 * ready map to the view model, whose mMap LiveData triggers setMapStyled. That method enables the
 * location component and starts the location engine. LocationListeningCallback takes the first fix
 * as originPoint, centers the camera, reverse-geocodes it and stops updates. A selected address
 * from the view model is forward-geocoded into destPoint by GeocoderHandler(true), which calls
 * addMarker and then getRoute once both points exist.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.databinding.ActivityMapNavigationBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.showToastMessage
import com.example.gpsnavigationroutelivemap.extensions.toggleLayoutVisibility
import com.example.gpsnavigationroutelivemap.fragments.SearchLocBottomSheet
import com.example.gpsnavigationroutelivemap.utils.CustomProgressDialog
import com.example.gpsnavigationroutelivemap.utils.DialogFragmentInterface
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.GeocoderLatLng
import com.example.gpsnavigationroutelivemap.utils.LocationUtill
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.viewModels.MapNavigationVM
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import java.lang.ref.WeakReference
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein
import retrofit2.Call
import retrofit2.Response

class MapNavigationActivity : BannerAdActivity(), KodeinAware {
    /**
     * No trigger is supplied, so bindings from the kodein container are resolved when they are
     * first used.
     */
    override val kodeinTrigger: KodeinTrigger?
        get() = null
    /**
     * The container is taken from the closest Kodein in the context hierarchy, normally the
     * Application's.
     */
    override val kodein: Kodein by closestKodein()
    /**
     * Inflated on first access, which happens at setContentView in onCreate, so every later
     * binding use sees the same views.
     */
    private val binding by lazy { ActivityMapNavigationBinding.inflate(layoutInflater) }
    private lateinit var viewModal: MapNavigationVM
    /**
     * Stays null until the view model publishes the map through observeData. Every use either
     * null-checks it or asserts it with !!.
     */
    internal var mMap: MapboxMap? = null
    internal var utility: LocationUtill? = null
    /**
     * Set from the first non-null location fix. getRoute and addMarker read it with !!, so routing
     * needs a fix first.
     */
    private var originPoint: Point? = null
    /**
     * Set only when GeocoderHandler gets coordinates (message code 2) for a searched address.
     */
    private var destPoint: Point? = null
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Holds the route drawn last. It supplies the time and distance labels and is the route handed
     * to NavigationLauncher.
     */
    private var currentRoute: DirectionsRoute? = null
    private var progressDialog: CustomProgressDialog? = null

    private var mLastLocation: Location? = null

    /**
     * Read only in callBackPress, where it chooses false or true as the last argument of
     * enableLocationComponent.
     */
    internal var isSearchedLocation = false

    private var locationEngine: LocationEngine? = null

    /**
     * The same instance is passed to requestLocationUpdates and to removeLocationUpdates, because
     * removal only works with the listener that was registered.
     */
    private val callback =
        LocationListeningCallback(this)

    @SuppressLint("InlinedApi")
    override fun onCreate(bundle: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Mapbox must be initialized with the access token before the MapView in the layout is
        // inflated.
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        configureLanguage(this)
        setContentView(binding.root)
        super.onCreate(bundle)
        binding.toolbar.tvTitle.text = getString(R.string.route_finder)
        progressDialog = CustomProgressDialog(this)
        viewModal = ViewModelProvider(this)[MapNavigationVM::class.java]
        lunchBanners()
        // The view model is the map-ready callback and republishes the map through its mMap
        // LiveData, which observeData turns into setMapStyled.
        binding.mapView.getMapAsync(viewModal)
        binding.mapView.onCreate(bundle)
        utility = LocationUtill(this)
        buildUi()
        observeData()
        binding.toolbar.arrowBack.setOnClickListener(::finishOnClick)
        clickCallbacks()
        // When the search sheet is closed with its back icon, the map is restyled and location
        // tracking restarts. For a searched location the location component is enabled with false
        // instead of true.
        SearchLocBottomSheet.setDialogFragmentInterface(object : DialogFragmentInterface {
            override fun callBackPress() {
                if (mMap != null) {
                    if (isSearchedLocation) {
                        // Restyling replaces the style, so the destination marker layer is gone
                        // when tracking restarts.
                        mMap!!.setStyle("mapbox://styles/mapbox/streets-v11") {
                            utility!!.enableLocationComponent(it!!, mMap!!, false)
                            initializeLocationEngine()
                        }
                    } else {
                        mMap!!.setStyle("mapbox://styles/mapbox/streets-v11") {
                            if (utility != null) {
                                utility!!.enableLocationComponent(it!!, mMap!!, true)
                            }
                            initializeLocationEngine()
                        }
                    }
                }
            }
        })
    }

    /**
     * Tracks whether the map-type panel is open. It is passed to toggleLayoutVisibility and then
     * flipped on each tap.
     */
    private var isVisible = false
    /**
     * The style URI the user chose last. setMapStyled and addMarker rebuild from it, so the map
     * type survives a marker redraw.
     */
    private var mapStyle: String = "mapbox://styles/mapbox/streets-v11"

    private fun buildUi() {
        // A marquee only scrolls while the view is selected and single-line. A repeat limit of -1
        // makes it scroll without end.
        binding.tvYourLocation.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvYourLocation.marqueeRepeatLimit = -1
        binding.tvYourLocation.isSingleLine = true
        binding.tvYourLocation.isSelected = true
        binding.tvDestinationLocation.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvDestinationLocation.marqueeRepeatLimit = -1
        binding.tvDestinationLocation.isSingleLine = true
        binding.tvDestinationLocation.isSelected = true
        binding.startNavigationView.setOnClickListener(::onStartNavigationClick)
        binding.toLayout.setOnClickListener(::onMapButtonClick)
        binding.btnMyLocation.setOnClickListener(::centerOnLastLocation)
        binding.btnMapType.setOnClickListener(::toggleMapTypeLayout)
        binding.btnMapNormal.setOnClickListener(::setStreetsMapType)
        binding.btnMapSatellite.setOnClickListener(::setSatelliteMapType)
        binding.btnMapTerrain.setOnClickListener(::setOutdoorsMapType)
    }

    private fun clickCallbacks() {
        binding.btnSearch.setOnClickListener { showBottomSheet() }
    }

    /**
     * Requests a driving route and, on success, draws it with NavigationMapRoute, frames both
     * points and fills the time and distance labels. Each path through the callbacks dismisses the
     * progress dialog shown here.
     */
    private fun getRoute(
        origin: Point,
        destination: Point,
        mapView: MapboxMap,
    ) {
        progressDialog?.show()
        hideKeyboard()
        NavigationRoute.builder(this)
            .accessToken(AdConstants.mapboxAccessToken)
            .origin(origin)
            .destination(destination)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .build()
            .getRoute(
                object : retrofit2.Callback<DirectionsResponse> {
                    override fun onFailure(
                        call: Call<DirectionsResponse>,
                        throwable: Throwable,
                    ) {
                        showToastMessage(this@MapNavigationActivity, "No route found")
                        progressDialog?.dismiss()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<DirectionsResponse>,
                        response: Response<DirectionsResponse>,
                    ) {
                        // A missing body and an empty route list are both treated as no route. The
                        // previous currentRoute and the drawn line are left untouched.
                        if (response.body() == null) {
                            showToastMessage(
                                this@MapNavigationActivity, "No route found")
                            progressDialog?.dismiss()
                            return
                        } else if (response.body()!!
                                .routes().size < 1
                        ) {
                            showToastMessage(
                                this@MapNavigationActivity, "No route found")
                            progressDialog?.dismiss()
                            return
                        }
                        val response1 = response.body()
                        // The loop leaves currentRoute set to the last route in the list. With a
                        // single route that is simply routes()[0].
                        for (i in response1!!.routes().indices) {
                            currentRoute = response1.routes()[i]
                        }
                        // An existing route line is removed before the new one is added. On the
                        // first call the drawer is created without a navigation instance.
                        if (navigationMapRoute != null) {
                            navigationMapRoute!!.removeRoute()
                        } else {
                            navigationMapRoute = NavigationMapRoute(
                                null,
                                binding.mapView,
                                mapView,
                                R.style.NavigationMapRoute
                            )
                        }
                        val bounds: LatLngBounds = LatLngBounds.Builder()
                            .include(LatLng(origin.latitude(), origin.longitude()))
                            .include(
                                LatLng(
                                    destination.latitude(),
                                    destination.longitude()
                                )
                            ).build()
                        // Only the latitudes are compared. When they are equal the camera centers
                        // on the origin at zoom 16 over 5 s, and no route line is added. Equal
                        // latitudes would otherwise give a bounds box with zero height.
                        if (origin.latitude() == destination.latitude()) {
                            val cameraPosition = CameraPosition.Builder()
                                .target(LatLng(origin.latitude(), origin.longitude()))
                                .zoom(16.0).build()

                            mapView.animateCamera(
                                CameraUpdateFactory.newCameraPosition(cameraPosition), 5000
                            )
                        } else {
                            // Fits both points with 300 px padding over 4 s, then draws the route.
                            mapView.easeCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    bounds,
                                    300
                                ), 4000
                            )
                            if (currentRoute != null) {
                                navigationMapRoute!!.addRoute(currentRoute!!)
                            }
                        }
                        // Duration is in seconds and distance in meters. For example, 3725 s
                        // becomes "01 hour 02 min " and 12500 m becomes 12.5 km.
                        val duration = currentRoute!!.duration()
                        val strDuration = getDurationString(duration!!.toInt())
                        val distance = currentRoute!!.distance()
                        val strDistance = getKM(distance!!, 1000)
                        binding.timeTv.text = strDuration
                        binding.distanceTv.text = "$strDistance km"
                        // The start-navigation button becomes visible only after a successful
                        // route.
                        binding.startNavigationView.visibility = View.VISIBLE
                        progressDialog?.dismiss()
                    }
                }
            )
    }

    /**
     * Receives fixes from the location engine. Tracking is one-shot: after the first non-null fix
     * it unregisters itself, and a later initializeLocationEngine call is needed to start it
     * again.
     */
    inner class LocationListeningCallback(activity: MapNavigationActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<MapNavigationActivity?> =
            WeakReference<MapNavigationActivity?>(activity)

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            val activity: MapNavigationActivity? = activityWeakReference.get()
            if (activity != null) {
                mLastLocation = result.lastLocation
                // A null fix returns before updates are removed, so the engine keeps delivering
                // until a real fix arrives.
                if (mLastLocation == null) {
                    return
                }
                originPoint =
                    Point.fromLngLat(mLastLocation!!.longitude, mLastLocation!!.latitude)
                // Each accepted fix both moves the camera and starts a reverse geocode that fills
                // the "your location" label.
                setCameraPosition(LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude))
                getAddress(LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude))
                if (locationEngine != null) {
                    locationEngine!!.removeLocationUpdates(callback)
                }
                if (mMap != null && result.lastLocation != null) {
                    // Pushes the fix into the map's location component so the puck shows it right
                    // away.
                    mMap!!.locationComponent.forceLocationUpdate(result.lastLocation)
                }
            }
        }

        /**
         * Failures are ignored, so originPoint stays null and no route can be requested.
         */
        override fun onFailure(exception: Exception) {}
    }

    /**
     * Runs on the main looper, so handleMessage can update views. forDestination is true only for
     * the forward lookup of a searched address.
     */
    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler(private val forDestination: Boolean = false) :
        Handler(Looper.getMainLooper()) {
        /**
         * The message codes come from the geocoder helpers. 1 means an address was found, 0 means
         * none, and 2 means coordinates were found for the searched address. A failed destination
         * lookup leaves "your location" as it is.
         */
        override fun handleMessage(message: Message) {
            val latLng: LatLng?
            when (message.what) {
                1 -> {
                    val bundle = message.data
                    binding.tvYourLocation.text = bundle.getString("address")
                }

                0 -> if (!forDestination) binding.tvYourLocation.text =
                    resources.getString(R.string.addNameNot)

                2 -> {
                    latLng = message.data.getParcelable("latlng")
                    if (latLng != null) {
                        destPoint = Point.fromLngLat(
                            latLng.longitude, latLng.latitude
                        )
                        // Without an origin, the destination is stored but nothing is drawn or
                        // routed until another search arrives.
                        if (originPoint != null && destPoint != null) {
                            addMarker(mMap, true)
                        }
                    }
                }
            }
        }


    }

    private fun getAddress(lng: LatLng) {
        // The lookup replies through a plain GeocoderHandler, so its result lands in the "your
        // location" label.
        GeocoderAddress.getAddressFromLocation(this, lng.latitude, lng.longitude,
            1, GeocoderHandler()
        )
    }

    /**
     * Zero-pads values below 10. For example, 0 gives "00", 7 gives "07" and 12 gives "12"; number
     * / 10 == 0 holds for 0 to 9.
     */
    private fun twoDigitString(number: Int): String {
        if (number == 0) {
            return "00"
        }
        return if (number / 10 == 0) {
            "0$number"
        } else number.toString()
    }

    /**
     * Clears the map, rebuilds the style from mapStyle with a marker image, a source holding
     * destPoint and a symbol layer, and can then request a route. If destPoint is null, the !!
     * throws and the catch only prints it, so nothing is drawn.
     */
    @Suppress("DEPRECATION")
    private fun addMarker(
        style: MapboxMap?,
        showRouting: Boolean,
    ) {
        try {
            val icon =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.vec_location_icon, null
                )
            var builder: Style.Builder? = null
            var bitmap: Bitmap? = null
            if (icon != null) {
                bitmap = BitmapUtils.getBitmapFromDrawable(icon)!!
            }
            if (style != null) {
                style.clear()
                val list = ArrayList<Feature>()
                val point = Point.fromLngLat(
                    destPoint!!.longitude(),
                    destPoint!!.latitude()
                )
                val singleFeature = Feature.fromGeometry(point)
                list.add(singleFeature)
                if (bitmap != null) {
                    // LAYER_ID, SOURCE_ID and ICON_ID tie the layer to its source and icon image.
                    builder = Style.Builder().fromUri(mapStyle)  // Adds the marker image to the map style
                        .withImage(ICON_ID, bitmap)
                        .withSource(GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(list)))
                        .withLayer(
                            SymbolLayer(LAYER_ID, SOURCE_ID)
                                .withProperties(
                                    PropertyFactory.iconImage(ICON_ID),
                                    PropertyFactory.iconAllowOverlap(true),
                                    PropertyFactory.iconIgnorePlacement(true)
                                )
                        )
                }
                style.setStyle(builder) { }
            }
            if (showRouting) {
                // The same map is passed to getRoute, where it is used for camera moves and route
                // drawing.
                getRoute(originPoint!!, destPoint!!, style!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Leftover seconds are not shown. For example, 3725 s gives hours 1, minutes 125 / 60 = 2, and
     * the text "01 hour 02 min ".
     */
    private fun getDurationString(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return (twoDigitString(hours) + " hour "
                + twoDigitString(minutes)
                + " min ")
    }

    private fun getKM(meters: Double, conversionFactor: Int): String {
        //The factor used to convert meters to KM, value is 1000.
        val formatString = getString(R.string.line_distance_textview)
        // For example, 12500 m with a factor of 1000 passes 12.5 to the format string.
        return String.format(formatString, meters / conversionFactor.toDouble())
    }

    /**
     * Set up the LocationEngine and the parameters for querying the device's location
     */
    internal fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for high-accuracy fixes every 1000 ms. Updates may be batched for up to 5000 ms.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5000L).build()
        // If neither fine nor coarse permission is granted, the method returns silently and no
        // origin is ever set.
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
        if (locationEngine != null) {
            locationEngine!!.requestLocationUpdates(
                request, callback,
                mainLooper
            )
        }
        if (locationEngine != null) {
            // The cached last location goes to the same callback, so whichever answer arrives
            // first with a non-null fix becomes the origin.
            locationEngine!!.getLastLocation(callback)
        }
    }

    private fun observeData() {
        // Each map emission restyles the map, restarts location tracking and shows the my-location
        // button.
        viewModal.mMap.observe(this@MapNavigationActivity) { map ->
            setMapStyled(map)
            binding.btnMyLocation.visibility = View.VISIBLE
        }
        // A null or empty address is ignored. Otherwise coordinates are looked up with a
        // destination handler, and the labels show the text before those coordinates arrive.
        viewModal.getSelectedAddressVM().observe(this) { selectAddress ->
            if (selectAddress != null && selectAddress.isNotEmpty()) {
                GeocoderLatLng.getLatLngFromAddress(this,
                    selectAddress,
                    2,
                    GeocoderHandler(true)
                )
                setDestinationAddress(selectAddress)
            }
        }
    }

    private fun lunchBanners() {
        // The banner is shown only when the flag is on and the user is not premium. Otherwise its
        // container is removed from the layout.
        if (AdConstants.routeNavigationBannerAdmobEnabled && !isPremium(this)) {
            showBanner()
        } else {
            binding.bannerContainer.visibility = View.GONE
        }
    }

    private fun setDestinationAddress(selectAddress: String) {
        binding.tvDestinationLocation.text = selectAddress
        binding.locName.text = selectAddress
    }

    /**
     * Animates to zoom 15 over 5 s. Before the map is ready it does nothing.
     */
    private fun setCameraPosition(lng: LatLng) {
        if (mMap != null) {
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(lng.latitude, lng.longitude))
                .zoom(15.0).build()
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
                5000
            )
        }
    }

    private fun setMapType(styleName: String) {
        // The choice is stored even with no map, so the next setMapStyled uses it. Setting a new
        // style drops the marker layer added by addMarker.
        mapStyle = styleName
        if (mMap != null) {
            mMap!!.setStyle(styleName)
        }
    }

    private fun setMapStyled(mMap: MapboxMap?) {
        // The field is assigned before styling so that later clicks and callbacks can reach the
        // map.
        this.mMap = mMap
        if (mMap != null) {
            mMap.setStyle(
                mapStyle
            ) { style ->
                if (style != null) {
                    // The location component needs a loaded style, so it is enabled inside the
                    // style callback before the engine starts.
                    utility!!.enableLocationComponent(style,
                        mMap,
                        true)
                    initializeLocationEngine()
                }
            }
        }
    }

    private fun hideKeyboard() {
        // The keyboard is hidden after 1 s, using the window token of a view in this activity's
        // window.
        Handler(Looper.getMainLooper()).postDelayed({
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(
                    binding.tvYourLocation.windowToken,
                    0
                )
            }
        }, 1000)
    }

    private fun showBottomSheet() {
        // A new sheet is created on each call and shown under a fixed tag.
        val modalBottomSheet = SearchLocBottomSheet()
        modalBottomSheet.show(supportFragmentManager, "BottomSheetFragment")
    }

    companion object {
        private const val LAYER_ID = "LAYER_ID"
        private const val ICON_ID = "ICON_ID"
        private const val SOURCE_ID = "SOURCE_ID"
    }

    /**
     * MapView needs each activity lifecycle event forwarded to it.
     */
    override fun onStart() {
        super.onStart()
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
        if (locationEngine != null) {
            // Updates are removed with the registered callback before the map view is destroyed.
            locationEngine!!.removeLocationUpdates(callback)
        }
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view writes its state into the same bundle that onCreate passes back to
        // mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    private fun toggleMapTypeLayout(view: View) {
        toggleLayoutVisibility(
            binding.parent,
            binding.mapTypeLayout,
            binding.btnMapType,
            isVisible
        )
        isVisible = !isVisible
    }

    private fun centerOnLastLocation(view: View) {
        // Before the first fix this does nothing.
        if (mLastLocation != null) {
            setCameraPosition(
                LatLng(
                    mLastLocation!!.latitude,
                    mLastLocation!!.longitude
                )
            )
        }
    }

    private fun onStartNavigationClick(it: View) {
        try {
            // Connectivity is checked before the route. Any exception, such as utility still being
            // null, is caught and printed.
            val isConnected = utility!!.isConnectionAvailable()
            val navigationRoute = currentRoute
            when {
                !isConnected -> {
                    showToastMessage(this, "Connection failed")
                }
                // A reference check against null, which here behaves like !=.
                navigationRoute !== null -> {
                    val options: NavigationLauncherOptions =
                        NavigationLauncherOptions.builder()
                            .directionsRoute(navigationRoute)
                            .build()
                    NavigationLauncher.startNavigation(this, options)
                }
                else -> {
                    showToastMessage(this, "Draw a route first")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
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

    private fun onMapButtonClick(view: View) {
        // Clicks are blocked for 400 ms so that repeated taps don't open several sheets.
        view.isClickable = false
        Handler(Looper.getMainLooper()).postDelayed({ view.isClickable = true }, 400)
        if (mMap != null) {
            // Resets to the streets style rather than mapStyle. addMarker then rebuilds from
            // mapStyle without requesting a route.
            mMap!!.setStyle(
                "mapbox://styles/mapbox/streets-v11"
            ) { }
        }
        addMarker(mMap, false)
        showBottomSheet()
    }
}
