package com.example.gpsnavigationroutelivemap.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One famous place: its name, country, image (a drawable id) and position in degrees. Parcelable,
 * so a screen can pass it on under the "famousPlace" extra.
 */
data class FamousPlacesDataClass(
    val placeName: String,
    val country: String,
    val icons: Int,
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * The order must match the Parcel constructor: two strings, an int, then two doubles. Changing
     * one side alone shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeName)
        parcel.writeString(country)
        parcel.writeInt(icons)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Parcelable lookup finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<FamousPlacesDataClass> {
        override fun createFromParcel(parcel: Parcel): FamousPlacesDataClass {
            return FamousPlacesDataClass(parcel)
        }

        override fun newArray(size: Int): Array<FamousPlacesDataClass?> {
            return arrayOfNulls(size)
        }
    }
}
