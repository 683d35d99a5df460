package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

/**
 * Stand-in for the Mapbox Maps SDK v9 marker Icon: the bitmap a marker would show.
 */
public class Icon {
    private final Bitmap bitmap;

    Icon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
