/*
 * Runs a near-places lookup off the main thread and reports its progress to observers as loading,
 * success or error states through LiveData. findNearPlaces posts a loading state first, then calls
 * the repository on the IO dispatcher, and finally posts either the result list or the exception's
 * message. Each state is wrapped in an Event. Observers read nearPlacesData, a read-only view of
 * the same holder.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.VM

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gpsnavigationroutelivemap.nearPlacesModule.models.NearPlaces
import com.example.gpsnavigationroutelivemap.nearPlacesModule.models.Result
import com.example.gpsnavigationroutelivemap.nearPlacesModule.repo.NearPlacessRepo
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.ApiException
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.Event
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.NoInternetException
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearByPlacessVM(private val repository: NearPlacessRepo) : ViewModel() {
    private val nearPlacesLiveData: MutableLiveData<Event<State<List<Result>>>> =
        MutableLiveData<Event<State<List<Result>>>>()
    /**
     * Assigned only after a successful repository call, so reading it before the first success
     * would throw.
     */
    private lateinit var nearPlaces: NearPlaces

    val nearPlacesData: LiveData<Event<State<List<Result>>>>
        get() = this.nearPlacesLiveData


    fun findNearPlaces(ll: String, place: String) {
        // Posted before the coroutine starts, so observers see loading ahead of any result or
        // error.
        nearPlacesLiveData.postValue(Event(State.loading()))
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // Each call overwrites the last response. Overlapping calls may post their results
                // in either order.
                nearPlaces = repository.findNearPlaces(ll, place)
                withContext(Dispatchers.Main) {
                    nearPlacesLiveData.postValue(Event(State.success(nearPlaces.results)))
                }
            } catch (e: ApiException) {
                Log.d("TAG", "findNearPlaces: " + e.message)
                withContext(Dispatchers.Main) {
                    // A null message is turned into an empty error string.
                    nearPlacesLiveData.postValue(Event(State.error(e.message ?: "")))
                }
            } catch (e: NoInternetException) {
                Log.d("TAG", "findNearPlaces: " + e.message)
                withContext(Dispatchers.Main) {
                    nearPlacesLiveData.postValue(Event(State.error(e.message ?: "")))
                }
            } catch (e: Exception) {
                Log.d("TAG", "findNearPlaces: " + e.message)
                withContext(Dispatchers.Main) {
                    nearPlacesLiveData.postValue(Event(State.error(e.message ?: "")))

                }

            }
        }
    }
}
