/*
 * Shows nearby place results in a RecyclerView, one row per Result with its name, a
 * reverse-geocoded address line and a distance label. setEntries replaces the backing list's
 * contents and triggers a full rebind. onCreateViewHolder stores the parent's context, which
 * onBindViewHolder later uses to build a Geocoder. Row clicks are forwarded to ClickListeners with
 * the Result at that position.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.ui

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.nearPlacesModule.models.Result
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearPlacesListAdapter(private val clickListeners: ClickListeners) :
    RecyclerView.Adapter<NearPlacesListAdapter.ViewHolder>() {
    /**
     * Always the same list instance: setEntries only clears and refills it, so the lock taken
     * there stays on one object.
     */
    var list: MutableList<Result> = ArrayList()
    lateinit var context: Context

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Stays null unless the lookup returns at least one address line; all three branches below
        // append it after the name.
        var address: String? = null
        val model = list[position]
        // The tag acts as an identity token for the Result this holder currently shows, checked by
        // the coroutine before it writes.
        viewHolder.itemView.tag = model

        // Reverse-geocode the place off the main thread, then show it on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                // Asks for at most one match; the result may be null or empty, and a thrown
                // exception is handled by the catch below.
                val addressLocation = geocoder.getFromLocation(
                    model.geocodes.main.latitude,
                    model.geocodes.main.longitude,
                    1
                )
                if (addressLocation != null && addressLocation.isNotEmpty()) {
                    address = addressLocation[0].getAddressLine(0)
                    withContext(Dispatchers.Main) {
                        if (viewHolder.itemView.tag !== model) return@withContext
                        viewHolder.progressBar.visibility = View.GONE
                        // Uses the item captured at bind time, and skips the update when the holder
                        // has since been bound to another item.
                        viewHolder.addressTv.text = model.name + " " + address
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        if (viewHolder.itemView.tag !== model) return@withContext
                        viewHolder.progressBar.visibility = View.GONE
                        viewHolder.addressTv.text = model.name + " " + address
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (viewHolder.itemView.tag !== model) return@withContext
                    viewHolder.progressBar.visibility = View.GONE
                    viewHolder.addressTv.text = model.name + " " + address
                }
            }
        }
        viewHolder.addressTv.isSelected = true
        // Exactly 1000 falls to the meters branch, so it shows "1000 m"; only larger distances are
        // divided down to kilometres.
        if (list[position].distance > 1000) {
            val km = list[position].distance / 1000
            viewHolder.kmTv.text = "$km" + " km"
        } else {
            val meters = list[position].distance
            viewHolder.kmTv.text = "$meters" + " m"
        }
        viewHolder.root.setOnClickListener {
            // Reads the list at click time, using the position captured when the row was bound.
            clickListeners.onDocumentClicked(list[position])
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Saved here because the Geocoder in onBindViewHolder needs it; reading this lateinit
        // field before any holder is created throws.
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_item_places_list, parent, false)

        return ViewHolder(view)

    }

    override fun getItemCount(): Int = list.size

    interface ClickListeners {
        fun onDocumentClicked(model: Result)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEntries(newList: List<Result>) {
        synchronized(list) {
            list.clear()
            list.addAll(newList)
            // No per-item diff is computed, so every visible row is rebound and starts a new
            // geocoding lookup.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: View = view
        val addressTv: TextView = view.findViewById(R.id.address_tv)
        val kmTv: TextView = view.findViewById(R.id.km_tv)
        /**
         * Hidden by the coroutine once the lookup finishes or fails.
         */
        val progressBar: ProgressBar = itemView.findViewById(R.id.mProgress)
    }

}
