/*
 * Lists subway systems by name and, on a tap, hands that entry's map URL to the hosting context,
 * which must implement OnItemClickListener.
 */
package com.example.gpsnavigationroutelivemap.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.subwayMaps.Metro

class MapsAdapter(context: Context, private val metrosList: ArrayList<Metro>) :
    RecyclerView.Adapter<MapsAdapter.MyViewHolder>() {
    /**
     * The cast runs at construction, so a context that does not implement OnItemClickListener
     * throws ClassCastException right away rather than on the first tap.
     */
    private val onItemClickListener: OnItemClickListener = context as OnItemClickListener

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var subwayName: TextView = view.findViewById(R.id.subwayName)
    }

    /**
     * Implemented by the context passed to the constructor; it receives the map string of the
     * tapped metro.
     */
    interface OnItemClickListener {
        fun onItemClicked(url: String)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.subwayName.text = metrosList[position].metro_name
        holder.itemView.setOnClickListener {
            val url = metrosList[position].map
            // Entries whose map is null ignore taps.
            if (url != null) {
                onItemClickListener.onItemClicked(url)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.maps_recyclerview_item_row, parent, false)
        )
    }

    override fun getItemCount() = metrosList.size


}
