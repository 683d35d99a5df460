package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK v9 PropertyFactory: builds the named layer properties the app
 * sets.
 */
public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) {
        return new PropertyValue<>("icon-ignore-placement", value);
    }

    /**
     * The value kept is the raw color int, unlike the SDK, whose fillColor, lineColor and
     * circleColor turn the color into an rgba string.
     */
    public static PropertyValue<Integer> fillColor(int color) {
        return new PropertyValue<>("fill-color", color);
    }

    public static PropertyValue<Float> fillOpacity(Float value) {
        return new PropertyValue<>("fill-opacity", value);
    }

    public static PropertyValue<Integer> lineColor(int color) {
        return new PropertyValue<>("line-color", color);
    }

    public static PropertyValue<Float> lineWidth(Float value) {
        return new PropertyValue<>("line-width", value);
    }

    public static PropertyValue<String> lineJoin(String value) {
        return new PropertyValue<>("line-join", value);
    }

    public static PropertyValue<Float> lineOpacity(Float value) {
        return new PropertyValue<>("line-opacity", value);
    }

    public static PropertyValue<Integer> circleColor(int color) {
        return new PropertyValue<>("circle-color", color);
    }

    public static PropertyValue<Float> circleRadius(Float value) {
        return new PropertyValue<>("circle-radius", value);
    }
}
