package com.example.gpsnavigationroutelivemap.nearPlacesModule.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.databinding.SingleItemNearByPlacesBinding
import com.example.gpsnavigationroutelivemap.nearPlacesModule.NearByConstants.ListConstants

/**
 * The grid of place categories: each card shows one of the names with the icon at the same index
 * of ListConstants' image list; a tap reports that index and name to the listener.
 */
class NearByPlacesAdapter(
    private val names: Array<String>,
    private val listener: UserSelection
) : RecyclerView.Adapter<NearByPlacesAdapter.ViewHolder>() {

    interface UserSelection {
        fun onClick(position: Int, name: String)
    }

    class ViewHolder(val binding: SingleItemNearByPlacesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SingleItemNearByPlacesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.name.text = names[position]
        // placeImageList must hold at least as many icons as names, in the same order, or this
        // throws or shows the wrong icon.
        holder.binding.ivIcon.setImageResource(ListConstants.INSTANCE.placeImageList[position])
        holder.binding.root.setOnClickListener {
            // adapterPosition is read at tap time rather than captured at bind, so a holder that
            // moved reports its current row.
            listener.onClick(holder.adapterPosition, names[holder.adapterPosition])
        }
    }

    override fun getItemCount(): Int = names.size
}
