package com.example.gpsnavigationroutelivemap.adapters

import android.annotation.SuppressLint
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R

/**
 * Shows geocoder results by their first address line and reports the tapped line to
 * clickListeners.
 */
class SearchDestinationAdapter(private val clickListeners: ClickListeners) :RecyclerView.Adapter<SearchDestinationAdapter.ViewHolder>() {
    private val directoryEntries: MutableList<Address> = ArrayList() // List to hold the searched addresses

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // ViewHolder class to hold the view items of the RecyclerView
        val root: View = view // The root view of the item view
        val addressTv: TextView = view.findViewById(R.id.address_tv) // TextView for the address line
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates the layout for each item view
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.single_item_search,parent,false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Binds the data from the directory entries to the views in the ViewHolder
        viewHolder.addressTv.text = directoryEntries[position].getAddressLine(0)
        viewHolder.root.setOnClickListener{
            // Passes the text of the first address line, not the Address itself, so coordinates
            // are not forwarded.
            clickListeners.onDocumentClicked(directoryEntries[position].getAddressLine(0))
        }
    }

    override fun getItemCount(): Int {
        return directoryEntries.size // Returns the size of the directory entries list
    }

    // Method to update the data in the adapter
    @SuppressLint("NotifyDataSetChanged")
    fun setEntries(newList: List<Address>) {
        // Synchronizes the update to the directory entries list and notifies the adapter of the change
        synchronized(directoryEntries) {
            // Clear and add happen under the same lock as the notify, so another caller holding
            // this lock never sees a half-filled list.
            directoryEntries.clear()
            directoryEntries.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
