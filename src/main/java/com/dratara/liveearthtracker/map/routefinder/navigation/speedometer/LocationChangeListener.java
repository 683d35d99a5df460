/*
 * Defines the single callback through which a newly reported device location is delivered.
 */
package com.dratara.liveearthtracker.map.routefinder.navigation.speedometer;

import android.location.Location;

public interface LocationChangeListener {
    void onLocationChanged(Location location);
}
