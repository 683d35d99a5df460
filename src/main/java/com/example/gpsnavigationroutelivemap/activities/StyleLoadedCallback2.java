/*
 * Mapbox style-loaded callback for TrafficLocator: action 0 reaches onFirstStyleLoaded and any
 * other code reaches onSecondStyleLoaded.
 */
package com.example.gpsnavigationroutelivemap.activities;

import com.mapbox.mapboxsdk.maps.Style;

public final class StyleLoadedCallback2 implements Style.OnStyleLoaded {
    public final int action;
    public final TrafficLocator target;

    public StyleLoadedCallback2(TrafficLocator trafficLocator, int i) {
        this.action = i;
        this.target = trafficLocator;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // The Style is passed along exactly as the map delivers it.
        switch (this.action) {
            case 0:
                TrafficLocator.onFirstStyleLoaded(this.target, style);
                return;
            default:
                TrafficLocator.onSecondStyleLoaded(this.target, style);
                return;
        }
    }
}
