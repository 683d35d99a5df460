/*
 * Observer that passes each new value, as a Boolean, to onStateChanged of FamousPlacesActivity
 * (action 0) or MainActivity (any other code).
 */
package com.example.gpsnavigationroutelivemap.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

public final class NetworkStateObserver implements Observer {
    public final int action;
    public final AppCompatActivity target;

    public NetworkStateObserver(AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.target = appCompatActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                // A value that is not a Boolean throws ClassCastException here, while null passes
                // the cast and reaches the handler.
                FamousPlacesActivity.onStateChanged((FamousPlacesActivity) this.target, (Boolean) obj);
                return;
            default:
                MainActivity.onStateChanged((MainActivity) this.target, (Boolean) obj);
                return;
        }
    }
}
