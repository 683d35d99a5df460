package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK v9 MapboxMap. It keeps what the app sets (style with its
 * sources, layers and images, camera position, markers, map click listeners, location component,
 * UI settings) and calls the app's callbacks: a style set is marked loaded on the main looper and
 * then its OnStyleLoaded (and any waiting getStyle callbacks) run; camera moves take effect at
 * once and their finish callback is posted to the main looper. Nothing is drawn. A test or the
 * start command taps the map with performMapClick.
 */
public final class MapboxMap {
    private static final double MAX_ZOOM = 25.5;
    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private Style style;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setStyle(String uri) {
        setStyle(new Style.Builder().fromUri(uri), null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    /** Replaces the style; only the latest style set reaches its loaded state and callback. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style newStyle = new Style(builder);
        style = newStyle;
        mainHandler.post(() -> {
            if (style != newStyle) {
                return;
            }
            newStyle.fullyLoaded = true;
            if (callback != null) {
                callback.onStyleLoaded(newStyle);
            }
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(awaitingStyle);
            awaitingStyle.clear();
            for (Style.OnStyleLoaded onStyleLoaded : waiting) {
                onStyleLoaded.onStyleLoaded(newStyle);
            }
        });
    }

    /** The current style once it is loaded, else null. */
    public Style getStyle() {
        return style != null && style.fullyLoaded ? style : null;
    }

    /** Calls back now if the style is loaded, else once the style being set has loaded. */
    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (getStyle() != null) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            awaitingStyle.add(onStyleLoaded);
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 300, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        animateCamera(update, durationMs, null);
    }

    /**
     * durationMs is ignored and the camera jumps at once, where the SDK animates over that time
     * before calling onFinish.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            mainHandler.post(callback::onFinish);
        }
    }

    /**
     * Likewise the duration is ignored here.
     */
    public void easeCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    /**
     * The camera that shows the bounds inside the map view less the padding (left, top, right,
     * bottom, in pixels), with 512-pixel tiles at zoom 0 as the map renderer uses.
     */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        float density = mapView.getResources().getDisplayMetrics().density;
        double width = (mapView.getWidth() - padding[0] - padding[2]) / density;
        double height = (mapView.getHeight() - padding[1] - padding[3]) / density;
        if (width <= 0 || height <= 0) {
            width = 512;
            height = 512;
        }
        double spanX = (bounds.longitudeEast - bounds.longitudeWest) / 360;
        double spanY = (mercatorY(bounds.latitudeNorth) - mercatorY(bounds.latitudeSouth)) / (2 * Math.PI);
        double zoom = Math.min(Math.log(width / 512 / spanX), Math.log(height / 512 / spanY)) / Math.log(2);
        zoom = Math.max(0, Math.min(MAX_ZOOM, zoom));
        double centerY = (mercatorY(bounds.latitudeNorth) + mercatorY(bounds.latitudeSouth)) / 2;
        double centerLat = Math.toDegrees(2 * Math.atan(Math.exp(centerY)) - Math.PI / 2);
        LatLng target = new LatLng(centerLat, (bounds.longitudeEast + bounds.longitudeWest) / 2);
        return new CameraPosition(target, zoom, 0, cameraPosition.bearing);
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    public Marker addMarker(MarkerOptions markerOptions) {
        Marker marker = new Marker(markerOptions, this);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return markers;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    /**
     * Taps the map at the point: the registered click listeners are called in turn until one
     * handles the click. Returns whether one did.
     */
    public boolean performMapClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
