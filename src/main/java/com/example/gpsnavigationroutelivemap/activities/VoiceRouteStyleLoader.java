/*
 * Adapts a map-style-loaded callback to one of two static handlers on VoiceRouteFinderActivity,
 * passing along the held activity and the loaded Style.
 */
package com.example.gpsnavigationroutelivemap.activities;

import com.mapbox.mapboxsdk.maps.Style;

public final class VoiceRouteStyleLoader implements Style.OnStyleLoaded {
    // Selects which style handler of the activity is called.
    public final int type;
    public final VoiceRouteFinderActivity activity;

    public VoiceRouteStyleLoader(VoiceRouteFinderActivity voiceRouteFinderActivity, int type) {
        this.type = type;
        this.activity = voiceRouteFinderActivity;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        int i = this.type;
        // Only type 0 reaches the initial-style handler, and any nonzero type goes to the
        // permission one.
        if (i != 0) {
            VoiceRouteFinderActivity.onPermissionStyleReady(this.activity, style);
        } else {
            VoiceRouteFinderActivity.onInitialMapStyleReady(this.activity, style);
        }
    }
}
