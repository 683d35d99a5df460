/*
 * Shows famous places in a RecyclerView using the famous_places_items layout, each row a place
 * name over a background drawable taken from the place's icons field. setData swaps in a new list
 * and redraws. Each holder reads its own entry by adapterPosition, and tapping a row hands that
 * place to the ItemsListener passed in.
 */
package com.example.gpsnavigationroutelivemap.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.models.FamousPlacesDataClass

class WorldTourPlacesAdapter(
    val context: Context,
    val itemsListener: ItemsListener
) : RecyclerView.Adapter<WorldTourPlacesAdapter.FamousPlacesViewHolder>() {

    private var homeList = ArrayList<FamousPlacesDataClass>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamousPlacesViewHolder {
            return FamousPlacesViewHolder(
                LayoutInflater.from(context).inflate(R.layout.famous_places_items, parent, false)
            )
        }

        override fun onBindViewHolder(holder: FamousPlacesViewHolder, position: Int) {
            // The guard skips binding while the list is empty.
            if (homeList.size > 0) {
                holder.bind(homeList)
            }
        }


    inner class FamousPlacesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Receives the whole list and picks its own entry by adapterPosition. The click lambda
             * reads adapterPosition again when tapped, so it reports the place at the row's
             * current position, not the one it had at bind time.
             */
            fun bind(itemsList: ArrayList<FamousPlacesDataClass>) {
                itemView.findViewById<TextView>(R.id.tv_place_name).text =
                    itemsList[adapterPosition].placeName
                itemView.findViewById<FrameLayout>(R.id.fl_item)
                    .setBackgroundResource(itemsList[adapterPosition].icons)
                itemView.setOnClickListener {
                    itemsListener.itemsClick(itemsList[adapterPosition])
                }

            }

        }


    override fun getItemCount(): Int {
        return homeList.size
    }

    fun setData(homeItems: ArrayList<FamousPlacesDataClass>) {
        homeList.clear()
        homeList.addAll(homeItems)
        // The old rows are replaced, not only added to, so every row is bound again.
        notifyDataSetChanged()
    }
}
