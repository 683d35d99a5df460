/*
 * Lets a geocoded place travel between screens as a Parcelable. Any of the three fields may be
 * null, and a null is read back as null.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.model

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * A geocoded place: its first address line, its area name and its coordinates.
 */
class GeoLocation(
    val address: String?,
    val locality: String?,
    val latLng: LatLng?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(locality)
        // Written in the order createFromParcel reads them; swapping two writes here would swap
        // the values on the reading side.
        parcel.writeParcelable(latLng, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel): GeoLocation {
                return GeoLocation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(LatLng::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<GeoLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
