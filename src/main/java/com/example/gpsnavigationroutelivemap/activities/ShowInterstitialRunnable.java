/*
 * Runnable that runs a posted task on a text view, a plain view or one of four activities, chosen
 * by action code. The target is typed KeyEvent.Callback so that it can hold either a View or an
 * Activity.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class ShowInterstitialRunnable implements Runnable {
    public final int action;
    public final KeyEvent.Callback target;

    public ShowInterstitialRunnable(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.target = callback;
    }

    @Override
    public final void run() {
        // Codes 0 and 2 expect a view (0 a TextView), while 1, 3, 4 and the default expect
        // activities. The cast fails at run time if the constructor got the wrong kind of object
        // for its code.
        switch (this.action) {
            case 0:
                AreaCalculator.handleTextView((TextView) this.target);
                return;
            case 1:
                MapNavigationActivity.runDelayedTask((MapNavigationActivity) this.target);
                return;
            case 2:
                MapNavigationActivity.runOnView((View) this.target);
                return;
            case 3:
                PermissionScreen.runDelayedTask((PermissionScreen) this.target);
                return;
            case 4:
                ShowCurrentCompass.runDelayedTask((ShowCurrentCompass) this.target);
                return;
            default:
                SplashScreen.runDelayedTask((SplashScreen) this.target);
                return;
        }
    }
}
