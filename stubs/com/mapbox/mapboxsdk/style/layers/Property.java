package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK v9 layer Property constants (the ones the app uses).
 */
public final class Property {
    private Property() {
    }

    public static final String LINE_JOIN_ROUND = "round";
}
