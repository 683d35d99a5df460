/*
 * Routes a LiveData value change to the network-state handler of one of two activities, chosen by
 * an integer fixed at construction.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.example.gpsnavigationroutelivemap.subwayMaps.SubwayMapSubCategoriesActivity;

public final class BooleanObserver implements Observer {
    public final int selector;
    public final AppCompatActivity owner;

    public BooleanObserver(AppCompatActivity owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Selector 0 treats owner as NearByPlacesMain and any other value treats it as
        // SubwayMapSubCategoriesActivity. A mismatched owner fails with ClassCastException at the
        // cast, and value must be a Boolean.
        switch (this.selector) {
            case 0:
                NearByPlacesMain.onActiveNetworkStateChanged((NearByPlacesMain) this.owner, (Boolean) value);
                break;
            default:
                SubwayMapSubCategoriesActivity.onActiveNetworkStateChanged((SubwayMapSubCategoriesActivity) this.owner, (Boolean) value);
        }
    }
}
