/*
 * Shows saved areas by their currentLocation text and reports a tapped entry to the ClickListener
 * given at construction. setEntries replaces the contents and redraws all rows.
 */
package com.example.gpsnavigationroutelivemap.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity

class SavedAreaAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<SavedAreaAdapter.ViewHolder>() {
    /**
     * Public and mutable; setEntries refills this same instance instead of replacing it.
     */
    var list: MutableList<DistanceEntity> = ArrayList() // List to hold the saved areas

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // ViewHolder class to hold the view items of the RecyclerView

        val areaItem: ConstraintLayout = view.findViewById(R.id.area_item)
        val tvAddress: TextView = view.findViewById(R.id.tv_address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates the layout for each item view
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.saved_area_item,parent,false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.tvAddress.text=list[position].currentLocation

        viewHolder.areaItem.setOnClickListener {
            // Passes the whole DistanceEntity to onAreaClick, not just the address text.
            clickListener.onAreaClick(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Method to update the data in the adapter
    @SuppressLint("NotifyDataSetChanged")
    fun setEntries(newList: List<DistanceEntity>) {
        // Clearing, copying and notifying happen under the list's lock, so another setEntries call
        // synchronized on the same list cannot interleave. An empty newList leaves the adapter
        // with no rows.
        synchronized(list) {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
