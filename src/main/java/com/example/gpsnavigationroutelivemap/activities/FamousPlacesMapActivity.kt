/*
 * Shows one famous place with a marker on a Mapbox satellite-streets map. onCreate reads the place
 * from the "famousPlace" extra, sets the toolbar title and the target coordinates, creates the
 * MapView and asks for the map asynchronously. onMapReady stores the map, and once the style has
 * loaded and location permission is granted, it animates to the place and adds the marker. Each
 * lifecycle callback is forwarded to the MapView.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.location.Location
import android.os.Bundle
import com.example.gpsnavigationroutelivemap.databinding.ActivityFamousPlacesMapBinding
import com.example.gpsnavigationroutelivemap.models.FamousPlacesDataClass
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class FamousPlacesMapActivity : BaseActivity<ActivityFamousPlacesMapBinding>(),
    OnMapReadyCallback {
    private var lastLocation: Location? = null
    private var mapboxMap: MapboxMap? = null
    /**
     * Null when the intent carried no place; then the map is never moved or marked.
     */
    private var visitPlaceLatLng: LatLng? = null

    override fun getViewBinding(): ActivityFamousPlacesMapBinding =
        ActivityFamousPlacesMapBinding.inflate(layoutInflater)

    /**
     * Does nothing until the map is ready. clear removes earlier markers so only one remains, and
     * the marker is added right away while the camera flies to zoom 16 over 7000 ms.
     */
    private fun setMap(lng: LatLng) {
        mapboxMap?.let {
            it.clear()
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 16.0), 7000, null)
            it.addMarker(MarkerOptions().position(lng))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val famousPlace = intent.getParcelableExtra<FamousPlacesDataClass>("famousPlace")
        if (famousPlace != null) {
            binding.getToolBarContent.setTitleName.text = famousPlace.placeName
            visitPlaceLatLng = LatLng(famousPlace.latitude, famousPlace.longitude)
        }
        // The MapView gets onCreate with the saved state before getMapAsync and before the later
        // lifecycle forwards.
        binding.mapView?.onCreate(savedInstanceState)
        binding.mapView?.getMapAsync(this)

        binding.getToolBarContent.getBackButton.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * Keeps the latest location and calls removeLocationCallback; lastLocation is not read
     * anywhere else in this class.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        removeLocationCallback()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        // setMap runs only inside the style-loaded callback, so the camera move and marker come
        // after the style is ready; without location permission nothing is moved or marked.
        mapboxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11") {
            if (PermissionsManager.areLocationPermissionsGranted(this)) {
                visitPlaceLatLng?.let { setMap(it) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    /**
     * Lets the MapView save its state into the same bundle it later receives in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }
}
