/*
 * Routes a click to one of seven static handlers on SatelliteMapActivity, passing the stored
 * activity and the clicked view. The action code, fixed in the constructor, picks the handler, so
 * one listener class can serve several buttons on that screen.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final SatelliteMapActivity target;

    public ActivityClickListener(SatelliteMapActivity satelliteMapActivity, int i) {
        this.action = i;
        this.target = satelliteMapActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 each pick their own handler. Any other value, such as 6, 7 or -1, falls to
        // the default and calls onSeventhViewClick, so a new handler needs its own case above the
        // default.
        switch (this.action) {
            case 0:
                SatelliteMapActivity.onFirstViewClick(this.target, view);
                return;
            case 1:
                SatelliteMapActivity.onSecondViewClick(this.target, view);
                return;
            case 2:
                SatelliteMapActivity.onThirdViewClick(this.target, view);
                return;
            case 3:
                SatelliteMapActivity.onFourthViewClick(this.target, view);
                return;
            case 4:
                SatelliteMapActivity.onFifthViewClick(this.target, view);
                return;
            case 5:
                SatelliteMapActivity.onSixthViewClick(this.target, view);
                return;
            default:
                SatelliteMapActivity.onSeventhViewClick(this.target, view);
                return;
        }
    }
}
