/*
 * Binds saved parking places to rows showing a title and an address, with buttons to navigate,
 * delete, copy and share. Navigate, delete and share are passed to savedParkingCallBacks, so while
 * it is null those taps do nothing; copy is handled here through the clipboard. The list is
 * replaced as a whole through updateList. The context used for the clipboard and toasts is taken
 * from the parent in onCreateViewHolder.
 */
package com.example.gpsnavigationroutelivemap.adapters

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.callbacks.SavedParkingCallBacks
import com.example.gpsnavigationroutelivemap.database.parking.Parking

class ParkingAdapter : RecyclerView.Adapter<ParkingAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, so it is assigned before any row's copy listener can run.
     */
    private lateinit var context: Context
    private var parkingPlaces: List<Parking> = ArrayList()
    /**
     * Shared by all rows, so one share tap blocks sharing from every row until it resets.
     */
    var isShareClickable = true
    var savedParkingCallBacks: SavedParkingCallBacks? = null


    class ViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        var parkingTitle: TextView = inflate.findViewById(R.id.parkingTitle)
        var fullLocation: TextView = inflate.findViewById(R.id.fullAddress)
        var navigate: ImageView = inflate.findViewById(R.id.btnNavigate)
        var btnDelete: ImageView = inflate.findViewById(R.id.btnDelete)
        var btnCopy: ImageView = inflate.findViewById(R.id.btnCopy)
        var btnShare: ImageView = inflate.findViewById(R.id.btnShare)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.parking_loc_item, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return parkingPlaces.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parking = parkingPlaces[position]
        holder.parkingTitle.text = parking.title
        holder.fullLocation.text = parking.address
        holder.navigate.setOnClickListener {
            savedParkingCallBacks?.navigate(parking.lat, parking.lng)
        }
        holder.btnDelete.setOnClickListener {
            savedParkingCallBacks?.delete(parking)
        }
        holder.btnCopy.setOnClickListener {
            // The clip text is the shown address, a newline, then a maps query link; with lat 33.6
            // and lng 73.0 the link ends in q=33.6,73.0.
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(
                "Parking : ",
                holder.fullLocation.text.toString() + "\n" + "http://maps.google.com/maps?q=" + parking.lat + "," + parking.lng
            )
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
        holder.btnShare.setOnClickListener {
            if (isShareClickable) {
                savedParkingCallBacks?.shareLocation(parking.lat, parking.lng, "" + parking.address)
                isShareClickable = false
                // Re-enables sharing 1500 ms later on the looper of the thread handling the click,
                // so quick repeated taps send only one share request.
                Handler(Looper.myLooper()!!).postDelayed({
                    isShareClickable = true
                }, 1500)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(places: List<Parking>) {
        // Keeps the given list reference rather than copying it, then redraws every row.
        parkingPlaces = places
        notifyDataSetChanged()
    }
}
