package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * Stand-in for the Mapbox Maps SDK v9 CameraUpdateFactory: the camera moves the app asks for.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return map -> cameraPosition;
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return map -> map.getCameraForLatLngBounds(bounds, new int[]{padding, padding, padding, padding});
    }
}
