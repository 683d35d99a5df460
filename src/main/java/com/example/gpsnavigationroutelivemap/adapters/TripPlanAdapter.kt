/*
 * Shows trip plans in a RecyclerView, one TripNotesItemsBinding row per plan. The owner pushes
 * rows in through setData, which refills the adapter's own list. onBindViewHolder fills each row
 * from that list by position, and taps on a row's card or delete view go back to the
 * TripPlanCallbacks passed in.
 */
package com.example.gpsnavigationroutelivemap.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.callbacks.TripPlanCallbacks
import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass
import com.example.gpsnavigationroutelivemap.databinding.TripNotesItemsBinding

class TripPlanAdapter(
    private val context: Context,
    private val tripPlanCallbacks: TripPlanCallbacks
) : RecyclerView.Adapter<TripPlanAdapter.TripPlanViewHolder>() {

    /**
     * The adapter owns this list, and setData copies entries into it, so later changes to the
     * caller's list only show once setData runs again.
     */
    private var tripPlanList: MutableList<TripPlanDataClass> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripPlanViewHolder {
        val itemRecycledViewBinding =
            TripNotesItemsBinding.inflate(LayoutInflater.from(context), parent, false)
        return TripPlanViewHolder(itemRecycledViewBinding)
    }

    override fun onBindViewHolder(holder: TripPlanViewHolder, position: Int) {
        holder.bind(tripPlanList[position])
    }


    override fun getItemCount(): Int {
        return tripPlanList.size
    }

    fun setData(list: List<TripPlanDataClass>?) {
        // Cleared first so that a new list replaces the old rows rather than adding to them.
        tripPlanList.clear()
        if (list != null) {
            tripPlanList.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class TripPlanViewHolder(val binding: TripNotesItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The title fills both tvPlanTitle and tvTitle. Listeners are set again on every bind
         * because a reused row can now hold a different plan.
         */
        fun bind(tripPlan: TripPlanDataClass) {

            with(binding) {
                tvPlanTitle.text = tripPlan.tripPlanTitle
                tvTitle.text = tripPlan.tripPlanTitle
                tvPlanDetails.text = tripPlan.tripPlanDetail
                tvDate.text = tripPlan.dateTime

                tripPlanDeletion.setOnClickListener {
                    tripPlanCallbacks.onPlanDelete(tripPlan)
                }

                noteCard.setOnClickListener {
                    tripPlanCallbacks.onPlanClick(tripPlan)
                }

            }


        }
    }

}
