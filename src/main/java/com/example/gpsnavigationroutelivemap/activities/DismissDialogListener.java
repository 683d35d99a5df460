/*
 * Dialog button listener that holds no screen, only an action code. It passes the dialog and the
 * pressed button to a static dismissDialog in one of six classes.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.content.DialogInterface;

import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearByPlacesMain;
import com.example.gpsnavigationroutelivemap.subwayMaps.SubwayMapSubCategoriesActivity;
import com.example.gpsnavigationroutelivemap.utils.LocationUtill;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Codes 0 to 4 go in order to FamousPlacesActivity, MainActivity, SpeedMeterTest,
        // NearByPlacesMain and SubwayMapSubCategoriesActivity, and any other code goes to
        // LocationUtill. With no target to cast, no code can cause a cast failure.
        switch (this.action) {
            case 0:
                FamousPlacesActivity.dismissDialog(dialogInterface, i);
                return;
            case 1:
                MainActivity.dismissDialog(dialogInterface, i);
                return;
            case 2:
                SpeedMeterTest.dismissDialog(dialogInterface, i);
                return;
            case 3:
                NearByPlacesMain.dismissDialog(dialogInterface, i);
                return;
            case 4:
                SubwayMapSubCategoriesActivity.dismissDialog(dialogInterface, i);
                return;
            default:
                LocationUtill.dismissDialog(dialogInterface, i);
                return;
        }
    }
}
