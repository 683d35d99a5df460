/*
 * Holds weather state for the UI. findCityWeather asks the repository for weather by coordinates
 * off the main thread and publishes the outcome through LiveData. The weather stream moves from
 * loading to either success or error, while the forecast stream is only updated when a fetch
 * succeeds. A separate address string is stored and exposed as its own LiveData, apart from the
 * fetch.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.VM

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.ApiException
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.Event
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.NoInternetException
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.State
import com.example.gpsnavigationroutelivemap.weatherApp.models.Current
import com.example.gpsnavigationroutelivemap.weatherApp.models.WeatherForcastPojo
import com.example.gpsnavigationroutelivemap.weatherApp.repo.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeatherDatVM(private val repository: WeatherRepository) : ViewModel() {
    /**
     * Holds the address passed to setCurrentAddressVM, despite the field's name.
     */
    private val observeCurrentLatitude = MutableLiveData<String>()
    private val _weatherLiveData = MutableLiveData<Event<State<Current>>>()
    private val _forcastLiveData = MutableLiveData<Event<State<WeatherForcastPojo>>>()
    /**
     * Set only by a successful fetch, so reading it before one completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var weatherResponse : WeatherForcastPojo

    fun setCurrentAddressVM(address: String?) {
        // A null address throws NullPointerException here instead of being stored.
        observeCurrentLatitude.value = address!!
    }

    val currentAddressVM: LiveData<String>
        get() = observeCurrentLatitude




    val forcastData: LiveData<Event<State<WeatherForcastPojo>>>
        get() = _forcastLiveData


    fun findCityWeather(lat: Double, lon: Double) {
        // Loading is posted only to the weather stream, so the forecast stream keeps its previous
        // value until a fetch succeeds.
        _weatherLiveData.postValue(Event(State.loading()))
        // Fetch in the background, then publish the result on the main thread
        viewModelScope.launch(Dispatchers.IO) {
            try {

                weatherResponse = repository.findCityWeather(lat, lon)
                 withContext(Dispatchers.Main) {
                    _weatherLiveData.postValue(Event(State.success(weatherResponse.current)))
                     // Both streams come from the same response: weather gets its current part and
                     // forecast gets the whole object.
                     _forcastLiveData.postValue(Event(State.success( weatherResponse)))

                }
            } catch (e: ApiException) {
                Log.d("TAG", "findCityWeather: ${e.message}")
                withContext(Dispatchers.Main) {
                    // Failures reach only the weather stream, and a null message becomes an empty
                    // string.
                    _weatherLiveData.postValue(Event(State.error(e.message ?: "")))
                }
            } catch (e: NoInternetException) {
                Log.d("TAG", "findCityWeather: ${e.message}")
                withContext(Dispatchers.Main) {
                    _weatherLiveData.postValue(Event(State.error(e.message ?: "")))
                }
            } catch (e: Exception) {
                // Any other exception takes the same path as the two specific cases above.
                Log.d("TAG", "findCityWeather: ${e.message}")
                withContext(Dispatchers.Main) {
                    _weatherLiveData.postValue(Event(State.error(e.message ?: "")))
                }
            }
        }
    }
    val weatherLiveData: LiveData<Event<State<Current>>>
        get() = _weatherLiveData


}
