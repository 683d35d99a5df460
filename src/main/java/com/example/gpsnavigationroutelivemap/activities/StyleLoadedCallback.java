/*
 * Mapbox style-loaded callback that passes the loaded Style to one of three
 * AutoCountDistanceActivity handlers, chosen by action code.
 */
package com.example.gpsnavigationroutelivemap.activities;

import com.mapbox.mapboxsdk.maps.Style;

public final class StyleLoadedCallback implements Style.OnStyleLoaded {
    public final int action;
    public final AutoCountDistanceActivity target;

    public StyleLoadedCallback(AutoCountDistanceActivity autoCountDistanceActivity, int i) {
        this.action = i;
        this.target = autoCountDistanceActivity;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Codes 0 and 1 select the first two handlers, and every other value, 2 or otherwise,
        // selects onThirdStyleLoaded.
        switch (this.action) {
            case 0:
                AutoCountDistanceActivity.onFirstStyleLoaded(this.target, style);
                return;
            case 1:
                AutoCountDistanceActivity.onSecondStyleLoaded(this.target, style);
                return;
            default:
                AutoCountDistanceActivity.onThirdStyleLoaded(this.target, style);
                return;
        }
    }
}
