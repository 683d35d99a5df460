package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.core.constants.Constants;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mapbox Navigation UI 0.x NavigationMapRoute (not served). It keeps the routes
 * it is given on the map stand-in: their lines (decoded from the polyline6 geometry) are the
 * FeatureCollection of the GeoJsonSource ROUTE_SOURCE_ID, drawn by the LineLayer ROUTE_LAYER_ID,
 * in the map's current style. The style resource is not read; nothing is drawn.
 */
public class NavigationMapRoute {
    public static final String ROUTE_SOURCE_ID = "mapbox-navigation-route-source";
    public static final String ROUTE_LAYER_ID = "mapbox-navigation-route-layer";
    private final MapboxMap mapboxMap;
    private final List<DirectionsRoute> routes = new ArrayList<>();

    public NavigationMapRoute(MapView mapView, MapboxMap mapboxMap, int styleRes) {
        this.mapboxMap = mapboxMap;
    }

    public NavigationMapRoute(MapboxNavigation navigation, MapView mapView, MapboxMap mapboxMap,
                              int styleRes) {
        this.mapboxMap = mapboxMap;
    }

    public void addRoute(DirectionsRoute route) {
        // Appends, so every route added stays shown; the SDK's addRoute replaces what was drawn
        // with this one route.
        routes.add(route);
        showRoutes();
    }

    public void removeRoute() {
        routes.clear();
        showRoutes();
    }

    private void showRoutes() {
        List<Feature> lines = new ArrayList<>();
        for (DirectionsRoute route : routes) {
            lines.add(Feature.fromGeometry(LineString.fromPolyline(route.geometry(), Constants.PRECISION_6)));
        }
        mapboxMap.getStyle(style -> {
            GeoJsonSource source = style.getSourceAs(ROUTE_SOURCE_ID);
            if (source == null) {
                source = new GeoJsonSource(ROUTE_SOURCE_ID);
                style.addSource(source);
                style.addLayer(new LineLayer(ROUTE_LAYER_ID, ROUTE_SOURCE_ID));
            }
            source.setGeoJson(FeatureCollection.fromFeatures(lines));
        });
    }
}
