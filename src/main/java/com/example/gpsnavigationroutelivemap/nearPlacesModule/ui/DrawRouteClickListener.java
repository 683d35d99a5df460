/*
 * A single click listener class for three DrawRouteOfNearPlace buttons; each instance forwards the
 * click to the static handler its selector picks.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.ui;

import android.view.View;

public final class DrawRouteClickListener implements View.OnClickListener {
    public final int selector;
    public final DrawRouteOfNearPlace target;

    public DrawRouteClickListener(DrawRouteOfNearPlace target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 handles back and 1 my-location. Any other value starts navigation, so an unexpected
        // selector also starts navigation.
        switch (selector) {
            case 0:
                DrawRouteOfNearPlace.onBackButtonClick(target, view);
                break;
            case 1:
                DrawRouteOfNearPlace.onMyLocationButtonClick(target, view);
                break;
            default:
                DrawRouteOfNearPlace.onStartNavigationButtonClick(target, view);
        }
    }
}
