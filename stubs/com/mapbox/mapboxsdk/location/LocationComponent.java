package com.mapbox.mapboxsdk.location;

import android.location.Location;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Stand-in for the Mapbox Maps SDK v9 LocationComponent (the user's location puck). It keeps
 * its activation, enabled state, modes and the last location pushed to it; while enabled in
 * tracking mode a pushed location moves the map's camera there. Nothing is drawn and no location
 * engine is started.
 */
public final class LocationComponent {
    private final MapboxMap mapboxMap;
    private LocationComponentActivationOptions activationOptions;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastKnownLocation;

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.activationOptions = options;
    }

    public boolean isLocationComponentActivated() {
        return activationOptions != null;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    /**
     * Unlike the SDK, which throws LocationComponentNotInitializedException when the component has
     * not been activated, this stub accepts the call at any time.
     */
    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void forceLocationUpdate(Location location) {
        lastKnownLocation = location;
        if (location != null && enabled && cameraMode == CameraMode.TRACKING) {
            CameraPosition current = mapboxMap.getCameraPosition();
            mapboxMap.moveCamera(map -> new CameraPosition(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    current.zoom, current.tilt, current.bearing));
        }
    }
}
