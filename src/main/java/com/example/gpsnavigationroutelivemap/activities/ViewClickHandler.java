/*
 * Click listener for TrafficLocator that routes each click to one of seven static handlers by
 * action code, passing the activity and the clicked view.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    public final TrafficLocator target;

    public ViewClickHandler(TrafficLocator trafficLocator, int i) {
        this.action = i;
        this.target = trafficLocator;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 pick the first six handlers. The default covers 6 and any other value,
        // sending it to onSeventhViewClick.
        switch (this.action) {
            case 0:
                TrafficLocator.onFirstViewClick(this.target, view);
                return;
            case 1:
                TrafficLocator.onSecondViewClick(this.target, view);
                return;
            case 2:
                TrafficLocator.onThirdViewClick(this.target, view);
                return;
            case 3:
                TrafficLocator.onFourthViewClick(this.target, view);
                return;
            case 4:
                TrafficLocator.onFifthViewClick(this.target, view);
                return;
            case 5:
                TrafficLocator.onSixthViewClick(this.target, view);
                return;
            default:
                TrafficLocator.onSeventhViewClick(this.target, view);
                return;
        }
    }
}
