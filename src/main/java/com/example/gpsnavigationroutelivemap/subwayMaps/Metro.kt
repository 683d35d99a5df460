/*
 * Holds one metro entry as three nullable strings and implements Parcelable by hand so it can be
 * written to and rebuilt from a Parcel.
 */
package com.example.gpsnavigationroutelivemap.subwayMaps

import android.os.Parcel
import android.os.Parcelable

data class Metro(
    val map: String?,
    val map_id: String?,
    val metro_name: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes (map, map_id, metro_name); changing one order
     * without the other would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(map)
        parcel.writeString(map_id)
        parcel.writeString(metro_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metro> {
        override fun createFromParcel(parcel: Parcel): Metro {
            return Metro(parcel)
        }

        override fun newArray(size: Int): Array<Metro?> {
            return arrayOfNulls(size)
        }
    }
}
