/*
 * Click listener for AutoCountDistanceActivity that routes each click to one of seven static
 * handlers by action code, passing the activity and the clicked view.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final AutoCountDistanceActivity target;

    public ToolbarClickListener(AutoCountDistanceActivity autoCountDistanceActivity, int i) {
        this.action = i;
        this.target = autoCountDistanceActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 each have their own case. 6 and every value outside 0 to 5, such as 10 or
        // -1, fall to onSeventhViewClick, so a wrong code quietly triggers that handler instead of
        // failing.
        switch (this.action) {
            case 0:
                AutoCountDistanceActivity.onFirstViewClick(this.target, view);
                return;
            case 1:
                AutoCountDistanceActivity.onSecondViewClick(this.target, view);
                return;
            case 2:
                AutoCountDistanceActivity.onThirdViewClick(this.target, view);
                return;
            case 3:
                AutoCountDistanceActivity.onFourthViewClick(this.target, view);
                return;
            case 4:
                AutoCountDistanceActivity.onFifthViewClick(this.target, view);
                return;
            case 5:
                AutoCountDistanceActivity.onSixthViewClick(this.target, view);
                return;
            default:
                AutoCountDistanceActivity.onSeventhViewClick(this.target, view);
                return;
        }
    }
}
