/*
 * Forwards a click on a trip plan row to a static handler on TripPlanAdapter.TripPlanViewHolder,
 * passing the adapter, the TripPlanDataClass bound at creation and the clicked view.
 */
package com.example.gpsnavigationroutelivemap.adapters;

import android.view.View;

import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass;

public final class TripPlanClickListener implements View.OnClickListener {
    // Selects which click handler of the view holder is called.
    public final int type;
    public final TripPlanAdapter adapter;
    public final TripPlanDataClass tripPlan;

    public TripPlanClickListener(TripPlanAdapter tripPlanAdapter, TripPlanDataClass tripPlanDataClass, int type) {
        this.type = type;
        this.adapter = tripPlanAdapter;
        this.tripPlan = tripPlanDataClass;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 opens the plan itself, and every nonzero code goes to the action handler.
        if (this.type != 0) {
            TripPlanAdapter.TripPlanViewHolder.onTripPlanActionClick(this.adapter, this.tripPlan, view);
        } else {
            TripPlanAdapter.TripPlanViewHolder.onTripPlanClick(this.adapter, this.tripPlan, view);
        }
    }
}
