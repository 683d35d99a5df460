/*
 * Stores one distance reading as four text fields in a Room table and makes it Parcelable so it
 * can pass between Android components.
 */
package com.example.gpsnavigationroutelivemap.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DistanceEntity(
    var currentLocation: String,
    var distanceKm: String,
    var distanceMeter: String,
    var distanceCentimeter: String
): Parcelable {

    /**
     * Zero lets Room generate the key on insert; because id is declared outside the constructor,
     * it is left out of data-class equality and of the parcel.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Reads the strings in the order writeToParcel writes them; a null string throws at the !!
     * check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentLocation)
        parcel.writeString(distanceKm)
        parcel.writeString(distanceMeter)
        parcel.writeString(distanceCentimeter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistanceEntity> {
        override fun createFromParcel(parcel: Parcel): DistanceEntity {
            return DistanceEntity(parcel)
        }

        override fun newArray(size: Int): Array<DistanceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
