package com.example.gpsnavigationroutelivemap.nearPlacesModule.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One place of the places/nearby answer: its name, its distance from the point asked in metres,
 * and its position. Parcelable, so a screen can pass it on under the "nearPlaceListKey" extra.
 */
data class Result(
    val name: String,
    val distance: Int,
    val geocodes: Geocodes
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        Geocodes(parcel)
    )

    /**
     * Written as name, distance, then Main's latitude and longitude inline with no type marker.
     * Result(parcel) reads that same sequence back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(distance)
        // Written in place instead of with writeParcelable, so no class name goes into the parcel.
        // Geocodes(parcel) must read it the same way.
        geocodes.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The place's geocodes; main is the point the place is shown and routed at.
 */
data class Geocodes(
    val main: Main
) : Parcelable {
    /**
     * Reads Main directly, mirroring writeToParcel, with no type marker.
     */
    constructor(parcel: Parcel) : this(
        Main(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        main.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Geocodes> {
        override fun createFromParcel(parcel: Parcel): Geocodes {
            return Geocodes(parcel)
        }

        override fun newArray(size: Int): Array<Geocodes?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * A position in degrees.
 */
data class Main(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * Latitude first, then longitude; Main(parcel) reads them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Main> {
        override fun createFromParcel(parcel: Parcel): Main {
            return Main(parcel)
        }

        override fun newArray(size: Int): Array<Main?> {
            return arrayOfNulls(size)
        }
    }
}
