package com.example.gpsnavigationroutelivemap.host

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The device's geocoder for tests (`@Config(shadows = [HostGeocoder::class])`): every Geocoder the
 * app creates answers from the places a test gives it: by name (a part of the name or address
 * line), or, for a point, the nearest place first.
 */
@Implements(Geocoder::class)
class HostGeocoder {
    companion object {
        /**
         * Shared by every geocoder the app creates and kept across tests, so tests clear it first.
         */
        val places = mutableListOf<Address>()

        /**
         * The line defaults to the name plus ", Main Road", e.g. "Sirkeci, Main Road".
         */
        fun place(name: String, latitude: Double, longitude: Double, line: String = "$name, Main Road"): Address =
            Address(Locale.getDefault()).apply {
                featureName = name; setAddressLine(0, line); this.latitude = latitude; this.longitude = longitude
                locality = name; countryName = "Testland"
            }.also { places += it }
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }
            .take(maxResults)

    @Implementation
    protected fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        places.filter { it.featureName.contains(name, true) || it.getAddressLine(0).contains(name, true) }.take(maxResults)
}
