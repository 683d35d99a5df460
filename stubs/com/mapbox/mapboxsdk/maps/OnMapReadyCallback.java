package com.mapbox.mapboxsdk.maps;

/**
 * Stand-in for the Mapbox Maps SDK v9 OnMapReadyCallback, called by MapView.getMapAsync.
 */
public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
