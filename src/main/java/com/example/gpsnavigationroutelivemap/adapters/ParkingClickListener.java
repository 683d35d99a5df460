/*
 * Forwards a click on a parking row to one of three static ParkingAdapter handlers, each given the
 * adapter, the Parking captured at creation and the clicked view.
 */
package com.example.gpsnavigationroutelivemap.adapters;

import android.view.View;

import com.example.gpsnavigationroutelivemap.database.parking.Parking;

public final class ParkingClickListener implements View.OnClickListener {
    // Selects which click handler of the adapter is called.
    public final int type;
    public final ParkingAdapter adapter;
    public final Parking parking;

    public ParkingClickListener(ParkingAdapter parkingAdapter, Parking parking, int type) {
        this.type = type;
        this.adapter = parkingAdapter;
        this.parking = parking;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Type 0 is the item click and 1 the primary action; any other code, such as 2, goes to
        // the secondary action.
        if (i == 0) {
            ParkingAdapter.onParkingItemClick(this.adapter, this.parking, view);
        } else if (i != 1) {
            ParkingAdapter.onParkingSecondaryActionClick(this.adapter, this.parking, view);
        } else {
            ParkingAdapter.onParkingPrimaryActionClick(this.adapter, this.parking, view);
        }
    }
}
