/*
 * Holds one hourly forecast entry, filled from JSON by Gson through the @SerializedName keys, and
 * passes it between Android components as a Parcelable. writeToParcel flattens the scalar fields,
 * then a count and each Weather inline; Creator.createFromParcel reads that sequence back in the
 * same order, so the two must always change together.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Hourly(

    val dt: Int,
    val temp: Double,
    @SerializedName("feels_like")
    val feelsLike: Double,
    val pressure: Int,
    val humidity: Int,
    @SerializedName("dew_point")
    val dewPoint: Double,
    val uvi: Double,
    val clouds: Int,
    val visibility: Int,
    @SerializedName("wind_speed")
    val windSpeed: Double,
    @SerializedName("wind_deg")
    val windDeg: Int,
    @SerializedName("wind_gust")
    val windGust: Double,
    val weather: ArrayList<Weather> = ArrayList()
) : Parcelable {

    /**
     * The write order is the parcel layout, and Ints and Doubles alternate exactly as
     * createFromParcel reads them. Inserting or reordering a field shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dt)
        parcel.writeDouble(temp)
        parcel.writeDouble(feelsLike)
        parcel.writeInt(pressure)
        parcel.writeInt(humidity)
        parcel.writeDouble(dewPoint)
        parcel.writeDouble(uvi)
        parcel.writeInt(clouds)
        parcel.writeInt(visibility)
        parcel.writeDouble(windSpeed)
        parcel.writeInt(windDeg)
        parcel.writeDouble(windGust)
        // The size prefix tells the reader how many Weather records follow. With two entries the
        // tail is 2, then two runs of string, string, int, string; with an empty list only 0 is
        // written.
        parcel.writeInt(weather.size)
        weather.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Hourly> {
        override fun createFromParcel(parcel: Parcel): Hourly {
            val dt: Int = parcel.readInt()
            val temp: Double = parcel.readDouble()
            val feelsLike: Double = parcel.readDouble()
            val pressure: Int = parcel.readInt()
            val humidity: Int = parcel.readInt()
            val dewPoint: Double = parcel.readDouble()
            val uvi: Double = parcel.readDouble()
            val clouds: Int = parcel.readInt()

            val visibility: Int = parcel.readInt()
            val windSpeed: Double = parcel.readDouble()

            val windDeg: Int = parcel.readInt()
            val windGust: Double = parcel.readDouble()
            val size = parcel.readInt()
            // Sets capacity to size, and the loop then consumes exactly that many Weather records
            // that writeToParcel wrote inline.
            val weather = ArrayList<Weather>(size)
            for (i in 0 until size) {

                val weatherData=Weather.CREATOR.createFromParcel(parcel)
                weather.add(weatherData)
            }

            return Hourly(
                dt,
                temp,
                feelsLike,
                pressure,
                humidity,
                dewPoint,
                uvi,
                clouds,
                visibility,
                windSpeed,
                windDeg,
                windGust,
                weather
            )
        }

        override fun newArray(size: Int): Array<Hourly?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Hourly> = Creator()
    }
}
