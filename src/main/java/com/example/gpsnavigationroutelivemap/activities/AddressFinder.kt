/*
 * Shows a Mapbox map where the user picks a point and sees its address, then copies or shares it.
 * A tapped point is reverse-geocoded with the platform Geocoder, and a search result comes back
 * through onResultClick. In both cases the point is stored in mRetainLocation and drawn as a
 * single marker by rebuilding the map style. The device position comes from a Mapbox
 * LocationEngine, but only after the first style has loaded and location permission is held. The
 * MapView has no lifecycle of its own, so every lifecycle callback forwards to it.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.callbacks.FragCallbacks
import com.example.gpsnavigationroutelivemap.databinding.ActivityAdressFinderBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.toggleLayoutVisibility
import com.example.gpsnavigationroutelivemap.fragments.AddressFinderBottomSheet
import com.example.gpsnavigationroutelivemap.geo_search.IGeoSearchForActivity
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity
import com.example.gpsnavigationroutelivemap.utils.UtilsTypes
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
import com.mapbox.mapboxsdk.location.LocationComponent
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

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein

import timber.log.Timber

/**
 * Screen that ties map clicks, search results, device location, map-type switching and copy/share
 * actions to one marker and one address text view.
 */
class AddressFinder : BannerAdActivity(), OnMapReadyCallback, MapboxMap.OnMapClickListener, PermissionsListener ,
    IGeoSearchForActivity, KodeinAware {

    /**
     * Inflated the first time setContentView reads binding.root, which happens after
     * Mapbox.getInstance, as the MapView requires.
     */
    private val binding by lazy { ActivityAdressFinderBinding.inflate(layoutInflater) }
    override val kodein: Kodein by closestKodein()
    /**
     * The device fix from the location engine; copy and share check this value, not the tapped
     * point.
     */
    private var mLastLocation: Location? = null
    private var locationEngine: LocationEngine? = null
    private var callback: LocationListeningCallback? = null
    private var latLng: LatLng? = null
    /**
     * The point whose marker and address are on screen: the device fix, a tapped point or a search
     * result. The map-type buttons read it to redraw the marker on the new style, and the share
     * link is built from it.
     */
    private var mRetainLocation: LatLng? = null
    private var bottomSheetFragment: AddressFinderBottomSheet? = null
    private var mMap: MapboxMap? = null
    private var permissionsManager: PermissionsManager? = null

    private val iconID = "ICON_ID"
    private val layerID = "LAYER_ID"
    /**
     * The current style URI; the marker-building overload of setCameraPosition starts from it, so
     * a map-type change survives later marker updates.
     */
    private var mapStyle = "mapbox://styles/mapbox/streets-v11"

    /**
     * Tracks whether the map-type panel is open; it is passed to toggleLayoutVisibility before
     * being flipped.
     */
    private var isVisible = false

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureLanguage(this)
        // The Mapbox instance must exist before the MapView is inflated, so this call comes before
        // setContentView.
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.addressFinder)
        //<---------------------------------------------------------------mapView & callback--------------------------------------------------------------------->

        bottomSheetFragment = AddressFinderBottomSheet()
        // Holds this activity weakly and feeds both requestLocationUpdates and getLastLocation.
        callback = LocationListeningCallback(this@AddressFinder)

        //<---------------------------------------------------------------mapView--------------------------------------------------------------------->

        binding.mapView.onCreate(savedInstanceState)
        // The map arrives later in onMapReady; until then mMap is null and the camera helpers that
        // check it do nothing.
        binding.mapView.getMapAsync(this)

        //<---------------------------------------------------------------ClickListeners--------------------------------------------------------------------->

        with(binding) {

            // Each button delegates to a private handler so the logic stays out of the binding
            // block.
            btnMyLocation.setOnClickListener { this@AddressFinder.handleMyLocationClick(it) }
            searchLocation.setOnClickListener { this@AddressFinder.handleSearchClick(it) }
            toolbar.arrowBack.setOnClickListener { this@AddressFinder.handleBackClick(it) }
            btnMapType.setOnClickListener { this@AddressFinder.handleMapTypeClick(it) }
            btnMapNormal.setOnClickListener { this@AddressFinder.handleMapNormalClick(it) }
            btnMapSatellite.setOnClickListener { this@AddressFinder.handleMapSatelliteClick(it) }
            btnMapTerrain.setOnClickListener { this@AddressFinder.handleMapTerrainClick(it) }
            btnCopy.setOnClickListener { this@AddressFinder.handleCopyClick(it) }
            btnShare.setOnClickListener { this@AddressFinder.showShareDialog(it) }
        }

        // Sets the bottom sheet's close callback before the sheet can be opened, then starts the
        // banner and the address marquee.
        initCallBacks()
        lunchBanners()
        initMarquee()
    }

    //<---------------------------------------------------------------initializeLocationEngine--------------------------------------------------------------------->
    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        // Asks for high-accuracy fixes with a 1000 ms interval and a 5000 ms fastest interval.
        // Updates are requested only if fine or coarse permission is held; otherwise the method
        // just creates the engine.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setFastestInterval(5 * 1000L)
            .build()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // Both calls report to the same callback, and its first successful result removes the
            // updates again, so in practice this yields one fix per call.
            locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
            locationEngine!!.getLastLocation(callback!!)
        }
    }

    //<---------------------------------------------------------------OnMapReadyCallback--------------------------------------------------------------------->

    override fun onMapReady(mapboxMap: MapboxMap) {

        mMap = mapboxMap
        // The lambda runs once for this first style; later setStyle calls elsewhere pass no
        // callback or an empty one, so the location component is set up only here.
        mapboxMap.setStyle(mapStyle) { style -> onMapStyleLoaded(style) }

    }

    //<---------------------------------------------------------------   Location Callback    --------------------------------------------------------------------->

    inner class LocationListeningCallback(activity: AddressFinder) : LocationEngineCallback<LocationEngineResult> {

        /**
         * A weak reference, so a pending engine result does not keep a finished activity in
         * memory.
         */
        private val activityWeakReference: WeakReference<AddressFinder> = WeakReference(activity)

        /**
         * Stores the fix as both the device location and the retained point, then moves the camera
         * to it at zoom 13 and shows the my-location button. It then stops updates, so later
         * movement is not followed. Any exception is printed and swallowed.
         */
        override fun onSuccess(result: LocationEngineResult) {
            try {
                val activity = activityWeakReference.get()
                if (activity != null) {
                    activity.mLastLocation = result.lastLocation
                    mRetainLocation = LatLng(result.lastLocation!!.latitude, result.lastLocation!!.longitude)

                    // A null fix shows a toast and leaves updates running for the next result.
                    if (activity.mLastLocation == null) {
                        Toast.makeText(activity, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show()
                        return
                    }

                    setCameraPosition(activity.mLastLocation)
                    activity.binding.btnMyLocation.visibility = View.VISIBLE
                    if (activity.locationEngine != null)
                        activity.locationEngine!!.removeLocationUpdates(activity.callback!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Failures are ignored; the my-location button stays in whatever state it had.
         */
        override fun onFailure(exception: Exception) {
        }
    }

    //<------------------------------------------------------------------setCameraPosition------------------------------------------------------------->
    private fun setCameraPosition(d: Double, d1: Double) {

        // d is latitude and d1 is longitude. The method moves the camera, then replaces the whole
        // style with one built from mapStyle that carries the location icon, a GeoJSON source with
        // one point and a symbol layer. Rebuilding the style is how the previous marker is
        // removed.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.vec_location_icon, null)
        var bitmap: Bitmap? = null

        if (drawable != null) {
            bitmap = BitmapUtils.getBitmapFromDrawable(drawable)!!
        }

        // Does nothing before onMapReady has stored the map.
        if (mMap != null){
            // Removes annotations; the marker itself lives in the style, so it is replaced by the
            // setStyle call below.
            mMap!!.clear()

            // Animates over 4000 ms to zoom 10, wider than the zoom 13 used for the device fix.
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(d, d1))
                        .zoom(10.0)
                        .build()
                ), 4 * 1000
            )
            val symbolLayerIconFeatureList= ArrayList<Feature>()
            // GeoJSON takes longitude first, so the arguments swap: a call with d = 31.5 and d1 =
            // 74.3 yields Point(74.3, 31.5).
            symbolLayerIconFeatureList.add(Feature.fromGeometry(Point.fromLngLat(d1, d)))

            // Without a marker bitmap the style builder stays null
            mMap!!.setStyle(
                bitmap?.let {
                    // Icon overlap and placement are both allowed so the single marker is never
                    // hidden by map labels.
                    Style.Builder().fromUri(mapStyle)
                        .withImage(iconID, it)
                        .withSource(GeoJsonSource(SOURCE_ID,FeatureCollection.fromFeatures(symbolLayerIconFeatureList)))
                        .withLayer(SymbolLayer(layerID, SOURCE_ID)
                            .withProperties(
                                PropertyFactory.iconImage(iconID),
                                PropertyFactory.iconAllowOverlap(true),
                                PropertyFactory.iconIgnorePlacement(true)
                            )
                        )
                }
            ) {
            }
        }

    }

    //<--------------------------------------------------------------- setCameraPosition ------------------------------------------------------------->

    private fun setCameraPosition(location: Location?) {
        // Animates to zoom 13 with the default duration. mMap must already be set; a null location
        // only shows the not-found toast.
        if (location != null) {
            mMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 13.0)
            )
        } else
            Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show()
    }

    //<---------------------------------------------------------------      copyData       --------------------------------------------------------------------->
    private fun copyData() {
        // The copied text is the shown address, but it is copied only when a device fix exists;
        // otherwise the permission prompt message is shown.
        var message = R.string.allow_your_location_
        if (mLastLocation != null) {
            if (mLastLocation != null) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Address : ", binding.tvAddress.text)
                clipboard.setPrimaryClip(clip)
                message = R.string.copied
            }
        }
        Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
    }

    //<---------------------------------------------------------------      share dialog       --------------------------------------------------------------------->
    private fun showShareDialog(view: View = binding.btnShare) {

        // Fills the shared dialog with share wording; the view argument is not read.
        val dialogType: String = UtilsTypes().dialogTypeShare
        val noButtonName = resources.getString(R.string.no)
        val yesButtonName = resources.getString(R.string.yes)
        val tvDialogText = resources.getString(R.string.share_want_tv)

        showCustomDialog(dialogType, noButtonName, yesButtonName, tvDialogText)
    }

    //<---------------------------------------------------------------      showCustomDialog       --------------------------------------------------------------------->
    private fun showCustomDialog(dialogType: String, noButtonName: String, yesButtonName: String, tvDialogText: String) {

        // Builds a title-less dialog on a transparent background from custom_multi_dialog. The yes
        // button acts only for the share type, and both buttons close it.
        val dialog = Dialog(this@AddressFinder)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_multi_dialog)

        val noBtn = dialog.findViewById<TextView>(R.id.buttonCancel)
        noBtn.text = noButtonName
        val yesBtn = dialog.findViewById<TextView>(R.id.buttonSave)
        yesBtn.text = yesButtonName
        val tvMsg = dialog.findViewById<TextView>(R.id.fileNameTV)
        tvMsg.visibility = View.VISIBLE
        tvMsg.text = tvDialogText
        yesBtn.setOnClickListener {
            if (dialogType == UtilsTypes().dialogTypeShare) {
                // A device fix must exist; without one a toast is shown instead of the share
                // sheet.
                if (mLastLocation != null) {
                    try {
                        // The link is built as "lat,lon" of the point whose address is shown.
                        val uri = "http://maps.google.com/maps?q=" + mRetainLocation!!.latitude + "," + mRetainLocation!!.longitude
                        val intent = Intent(Intent.ACTION_SEND)
                        val addressText = "${binding.tvAddress.text}\n\n"
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.address))
                        intent.putExtra(Intent.EXTRA_TEXT, addressText + uri)
                        // The chooser lets the user pick the app; a failure to start is logged
                        // with Timber, not shown.
                        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
                    } catch (e: Exception) {
                        Timber.tag("exception")
                        Timber.e(e.toString())
                    }
                } else {
                    Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show()
                }
            }
            // Runs for every outcome, so the dialog never stays open after yes.
            dialog.dismiss()
        }
        noBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    //<--------------------------------------------------------------- handleMyLocationClick ------------------------------------------------------------->
    private fun handleMyLocationClick(it: View) {
        // Recenters on the device fix at zoom 13, or shows the not-found toast if there is none.
        setCameraPosition(mLastLocation)
    }

    //<--------------------------------------------------------------- handleSearchClick ------------------------------------------------------------->
    private fun handleSearchClick(it: View) {
        showBottomSheet()
    }

    //<--------------------------------------------------------------- handleBackClick ------------------------------------------------------------->
    private fun handleBackClick(it: View) {
        finish()
    }

    //<--------------------------------------------------------------- handleMapTypeClick ------------------------------------------------------------->
    private fun handleMapTypeClick(it: View) {
        // Passes the state before this click, then flips it, so clicks alternate between open and
        // close.
        toggleLayoutVisibility(binding.parent, binding.mapTypeLayout, binding.btnMapType, isVisible)
        isVisible = !isVisible
    }

    //<--------------------------------------------------------------- handleMapNormalClick------------------------------------------------------------->
    private fun handleMapNormalClick(it: View) {
        // setMapType loads the bare style first; if a point is retained, the camera call below
        // replaces it with the same style plus the marker. For example, a retained (31.5, 74.3) is
        // redrawn on the new style at that point.
        setMapType("mapbox://styles/mapbox/streets-v11")
        mRetainLocation?.let {
            setCameraPosition(mRetainLocation!!.latitude, mRetainLocation!!.longitude)
        }
    }

    //<--------------------------------------------------------------- handleMapSatelliteClick ------------------------------------------------------------->
    private fun handleMapSatelliteClick(it: View) {
        // Same sequence as the normal button, with the satellite-streets style.
        setMapType("mapbox://styles/mapbox/satellite-streets-v11")
        mRetainLocation?.let {
            setCameraPosition(mRetainLocation!!.latitude, mRetainLocation!!.longitude)
        }
    }

    //<--------------------------------------------------------------- handleMapTerrainClick ------------------------------------------------------------->
    private fun handleMapTerrainClick(it: View) {
        // Same sequence, with the outdoors style.
        setMapType("mapbox://styles/mapbox/outdoors-v11")
        mRetainLocation?.let {
            setCameraPosition(mRetainLocation!!.latitude, mRetainLocation!!.longitude)
        }
    }

    //<--------------------------------------------------------------- handleCopyClick ------------------------------------------------------------->
    private fun handleCopyClick(it: View) {
        copyData()
    }

    /**
     * Activates the location puck on the first loaded style. Tracking, the compass, the location
     * engine and map-click handling are set up only if a location permission is already granted at
     * this moment.
     */
    private fun onMapStyleLoaded(style: Style) {
        val locationComponent: LocationComponent = mMap!!.getLocationComponent()
        // Activation must come before the component is enabled or given camera and render modes.
        locationComponent.activateLocationComponent(
            LocationComponentActivationOptions.builder(this, style).build()
        )
        // Without permission the puck stays inactive and map clicks are never registered, so
        // address lookup by tapping stays off.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationComponent.setLocationComponentEnabled(true)
            locationComponent.setCameraMode(CameraMode.TRACKING)
            locationComponent.setRenderMode(RenderMode.COMPASS)
            mMap!!.uiSettings.setCompassGravity(Gravity.BOTTOM)
            mMap!!.uiSettings.setCompassMargins(20, 0, 0, 40)
            // Permission is already held here, so this goes straight to initializeLocationEngine.
            enableLocation()

            if (mMap != null) {
                // This screen registers as the click listener only from here, which runs once per
                // first style load.
                mMap!!.addOnMapClickListener(this)
            }
        }
    }

    @SuppressLint("LogNotTimber")
    override fun onMapClick(point: LatLng): Boolean {
        showAddressView(point)
        // Returning true marks the click as handled, so other click listeners are not called.
        return true
    }

    //<---------------------------------------------------------------      showAddressView       --------------------------------------------------------------------->
    @SuppressLint(
        "SetTextI18n",
        "UseCompatTextViewDrawableApis",
        "NotifyDataSetChanged",
        "CheckResult",
        "NewApi",
        "LogNotTimber",
        "SetJavaScriptEnabled"
    )
    /**
     * Asks the Geocoder for at most one address and shows its first line. Every error is
     * swallowed, so a failed lookup leaves addressLine null and the text view shows empty text.
     * The point is then stored and drawn with the marker at zoom 10.
     */
    private fun showAddressView(lng: LatLng) {
        if (binding.tvAddress.visibility != View.VISIBLE) binding.tvAddress.visibility = View.VISIBLE

        var addressLine: String? = null
        try {
            val geoCoder = Geocoder(this@AddressFinder, Locale.getDefault())
            val address: List<Address>? = geoCoder.getFromLocation(lng.latitude, lng.longitude,  /* result = */1)

            // An empty or null result list keeps addressLine null, the same as an error.
            if (!address.isNullOrEmpty()) {
                addressLine = address[0].getAddressLine(0)
            }
        } catch (e: IOException) {
        } catch (e: NullPointerException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: Throwable) {
        }

        // The bottom panel appears even when no address was found, so copy and share stay
        // reachable.
        binding.bottomView.visibility = View.VISIBLE
        binding.tvAddress.text = addressLine
        latLng = LatLng(lng.latitude, lng.longitude)
        // Updating the retained point here is what makes share and map-type switching use the
        // tapped point rather than the device fix.
        mRetainLocation = LatLng(lng.latitude, lng.longitude)

        setCameraPosition(lng.latitude, lng.longitude)
    }

    //<---------------------------------------------------------------     enableLocation     --------------------------------------------------------------------->
    private fun enableLocation() {
        // With permission the engine starts at once; otherwise PermissionsManager asks, and
        // onPermissionResult(true) calls back into this method to start the engine.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            permissionsManager = PermissionsManager(this@AddressFinder)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // permissionsManager is assigned only in enableLocation's request branch, so this forward
        // expects that branch to have run first.
        permissionsManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //<--------------------------------------------------------------- getCurrentLocation ------------------------------------------------------------->
    @SuppressLint("HardwareIds", "Recycle", "CheckResult")
    private fun getCurrentLocation(): String {

        // Builds a labeled block of address, latitude and longitude. With no device fix, Kotlin's
        // toString on null gives the text null for both coordinates.
        val alter = " Current Location :\n ${binding.tvAddress.text}"
        val lat = " Lat :\n ${mLastLocation?.latitude.toString()}"
        val lon = " Lon :\n ${mLastLocation?.longitude.toString()}"

        val message = "$alter" + "\n\n" + "$lat" + "\n\n" + "$lon" + "\n\n"

        return message
    }

    //<---------------------------------------------------------------     hideKeyboard     --------------------------------------------------------------------->
    private fun Activity.hideKeyboard() {
        // Hides the soft keyboard using the window token of the focused view.
        val inputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val viewToCheck= this.currentFocus ?:View(this)
        inputMethodManager.hideSoftInputFromWindow(viewToCheck.getWindowToken(), 0)
    }

    private fun initCallBacks() {
        // The callback is set through the class, not a sheet instance, so it holds this activity.
        // removeFrag hides the keyboard and dismisses the sheet only if it is currently visible.
        AddressFinderBottomSheet.fragCallbacks = object : FragCallbacks {
            override fun removeFrag() {
                hideKeyboard()
                if (bottomSheetFragment != null) {
                    if (bottomSheetFragment!!.isVisible) {
                        bottomSheetFragment!!.dismiss()
                    }
                }
            }
        }
    }

    //<---------------------------------------------------------------      initMarquee       --------------------------------------------------------------------->
    private fun initMarquee() {
        // A repeat limit of -1 loops the marquee without end, and the view must be selected for
        // the scroll to run.
        binding.tvAddress2.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvAddress2.marqueeRepeatLimit = -1
        binding.tvAddress2.isSingleLine = true
        binding.tvAddress2.isSelected = true
    }

    private fun lunchBanners() {
        // The banner shows only when the address-finder flag is on and the user is not premium;
        // otherwise its container is removed from layout.
        if (AdConstants.addressFinderBannerAdmobEnabled && !isPremium())
            showBanner()
        else
            binding.bannerLayout.visibility = View.GONE
    }

    //<---------------------------------------------------------------     onPermissionResult     --------------------------------------------------------------------->
    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {
        // Shows only the first permission name from the list as a short toast.
        val message = String.format("%s", permissionsToExplain[0])
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A denial does nothing further, so the screen keeps running without location.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocation()
        }
    }

    //<---------------------------------------------------------------     onResultClick     --------------------------------------------------------------------->
    override fun onResultClick(address: RecentSearchEntity, isInsert: Boolean) {
        // Pops the search fragment, hides its frame and shows the result's place name. It stores
        // the result as the retained point and draws the marker there at zoom 10.
        supportFragmentManager.popBackStackImmediate()
        binding.bottomView.visibility = View.VISIBLE
        binding.frameLayout.visibility = View.GONE
        binding.tvAddress.text = address.place
        latLng = LatLng(address.lat, address.lng)
        mRetainLocation = LatLng(address.lat, address.lng)
        setCameraPosition(latLng!!.latitude, latLng!!.longitude)
    }

    //<---------------------------------------------------------------     showBottomSheet     --------------------------------------------------------------------->
    private fun showBottomSheet() {
        try {
            // The tag lookup and isAdded check keep a second tap from adding the same sheet twice;
            // any exception from show is swallowed.
            if (bottomSheetFragment != null && supportFragmentManager.findFragmentByTag("AddressBottomSheet") == null && !bottomSheetFragment!!.isAdded)
                if (bottomSheetFragment != null) bottomSheetFragment!!.show(supportFragmentManager, "AddressBottomSheet")
        } catch (e: Exception) {
        }
    }

    //<---------------------------------------------------------------     setMapType     --------------------------------------------------------------------->
    private fun setMapType(mapType: String) {
        // Storing the URI first means later marker rebuilds use this style; with no map yet only
        // the stored value changes.
        mapStyle = mapType
        if (mMap != null) mMap!!.setStyle(mapStyle)

    }

    //<---------------------------------------------------------------     Lifecycle     --------------------------------------------------------------------->
    override fun onStart() {
        super.onStart()
        // Each MapView lifecycle call follows the matching activity callback so the map's
        // rendering and resources follow the screen.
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

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onStop() {
        // Location updates are removed before the MapView stops, so no new fix arrives while the
        // map is stopped.
        if (locationEngine != null) locationEngine!!.removeLocationUpdates(callback!!);binding.mapView.onStop();super.onStop()
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView save its camera and state into the same bundle that onCreate later
        // passes back to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }

    override val kodeinTrigger: KodeinTrigger?
        get() = null

    companion object {
        /**
         * Shared by the GeoJSON source and the symbol layer, which finds the marker point by this
         * id.
         */
        private const val SOURCE_ID = "SOURCE_ID"
    }
}
