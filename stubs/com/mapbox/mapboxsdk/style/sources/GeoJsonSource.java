package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.GeoJson;

/**
 * Stand-in for the Mapbox Maps SDK v9 GeoJsonSource: keeps the GeoJSON (Feature or
 * FeatureCollection) last given to it. Nothing is rendered.
 */
public class GeoJsonSource extends Source {
    private GeoJson geoJson;

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        this.geoJson = features;
    }

    public void setGeoJson(GeoJson geoJson) {
        this.geoJson = geoJson;
    }

    public GeoJson getGeoJson() {
        return geoJson;
    }
}
