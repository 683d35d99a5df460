package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

/**
 * Stand-in for the Mapbox Navigation UI 0.x NavigationLauncherOptions (not served): the route a
 * turn-by-turn navigation is started with.
 */
public final class NavigationLauncherOptions {
    private final DirectionsRoute directionsRoute;

    private NavigationLauncherOptions(DirectionsRoute directionsRoute) {
        this.directionsRoute = directionsRoute;
    }

    public DirectionsRoute directionsRoute() {
        return directionsRoute;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DirectionsRoute directionsRoute;

        public Builder directionsRoute(DirectionsRoute directionsRoute) {
            this.directionsRoute = directionsRoute;
            return this;
        }

        public NavigationLauncherOptions build() {
            return new NavigationLauncherOptions(directionsRoute);
        }
    }
}
