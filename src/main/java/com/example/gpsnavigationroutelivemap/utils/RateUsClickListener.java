/*
 * Routes a click to a static RateUsDialog handler and passes along the dialog stored at
 * construction, so one listener class serves both buttons with a different index each.
 */
package com.example.gpsnavigationroutelivemap.utils;

import android.view.View;

/**
 * RateUsClickListener
 * Forwards clicks to the RateUsDialog handler chosen by the action index.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final RateUsDialog dialog;

    public RateUsClickListener(RateUsDialog dialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Only index 0 reaches the rate handler; any other value, negatives included, calls the
        // cancel handler.
        switch (actionIndex) {
            case 0:
                RateUsDialog.onRateUsClicked(dialog, it);
                break;
            default:
                RateUsDialog.onCancelClicked(dialog, it);
                break;
        }
    }
}
