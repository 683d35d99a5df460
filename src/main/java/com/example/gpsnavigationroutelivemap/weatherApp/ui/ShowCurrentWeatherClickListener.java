/*
 * Adapts one View.OnClickListener to two static ShowCurrentWeatherActivity handlers and keeps the
 * activity and the index fixed from construction, so each registered instance always calls the
 * same handler.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.ui;

import android.view.View;

/**
 * ShowCurrentWeatherClickListener
 * Forwards clicks to the ShowCurrentWeatherActivity handler chosen by the action index.
 */
public final class ShowCurrentWeatherClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ShowCurrentWeatherActivity activity;

    public ShowCurrentWeatherClickListener(ShowCurrentWeatherActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Index 0 calls onBackClick; every other value, not only 1, calls onSearchClick.
        switch (actionIndex) {
            case 0:
                ShowCurrentWeatherActivity.onBackClick(activity, it);
                break;
            default:
                ShowCurrentWeatherActivity.onSearchClick(activity, it);
                break;
        }
    }
}
