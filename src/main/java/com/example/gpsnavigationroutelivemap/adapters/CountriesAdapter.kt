/*
 * Binds a fixed list of metro-map countries to grid rows and passes taps to the host. A tap goes
 * from a row's countryView to the host's onItemClicked, with the country name and a new ArrayList
 * of that country's metros. The list is set once in the constructor, and nothing here replaces it.
 */
package com.example.gpsnavigationroutelivemap.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.gpsnavigationroutelivemap.databinding.CountriesRecyclerviewItemRowBinding
import com.example.gpsnavigationroutelivemap.subwayMaps.Metro
import com.example.gpsnavigationroutelivemap.subwayMaps.MetroMap

/**
 * The subway countries grid: each row shows a country's flag (loaded from its URL) and name. The
 * context passed in must implement OnItemClickListener, as with MapsAdapter.
 */
class CountriesAdapter(context: Context, private val countriesList: List<MetroMap>) :
    RecyclerView.Adapter<CountriesAdapter.MyViewHolder>() {
    /**
     * Cast once at construction, so a context that does not implement OnItemClickListener throws
     * ClassCastException when the adapter is created.
     */
    private val onItemClickListener: OnItemClickListener = context as OnItemClickListener

    inner class MyViewHolder(val binding: CountriesRecyclerviewItemRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClicked(country: String, metros: ArrayList<Metro>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            CountriesRecyclerviewItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val country = countriesList[position]
        holder.binding.tvName.text = country.country_name
        // Glide is tied to the ImageView, and into() cancels any earlier load still pending on a
        // recycled row.
        Glide.with(holder.binding.ivFlag).load(country.flag).into(holder.binding.ivFlag)
        holder.binding.countryView.setOnClickListener {
            // A copy is passed, so the receiver can change it without touching the adapter's data.
            onItemClickListener.onItemClicked(country.country_name, ArrayList(country.metros))
        }
    }

    override fun getItemCount() = countriesList.size
}
