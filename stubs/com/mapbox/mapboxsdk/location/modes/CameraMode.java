package com.mapbox.mapboxsdk.location.modes;

/**
 * Stand-in for the Mapbox Maps SDK v9 location camera modes (the int values the app sets).
 */
public final class CameraMode {
    private CameraMode() {
    }

    /** The camera does not follow the location. */
    public static final int NONE = 8;
    /** The camera follows the location. */
    public static final int TRACKING = 24;
}
