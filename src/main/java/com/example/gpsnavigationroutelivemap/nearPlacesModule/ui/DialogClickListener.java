/*
 * One dialog button listener class serves three targets. The selector picks which static handler
 * receives the target, the dialog and the pressed button.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.ui;

import android.content.DialogInterface;

import com.example.gpsnavigationroutelivemap.subwayMaps.SubwayMapSubCategoriesActivity;
import com.example.gpsnavigationroutelivemap.utils.LocationUtill;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final Object target;

    public DialogClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0 expects a NearByPlacesMain, 1 a SubwayMapSubCategoriesActivity, and every other value
        // a LocationUtill. The target is cast without a check, so the selector must match the
        // target's type or a ClassCastException follows.
        switch (selector) {
            case 0:
                NearByPlacesMain.openWifiSettings((NearByPlacesMain) this.target, dialog, which);
                break;
            case 1:
                SubwayMapSubCategoriesActivity.onOpenWifiSettings((SubwayMapSubCategoriesActivity) this.target, dialog, which);
                break;
            default:
                LocationUtill.onGpsDialogPositive((LocationUtill) this.target, dialog, which);
        }
    }
}
