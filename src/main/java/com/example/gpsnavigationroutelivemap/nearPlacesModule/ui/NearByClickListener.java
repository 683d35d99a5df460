/*
 * Forwards a view click to one of two static NearByActivity handlers, picked by the selector given
 * at construction.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.ui;

import android.view.View;

public final class NearByClickListener implements View.OnClickListener {
    public final int selector;
    public final NearByActivity activity;

    public NearByClickListener(NearByActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 starts navigation; every other value is handled as the back arrow.
        if (selector == 0) {
            NearByActivity.startNavigation(activity, view);
        } else {
            NearByActivity.handleArrowBackClick(activity, view);
        }

    }
}
