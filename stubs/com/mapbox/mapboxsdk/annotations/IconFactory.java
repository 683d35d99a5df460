package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;
import com.mapbox.mapboxsdk.utils.BitmapUtils;

/**
 * Stand-in for the Mapbox Maps SDK v9 IconFactory: turns a drawable resource or a bitmap into a
 * marker Icon.
 */
public final class IconFactory {
    private static IconFactory instance;
    private final Context context;

    private IconFactory(Context context) {
        this.context = context;
    }

    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) {
            instance = new IconFactory(context.getApplicationContext());
        }
        return instance;
    }

    public Icon fromResource(int resourceId) {
        return fromBitmap(BitmapUtils.getBitmapFromDrawable(
                context.getResources().getDrawable(resourceId, context.getTheme())));
    }

    public Icon fromBitmap(Bitmap bitmap) {
        return new Icon(bitmap);
    }
}
