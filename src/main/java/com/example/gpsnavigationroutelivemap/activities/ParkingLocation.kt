/*
 * Shows a Mapbox map and lets the user save a parking spot to the parking database, along with a
 * reverse-geocoded address. A single location fix from the location engine fills lastLocation and
 * lastLocationLatLng, then starts an address lookup whose reply GeocoderHandler writes into
 * tvAddress. The map is read from MapNavigationVM's mMap LiveData and styled only after that fix
 * exists. StyleLoadedListener then centres the camera and installs a map-tap handler that moves
 * the chosen point through setMarker. Every button goes through ParkingClickListener, and saving
 * runs a duplicate check against the parkingList snapshot kept current from ParkingViewModel.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.database.parking.Parking
import com.example.gpsnavigationroutelivemap.database.parking.ParkingViewModel
import com.example.gpsnavigationroutelivemap.databinding.ActivityParkingLocationBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.toggleLayoutVisibility
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.SharedPrefManagerNew
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.viewModels.MapNavigationVM
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Activity that owns the map, the one-shot location listener and the save dialog; all mutable
 * state lives in its fields and is touched only on the main thread.
 */
class ParkingLocation : BannerAdActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, after
     * Mapbox.getInstance has run.
     */
    private val binding: ActivityParkingLocationBinding by lazy {
        ActivityParkingLocationBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Style URL used whenever setMapStyled restyles the map; setMapType overwrites it, so a later
     * setMapStyled keeps the chosen map type.
     */
    private var mapStyle = "mapbox://styles/mapbox/streets-v11"
    /**
     * One shared instance is needed because removeLocationUpdates only stops the listener that was
     * registered, and both onSuccess and onDestroy remove this same object.
     */
    private val callback: LocationEngineCallback<LocationEngineResult> =
        LocationListeningCallback(this)
    /**
     * Marker added by setMarker; it is removed before a new one is added, so setMarker leaves at
     * most one marker of its own on the map.
     */
    private var marker: Marker? = null
    /**
     * Stays null until the observer in onCreate stores the map; setCameraPosition and setMapType
     * do nothing while it is null.
     */
    private var mMap: MapboxMap? = null
    lateinit var viewModal: MapNavigationVM
    private lateinit var parkingViewModel: ParkingViewModel

    /**
     * Latest list from readAllParking; it is empty until the first emission, so a save before then
     * skips the duplicate check.
     */
    private var parkingList: List<Parking>? = ArrayList()
    private lateinit var sharedPrefMan: SharedPrefManagerNew
    private var lastLocation: Location? = null
    /**
     * Point whose address is shown; a map tap replaces it in setMarker, so after a tap it no
     * longer matches lastLocation.
     */
    private var lastLocationLatLng: LatLng? = null
    /**
     * Null after a failed lookup, otherwise the address text from the last successful lookup.
     */
    private var lastLocationAddress: String? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Whether the map-type panel is open; it is handed to toggleLayoutVisibility before being
     * flipped.
     */
    private var isVisible = false

    // ===== START =====
    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureLanguage(this)
        // Mapbox initialization with access token from AdConstants
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.parking_tv)
        parkingViewModel = ViewModelProvider(this)[ParkingViewModel::class.java]
        sharedPrefMan = SharedPrefManagerNew.instance(this)
        viewModal = ViewModelProvider(this)[MapNavigationVM::class.java]

        // The view model is registered as the map-ready callback, and the observer below reads the
        // map from its mMap LiveData.
        binding.mapView.getMapAsync(viewModal)
        binding.mapView.onCreate(savedInstanceState)
        // Runs after viewModal is assigned, because the location callback dereferences viewModal
        // when a fix arrives.
        initializeLocationEngine()
        lunchBanners()
        // The map is styled only when a location fix has already arrived, so the first camera
        // animation always has a target. If the map is emitted before any fix, the first fix
        // styles it.
        viewModal.mMap.observe(this) {
            if (lastLocation != null) {
                mMap = it
                mMap?.let { it1 -> setMapStyled(it1) }
                // The my-location button appears only once both a map and a fix exist, so
                // recentering always has a target.
                binding.btnMyLocation.visibility = View.VISIBLE
            }
        }
        // The integer picks the branch in ParkingClickListener.onClick: 0 opens the save dialog, 1
        // opens saved parkings, 2 closes, 3 recentres, 4 toggles the map-type panel, and 5 to 7
        // pick a style.
        binding.parkHere.setOnClickListener(
            ParkingClickListener(
                this, 0
            )
        )
        binding.saveCurrentParking.setOnClickListener(
            ParkingClickListener(
                this, 1
            )
        )
        binding.toolbar.arrowBack.setOnClickListener(
            ParkingClickListener(
                this, 2
            )
        )
        binding.btnMyLocation.setOnClickListener(
            ParkingClickListener(
                this, 3
            )
        )
        binding.btnMapType.setOnClickListener(
            ParkingClickListener(
                this, 4
            )
        )
        binding.btnMapNormal.setOnClickListener(
            ParkingClickListener(
                this, 5
            )
        )
        binding.btnMapSatellite.setOnClickListener(
            ParkingClickListener(
                this, 6
            )
        )
        binding.btnMapTerrain.setOnClickListener(
            ParkingClickListener(
                this, 7
            )
        )
        // Keeps the snapshot that showSaveDialog searches for duplicates up to date.
        parkingViewModel.readAllParking.observe(
            this
        ) { list ->
            parkingList = list
        }
    }

    // ===== INITIAL START UP =====
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Requests updates every 1000 ms, with delivery batched for at most 5000 ms.
        val builder = LocationEngineRequest.Builder(1000L)
        builder.setPriority(0)
        builder.setMaxWaitTime(5000L)
        val request = builder.build()

        // With neither location permission granted, no fix ever arrives, so the map is never
        // styled and saving a spot only shows the location-not-found toast.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Updates are delivered on the main looper, so the callback can write activity fields
            // and views directly; getLastLocation may satisfy the first fix from a cached
            // location.
            locationEngine?.requestLocationUpdates(request, callback, mainLooper)
            locationEngine?.getLastLocation(callback)
        }
    }

    /**
     * Receives location results and reaches the activity through a WeakReference, ignoring results
     * once it has been collected.
     */
    inner class LocationListeningCallback(activity: ParkingLocation) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<ParkingLocation> = WeakReference(activity)

        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // The result may hold no location; then the block below is skipped and listening
                // continues until a real fix arrives.
                activity.lastLocation = result.lastLocation
                activity.lastLocation?.let {
                    activity.lastLocationLatLng = LatLng(it.latitude, it.longitude)
                    getAddress(activity.lastLocationLatLng)
                    activity.viewModal.setCurrentLatVM(result.lastLocation!!.latitude)
                    activity.viewModal.setCurrentLonVM(result.lastLocation!!.longitude)
                    // A map that came before this first fix is emitted again, so the observer styles it.
                    if (activity.mMap == null) activity.viewModal.mMap.value?.let { activity.viewModal.mMap.value = it }
                    // Only the first fix is needed, so stop listening
                    activity.locationEngine?.removeLocationUpdates(activity.callback)
                }
            }
        }

        /**
         * Failures are ignored, so updates keep running until a fix arrives or the activity is
         * destroyed.
         */
        override fun onFailure(exception: Exception) {}
    }

    // ===== GET ADDRESS =====
    private fun getAddress(lng: LatLng?) {
        // Asks for one address; the reply is posted to a new GeocoderHandler. Both callers pass a
        // LatLng they have just assigned, so the non-null assertion holds.
        GeocoderAddress.getAddressFromLocation(
            this@ParkingLocation,
            lng!!.latitude,
            lng.longitude,
            1,
            GeocoderHandler()
        )
    }

    /**
     * Bound to the main looper so it can update views; what == 1 carries the address under the
     * "address" key, 0 means no address, and any other code is ignored.
     */
    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val data = message.data
            when (message.what) {
                1 -> {
                    lastLocationAddress = data.getString("address")
                    binding.tvAddress.text = data.getString("address")
                }

                0 -> {
                    lastLocationAddress = null
                    // This placeholder text is excluded from the address-based duplicate match in
                    // showSaveDialog.
                    binding.tvAddress.text = resources.getString(R.string.addNameNot)
                }
            }
        }
    }

    // ===== HELPING METHODS =====
    private fun getRoundedDouble(d: Double): Double {
        // Rounds half-up to four decimal places, about 11 m of latitude. For example, 31.52046
        // becomes 31.5205 and 74.35858 becomes 74.3586.
        return BigDecimal(d).setScale(4, RoundingMode.HALF_UP).toDouble()
    }

    // ===== ON CLICK LISTENER =====
    private class ParkingClickListener(private val location: ParkingLocation, private val id: Int) :
        View.OnClickListener {

        override fun onClick(v: View) {
            when (id) {
                // Passes the device fix rather than a tapped point, falling back to 0.0 for both
                // coordinates when no fix has arrived.
                1 -> {
                    // Get the last known location of the user
                    val coordinates = location.lastLocation
                    val latitude = coordinates?.latitude ?: 0.0 // provide default value if null
                    val longitude = coordinates?.longitude ?: 0.0
                    // Create an intent to navigate to the SavedParkingActivity
                    val intent = Intent(location, SavedParkingActivity::class.java)
                    // Pass latitude and longitude as extras in the intent
                    intent.putExtra("latitude", latitude)
                    intent.putExtra("longitude", longitude)
                    // Start the SavedParkingActivity
                    location.startActivity(intent)
                }

                // Needs a point and non-empty address text; the text may be the placeholder shown
                // after a failed lookup, and it is trimmed before being passed on.
                0 -> if (location.lastLocationLatLng != null && location.binding.tvAddress.text.isNotEmpty()) {
                    location.showSaveDialog(
                        location.lastLocationLatLng!!, location.binding.tvAddress.text.toString()
                            .trim()
                    )
                } else {
                    Toast.makeText(
                        location, location.getString(R.string.location_not_found), Toast.LENGTH_SHORT
                    ).show()
                }

                2 -> location.finish()
                // Centres on lastLocationLatLng, which after a map tap is the tapped point rather
                // than the device position.
                3 -> location.lastLocationLatLng?.let {
                    location.setCameraPosition(
                        LatLng(it.latitude, it.longitude)
                    )
                }

                // Passes the visibility state from before this click, then flips it so the next
                // click reverses the action.
                4 -> {
                    toggleLayoutVisibility(
                        location.binding.parent,
                        location.binding.mapTypeLayout,
                        location.binding.btnMapType,
                        location.isVisible
                    )
                    location.isVisible = !location.isVisible
                }

                // Branches 5 to 7 switch the style through setMapType while keeping the current
                // map.
                5 -> location.setMapType("mapbox://styles/mapbox/streets-v11")
                6 -> location.setMapType("mapbox://styles/mapbox/satellite-streets-v11")
                7 -> location.setMapType("mapbox://styles/mapbox/outdoors-v11")
            }
        }
    }

    /**
     * Runs when a style passed to setMapStyled finishes loading. The location component can only
     * be activated against a loaded style, so it is set up here, followed by tracking, the
     * compass, the camera move and the tap handler.
     */
    private inner class StyleLoadedListener(
        private val mMap: MapboxMap,
        private val activity: ParkingLocation,
    ) : Style.OnStyleLoaded {
        override fun onStyleLoaded(style: Style) {
            val locationComponent = mMap.locationComponent
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions
                    .builder(activity, style).build()
            )
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationComponent.isLocationComponentEnabled = true
                locationComponent.cameraMode = CameraMode.TRACKING
                locationComponent.renderMode = RenderMode.COMPASS
                mMap.uiSettings.compassGravity = Gravity.START
                // lastLocationLatLng is non-null here because the map is only styled after a fix,
                // which sets it. The camera moves to zoom 16 over 4000 ms.
                mMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder().target(
                            activity.lastLocationLatLng
                        ).zoom(16.0).build()
                    ), 4000
                )

                // On Map Click Listener
                mMap.addOnMapClickListener { point ->
                    activity.setMarker(point)
                    // Returning true marks the tap as consumed by this listener.
                    true
                }
            }
        }
    }

    /**
     * Shows the banner only when it is enabled in AdConstants and the user is not premium;
     * otherwise the container is collapsed.
     */
    private fun lunchBanners() {
        // AdMob Banner
        if (AdConstants.parkingLocationBannerAdmobEnabled && !isPremium(this)) {
            showBanner()
        } else {
            binding.bannerContainer.visibility = View.GONE
        }
    }

    /**
     * Does nothing until a map exists; otherwise animates to zoom 16 over 4000 ms, the same as the
     * first camera move.
     */
    private fun setCameraPosition(lng: LatLng) {
        mMap?.let {
            val position = CameraPosition.Builder().target(
                LatLng(
                    lng.latitude,
                    lng.longitude
                )
            ).zoom(16.0).build()
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 4000)
        }
    }

    /**
     * Stores the map and applies the current mapStyle, with StyleLoadedListener set up once the
     * style loads.
     */
    private fun setMapStyled(mMap: MapboxMap) {
        this.mMap = mMap
        mMap.let {
            it.setStyle(mapStyle, StyleLoadedListener(it, this))
        }
    }

    /**
     * No style-loaded callback is passed here, so StyleLoadedListener's setup is not run again for
     * this style; the URL is stored so a later setMapStyled uses it.
     */
    private fun setMapType(mapStyle: String) {
        this.mapStyle = mapStyle
        mMap?.setStyle(mapStyle)
    }

    /**
     * Makes a tapped point the current one by replacing the marker, updating a GeoJSON source if
     * it exists and looking up its address. Any exception is caught and dropped, which also skips
     * the steps after it.
     */
    private fun setMarker(lastLocationLatLng: LatLng) {
        try {
            // GeoJSON points take longitude first and latitude second.
            val destinationPoint = Point.fromLngLat(
                lastLocationLatLng.longitude, lastLocationLatLng.latitude
            )
            // Assigned before any map work, so recentering and saving follow the tap even when the
            // map is null.
            this.lastLocationLatLng = lastLocationLatLng
            mMap?.let { mapboxMap ->
                marker?.remove()
                // Create a Marker bitmap from the drawable icon
                val drawable = ResourcesCompat.getDrawable(
                    resources, R.drawable.vec_location_icon, null
                )
                // The icon is drawn only when the drawable resolves; without it, no new marker is
                // added and the source is not updated.
                val bitmap = drawable?.let { BitmapUtils.getBitmapFromDrawable(it)!! }

                // Safely create marker options with non-null bitmap
                bitmap?.let {
                    val markerBitmap =
                        IconFactory.getInstance(applicationContext).fromBitmap(it)

                    marker = mMap?.addMarker(
                        MarkerOptions().icon(markerBitmap).position(lastLocationLatLng)
                    )
                    // Update the map source with the new destination point
                    val source = mapboxMap.style!!.getSourceAs<GeoJsonSource>("destination-source-id")
                    // getSourceAs yields null when the style has no source with this id, in which
                    // case the GeoJSON update is skipped.
                    source?.setGeoJson(Feature.fromGeometry(destinationPoint))
                }
            }
            // The address is looked up asynchronously, and tvAddress changes when GeocoderHandler
            // receives the reply.
            getAddress(lastLocationLatLng)
        } catch (e: Exception) {
        }
    }

    /**
     * Non-cancelable dialog that shows the point and address and saves under a title the user
     * enters; only its two buttons close it.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun showSaveDialog(
        lng: LatLng,
        s: String
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.save_parking_dialog)
        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnSave = dialog.findViewById<TextView>(R.id.btn_save)
        val inputTitle = dialog.findViewById<EditText>(R.id.input_title)
        val addressTv = dialog.findViewById<TextView>(R.id.addressTv)
        val latitude = dialog.findViewById<TextView>(R.id.latitude)
        val longitude = dialog.findViewById<TextView>(R.id.longitude)
        // The pattern shows at most two fraction digits, so 74.35861 displays as "74.36"; the
        // saved record keeps full precision.
        latitude.text = DecimalFormat("###.##").format(lng.latitude)
        longitude.text = DecimalFormat("###.##").format(lng.longitude)
        addressTv.text = s

        btnSave.setOnClickListener {
            // With an empty title the field shows an error and the dialog stays open.
            if (inputTitle.text.isNotEmpty()) {
                try {
                    // A spot counts as already saved when both coordinates match after
                    // four-decimal rounding, or when the address text matches and is not the
                    // placeholder. For example, stored 31.52046/74.35861 and new 31.52049/74.35858
                    // both round to 31.5205/74.3586.
                    val parking = parkingList?.find {
                        (getRoundedDouble(it.lat) == getRoundedDouble(lng.latitude) && getRoundedDouble(
                            it.lng
                        ) == getRoundedDouble(lng.longitude))
                                ||
                                (it.address == s && s != getString(R.string.addNameNot))
                    }
                    val message: Toast = if (parking == null) {
                        // Built from the trimmed title, the address text and the unrounded
                        // coordinates.
                        val parking1 = Parking(
                            0,
                            inputTitle.text.toString().trim(),
                            s,
                            lng.latitude,
                            lng.longitude
                        )
                        parkingViewModel.addParking(parking1)
                        Toast.makeText(
                            this@ParkingLocation,
                            getString(R.string.str_Saved_Successfully),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        Toast.makeText(
                            this@ParkingLocation,
                            getString(R.string.this_parking_is_already_saved),
                            Toast.LENGTH_SHORT
                        )
                    }
                    // Exactly one toast is shown, either the saved or the already-saved message;
                    // an exception here is only printed.
                    message.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The dialog closes after any save attempt with a title, even when an exception
                // was caught.
                dialog.dismiss()
            } else {
                inputTitle.error = getString(R.string.title_required)
            }
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    // ===== LIFE CYCLES =====
    public override fun onDestroy() {
        super.onDestroy()
        // Covers the case where no fix ever arrived; otherwise onSuccess has already removed this
        // callback.
        locationEngine?.removeLocationUpdates(callback)
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * MapView needs each activity lifecycle callback forwarded to its matching method, as this and
     * the surrounding overrides do.
     */
    public override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    public override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    public override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    public override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }
}
