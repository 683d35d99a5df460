/*
 * Holds map-screen state in separate LiveData for the UI to observe: the MapboxMap handed over in
 * onMapReady, a selected address and current coordinates.
 */
package com.example.gpsnavigationroutelivemap.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class MapNavigationVM : ViewModel() , OnMapReadyCallback{

    var mMap = MutableLiveData<MapboxMap>()

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap.value = mapboxMap
    }

    private val observeAddress = MutableLiveData<String>()

    private val observeCurrentLatitude = MutableLiveData<Double>()

    private val observeCurrentLongitude = MutableLiveData<Double>()

    fun setSelectedAddressVM(selectedAddress: String?){
        // Callers must pass non-null values from the main thread: !! throws on null, and assigning
        // value asserts the main thread and notifies active observers at once.
        observeAddress.value = selectedAddress!!
    }

    fun getSelectedAddressVM(): LiveData<String>{
        return observeAddress
    }

    fun setCurrentLatVM(currentLat: Double?){
        observeCurrentLatitude.value = currentLat!!
    }

    fun setCurrentLonVM(currentLon: Double?){
        observeCurrentLongitude.value = currentLon!!
    }


}
