/*
 * Click listener for VoiceRouteFinderActivity that routes each click to one of ten static handlers
 * by action code, passing the activity and the clicked view. Each button on that screen gets its
 * own instance with its own code.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class VoiceRouteFinderClickListener implements View.OnClickListener {
    public final int action;
    public final VoiceRouteFinderActivity target;

    public VoiceRouteFinderClickListener(VoiceRouteFinderActivity voiceRouteFinderActivity, int i) {
        this.action = i;
        this.target = voiceRouteFinderActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 8 each select one numbered handler. The default covers 9 and every
        // out-of-range value, for example 15 or -1, sending it to onTenthViewClick. Inserting a
        // case shifts nothing else, but reusing a number makes two buttons share a handler.
        switch (this.action) {
            case 0:
                VoiceRouteFinderActivity.onFirstViewClick(this.target, view);
                return;
            case 1:
                VoiceRouteFinderActivity.onSecondViewClick(this.target, view);
                return;
            case 2:
                VoiceRouteFinderActivity.onThirdViewClick(this.target, view);
                return;
            case 3:
                VoiceRouteFinderActivity.onFourthViewClick(this.target, view);
                return;
            case 4:
                VoiceRouteFinderActivity.onFifthViewClick(this.target, view);
                return;
            case 5:
                VoiceRouteFinderActivity.onSixthViewClick(this.target, view);
                return;
            case 6:
                VoiceRouteFinderActivity.onSeventhViewClick(this.target, view);
                return;
            case 7:
                VoiceRouteFinderActivity.onEighthViewClick(this.target, view);
                return;
            case 8:
                VoiceRouteFinderActivity.onNinthViewClick(this.target, view);
                return;
            default:
                VoiceRouteFinderActivity.onTenthViewClick(this.target, view);
                return;
        }
    }
}
