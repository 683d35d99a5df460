/*
 * Shows a daily weather forecast in a RecyclerView, one row per Daily entry. setEntries replaces
 * the backing list under a lock and redraws every row. onBindViewHolder fills the icon, humidity,
 * min/max temperature, wind speed and weekday from the entry at that position. The icon comes from
 * an OpenWeatherMap image URL built from the entry's first weather icon code and is loaded through
 * WeatherCons.setGlideImage.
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
import com.example.gpsnavigationroutelivemap.weatherApp.models.Daily

import java.text.DecimalFormat
import java.util.Date

class ForcastAdapter : RecyclerView.Adapter<ForcastAdapter.ViewHolder>() {


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val imageWeatherSymbol: ImageView = view.findViewById(R.id.image_weather_symbol)
        val windSpeed: TextView = view.findViewById(R.id.windSpeed)
        val day: TextView = view.findViewById(R.id.day)
        val textTemperature: TextView = view.findViewById(R.id.text_temperature)
        val humadity: TextView = view.findViewById(R.id.humadity)


    }
    
    override fun getItemCount(): Int = list.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // always use the day variant of the weather icon
        var iconUrl:String = list[position].weather[0].icon
        // Every "n" becomes "d", so "10n" turns into "10d"; an entry with an empty weather list
        // throws at the line above.
        if(iconUrl.contains("n")){
            iconUrl = iconUrl.replace("n","d")
        }
        WeatherCons.setGlideImage(
            viewHolder.imageWeatherSymbol,
            "https://openweathermap.org/img/wn/${iconUrl}@4x.png"
        )
        viewHolder.humadity.text = list[position].humidity.toString()


        // The "##" pattern shows no decimals and rounds half-even, so a min of 12.5 and a max of
        // 21.6 display as "12/22".
        val maxTemp = DecimalFormat("##").format(list[position].temp.max)
        val minTemp = DecimalFormat("##").format(list[position].temp.min)
        viewHolder.textTemperature.text = "${minTemp}/${maxTemp}"
        viewHolder.windSpeed.text = list[position].wind_speed.toString()


      // dt holds seconds since the epoch, hence the multiplication by 1000 to get the milliseconds
      // that Date expects.
      var milliSeconds:Long = list[position].dt.toLong()
        var date = Date(milliSeconds * 1000L)

        // Date.day is the weekday in the default time zone, from 0 for Sunday to 6 for Saturday;
        // any value outside 0–5 falls to "Sat".
        var weekDay:String = when (date.day) {
            0 -> {
                "Sun"
            }
            1 -> {
                "Mon"
            }
            2 -> {
                "Tue"
            }
            3 -> {
                "Wed"
            }
            4 -> {
                "Thu"
            }
            5 -> {
                "Fri"
            }
            else -> {
                "Sat"
            }
        }
        viewHolder.day.text = weekDay


    };


    /**
     * Public and mutable; changes made to it directly are not followed by a notify call, unlike
     * changes made through setEntries.
     */
    var list: MutableList<Daily>
        = mutableListOf()

    /**
     * Passing false to inflate lets RecyclerView attach the row itself while the parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view:View =
            LayoutInflater
            .from(parent.context)
            .inflate(R.layout.single_item_weather_forcast,parent,false)

        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEntries(newList: List<Daily>) {
        // Locks on the list object itself, so any other code that needs to exclude this swap must
        // synchronize on the same instance.
        synchronized(list) {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
