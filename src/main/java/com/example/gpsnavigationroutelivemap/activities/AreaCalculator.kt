/*
 * Lets the user trace a path on a Mapbox map by tapping points, shows the running length of that
 * path in kilometers, meters and centimeters, and saves it under a name through AreaCalculatorVM.
 * The first location fix drives setup: the callback waits for MapNavigationVM to deliver the map,
 * applies a style with one GeoJSON source drawn by fill, circle and line layers, marks the user's
 * position, and only then is the map click listener registered. Each tap adds a marker and a
 * point, grows totalLineDistance by the new segment and redraws the line, and delete undoes this
 * one point at a time. pointList, markerList, totalLineDistance and distanceInType are shared
 * state that every add, delete and save relies on staying in step.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity
import com.example.gpsnavigationroutelivemap.databinding.ActivityAreaCalculatorBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.toggleLayoutVisibility
import com.example.gpsnavigationroutelivemap.utils.GeocoderAddress
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.viewModels.AreaCalculatorFactory
import com.example.gpsnavigationroutelivemap.viewModels.AreaCalculatorVM
import com.example.gpsnavigationroutelivemap.viewModels.MapNavigationVM
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

import java.lang.ref.WeakReference

/**
 * Acts as its own map click listener, but registration happens only in enableMapClickListener once
 * a style has loaded, so taps before that are not received.
 */
class AreaCalculator : BannerAdActivity(), MapboxMap.OnMapClickListener, KodeinAware{

    override val kodein by closestKodein() // Kodein injection from the closest container
    private val factory: AreaCalculatorFactory by instance() // Factory Pattern access for VMs in MVVM
    /**
     * Index of the unit chosen in the spinner, kept so that showDistanceInType, which builds a new
     * adapter on each call, can restore the choice.
     */
    private var selectedPosition = 0
    /**
     * Holds the menu state before each toggle; toggleMapTypeMenu passes the old value and then
     * flips it.
     */
    private var isVisible: Boolean = false // Visibility used to Ensure that mapTypeLayout Click or not
    private var locationEngine: LocationEngine? = null // Location engine access the current user location
    /**
     * Set by LocationListeningCallback; while it is null the my-location button does nothing.
     */
    var mLastLocation: Location? = null // used to last know location to move camera to it if user want current position
    /**
     * Assigned only in setMapStyled, so style buttons, point handling and camera moves are skipped
     * while it is still null.
     */
    private var mMap: MapboxMap? = null// Mapbox map to use in this activity

    //inner class of callback to listen for the current location if changed
    private val callback: LocationListeningCallback = LocationListeningCallback(this)

    /**
     * The marker most recently touched: the one just added by a tap, or the one just removed by
     * delete.
     */
    private var myMarker: Marker? = null

    /**
     * Its mMap LiveData delivers the MapboxMap after getMapAsync completes, and
     * LocationListeningCallback observes it.
     */
    private lateinit var viewModal: MapNavigationVM // to make sure that the map style renders when requested

    private val areaCalculatorVM: AreaCalculatorVM by lazy {
        ViewModelProvider(this, factory)[AreaCalculatorVM::class.java]
    } // Access VM by lazy to make sure if requested then it intialized

    // Access View Binding by lazy to make sure when it requested then it intialized
    private val binding: ActivityAreaCalculatorBinding by lazy {
        ActivityAreaCalculatorBinding.inflate(layoutInflater)
    }

    /**
     * The fill, circle and line layers all read this one source, so a single setGeoJson call
     * updates all three.
     */
    private val mSourceID = "SOURCE_ID" //GeoJson source ID
    private val circleLayerID = "CIRCLE_LAYER_ID" // map circle layer ID
    private val lineLayerID = "LINE_LAYER_ID" // Line ID
    private val fillLayerID = "FILL_LAYER_ID" //Fill ID of inner fill color
    private val circleColor = Color.parseColor("#2858F8") //Color parsed from hex
    private val lineColor = circleColor // Line color, same as the circle color
    private val lineWidth = 4.0f // Line width
    /**
     * Must be one of the three names matched in setDistanceToResult; the spinner listener switches
     * it between them.
     */
    private var distanceUnits = "kilometers" // Set dynamic type used
    /**
     * Point.fromLngLat takes longitude first; pointList and markerList grow and shrink together,
     * one entry per tap, and totalLineDistance keeps the sum of their segments in kilometers.
     */
    private var pointList = ArrayList<Point>() //array list to add the point created by click on map
    private var markerList = ArrayList<Marker>() //Array list to add the marker of those point on click
    /**
     * After onCreate it holds three labels, km at index 0, m at 1 and cm at 2; every rebuild
     * clears it and adds all three again, and savedLocationIntoRoom reads them by index.
     */
    private var distanceInType = ArrayList<String>() // array list to store total distance in kilometers, meters and centimeters

    //distance counter variable
    private var totalLineDistance = 0.0

    /**
     * Mapbox.getInstance runs before setContentView because the lazy binding inflates the layout,
     * and with it the MapView, on first access to binding.root, and Mapbox needs its instance to
     * exist before a MapView is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureLanguage(this)
        Mapbox.getInstance(this, AdConstants.mapboxAccessToken)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text=this.resources.getString(R.string.area_calculate)
        binding.tvAddress.isSelected=true

        viewModal = ViewModelProvider(this)[MapNavigationVM::class.java]
        lunchBanners()

        // when request the map style then the VM has an access and observer
        binding.mapView.getMapAsync(viewModal)
        // create map view with the specific savedInstance
        binding.mapView.onCreate(savedInstanceState)

        // Map styling and the first marker are set up later from the location callback, not here.
        initializeLocationEngine() //Initialized the location engine to get the current location

        //click listener
        binding.toolbar.arrowBack.setOnClickListener { onBackClick(it) }
        binding.btnDelete.setOnClickListener { onDeleteClick(it) }
        binding.btnMapType.setOnClickListener { toggleMapTypeMenu(it) }
        binding.btnMapNormal.setOnClickListener { onStreetsStyleClick(it) }
        binding.btnMapSatellite.setOnClickListener { onSatelliteStyleClick(it) }
        binding.btnMapTerrain.setOnClickListener { handleOutdoorsStyleClick(it) }
        binding.btnSave.setOnClickListener { onSaveClick(it) }
        binding.btnMyLocation.setOnClickListener { onMyLocationClick(it) }


        // default distance and unit to the spinner to make render spinner at the start
        distanceInType.add(0, "0.00 km")
        distanceInType.add(1, "0.00 m")
        distanceInType.add(2, "0.00 cm")

        // Binds the zero labels so the spinner shows values before any point is added.
        showDistanceInType()
    }

    private fun handleOutdoorsStyleClick(view: View) {
        // Setting a style replaces the whole style, which recreates the GeoJSON source empty; the
        // next call pushes pointList into the new source.
        setMapStyled(mMap, "mapbox://styles/mapbox/outdoors-v11") //set the map style as outdoor
        applyPointListDuringChangingMapStyle() // apply the list of point added by user on new style
    }

    /**
     * Saves only when a name was entered; recreate() then rebuilds the activity, so the traced
     * points, markers and distance start over for a new measurement.
     */
    private fun onSaveNameClick(
        nameInput: TextView,
        dialog: Dialog,
        clickedView: View
    ) {
        if (nameInput.text.isNotEmpty()) {
            savedLocationIntoRoom(nameInput.text.toString().trim())
            dialog.dismiss()
            recreate()
        } else {
            nameInput.error = getString(R.string.name_is_required)
        }
    }

    /**
     * Uses the location last stored by the callback and zooms to it at level 18 through
     * setCameraPosition.
     */
    private fun onMyLocationClick(view: View) {
        if (mLastLocation != null) {
            setCameraPosition(LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude))
        }
    }

    private fun onCancelDialogClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Rebuilds the line from pointList, which deleteSelectedLastMarker has already shortened; when
     * the source is missing nothing is redrawn.
     */
    private fun redrawLineAfterDelete(style: Style) {
        val source = style.getSourceAs<GeoJsonSource>(mSourceID)
        if (source != null) {
            source.setGeoJson(
                Feature.fromGeometry(
                    LineString.fromLngLats(pointList)
                )
            )
        }
    }

    private fun onDeleteClick(view: View) {
        deleteSelectedLastMarker()
    }

    /**
     * Focus comes first so the soft keyboard opens for this field; SHOW_IMPLICIT marks the request
     * as one the user did not make explicitly.
     */
    private fun focusAndShowKeyboard(nameInput: TextView) {
        nameInput.requestFocus()
        val inputMethodManager = nameInput.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Passes the state from before the toggle, then flips isVisible so the next tap does the
     * opposite.
     */
    private fun toggleMapTypeMenu(view: View) {
        toggleLayoutVisibility(
            binding.parent,
            binding.mapTypeLayout,
            binding.btnMapType,
            isVisible
        )
        isVisible = !isVisible
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Writes the whole pointList into the source of the given style; a style without the source is
     * skipped.
     */
    private fun updateLineSourceOnStyle(style: Style) {
        val source = style.getSourceAs<GeoJsonSource>(mSourceID)
        source?.setGeoJson(
            Feature.fromGeometry(
                LineString.fromLngLats(pointList)
            )
        )
    }

    /**
     * Needs at least two tapped markers, so a saved entry always covers at least one segment; with
     * fewer the button does nothing.
     */
    private fun onSaveClick(view: View) {
        if (markerList.size > 1) {
            val cancel=this.resources.getString(R.string.no)
            val save=this.resources.getString(R.string.save)
            showCustomDialog(cancel,save,binding.tvAddress.text.toString())
        }
    }

    private fun onStreetsStyleClick(view: View) {
        // Same style switch as the outdoors button, followed by restoring the points.
        setMapStyled(mMap, "mapbox://styles/mapbox/streets-v11") //set the street style
        applyPointListDuringChangingMapStyle() // to apply the added point on map
    }

    private fun onSatelliteStyleClick(view: View) {
        // Satellite style, followed by restoring the points into its fresh source.
        setMapStyled(mMap, "mapbox://styles/mapbox/satellite-streets-v11") // set map style as satellite
        applyPointListDuringChangingMapStyle() // to apply the added point on map
    }

    /**
     * getStyle defers the work until a style is loaded; if mMap is null the tap is dropped.
     */
    private fun addClickPointToLine(lng: LatLng) {
        // add the point to the line once the style is available
        mMap?.getStyle { style: Style ->
            addPointToLineOnStyle(
                lng,
                style
            )
        }
    }

    /**
     * Nothing is added unless the style already has the source created by setMapStyled. The marker
     * and point are appended first, then the segment between the last two points is measured in
     * kilometers and added to the total. Example: taps at A then at B 0.25 km away give
     * totalLineDistance 0.25, so the labels are built from 0.25 km, 250 m and 25000 cm. A second
     * tap on the same spot adds a marker and a point, but its zero-length segment leaves the
     * labels and the drawn line unchanged.
     */
    private fun addPointToLineOnStyle(clickLatLng: LatLng, style: Style) {
        val geoJsonSource = style.getSourceAs<GeoJsonSource>(mSourceID)
        // Makes sure the source exists before trying to update it
        if (geoJsonSource != null) {
            myMarker = mMap!!.addMarker(
                MarkerOptions()
                    .position(
                        LatLng(
                            clickLatLng.latitude,
                            clickLatLng.longitude
                        )
                    )
            ) //order to map

            markerList.add(myMarker!!)
            // Only the first tapped marker starts an address lookup, and GeocoderHandler writes
            // the result into tvAddress.
            if (markerList.size == 1) {
                GeocoderAddress.getAddressFromLocation(this,clickLatLng.latitude,clickLatLng.longitude,
                    1, GeocoderHandler())
            }

            pointList.add(
                Point.fromLngLat(
                    clickLatLng.longitude, clickLatLng.latitude
                )
            ) // Add to list

            // Distance of the last segment in kilometers
            val pointListSize = pointList.size
            var lastPointLength = 0.0
            if (pointList.size >= 2) {
                lastPointLength = TurfMeasurement.distance(
                    pointList[pointListSize - 2],
                    pointList[pointListSize-1],
                    TurfConstants.UNIT_KILOMETERS
                )
            }

            // A zero-length segment skips the total, the labels and the redraw.
            if (pointListSize >= 2 && lastPointLength > 0.0) {
                totalLineDistance += lastPointLength
                // The factors turn the kilometer total into meters with 1000 and into centimeters
                // with 100000.
                val KM = formatDistance(1)
                val M = formatDistance(1000)
                val CM = formatDistance(100000)
                distanceInType.clear()
                distanceInType.add(0, "$KM km")
                distanceInType.add(1, "$M m")
                distanceInType.add(2, "$CM cm")


                setDistanceToResult(KM, M, CM)
                showDistanceInType()
                geoJsonSource.setGeoJson(
                    Feature.fromGeometry(
                        LineString.fromLngLats((pointList))
                    )
                ) // Draw the line
            }
        }
    }

    /**
     * Scales the running kilometer total by factor and formats it with the line_distance_textview
     * string; for example, a total of 1.2 with factor 1000 formats the value 1200.0.
     */
    private fun formatDistance(factor: Int): String {
        val value = totalLineDistance * factor
        return getString(R.string.line_distance_textview).format(value)
    }

    /**
     * The banner shows only when its ad flag is on and the user is not premium; otherwise the
     * container is removed from the layout.
     */
    private fun lunchBanners() {
        if (AdConstants.areaCalculatorBannerAdmobEnabled&&!isPremium(this)) {
            showBanner()
        } else {
            binding.bannerContainer.visibility = View.GONE
        }
    }

    /**
     * Ignored until mMap is set; otherwise animates to the target at zoom 18 over 5000 ms.
     */
    internal fun setCameraPosition(lng: LatLng?) {
        if(mMap!=null) {
            val position = CameraPosition.Builder()
                .target(LatLng(lng!!.latitude, lng.longitude)) // Sets the new camera position
                .zoom(18.0) // Sets the zoom
                .build() // Creates a CameraPosition from the builder

            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(position), 5000
            )
        }
    }

    /**
     * getStyle calls back once a style is loaded, so right after setStyle the points go into the
     * new style's empty source.
     */
    private fun applyPointListDuringChangingMapStyle() {
        mMap?.getStyle { style: Style ->
            updateLineSourceOnStyle(
                style
            )
        }
    }



    /**
     * Asks for updates every 1000 ms, delivered at most 5000 ms late on the main looper, plus the
     * last known fix, all into the same callback. Either fine or coarse permission is enough; with
     * neither, no callback runs, and since a non-null map only reaches setMapStyled from that
     * callback, the map gets no style and taps are not registered.
     */
    private fun initializeLocationEngine() {
        this.locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5000L)
            .build()

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationEngine?.requestLocationUpdates(request, callback, mainLooper)
            locationEngine?.getLastLocation(callback)
        }
    }

    // Save the area name entered by the user with the distances in every unit
    private fun savedLocationIntoRoom(areaName: String) {
        // Each label already carries its unit suffix, so the entity stores display text such as
        // the km label rather than raw numbers.
        val kmName = distanceInType[0]
        val mName = distanceInType[1]
        val cmName = distanceInType[2]
        val distanceEntity = DistanceEntity(areaName, kmName, mName, cmName)
        areaCalculatorVM.insertDistance(distanceEntity)
    }

    // To edit the text add in text view to the distance type selected by the user from the spinner
    @SuppressLint("SetTextI18n")
    private fun setDistanceToResult(KM: String ,M:String, CM:String) {
        // Shows only the value for the chosen unit followed by its name, for example M and then
        // meters; a unit picked in the spinner shows here on the next add or delete.
        when (distanceUnits) {
            "kilometers" -> binding.tvDistance.text = "$KM $distanceUnits"
            "meters" -> binding.tvDistance.text = "$M $distanceUnits"
            "centimeters" -> binding.tvDistance.text = "$CM $distanceUnits"
        }
    }

    /**
     * Stores the map for the rest of the activity, then builds a style with one empty GeoJSON
     * source drawn by three layers: a fill at 20% opacity, a circle layer, and a line layer at 70%
     * opacity with round joins, inserted below the circle layer. The loaded callback registers the
     * map click listener.
     */
    internal fun setMapStyled(mMap: MapboxMap?, style: String?) {
        this.mMap =mMap
        if (mMap != null) {
            mMap.setStyle(
                Style.Builder().fromUri(style!!)

                    // Add the source with empty list of Features
                    .withSource(
                        GeoJsonSource(
                            mSourceID
                        )
                    )
                    // Add a FillLayer for the area inside the line
                    .withLayer(
                        FillLayer(
                            fillLayerID,
                            mSourceID
                        ).withProperties(
                            PropertyFactory.fillColor(resources.getColor(R.color.purple_200)),

                            PropertyFactory.fillOpacity(
                                (.2f)
                            )
                        )
                    )
                    .withLayer(
                        CircleLayer(circleLayerID, mSourceID)
                            .withProperties(
                            )
                    )

                    // Add the LineLayer below the circle layer
                    .withLayerBelow(
                        LineLayer(
                            lineLayerID,
                            mSourceID
                        ).withProperties(
                            PropertyFactory.lineColor(lineColor),
                            PropertyFactory.lineWidth(lineWidth),
                            PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND), PropertyFactory.lineOpacity(
                                .7f
                            )
                        ), circleLayerID
                    )

            ) { style: Style -> enableMapClickListener(mMap, style) }
            // Map is set up and the style has loaded. Now you can add data or make other map adjustments
        }
    }

    /**
     * Reached only from the style-loaded callback, so taps arrive only after the source and layers
     * exist.
     */
    private fun enableMapClickListener(mMap: MapboxMap, style: Style) {
        mMap.addOnMapClickListener(this)
    }

    /**
     * Builds an untitled, non-cancelable dialog with a transparent window background, so only its
     * two buttons close it.
     */
    private fun showCustomDialog(
        cancel: String,
        save:String,
        name:String
    ) {
        val dialog = Dialog(this@AreaCalculator)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.save_area_dialog)
        val cancelBtn = dialog.findViewById<TextView>(R.id.btn_cancel)
        cancelBtn.text=cancel
        val saveNameBtn = dialog.findViewById<TextView>(R.id.btn_save)
        saveNameBtn.text=save
        val nameInput = dialog.findViewById<TextView>(R.id.input_area_name)
        // The 700 ms delay lets the dialog appear before focus and the keyboard are requested.
        Handler(Looper.getMainLooper()).postDelayed(
            { focusAndShowKeyboard(nameInput) }, 700
        )
        saveNameBtn.setOnClickListener { onSaveNameClick(nameInput, dialog, it) }
        cancelBtn.setOnClickListener { onCancelDialogClick(dialog, it) }
        dialog.show()
    }

    @SuppressLint("LogNotTimber")
    override fun onMapClick(point: LatLng): Boolean {
        binding.btnDelete.visibility = View.VISIBLE
        binding.btnSave.visibility = View.VISIBLE
        addClickPointToLine(point) // Add new point to the line
        return true
    }

    /**
     * Marks the user's location with a custom icon and starts an address lookup for tvAddress.
     * This marker is not put in markerList, so delete never removes it and save counts only tapped
     * markers.
     */
    private fun addFirstPointOnMap(lng: LatLng) {
        GeocoderAddress.getAddressFromLocation(this,lng.latitude,lng.longitude,
            1, GeocoderHandler())
        val markerIcon = IconFactory.getInstance(applicationContext)
            .fromResource(R.drawable.fancy_maps_current_location)
        mMap!!.addMarker(MarkerOptions().icon(markerIcon).position(
                LatLng(
                    lng.latitude,
                    lng.longitude
                )
            )
        ) //order to map
    }

    @SuppressLint("LogNotTimber")
    private fun deleteSelectedLastMarker() {
        if (markerList.size >= 1) {
            val pointListSize: Int = pointList.size
            var lastPointLength = 0.0
            if (pointList.size >= 2) {
                lastPointLength = TurfMeasurement.distance(
                    pointList[pointListSize - 2],
                    pointList[pointListSize-1],
                    TurfConstants.UNIT_KILOMETERS
                )
            }

            if (pointListSize >= 2) {
                totalLineDistance -= lastPointLength
                val KM = formatDistance(1)
                val M = formatDistance(1000)
                val CM = formatDistance(100000)
                distanceInType.clear()
                distanceInType.add(0, "$KM km")
                distanceInType.add(1, "$M m")
                distanceInType.add(2, "$CM cm")


                setDistanceToResult(KM, M, CM)
                showDistanceInType()
            } else {
                totalLineDistance = 0.0
                val KM = formatDistance(1)
                val M = formatDistance(1000)
                val CM = formatDistance(100000)
                distanceInType.clear()
                distanceInType.add(0, "$KM km")
                distanceInType.add(1, "$M m")
                distanceInType.add(2, "$CM cm")


                setDistanceToResult(KM, M, CM)
                showDistanceInType()
                binding.tvAddress.text=""
            }

            // Marker and point are removed from the ends of both lists so the lists stay paired.
            myMarker = markerList[markerList.size - 1]
            myMarker!!.remove()
            markerList.removeLast()
            pointList.removeLast()
            mMap?.getStyle { style: Style ->
                redrawLineAfterDelete(
                    style
                )
            }
        }
        // Both buttons are hidden once no tapped marker remains.
        if (markerList.size == 0) {
            binding.btnDelete.visibility = View.INVISIBLE
            binding.btnSave.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds a new adapter over distanceInType on each call and restores selectedPosition; the
     * listener records only the chosen index and unit name.
     */
    private fun showDistanceInType() {
        val adapter = ArrayAdapter(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            distanceInType
        )
        binding.spinner.adapter = adapter

        binding.spinner.setSelection(selectedPosition)

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedPosition = position
                when (position) {
                    0 -> distanceUnits = "kilometers"
                    1 -> distanceUnits = "meters"
                    2 -> distanceUnits = "centimeters"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    /**
     * Handler bound to the main looper, so handleMessage may update views.
     */
    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {

        /**
         * On any message it shows the newest entry of the shared GeocoderAddress.arrayList; the
         * message itself is not read, and an empty list leaves tvAddress unchanged.
         */
        override fun handleMessage(message: Message) {
            if(GeocoderAddress.arrayList.size>0)
                binding.tvAddress.text=GeocoderAddress.arrayList[ GeocoderAddress.arrayList.size-1].placeName
        }
    }

    /**
     * Holds the activity through a WeakReference, and a cleared reference makes onSuccess do
     * nothing.
     */
    inner class LocationListeningCallback(activity: AreaCalculator) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<AreaCalculator>
        @SuppressLint("RestrictedApi")
        override fun onSuccess(result: LocationEngineResult) {

            val activity: AreaCalculator? = activityWeakReference.get()
            if (activity != null) {
                try {
                    activity.mLastLocation = result.lastLocation
                    if (activity.mLastLocation == null) {
                        return
                    }else{
                        // Each emission of the map sets the streets style, places the location
                        // marker and animates the camera to the fix.
                        viewModal.mMap.observe(this@AreaCalculator) {

                            setMapStyled(it, "mapbox://styles/mapbox/streets-v11")
                            addFirstPointOnMap(
                                LatLng(
                                    mLastLocation!!.latitude,
                                    mLastLocation!!.longitude
                                )
                            )
                            setCameraPosition(
                                LatLng(
                                    mLastLocation!!.latitude,
                                    mLastLocation!!.longitude
                                )
                            )
                        }
                        // the location is needed only once, so stop the updates
                        if (activity.locationEngine != null) { // if tracker is not Null then remove location
                            activity.locationEngine!!
                                .removeLocationUpdates(callback)
                        }


                    }

                    // Pass the new location to the Maps SDK's LocationComponent
                    if (mMap != null && result.lastLocation != null) {
                        // Hands the fix to the map's LocationComponent; any exception thrown in
                        // this block is caught and dropped.
                        mMap!!.locationComponent.forceLocationUpdate(result.lastLocation)
                    }
                } catch (exception: java.lang.Exception) {
                }
            }
        }

        /**
         * Failures are ignored, so the screen keeps waiting for a location.
         */
        override fun onFailure(exception: java.lang.Exception) {
        }

        init {
            activityWeakReference = WeakReference<AreaCalculator>(activity)
        }
    }

    /**
     * MapView needs each activity lifecycle call forwarded to it, which this and the overrides
     * below do.
     */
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

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates in case the callback never removed them, for example when no fix arrived.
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
     * Returning null means no trigger, so Kodein resolves injected values on first access.
     */
    override val kodeinTrigger: KodeinTrigger?
        get() = null


}
