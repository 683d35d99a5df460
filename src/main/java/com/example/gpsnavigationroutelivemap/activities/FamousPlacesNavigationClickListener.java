/*
 * Click listener for FamousPlacesNavigationActivity that picks one of four static handlers by
 * action code and passes the activity and the clicked view.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class FamousPlacesNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final FamousPlacesNavigationActivity target;

    public FamousPlacesNavigationClickListener(FamousPlacesNavigationActivity famousPlacesNavigationActivity, int i) {
        this.action = i;
        this.target = famousPlacesNavigationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 map to the first three handlers. Code 3 and any other value, negative
        // ones included, run onFourthViewClick, so a new button needs a case added above the
        // default.
        switch (this.action) {
            case 0:
                FamousPlacesNavigationActivity.onFirstViewClick(this.target, view);
                return;
            case 1:
                FamousPlacesNavigationActivity.onSecondViewClick(this.target, view);
                return;
            case 2:
                FamousPlacesNavigationActivity.onThirdViewClick(this.target, view);
                return;
            default:
                FamousPlacesNavigationActivity.onFourthViewClick(this.target, view);
                return;
        }
    }
}
