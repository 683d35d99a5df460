/*
 * Routes a click on the CurrentLocation screen to one of its eight static handlers by action code,
 * passing the activity and the clicked view.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class CurrentLocationClickListener implements View.OnClickListener {
    public final int action;
    public final CurrentLocation target;

    public CurrentLocationClickListener(CurrentLocation currentLocation, int i) {
        this.action = i;
        this.target = currentLocation;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 through 6 each select one numbered handler. The default catches everything else,
        // so 7 and also out-of-range values such as 12 or -1 land in onEighthViewClick.
        // Renumbering the cases changes which button does what wherever these listeners are built.
        switch (this.action) {
            case 0:
                CurrentLocation.onFirstViewClick(this.target, view);
                return;
            case 1:
                CurrentLocation.onSecondViewClick(this.target, view);
                return;
            case 2:
                CurrentLocation.onThirdViewClick(this.target, view);
                return;
            case 3:
                CurrentLocation.onFourthViewClick(this.target, view);
                return;
            case 4:
                CurrentLocation.onFifthViewClick(this.target, view);
                return;
            case 5:
                CurrentLocation.onSixthViewClick(this.target, view);
                return;
            case 6:
                CurrentLocation.onSeventhViewClick(this.target, view);
                return;
            default:
                CurrentLocation.onEighthViewClick(this.target, view);
                return;
        }
    }
}
