package com.mapbox.mapboxsdk.location.modes;

/**
 * Stand-in for the Mapbox Maps SDK v9 location render modes (the int values the app sets).
 */
public final class RenderMode {
    private RenderMode() {
    }

    public static final int COMPASS = 4;
    public static final int NORMAL = 18;
}
