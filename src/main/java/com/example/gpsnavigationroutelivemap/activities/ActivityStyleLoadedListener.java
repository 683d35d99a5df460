/*
 * Receives the Mapbox style-loaded callback and hands the loaded Style, with the screen, to that
 * screen's onMapStyleLoaded, chosen by action code. The target is held as a plain
 * AppCompatActivity and is narrowed to a specific type only when the callback fires.
 */
package com.example.gpsnavigationroutelivemap.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.mapboxsdk.maps.Style;

public final class ActivityStyleLoadedListener implements Style.OnStyleLoaded {
    public final int action;
    public final AppCompatActivity target;

    public ActivityStyleLoadedListener(AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.target = appCompatActivity;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Each case casts target to one activity type, so the code must match the activity passed
        // in. For example, action 2 with a CurrentLocation target throws ClassCastException. Codes
        // 4 and above go to SatelliteMapActivity, and code 0 goes through
        // CurrentLocation$onCreate$5.
        switch (this.action) {
            case 0:
                CurrentLocation$onCreate$5.onMapStyleLoaded((CurrentLocation) this.target, style);
                return;
            case 1:
                AddressFinder.onMapStyleLoaded((AddressFinder) this.target, style);
                return;
            case 2:
                FamousPlacesMapActivity.onMapStyleLoaded((FamousPlacesMapActivity) this.target, style);
                return;
            case 3:
                FamousPlacesNavigationActivity.onMapStyleLoaded((FamousPlacesNavigationActivity) this.target, style);
                return;
            default:
                SatelliteMapActivity.onMapStyleLoaded((SatelliteMapActivity) this.target, style);
                return;
        }
    }
}
