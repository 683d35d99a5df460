/*
 * One listener class serves three WeatherActivityRB buttons: each instance holds the activity and
 * a fixed index and, on click, passes the activity and the clicked view to the matching static
 * handler.
 */
package com.example.gpsnavigationroutelivemap.weather_forecast;

import android.view.View;

/**
 * WeatherForecastClickListener
 * Forwards clicks to the WeatherActivityRB handler chosen by the action index.
 */
public final class WeatherForecastClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final WeatherActivityRB activity;

    public WeatherForecastClickListener(WeatherActivityRB activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Index 0 calls onSearchButtonClick and 1 calls onCurrentLocationClick; any other value,
        // such as 2 or -1, calls onBackButtonClick.
        switch (actionIndex) {
            case 0:
                WeatherActivityRB.onSearchButtonClick(activity, it);
                break;
            case 1:
                WeatherActivityRB.onCurrentLocationClick(activity, it);
                break;
            default:
                WeatherActivityRB.onBackButtonClick(activity, it);
                break;
        }
    }
}
