package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;

/**
 * Stand-in for the Mapbox Navigation UI 0.x NavigationLauncher (not served; the real one opens a
 * turn-by-turn screen driven by the device). It shows nothing and only keeps the options it was
 * last asked to start navigation with, in startedOptions.
 */
public final class NavigationLauncher {
    public static NavigationLauncherOptions startedOptions;

    private NavigationLauncher() {
    }

    public static void startNavigation(Activity activity, NavigationLauncherOptions options) {
        startedOptions = options;
    }
}
