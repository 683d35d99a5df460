/*
 * Forwards a click to TripPlanNotesActivity. Action 0 runs onFirstViewClick, and every other code,
 * not just 1, runs onSecondViewClick.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Set once in the constructor; it decides which of the two handlers every click reaches.
     */
    public final int action;
    public final TripPlanNotesActivity target;

    public ActivityClickListener2(TripPlanNotesActivity tripPlanNotesActivity, int i) {
        this.action = i;
        this.target = tripPlanNotesActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TripPlanNotesActivity.onFirstViewClick(this.target, view);
                return;
            default:
                TripPlanNotesActivity.onSecondViewClick(this.target, view);
                return;
        }
    }
}
