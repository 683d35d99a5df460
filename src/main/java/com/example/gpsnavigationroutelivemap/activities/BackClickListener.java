/*
 * Click listener shared by seven screens. The action code names which activity's static
 * onViewClick handles the click, and the stored activity is cast to that type before the call.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class BackClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    public BackClickListener(AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.target = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 map in order to BarometerActivity, FamousPlacesActivity,
        // FamousPlacesMapActivity, SavedAreas, SavedParkingActivity and SplashScreen. Any other
        // code goes to SubWayMapsActivity. A code paired with the wrong activity fails its cast
        // with ClassCastException when clicked, not when constructed.
        switch (this.action) {
            case 0:
                BarometerActivity.onViewClick((BarometerActivity) this.target, view);
                return;
            case 1:
                FamousPlacesActivity.onViewClick((FamousPlacesActivity) this.target, view);
                return;
            case 2:
                FamousPlacesMapActivity.onViewClick((FamousPlacesMapActivity) this.target, view);
                return;
            case 3:
                SavedAreas.onViewClick((SavedAreas) this.target, view);
                return;
            case 4:
                SavedParkingActivity.onViewClick((SavedParkingActivity) this.target, view);
                return;
            case 5:
                SplashScreen.onViewClick((SplashScreen) this.target, view);
                return;
            default:
                SubWayMapsActivity.onViewClick((SubWayMapsActivity) this.target, view);
                return;
        }
    }
}
