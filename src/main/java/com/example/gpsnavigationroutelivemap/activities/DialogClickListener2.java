/*
 * Dialog button listener that forwards the dialog and the pressed button index to
 * FamousPlacesActivity, SpeedMeterTest or SplashScreenNew, chosen by action code.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    public DialogClickListener2(AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.target = appCompatActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Actions 0 and 1 select the first two screens, and any other code selects
        // SplashScreenNew. Target is cast to that screen's type, so the code and the activity must
        // agree.
        switch (this.action) {
            case 0:
                FamousPlacesActivity.onDialogClick((FamousPlacesActivity) this.target, dialogInterface, i);
                return;
            case 1:
                SpeedMeterTest.onDialogClick((SpeedMeterTest) this.target, dialogInterface, i);
                return;
            default:
                SplashScreenNew.onDialogClick((SplashScreenNew) this.target, dialogInterface, i);
                return;
        }
    }
}
