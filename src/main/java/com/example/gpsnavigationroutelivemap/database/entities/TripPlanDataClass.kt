package com.example.gpsnavigationroutelivemap.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TripPlanDataClass(

    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
    @ColumnInfo(name = "tripPlanTitle") val tripPlanTitle: String,
    @ColumnInfo(name = "tripPlanDetail") val tripPlanDetail: String,
    @ColumnInfo(name = "dateTime") val dateTime: String,
    @ColumnInfo(name = "time") val time: String

) : Parcelable {
    /**
     * uid survives the round trip, so a parceled row keeps its database key; only a uid of 0 makes
     * Room generate a key on insert.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(tripPlanTitle)
        parcel.writeString(tripPlanDetail)
        parcel.writeString(dateTime)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripPlanDataClass> {
        override fun createFromParcel(parcel: Parcel): TripPlanDataClass {
            return TripPlanDataClass(parcel)
        }

        override fun newArray(size: Int): Array<TripPlanDataClass?> {
            return arrayOfNulls(size)
        }
    }
}
