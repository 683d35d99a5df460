/*
 * Routes a click on the ParkingLocation screen to one of its eight static handlers by action code,
 * passing the activity and the clicked view.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class ParkingLocationClickListener implements View.OnClickListener {
    public final int action;
    public final ParkingLocation target;

    public ParkingLocationClickListener(ParkingLocation parkingLocation, int i) {
        this.action = i;
        this.target = parkingLocation;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 through 6 each select one numbered handler. The default takes the rest, so 7 and
        // also stray values such as 8 or -1 run onEighthViewClick. Changing a case number changes
        // the behaviour of every listener built with that number.
        switch (this.action) {
            case 0:
                ParkingLocation.onFirstViewClick(this.target, view);
                return;
            case 1:
                ParkingLocation.onSecondViewClick(this.target, view);
                return;
            case 2:
                ParkingLocation.onThirdViewClick(this.target, view);
                return;
            case 3:
                ParkingLocation.onFourthViewClick(this.target, view);
                return;
            case 4:
                ParkingLocation.onFifthViewClick(this.target, view);
                return;
            case 5:
                ParkingLocation.onSixthViewClick(this.target, view);
                return;
            case 6:
                ParkingLocation.onSeventhViewClick(this.target, view);
                return;
            default:
                ParkingLocation.onEighthViewClick(this.target, view);
                return;
        }
    }
}
