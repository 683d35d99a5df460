package com.mapbox.mapboxsdk.maps;

import android.view.Gravity;

/**
 * Stand-in for the Mapbox Maps SDK v9 UiSettings: keeps the compass state and gravity the app sets.
 * Nothing is drawn.
 */
public final class UiSettings {
    private boolean compassEnabled = true;
    private int compassGravity = Gravity.TOP | Gravity.END;

    UiSettings() {
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public int getCompassGravity() {
        return compassGravity;
    }

    public void setCompassGravity(int gravity) {
        this.compassGravity = gravity;
    }

    public void setCompassMargins(int left, int top, int right, int bottom) {
        // No compass is drawn, so its margins have nothing to place.
    }
}
