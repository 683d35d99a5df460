/*
 * Lets the user tap two points on a Mapbox map and shows the straight-line distance between them,
 * with an A marker on the first tap and a B marker on the second. Taps arrive through onMapClick
 * and go to addClickPointToLine, which fills pointList, places markers through getDistance and
 * setPointer, and adds the Turf distance in kilometres to totalLineDistance. A third tap first
 * goes through removeLastLine, which resets everything so that tap starts a new pair. The points
 * are drawn through one GeoJSON source read by a circle layer and a line layer, built in
 * onMapReady and rebuilt by setMapType when the style changes. mapboxMap stays null until
 * onMapReady, so every map call is null-guarded, and each lifecycle callback is forwarded to the
 * MapView.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.databinding.ActivityAutoCountDistanceBinding
import com.example.gpsnavigationroutelivemap.extensions.toggleLayoutVisibility
import com.example.gpsnavigationroutelivemap.utils.UtilsMethods
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

/**
 * Registers itself as the async map callback in onCreate and as the map click listener in
 * setStyles; location fixes arrive through onLocationChanged, overridden from BaseActivity.
 */
class AutoCountDistanceActivity : BaseActivity<ActivityAutoCountDistanceBinding>(), MapboxMap.OnMapClickListener, OnMapReadyCallback {
    private var mapboxMap: MapboxMap? = null
    /**
     * Last marker options built by setPointer; only setPointer assigns it and nothing resets it,
     * so after the first tap it stays non-null and only gates the mapboxMap.clear() calls that
     * drop the A and B markers.
     */
    private var marker: MarkerOptions? = null
    /**
     * Running sum in kilometres, since every Turf call here uses UNIT_KILOMETERS; it is converted
     * for display only by UtilsMethods.getDistanceUnit.
     */
    private var totalLineDistance: Double = 0.0
    /**
     * Tapped points in tap order as lng/lat; addClickPointToLine keeps it at two entries at most
     * by resetting it before a third point is added.
     */
    private val pointList: MutableList<Point> = mutableListOf()
    private var addDistance: Boolean = false
    private var isVisible = false
    /**
     * Unit passed to getDistanceUnit with every distance shown; nothing in this class changes it.
     */
    private var whichScale = "km"
    private var distanceInType = ArrayList<String>()
    /**
     * Latest fix from onLocationChanged, used by the my-location button; while it is null the
     * button does nothing.
     */
    private var mLastLocation: Location? = null
    override fun getViewBinding(): ActivityAutoCountDistanceBinding {
        return ActivityAutoCountDistanceBinding.inflate(layoutInflater)
    }
    /**
     * Style URI used when onMapReady builds the first style; setMapType overwrites it on each
     * style switch.
     */
    private var mapStyle: String = "mapbox://styles/mapbox/streets-v11"

    /**
     * Drops the newest point, adjusts the total and refreshes the labels. It is called only from
     * addClickPointToLine when the list holds two points, so one point remains and the else branch
     * runs: the source gets the one remaining point, the total becomes 0.0 and the list is
     * emptied. The first branch is reached only when three or more points were present before
     * removal.
     */
    @SuppressLint("DefaultLocale", "SetTextI18n", "LogNotTimber")
    private fun removeLastLine() {
        Log.e("getDistance", "removeLastLine: ${pointList.size}")
        if (pointList.size > 0) {
            mapboxMap?.getStyle { style ->
                style.getSourceAs<GeoJsonSource>(SOURCE_ID)?.let { source ->
                    Log.e("polylines", "removeLastLine: ${pointList.size}")
                    pointList.removeAt(pointList.size - 1)
                    val totalPoints = pointList.size
                    // Distance between the last two points left after removal; 0.0 when fewer than
                    // two remain, which also sends control to the reset branch.
                    val lineDistance = if (pointList.size >= 2) {
                        TurfMeasurement.distance(
                            pointList[totalPoints - 2],
                            pointList[totalPoints - 1],
                            TurfConstants.UNIT_KILOMETERS
                        )
                    } else 0.0
                    if (totalPoints >= 2 && lineDistance > 0.00) {
                        totalLineDistance -= lineDistance
                        source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(pointList)))
                    } else {
                        // Fewer than two points left: the line is reset completely
                        source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(pointList)))
                        totalLineDistance = 0.0
                        pointList.clear()
                    }
                    binding.lineLengthTextView.text = resources.getString(R.string.distance)
                    binding.tvDistance.text = UtilsMethods.getDistanceUnit(totalLineDistance, whichScale)
                }
            }

        }
        // Runs outside the style callback, so the markers are cleared even when the list was
        // already empty.
        if (marker != null) {
            mapboxMap?.clear()
        }
    }

    /**
     * Appends a tapped point and, once two points exist, draws the segment and adds its length. On
     * a third tap the list already holds two, so removeLastLine resets it first; the style is
     * loaded inside this callback, so getStyle runs that reset at once and the new point becomes
     * point A again. Example: taps at A and then at B 1.5 km away give totalLineDistance 0.0 + 1.5
     * = 1.5.
     */
    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun addClickPointToLine(point: LatLng) {
        mapboxMap?.getStyle { style ->
            style.getSourceAs<GeoJsonSource>(SOURCE_ID)?.let { source ->
                if (pointList.size == 2) {
                    removeLastLine()
                    pointList.add(Point.fromLngLat(point.longitude, point.latitude))
                } else pointList.add(Point.fromLngLat(point.longitude, point.latitude))
                val totalPoints = pointList.size
                // Places the A or B marker according to the new list size.
                getDistance(pointList, point, totalPoints)

                if (totalPoints >= 2) {
                    val lineDistance = if (pointList.size >= 2) {
                        TurfMeasurement.distance(
                            pointList[totalPoints - 2],
                            pointList[totalPoints - 1],
                            TurfConstants.UNIT_KILOMETERS
                        )
                    } else 0.0
                    // Two taps on the same spot give 0.0, so the line and labels are not updated,
                    // and the next tap starts over because the list already holds two points.
                    if (totalPoints >= 2 && lineDistance > 0.00) {
                        totalLineDistance += lineDistance
                        source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(pointList)))
                        binding.lineLengthTextView.text = resources.getString(R.string.line_distance_two)
                        binding.tvDistance.text = UtilsMethods.getDistanceUnit(totalLineDistance, whichScale)
                        // Hides the instruction panel once a distance is shown, as tapping gotIt
                        // does.
                        binding.rlInstruction.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Chooses the marker by list size: 1 gives the point_a icon, 2 the point_b icon, and any other
     * size clears every marker on the map. It computes no distance itself.
     */
    private fun getDistance(
        pointList: MutableList<Point>,
        point: LatLng,
        totalPoints: Int
    ) {
        when (totalPoints) {
            1 -> {
                setPointer(R.drawable.point_a, point, 1)
            }

            2 -> {
                setPointer(R.drawable.point_b, point, 2)
            }

            else -> {
                if (marker != null) {
                    mapboxMap?.clear()
                }
            }
        }

    }

    /**
     * Builds a marker from a drawable resource at the tapped position, stores it in marker and
     * adds it to the map once the map exists.
     */
    private fun setPointer(icon: Int, point: LatLng, index: Int) {
        marker = MarkerOptions()
            .icon(
                IconFactory.getInstance(this)
                    .fromResource(icon)
            )
            .position(point)
            .snippet("")
        mapboxMap?.let { mapboxMap ->
            marker?.let { mapboxMap.addMarker(it) }
        }
    }

    /**
     * Writes the current pointList into the SOURCE_ID source of the style that getStyle hands
     * back, so the drawn points are restored after setMapType replaces the style with one that has
     * an empty source of the same id.
     */
    private fun applyPointListDuringChangingMapStyle() {
        mapboxMap?.getStyle { style ->
            style.getSourceAs<GeoJsonSource>(SOURCE_ID)
                ?.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(pointList)))
        }

    }

    /**
     * Any back press closes the screen immediately.
     */
    private fun getBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
    }

    /**
     * Reads the ADD_DISTANCE extra, false when the extra is absent.
     */
    private fun getDistanceIntent() {
        addDistance = intent.getBooleanExtra("ADD_DISTANCE", false)
    }

    /**
     * Animates to the fix at zoom 13; does nothing when there is no fix or the map is not ready
     * yet.
     */
    private fun setCameraPosition(location: Location?) {
        if (location != null && mapboxMap != null) {
            mapboxMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), 13.0
                )
            )
        }

    }

    /**
     * Inserts km, m and cm at positions 0 to 2; onCreate calls it once, and any further call would
     * push duplicates to the front.
     */
    private fun setDistanceUnit() {
        distanceInType.add(0, "km")
        distanceInType.add(1, "m")
        distanceInType.add(2, "cm")
    }

    /**
     * The ids tie the source to both layers: each layer reads SOURCE_ID, and the line layer is
     * placed beneath CIRCLE_LAYER_ID.
     */
    companion object {
        private const val LINE_LAYER_ID = "LINE_LAYER_ID"
        private const val SOURCE_ID = "SOURCE_ID"
        private const val LINE_WIDTH = 4f
        private const val LINE_COLOR = Color.RED // Red
        private const val CIRCLE_LAYER_ID = "CIRCLE_LAYER_ID"
        private const val CIRCLE_COLOR = Color.RED // Red
        private const val CIRCLE_RADIUS = 6f
    }

    private fun setListeners() {
        binding.gotIt.setOnClickListener {
            binding.rlInstruction.visibility = View.GONE
        }
        binding.btnMyLocation.setOnClickListener {
            setCameraPosition(mLastLocation)
        }
        binding.toolbar.arrowBack.setOnClickListener {
            finish()
        }
        // isVisible is passed as it was before this tap and flipped afterwards, so successive taps
        // alternate it.
        binding.btnMapType.setOnClickListener {
            toggleLayoutVisibility(
                binding.parent,
                binding.mapTypeLayout,
                binding.btnMapType,
                isVisible
            )
            isVisible = !isVisible
        }
        // Each style button reloads the whole style through setMapType and then redraws the points
        // into it.
        binding.btnMapNormal.setOnClickListener {
            setMapType("mapbox://styles/mapbox/streets-v11")
            applyPointListDuringChangingMapStyle()
        }
        binding.btnMapSatellite.setOnClickListener {
            setMapType("mapbox://styles/mapbox/satellite-streets-v11")
            applyPointListDuringChangingMapStyle()
        }
        binding.btnMapTerrain.setOnClickListener {
            setMapType("mapbox://styles/mapbox/outdoors-v11")
            applyPointListDuringChangingMapStyle()
        }
    }

    /**
     * Rebuilds the same source and layers as onMapReady on a new base style. Unlike onMapReady it
     * passes no load callback, so setStyles does not run again.
     */
    private fun setMapType(style: String) {
        mapStyle = style
        mapboxMap?.setStyle(
            Style.Builder().fromUri(mapStyle)
                // Add the source to the map
                .withSource(GeoJsonSource(SOURCE_ID))

                // Add the circle layer to the map
                .withLayer(
                    CircleLayer(CIRCLE_LAYER_ID, SOURCE_ID).withProperties(
                        PropertyFactory.circleColor(CIRCLE_COLOR),
                        PropertyFactory.circleRadius(CIRCLE_RADIUS),
                    )
                )
                // Add the line layer to the map. The LineLayer id is passed into the
                // LineLayer constructor and the SOURCE_ID is passed into the
                // constructor as well.
                .withLayerBelow(
                    LineLayer(LINE_LAYER_ID, SOURCE_ID).withProperties(
                        PropertyFactory.lineColor(LINE_COLOR),
                        PropertyFactory.lineWidth(LINE_WIDTH),
                        PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND)
                    ), CIRCLE_LAYER_ID
                )
        )
    }

    /**
     * mapView.onCreate must run before getMapAsync, which later calls onMapReady; the listeners
     * are set before the map is ready, which the null-guarded map calls allow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.str_auto_count_distance)
        getDistanceIntent()
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        setListeners()
        setDistanceUnit()
        showDistanceInType()
        getBackPressed()
    }

    /**
     * Runs once the first style has loaded. It registers this activity for map clicks, activates
     * the location component on that style, and returns early when neither fine nor coarse
     * location permission is granted. Clicks are registered before the check, so measuring works
     * without permission; only the enabled location display and its camera and render modes depend
     * on it.
     */
    @SuppressLint("StringFormatMatches", "SetTextI18n")
    private fun setStyles(style: Style?) {
        if (style != null) {
            mapboxMap?.let {
                it.addOnMapClickListener(this)
                val locationComponent = it.locationComponent
                locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, style).build()
                )
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) return
                locationComponent.isLocationComponentEnabled = true
                locationComponent.cameraMode = 24
                locationComponent.renderMode = 4
                it.uiSettings.isCompassEnabled = false

            }
        }
    }

    /**
     * Each lifecycle callback is passed to the MapView, which needs them to start, pause and
     * release its rendering.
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

    /**
     * The click listener is removed before the MapView is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapboxMap?.removeOnMapClickListener(this)
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Returns true to report the click as handled.
     */
    override fun onMapClick(point: LatLng): Boolean {
        addClickPointToLine(point)
        return true
    }

    /**
     * Sets the labels from the current total before storing the map, then loads the style;
     * setStyles runs from the load callback with the loaded style.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        binding.lineLengthTextView.text = resources.getString(R.string.line_distance_two)
        binding.tvDistance.text = UtilsMethods.getDistanceUnit(totalLineDistance, whichScale)
        this.mapboxMap = mapboxMap
        this.mapboxMap?.setStyle(
            Style.Builder().fromUri(mapStyle)
                // Add the source to the map
                .withSource(GeoJsonSource(SOURCE_ID))

                // Add the circle layer to the map
                .withLayer(
                    CircleLayer(CIRCLE_LAYER_ID, SOURCE_ID).withProperties(
                        PropertyFactory.circleColor(CIRCLE_COLOR),
                        PropertyFactory.circleRadius(CIRCLE_RADIUS)
                    )
                )
                // Add the line layer to the map. The LineLayer id is passed into the
                // LineLayer constructor and the SOURCE_ID is passed into the
                // constructor as well.
                .withLayerBelow(
                    LineLayer(LINE_LAYER_ID, SOURCE_ID).withProperties(
                        PropertyFactory.lineColor(LINE_COLOR),
                        PropertyFactory.lineWidth(LINE_WIDTH),
                        PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND)
                    ),
                    CIRCLE_LAYER_ID
                ),
            { style -> setStyles(style) },
        )
    }

    /**
     * The home item triggers back handling through the superclass, and the result comes from the
     * superclass in either case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super@AutoCountDistanceActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showDistanceInType() {

    }

    /**
     * Keeps the fix for the my-location button and centres the camera on it when the map exists,
     * then calls removeLocationCallback from BaseActivity.
     */
    override fun onLocationChanged(location: Location) {
        mLastLocation = location
        if(mapboxMap!=null){
            setCameraPosition(mLastLocation)
        }
        removeLocationCallback()
    }
}
