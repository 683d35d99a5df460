/*
 * Shows saved recent searches in a RecyclerView, one inflated recent_item row per entity, and
 * hands a tapped entity back through IGeoSearch.
 */
package com.example.gpsnavigationroutelivemap.geo_search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity

class GeoRecentPlacesAdapter(
    private val context: Context,
    private val mList: List<RecentSearchEntity>,
    private val iGeoSearch: IGeoSearch
) :
    RecyclerView.Adapter<GeoRecentPlacesAdapter.SearchHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recent_item, parent, false)
        return SearchHolder(view)
    }


    /**
     * Puts the entity's place text in the row and sets a click listener that reports that entity
     * to iGeoSearch with true as the second argument, whereas GeoSearchAdapter passes false for
     * its results.
     */
    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        holder.places.text = mList[position].place
        holder.view.setOnClickListener {
            iGeoSearch.onSearchClick(mList[position], true)
        }


    }

    override fun getItemCount(): Int {
        // At most 10 rows are shown, so 4 entities give 4 rows and 25 give 10.
        return if (mList.size <= 10) mList.size else {
            10
        }
    }

    class SearchHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var places: TextView = view.findViewById(R.id.places)
    }
}
