/*
 * Fetches nearby places by passing the Retrofit search call through the inherited apiRequest
 * helper, which turns the raw response into NearPlaces or throws ApiException.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.repo

import com.example.gpsnavigationroutelivemap.nearPlacesModule.models.NearPlaces
import com.example.gpsnavigationroutelivemap.nearPlacesModule.services.NearPlacessApiCall
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.ApiException
import com.example.gpsnavigationroutelivemap.weatherApp.networks.SafeApiRequest

class NearPlacessRepo (
    private val api: NearPlacessApiCall
) : SafeApiRequest() {

    // Searches for places matching the query around the given "lat,lng" location
    @Throws(ApiException::class)
    suspend fun findNearPlaces(ll:String,place:String): NearPlaces {
        // The API method takes the query first and the location second, so the arguments are
        // swapped here to match that signature.
        return apiRequest {api.findNearPlaces(place,ll)}
    }
}
