/*
 * Runnable with two roles. For codes 0 to 3 it passes a stored flag and an activity to that
 * activity's applyState. Built from an EditText, it brings up the soft keyboard on that field. The
 * held object is typed KeyEvent.Callback because both Activity and View implement that interface.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearByPlacesMain;
import com.example.gpsnavigationroutelivemap.subwayMaps.SubwayMapSubCategoriesActivity;

public final class DelayedNetworkHandler implements Runnable {
    public final int action;
    /**
     * Passed to applyState for codes 0 to 3. In the keyboard branch it decides whether the window
     * insets controller is tried first.
     */
    public final boolean useInsetsController;
    public final KeyEvent.Callback view;

    public DelayedNetworkHandler(boolean z, AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.useInsetsController = z;
        this.view = appCompatActivity;
    }

    /**
     * Fixes the action at 4 and the flag at false, so a handler built here always skips the insets
     * controller and uses InputMethodManager.
     */
    public DelayedNetworkHandler(EditText editText) {
        this.action = 4;
        this.view = editText;
        this.useInsetsController = false;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                FamousPlacesActivity.applyState(this.useInsetsController, (FamousPlacesActivity) this.view);
                return;
            case 1:
                MainActivity.applyState(this.useInsetsController, (MainActivity) this.view);
                return;
            case 2:
                NearByPlacesMain.applyState(this.useInsetsController, (NearByPlacesMain) this.view);
                return;
            case 3:
                SubwayMapSubCategoriesActivity.applyState(this.useInsetsController, (SubwayMapSubCategoriesActivity) this.view);
                return;
            // Reached by action 4 and by any unmatched code. The first constructor with such a
            // code would hold an activity, which fails the cast to View.
            default:
                // Shows the soft keyboard, through the insets controller when asked and available.
                View view = (View) this.view;
                if (this.useInsetsController) {
                    WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(view);
                    // With no controller for this view, control falls through to the
                    // InputMethodManager call.
                    if (insetsController != null) {
                        insetsController.d();
                        return;
                    }
                }
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
