/*
 * Binds a fixed list of hourly WeatherModel items to rows. WeatherUtils formats the hour and picks
 * the icon, and each item's isDay chooses between day and night.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.databinding.HourlyForecastListItemRbBinding
import com.example.gpsnavigationroutelivemap.weather_forecast.model.WeatherModel
import com.example.gpsnavigationroutelivemap.weather_forecast.utils.WeatherUtils

/**
 * One entry per forecast hour: the hour, its icon and its temperature in whole degrees.
 */
class HourlyForecastWeatherAdapter(
    private val context: Context,
    private val list: List<WeatherModel>
) : RecyclerView.Adapter<HourlyForecastWeatherAdapter.ViewHolder>() {

    class ViewHolder(val binding: HourlyForecastListItemRbBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates with the context given to the adapter rather than the parent's, so rows take
         * that context's theme.
         */
        return ViewHolder(HourlyForecastListItemRbBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvHour.text = WeatherUtils.covertUnixToHour(item.time)
        // The temperature is turned into a Double and its fraction dropped toward zero: 23.7 shows
        // as 23°C and -2.6 as -2°C.
        holder.binding.tvTemperature.text = "${item.temperature.toDouble().toInt()}°C"
        holder.binding.ivCondition.setImageDrawable(WeatherUtils.getWeatherIcon(context, item.isDay, item.icon))
    }

    override fun getItemCount(): Int = list.size
}
