package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK v9 Style: the style URI of a map with the images, sources and
 * layers put into it. MapboxMap marks it loaded (on the main looper) after setStyle. Nothing is
 * fetched or drawn.
 */
public class Style {
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11";

    private final String uri;
    private final Map<String, Bitmap> images = new LinkedHashMap<>();
    private final List<Source> sources = new ArrayList<>();
    private final List<Layer> layers = new ArrayList<>();
    boolean fullyLoaded;

    Style(Builder builder) {
        this.uri = builder.uri;
        images.putAll(builder.images);
        sources.addAll(builder.sources);
        layers.addAll(builder.layers);
    }

    public String getUri() {
        return uri;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    /**
     * Appends with no checks, unlike the SDK, which throws when the style is not fully loaded or a
     * source with the same id is already there.
     */
    public void addSource(Source source) {
        sources.add(source);
    }

    /**
     * Likewise appends with no check on load state or duplicate layer ids, both of which make the
     * SDK throw.
     */
    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) {
        for (Source source : sources) {
            if (source.getId().equals(id)) {
                return (T) source;
            }
        }
        return null;
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    public Bitmap getImage(String id) {
        return images.get(id);
    }

    /** Called back once the style set on the map is loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        private String uri;
        private final Map<String, Bitmap> images = new LinkedHashMap<>();
        private final List<Source> sources = new ArrayList<>();
        private final List<Layer> layers = new ArrayList<>();

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder withImage(String id, Bitmap image) {
            images.put(id, image);
            return this;
        }

        public Builder withSource(Source source) {
            sources.add(source);
            return this;
        }

        public Builder withLayer(Layer layer) {
            layers.add(layer);
            return this;
        }

        public Builder withLayerBelow(Layer layer, String below) {
            for (int i = 0; i < layers.size(); i++) {
                if (layers.get(i).getId().equals(below)) {
                    layers.add(i, layer);
                    return this;
                }
            }
            layers.add(layer);
            return this;
        }
    }
}
