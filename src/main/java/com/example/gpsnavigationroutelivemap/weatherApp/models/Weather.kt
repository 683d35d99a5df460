/*
 * Describes one weather condition and parcels it as description, icon, id, main in that order.
 * Hourly writes its entries inline through writeToParcel and reads them back through CREATOR, so
 * this order also shapes Hourly's parcel.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.models

import android.os.Parcel
import android.os.Parcelable

data class Weather(
    val description: String,
    val icon: String,
    val id: Int,
    val main: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(main)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Weather> {
        override fun createFromParcel(parcel: Parcel): Weather {
            // Reads the fields in write order. The !! makes a null string in the parcel throw
            // NullPointerException instead of building a Weather.
            return Weather(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Weather?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Weather> = Creator()
    }
}
