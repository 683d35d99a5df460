/*
 * Sends a click on ShowCurrentCompass to onFirstViewClick for action 0 and to onSecondViewClick
 * for any other code.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class ShowCurrentCompassClickListener implements View.OnClickListener {
    public final int action;
    public final ShowCurrentCompass target;

    public ShowCurrentCompassClickListener(ShowCurrentCompass showCurrentCompass, int i) {
        this.action = i;
        this.target = showCurrentCompass;
    }

    @Override
    public final void onClick(View view) {
        // The activity is passed as stored; the listener keeps no other state between clicks.
        switch (this.action) {
            case 0:
                ShowCurrentCompass.onFirstViewClick(this.target, view);
                return;
            default:
                ShowCurrentCompass.onSecondViewClick(this.target, view);
                return;
        }
    }
}
