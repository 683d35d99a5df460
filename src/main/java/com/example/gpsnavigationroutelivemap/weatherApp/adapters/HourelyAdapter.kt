/*
 * Binds hourly forecast entries into RecyclerView rows that show an icon, humidity, wind speed and
 * an HH:mm time label. setEntries replaces the contents and redraws every row. Each bind reads
 * list[position] and formats that entry's dt timestamp as local time.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.WeatherCons
import com.example.gpsnavigationroutelivemap.weatherApp.models.Hourly
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class HourelyAdapter() : RecyclerView.Adapter<HourelyAdapter.ViewHolder>() {

    var list = mutableListOf<Hourly>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageWeatherSymbol: ImageView = itemView.findViewById(R.id.image_weather_symbol)
        val hour: TextView = itemView.findViewById(R.id.hour)
        // This humidity field is bound to the text_temperature view.
        val humadity: TextView = itemView.findViewById(R.id.text_temperature)
        val windSpeed: TextView = itemView.findViewById(R.id.windSpeed)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            // Every 'n' in the icon code becomes 'd'; first() throws if the weather list is empty.
            val icon = list[position].weather.first().icon.replace("n", "d")
            WeatherCons.setGlideImage(
                imageWeatherSymbol,
                WeatherCons.WEATHER_API_IMAGE_ENDPOINT + icon + "@4x.png",
            )
            humadity.text = list[position].humidity.toString()
            windSpeed.text = list[position].windSpeed.toString()

            // dt is wrapped in a one-key JSON string and read back with getLong, which turns its
            // printed numeric form into a Long. A JSONException is thrown if dt does not print as
            // a JSON number.
            val json = "{\"dt\":" + list[position].dt + "}"
            val jsonObject = JSONObject(json)
            val mileSec: Long = jsonObject.getLong("dt")
            // Seconds times 1000 gives milliseconds; for example, 3600 becomes 3600000, one hour
            // after the epoch.
            val mDate = Date(mileSec * 1000)
            // SimpleDateFormat uses the default locale and time zone, so the label is the device's
            // local 24-hour time.
            val format = SimpleDateFormat("HH:mm")
            val hourTime = format.format(mDate)
            hour.text = hourTime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_item_weather_forcast_hourly,
                parent,
                false,
            ),
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEntries(newList: List<Hourly>) {
        synchronized(list) {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
