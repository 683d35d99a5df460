/*
 * Click listener for SpeedMeterTest that picks one of three static handlers by action code.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class SpeedMeterClickListener implements View.OnClickListener {
    public final int action;
    public final SpeedMeterTest target;

    public SpeedMeterClickListener(SpeedMeterTest speedMeterTest, int i) {
        this.action = i;
        this.target = speedMeterTest;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 runs onFirstViewClick and 1 runs onSecondViewClick. Any other value, including
        // 2, runs onThirdViewClick.
        switch (this.action) {
            case 0:
                SpeedMeterTest.onFirstViewClick(this.target, view);
                return;
            case 1:
                SpeedMeterTest.onSecondViewClick(this.target, view);
                return;
            default:
                SpeedMeterTest.onThirdViewClick(this.target, view);
                return;
        }
    }
}
