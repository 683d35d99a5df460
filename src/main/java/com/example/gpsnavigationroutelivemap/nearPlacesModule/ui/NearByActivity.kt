/*
 * Lists nearby places of one category around the device's location on a Mapbox map and draws a
 * route to the place the user picks. onCreate reads the "position" and "name" extras and wires up
 * the map. onMapReady then turns on the location component and asks for permission or starts the
 * location engine. The first usable fix centres the camera and calls showNearbyList, which asks
 * NearByPlacessVM for places and feeds its Loading, Success and Error states into the list and a
 * loading dialog. Tapping a place runs drawRouteOnMap → setMapStyled → addMarker → getRoute, which
 * fills the route panel, and Start Navigation hands currentRoute to NavigationLauncher.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.ads.BlankActivity
import com.example.gpsnavigationroutelivemap.ads.InterstitialAdManager
import com.example.gpsnavigationroutelivemap.databinding.ActivityNearByBinding
import com.example.gpsnavigationroutelivemap.extensions.showConnectInternetDialog
import com.example.gpsnavigationroutelivemap.nearPlacesModule.NearByConstants.ListConstants
import com.example.gpsnavigationroutelivemap.nearPlacesModule.VM.NearByPlacessVM
import com.example.gpsnavigationroutelivemap.nearPlacesModule.VM.NearPlacessViewModelFactory
import com.example.gpsnavigationroutelivemap.nearPlacesModule.models.Result
import com.example.gpsnavigationroutelivemap.utils.ConnectivityUtils
import com.example.gpsnavigationroutelivemap.utils.CustomProgressDialog
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.LocationUtill
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.viewModels.MapNavigationVM
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.EventObserver
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.State
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import java.io.IOException
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.max

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Acts as its own map-ready callback, Mapbox permission listener and Kodein-aware host; mMap,
 * mLastLocation, lat/lon and currentRoute are the state shared between the location, list and
 * route steps.
 */
class NearByActivity : BannerAdActivity(), OnMapReadyCallback, PermissionsListener, KodeinAware {

    /**
     * Container found through closestKodein, from which the view-model factory below is resolved
     * on first use.
     */
    override val kodein by closestKodein()
    private val factory: NearPlacessViewModelFactory by instance<NearPlacessViewModelFactory>()
    /**
     * Inflated lazily; the first access is setContentView in onCreate.
     */
    private val viewBinding by lazy { ActivityNearByBinding.inflate(layoutInflater) }
    /**
     * Built with the injected factory the first time it is touched, which is when showNearbyList
     * runs after a location fix.
     */
    private val viewModel: NearByPlacessVM by lazy {
        ViewModelProvider(this, factory).get(NearByPlacessVM::class.java)
    }
    private var progressDialog: CustomProgressDialog? = null
    /**
     * Also receives the map through getMapAsync; drawRouteOnMap observes its mMap to restyle the
     * map before placing the marker.
     */
    lateinit var viewModal: MapNavigationVM
    /**
     * Created on the first successful route response and reused afterwards; it is cleared before
     * each new route is added.
     */
    var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Null until a route response arrives; startNavigation refuses to start without it.
     */
    var currentRoute: DirectionsRoute? = null
    var data: Result? = null
    /**
     * Coordinates of the selected place, set in drawRouteOnMap and read with !! in addMarker, so
     * they must be set before the map is restyled.
     */
    var lat: Double? = null
    var lon: Double? = null
    /**
     * Created anew in each showNearbyList call, before the observer that shows and dismisses it is
     * registered.
     */
    private lateinit var progressDialogBack: Dialog
    /**
     * Kept so that removeLocationUpdates gets the same instance that was registered.
     */
    private var callback: LocationListeningCallback? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Latest device fix; drawRouteOnMap stops early while it is null, and addMarker uses it as the
     * route origin.
     */
    private var mLastLocation: Location? = null
    private var mMap: MapboxMap? = null
    private var utility: LocationUtill? = null
    /**
     * Only one destination marker is kept; addMarker removes the previous one first.
     */
    private var destinationMarker: Marker? = null
    /**
     * Created only when permissions are missing; permission results are forwarded to it.
     */
    private var permissionsManager: PermissionsManager? = null
    /**
     * Index into ListConstants placeNameList for the category to search; it defaults to 0 when the
     * extra is absent.
     */
    private var position = 0
    private var whichView = 1
    private lateinit var name: String
    private lateinit var ll: String
    /**
     * Mapbox Points take longitude first, so these hold (lng, lat).
     */
    private var originPoint: Point? = null
    private var destPoint: Point? = null
    private lateinit var nearPlacesListAdapter: NearPlacesListAdapter

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The light status bar flag draws dark status icons over a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Mapbox must be set up before the MapView in the layout is inflated, which happens on the
        // next line's first binding access.
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
        position = intent.getIntExtra("position", 0)
        viewBinding.toolbar.tvTitle.text = intent.getStringExtra("name")
        viewModal = ViewModelProvider(this).get(MapNavigationVM::class.java)
        progressDialog = CustomProgressDialog(this)
        utility = LocationUtill(this)
        // The map is delivered both to the MapNavigationVM and to this activity's onMapReady.
        viewBinding.mapView.getMapAsync(viewModal)
        viewBinding.mapView.onCreate(savedInstanceState)

        // Created before the map is ready so that initializeLocationEngine and onStop can use it.
        callback = LocationListeningCallback(this)

        viewBinding.mapView.onCreate(savedInstanceState)
        viewBinding.mapView.getMapAsync(this)
        viewBinding.includeSheetThree.startNavigationView.setOnClickListener { v: View? ->
            startNavigation(
                this, v
            )
        }
        viewBinding.toolbar.arrowBack.setOnClickListener { v: View? ->
            handleArrowBackClick(
                this, v
            )
        }
        lunchBanners()
    }

    /**
     * The banner appears only when the nearby-banner flag is on and the user is not premium;
     * otherwise the container is hidden so it leaves no empty space.
     */
    private fun lunchBanners() {
        if (AdConstants.nearbyBannerAdmobEnabled && !isPremium()) {
            showBanner()
        } else {
            viewBinding.bannerContainer.visibility = View.GONE
        }
    }

    private fun initPlacesList() {
        // Item tap: when offline, only the connect-internet dialog is shown. When online, an
        // interstitial may be shown through BlankActivity, and the route is drawn in either case.
        nearPlacesListAdapter = NearPlacesListAdapter(object : NearPlacesListAdapter.ClickListeners {
            override fun onDocumentClicked(pos: Result) {
                if (!ConnectivityUtils.isNetworkConnected(this@NearByActivity)) {
                    this@NearByActivity.showConnectInternetDialog(this@NearByActivity)
                } else {
                    // The ad shows only for non-premium users with the flag enabled and
                    // shouldInterAdShow set.
                    if (!isPremium() && AdConstants.nearByPlacInterstitialAdmobEnabled &&
                        InterstitialAdManager.shouldInterAdShow
                    ) {
                        startActivity(
                            Intent(
                                this@NearByActivity,
                                BlankActivity::class.java
                            ).putExtra("activity", 103)
                        )
                    } else {
                        // When the ad is skipped, the flag is set again so that a later tap can
                        // show it.
                        InterstitialAdManager.shouldInterAdShow = true
                    }
                    // BlankActivity is started first and this runs anyway, so the route is ready
                    // when the user comes back.
                    drawRouteOnMap(pos)
                }
            }

        })
        val linearLayoutManager = LinearLayoutManager(NearByActivity@ this, LinearLayoutManager.VERTICAL, false)
        viewBinding.includeSheetTwo.nearByPlaces.run {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = nearPlacesListAdapter
        }
        whichView = 3
    }

    override fun onStart() {
        super.onStart()
        // MapView needs each activity lifecycle call forwarded to it, as here and in the overrides
        // below.
        viewBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    override fun onStop() {
        // Stops fixes while the activity is not visible; this is a no-op if location was never
        // started.
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback!!)
        }
        viewBinding.mapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewBinding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.mapView.onSaveInstanceState(outState)
    }

    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            Timber.tag("handler_message")
            Timber.d(message.data.toString())
        }
    }

    /**
     * Reads the activity through a WeakReference, so a fix that arrives after the activity is gone
     * is dropped.
     */
    inner class LocationListeningCallback(activity: NearByActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<NearByActivity>

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                activity.mLastLocation = result.lastLocation
                // A null fix shows a toast and returns before updates are removed, so a later fix
                // can still load the list.
                if (activity.mLastLocation == null) {
                    Toast.makeText(
                        activity, getString(R.string.location_not_found), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Centres the camera on the fix at zoom 13.
                setCameraPosition(activity.mLastLocation)
                whichView = 2
                // Sends the category name and a "lat,lon" string; for example, latitude 51.5 and
                // longitude -0.12 give "51.5,-0.12".
                showNearbyList(
                    ListConstants.INSTANCE.placeNameList[position],
                    mLastLocation!!.latitude.toString() + "," + mLastLocation!!.longitude
                )
                // After the first usable fix, updates stop, so the list request is driven by that
                // fix.
                if (activity.locationEngine != null) {
                    activity.locationEngine!!.removeLocationUpdates(activity.callback!!)
                }
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can't be captured
         *
         * @param exception the exception message
         */
        override fun onFailure(exception: Exception) {
        }

        /**
         * Constructor for the local class.
         */
        init {
            activityWeakReference = WeakReference(activity)
        }
    }


    private fun observeApiCall() {
        // Maps each state event to the UI: Loading opens the custom dialog, Success fills the
        // adapter and closes the dialog, and Error toasts the message and closes the dialog.
        viewModel.nearPlacesData.observe(this, EventObserver { state ->
            when (state) {
                is State.Loading -> {
                    customLoadingView()
                }
                is State.Success -> {
                    val data = state.data
                    nearPlacesListAdapter.setEntries(data)
                    progressDialogBack.dismiss()
                    // An empty result leaves nothing to show, so the activity closes after the
                    // toast.
                    if (data.isEmpty()) {
                        Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
                is State.Error -> {
                    showToast(state.message)
                    progressDialogBack.dismiss()
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun customLoadingView() {
        progressDialogBack.run {
            // A window feature must be requested before content is set, or Android throws; this
            // call comes before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            setContentView(R.layout.custom_loading_dialog)
            val textView = findViewById<TextView>(R.id.fileNameTV)
            textView.text = "${getString(R.string.loading_nearby)} ${name}"
            show()
            Log.d("custom_dialog", "Dialog Created!")
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the list sheet, stores the query, starts the request, then builds the adapter and
     * subscribes to results.
     */
    private fun showNearbyList(name: String, ll: String) {
        viewBinding.sheetTwo.visibility = View.VISIBLE
        progressDialogBack = Dialog(this)
        this.ll = ll
        this.name = name
        // If either the location string or the name is empty, no request is made and the list
        // stays empty.
        if (this.ll.isNotEmpty() && this.name.isNotEmpty()) {
            callApi()
        }
        initPlacesList()
        observeApiCall()
    }

    private fun callApi() {
        // The view model receives the location string first, then the category name.
        viewModel.findNearPlaces(ll, name)
    }

    /**
     * The marker is added inside the style callback because addMarker reads mMap.style, which is
     * only available once the style has loaded.
     */
    private fun setMapStyled(mMap: MapboxMap) {
        this.mMap = mMap
        this.mMap!!.setStyle("mapbox://styles/mapbox/streets-v11") { addMarker(mMap) }
    }

    /**
     * Works only when the place has main geocodes; otherwise nothing happens. It stores the place
     * coordinates and reverse-geocodes them off the main thread. If a device fix exists, it
     * triggers the restyle → marker → route chain, then stops location updates.
     */
    private fun drawRouteOnMap(data: Result) {

        data.geocodes?.main?.let {
            lat = it.latitude
            lon = it.longitude
            var address: String? = null
            // Any failure of the reverse geocoding leaves the address empty
            Thread {
            runCatching {
                try {
                    val geocoder2 = Geocoder(this, Locale.getDefault())
                    // Asks for one result; only its first address line is used.
                    val addresses2: List<Address>? = geocoder2.getFromLocation(lat!!, lon!!, 1)
                    if (!addresses2.isNullOrEmpty()) {
                        address = addresses2[0].getAddressLine(0)
                    }
                } catch (ignored: IOException) {

                } catch (ignored1: NullPointerException) {

                } catch (ignored2: IllegalArgumentException) {
                }
            }
            // Views may only be changed on the main thread, so the text is posted back; a null
            // address blanks the label.
            runOnUiThread { viewBinding.includeSheetThree.locName.text = address }
            }.start()

            // Selecting the label lets a marquee-ellipsized TextView scroll long addresses.
            viewBinding.includeSheetThree.locName.isSelected = true
            viewBinding.includeSheetThree.locName.text = address
            if (mLastLocation == null) {
                return
            }
            // When the view model delivers the map, setMapStyled restyles it and the chain
            // continues into addMarker and getRoute.
            viewModal.mMap.observe(this, { selectedMap: MapboxMap ->
                setMapStyled(selectedMap)
            })

            // Reverse-geocodes the device position; the result only reaches GeocoderHandler, which
            // logs it.
            getAddress(LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude))
            callback?.let { locationEngine?.removeLocationUpdates(it) }
            if (mMap != null && mLastLocation != null) {
                // Pushes the stored fix to the location component so its puck matches the route
                // origin.
                mMap!!.locationComponent.forceLocationUpdate(mLastLocation)
            }
        }
    }

    /**
     * Replaces the destination marker, builds origin and destination Points, and updates a
     * "destination-source-id" GeoJSON source if the style has one. The route is requested even
     * when the icon could not be made.
     */
    private fun addMarker(mMap: MapboxMap) {
        if (destinationMarker != null) {
            destinationMarker!!.remove()
        }
        // Requires a fix; drawRouteOnMap returns before reaching this when mLastLocation is null.
        originPoint = Point.fromLngLat(mLastLocation!!.longitude, mLastLocation!!.latitude)
        destPoint = Point.fromLngLat(lon!!, lat!!)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.vec_location_icon, null)
        val icon: Bitmap?
        icon = if (drawable != null) {
            BitmapUtils.getBitmapFromDrawable(drawable)!!
        } else {
            null
        }
        if (icon != null) {
            val iconFactory = IconFactory.getInstance(applicationContext)
            val mIcon = iconFactory.fromBitmap(icon)
            destinationMarker = mMap.addMarker(
                MarkerOptions()
                    .icon(mIcon)
                    .position(
                        LatLng(
                            destPoint!!.latitude(), destPoint!!.longitude()
                        )
                    )
            )
            val source = mMap.style!!.getSourceAs<GeoJsonSource>("destination-source-id")
            // getSourceAs gives null when the style has no such source, and the safe call then
            // skips the update.
            source?.setGeoJson(
                Feature.fromGeometry(
                    destPoint
                )
            )
        }
        getRoute(originPoint!!, destPoint!!, mMap)
    }

    /**
     * Set up the LocationEngine and the parameters for querying the device's location
     */
    private fun initializeLocationEngine() {
        // Picks the best available engine and asks for high-accuracy fixes every 1000 ms, batched
        // for at most 5000 ms. Both the repeating request and the one-off last-location query
        // report to the same callback on the main looper.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request =
            LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5 * 1000L)
                .build()
        // Stops without requesting anything unless fine or coarse location is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        // Asks for the cached last location so that a fix can arrive before the first scheduled
        // update.
        locationEngine!!.getLastLocation(callback!!)
    }

    private fun enableLocation() {
        // Starts the engine when permission is already held; otherwise asks for it, and a grant
        // comes back through onPermissionResult, which calls this again.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }

    private fun getAddress(locationCoordinate: LatLng) {
        // Asks for at most one address and delivers it to a new GeocoderHandler.
        GeocoderAddress.getAddressFromLocation(
            this,
            locationCoordinate.latitude,
            locationCoordinate.longitude,
            1,
            GeocoderHandler()
        )
    }

    /**
     * Once the style loads, it activates the location component, then enables it only if a
     * location permission is held. It then follows the user with a compass puck, moves the compass
     * to the bottom and starts location.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.setStyle(
            "mapbox://styles/mapbox/streets-v11"
        ) { style ->
            // Map is set up and the style has loaded. Now you can add data or make other map adjustments
            val locationComponent = mMap!!.locationComponent
            val locationComponentActivationOptions =
                LocationComponentActivationOptions.builder(this, style).build()
            // Activate with options
            locationComponent.activateLocationComponent(
                locationComponentActivationOptions
            )
            // Without either location permission, the style callback ends here, before the
            // component is shown and before enableLocation runs.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@setStyle
            }
            // Enable to make component visible
            locationComponent.isLocationComponentEnabled = true
            // Set the component's camera mode
            locationComponent.cameraMode = CameraMode.TRACKING
            // Set the component's render mode
            locationComponent.renderMode = RenderMode.COMPASS
            mMap!!.uiSettings.compassGravity = Gravity.BOTTOM
            // The margins are left, top, right, bottom in pixels: 20 from the left edge and 40
            // from the bottom.
            mMap!!.uiSettings.setCompassMargins(20, 0, 0, 40)
            enableLocation()
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        // Shows only the first permission name from the list.
        Toast.makeText(
            this, String.format("%s", permissionsToExplain[0]), Toast.LENGTH_SHORT
        ).show()
    }

    override fun onPermissionResult(granted: Boolean) {
        // A denial does nothing, so no list is loaded.
        if (granted) {
            enableLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the system result to the Mapbox manager, which reports back through
        // onExplanationNeeded or onPermissionResult.
        permissionsManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setCameraPosition(location: Location?) {
        if (location != null) {
            // Moves the camera to the location at zoom 13 with animation; a null location only
            // shows a toast.
            mMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude), 13.0
                )
            )
        } else {
            Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        // Back first closes an open route panel and only then leaves the activity.
        checkBottomSheets()
    }

    /**
     * Shared by the hardware Back key and the toolbar arrow. With the route panel open, it removes
     * the marker and route line and brings the list back; otherwise it finishes.
     */
    private fun checkBottomSheets() {
        if (viewBinding.navigateToRoute.visibility == View.VISIBLE) {
            destinationMarker?.remove()
            navigationMapRoute?.removeRoute()
            viewBinding.navigateToRoute.visibility = View.GONE
            viewBinding.sheetTwo.visibility = View.VISIBLE
        } else {
            finish()
        }
    }

    /**
     * Turns the route length in metres into text in the default locale. Above 1000 m it divides by
     * 1000, so 2500 becomes "2.5 km". Exactly 1000 stays in metres, giving "1,000 m" in a US
     * locale. Negative values are clamped to 0 before formatting.
     */
    fun getTotalDistance(routes: DirectionsRoute): String {
        var currentDistance = routes.distance()!!.toFloat()
        var finalDistance: String
        var distanceType = ""
        if (currentDistance > 1000) {
            val newDistance = currentDistance / 1000
            currentDistance = newDistance
            finalDistance = numberFormat.format(currentDistance)
            distanceType = " km"
        } else {
            finalDistance = numberFormat.format(max(0.0f, currentDistance))
            distanceType = " m"
        }
        return finalDistance + distanceType
    }

    /**
     * Splits seconds into days, leftover hours and leftover minutes, dropping seconds. For
     * example, 93784 gives days 1, hours 26 − 24 = 2 and minutes 1563 − 26 × 60 = 3, so "1 Day 2
     * Hr 3 Min". The day part is omitted when zero, but hours are always shown, so 300 becomes "0
     * Hr 5 Min".
     */
    fun convertSecToDay(sec: Long): String? {
        val days: Long = TimeUnit.SECONDS.toDays(sec)
        val hours: Long = TimeUnit.SECONDS.toHours(sec) - days * 24
        val minutes: Long =
            TimeUnit.SECONDS.toMinutes(sec) - TimeUnit.SECONDS.toHours(sec) * 60
        return (if (days.toInt() == 0) "" else "$days Day ") +
                "$hours Hr " +
                "$minutes Min"
    }

    /**
     * Shows a progress dialog and requests directions asynchronously. The response fills
     * currentRoute, draws it, fits the camera to both ends and fills the time and distance on the
     * route panel.
     */
    private fun getRoute(origin: Point, destination: Point, mMap: MapboxMap) {
        progressDialog?.show()
        val client =
            NavigationRoute.builder(this).accessToken(AdConstants.mapboxAccessToken).origin(origin)
                .destination(destination).build()
        client.getRoute(object : Callback<DirectionsResponse?> {
            override fun onResponse(
                call: Call<DirectionsResponse?>, response: Response<DirectionsResponse?>
            ) {
                val response = response.body()
                // A missing body or an empty route list both end with the no-route toast and the
                // dialog dismissed.
                if (response == null) {
                    Toast.makeText(this@NearByActivity, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show()
                    progressDialog?.dismiss()
                    return
                } else if (response.routes().size < 1) {
                    Toast.makeText(this@NearByActivity, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show()
                    progressDialog?.dismiss()
                    return
                }
                // The loop leaves the last route in the response as currentRoute.
                for (mData in response.routes()) {
                    currentRoute = mData
                }
                // A previous route line is removed before the new one is added; the
                // NavigationMapRoute is made only once.
                if (navigationMapRoute != null) {
                    navigationMapRoute!!.removeRoute()
                } else {
                    navigationMapRoute = NavigationMapRoute(
                        viewBinding.mapView,
                        mMap,
                        com.dratara.liveearthtracker.map.routefinder.navigation.R.style.NavigationMapRoute
                    )
                }
                val bounds = LatLngBounds.Builder()
                    .include(LatLng(origin.latitude(), origin.longitude()))
                    .include(LatLng(destination.latitude(), destination.longitude()))
                    .build()
                // Frames both end points with 300 px padding, easing over 5000 ms.
                mMap.easeCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300), 5000)
                navigationMapRoute!!.addRoute(currentRoute)
                // The route duration is in seconds, which is the unit convertSecToDay expects.
                val newTime = currentRoute!!.duration()!!.toLong()
                val timeFinal = convertSecToDay(newTime)
                // Swaps the list sheet for the route panel; checkBottomSheets reverses this swap.
                viewBinding.sheetTwo.visibility = View.GONE
                viewBinding.navigateToRoute.visibility = View.VISIBLE
                viewBinding.includeSheetThree.timeTv.text = timeFinal
                viewBinding.includeSheetThree.distanceTv.text = getTotalDistance(currentRoute!!)
                progressDialog?.dismiss()
            }

            override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                // A network or parsing failure gives the same no-route toast and clears the
                // dialog.
                throwable.printStackTrace()
                Toast.makeText(this@NearByActivity, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show()
                progressDialog?.dismiss()
            }
        })
    }

    /*
    NearByClicls Implementations
     */
    private fun handleArrowBackClick(activity: NearByActivity?, view: View?) {
        // The toolbar arrow behaves like the Back key.
        checkBottomSheets()

    }

    /**
     * Starts turn-by-turn navigation only when a connection is available and a route has been
     * drawn; each failed check shows its own toast, and any exception is printed rather than
     * thrown.
     */
    private fun startNavigation(activity: Activity, view: View?) {
        try {
            if (utility!!.isConnectionAvailable()) {
                if (currentRoute != null) {
                    val options = NavigationLauncherOptions
                        .builder().directionsRoute(currentRoute).build()
                    NavigationLauncher.startNavigation(activity, options)
                } else Toast.makeText(
                    applicationContext, getString(R.string.draw_route_first_), Toast.LENGTH_SHORT
                )
                    .show()
            } else Toast.makeText(
                activity, getString(R.string.connection_failed_), Toast.LENGTH_SHORT
            )
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val numberFormat: NumberFormat
        get() {
            // A new instance is made on each access, so formatting follows the current default
            // locale.
            val numberFormat = NumberFormat.getInstance(Locale.getDefault())
            return numberFormat
        }

}
