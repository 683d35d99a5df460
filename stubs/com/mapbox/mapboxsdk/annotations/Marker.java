package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Stand-in for the Mapbox Maps SDK v9 Marker: a point annotation kept in its map's marker list
 * until it is removed or the map is cleared. Nothing is drawn.
 */
public class Marker {
    private final MapboxMap mapboxMap;
    private final LatLng position;
    private final Icon icon;
    private final String snippet;

    public Marker(MarkerOptions options, MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        this.position = options.position;
        this.icon = options.icon;
        this.snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getSnippet() {
        return snippet;
    }

    public void remove() {
        mapboxMap.getMarkers().remove(this);
    }
}
