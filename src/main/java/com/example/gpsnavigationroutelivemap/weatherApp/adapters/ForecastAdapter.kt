/*
 * Binds a list of daily forecasts into RecyclerView rows that show an icon, humidity, low/high
 * temperature, wind speed and weekday name. Each bind reads list[position] directly. setEntries
 * replaces the whole list and redraws every row. The list is public and mutable, so any change
 * made outside setEntries needs its own notify call before RecyclerView rebinds.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.WeatherCons
import com.example.gpsnavigationroutelivemap.weatherApp.models.Daily
import java.text.DecimalFormat
import java.util.Date

class ForecastAdapter(private val context: Context) : RecyclerView.Adapter<ForecastAdapter.ViewHolder>() {

    var list = mutableListOf<Daily>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageWeatherSymbol: ImageView = itemView.findViewById(R.id.image_weather_symbol)
        val windSpeed: TextView = itemView.findViewById(R.id.windSpeed)
        val day: TextView = itemView.findViewById(R.id.day)
        val textTemperature: TextView = itemView.findViewById(R.id.text_temperature)
        val humadity: TextView = itemView.findViewById(R.id.humadity)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            // Replaces every 'n' in the icon code with 'd' before the image URL is built; first()
            // throws NoSuchElementException if the weather list is empty.
            val icon = list[position].weather.first().icon.replace("n", "d")
            WeatherCons.setGlideImage(
                imageWeatherSymbol,
                WeatherCons.WEATHER_API_IMAGE_ENDPOINT + icon + "@4x.png",
            )
            humadity.text = list[position].humidity.toString()
            // The "##" pattern rounds to a whole number using half-even rounding, so 21.5 gives 22
            // and 22.5 also gives 22; the text reads low/high.
            val hightTemp = DecimalFormat("##").format(list[position].temp.max)
            val lowTemp = DecimalFormat("##").format(list[position].temp.min)
            textTemperature.text = lowTemp + "/" + hightTemp
            windSpeed.text = list[position].wind_speed.toString()
            val timeStamp = list[position].dt
            // dt is treated as epoch seconds and scaled to milliseconds; the 1000L literal keeps
            // the multiplication in Long.
            val calendar = Date(timeStamp * 1000L)
            // Date.day is the weekday in the default time zone, 0 for Sunday through 6 for
            // Saturday. It indexes days_array, so that array needs seven entries in this order.
            val dayName = context.resources.getStringArray(R.array.days_array)[calendar.day]
            day.text = dayName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.single_item_weather_forcast,
                parent,
                false,
            ),
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEntries(newList: List<Daily>) {
        // The lock guards only the clear-and-add against other synchronized callers;
        // notifyDataSetChanged must still run on the main thread.
        synchronized(list) {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
