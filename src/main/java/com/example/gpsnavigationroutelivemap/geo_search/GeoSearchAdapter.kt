/*
 * Lists geocoder Address results for a search and turns a tapped one into a RecentSearchEntity for
 * IGeoSearch. updateList replaces the backing list and redraws all rows, clearList empties it, and
 * getItemCount limits how many of the held addresses are bound.
 */
package com.example.gpsnavigationroutelivemap.geo_search

import android.annotation.SuppressLint
import android.location.Address
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.gpsnavigationroutelivemap.databinding.SearchItemBinding
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity

class GeoSearchAdapter(private val iGeoSearch: IGeoSearch) :
    RecyclerView.Adapter<GeoSearchAdapter.SearchHolder>() {

    /**
     * Backing list read by onBindViewHolder and getItemCount; updateList copies the incoming
     * addresses into it rather than keeping the caller's list.
     */
    var list: MutableList<Address> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    inner class SearchHolder(val binding: SearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<Address>) {
        // The new results replace the ones shown for an earlier query.
        this.list.clear()
        this.list.addAll(0, list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val binding = SearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        val binding = holder.binding
        try {
            binding.apply {
                places.text = list[position].getAddressLine(0)
                searchLayout.setOnClickListener {
                    // Built from the address when the row is clicked: its first address line fills
                    // both leading fields, followed by its latitude and longitude.
                    val e = RecentSearchEntity(
                        list[position].getAddressLine(0),
                        list[position].getAddressLine(0),
                        list[position].latitude,
                        list[position].longitude
                    )
                    // false tells IGeoSearch the pick came from these search results, whereas
                    // GeoRecentPlacesAdapter passes true.
                    iGeoSearch.onSearchClick(e, false)
                }
            }


        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        // Caps the visible rows at 5, so with 8 addresses only the first 5 show.
        return if (list.size <= 5) list.size else {
            5
        }
    }
}
