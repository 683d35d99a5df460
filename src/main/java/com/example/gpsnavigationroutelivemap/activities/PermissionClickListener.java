/*
 * Sends a click on PermissionScreen to onFirstViewClick for action 0 and to onSecondViewClick for
 * every other code.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionScreen target;

    public PermissionClickListener(PermissionScreen permissionScreen, int i) {
        this.action = i;
        this.target = permissionScreen;
    }

    @Override
    public final void onClick(View view) {
        // The target is typed as PermissionScreen, so no cast can fail, whatever code was given.
        switch (this.action) {
            case 0:
                PermissionScreen.onFirstViewClick(this.target, view);
                return;
            default:
                PermissionScreen.onSecondViewClick(this.target, view);
                return;
        }
    }
}
