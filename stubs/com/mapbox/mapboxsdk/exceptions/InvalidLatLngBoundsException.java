package com.mapbox.mapboxsdk.exceptions;

/**
 * Stand-in for the Mapbox Maps SDK v9 exception thrown when LatLngBounds are built from fewer
 * than two points.
 */
public class InvalidLatLngBoundsException extends RuntimeException {
    public InvalidLatLngBoundsException(int latLngsListSize) {
        super("Cannot create a LatLngBounds from " + latLngsListSize + " items");
    }
}
