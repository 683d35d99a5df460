/*
 * Click listener for LanguageActivity that picks one of five static handlers by action code and
 * passes the activity and the clicked view.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.view.View;

public final class LanguageActivityClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageActivity target;

    public LanguageActivityClickListener(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.target = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 each have their own case. Code 4 and every out-of-range value, for example
        // 9 or -1, reach onFifthViewClick, so a mistyped code still runs a handler instead of
        // doing nothing.
        switch (this.action) {
            case 0:
                LanguageActivity.onFirstViewClick(this.target, view);
                return;
            case 1:
                LanguageActivity.onSecondViewClick(this.target, view);
                return;
            case 2:
                LanguageActivity.onThirdViewClick(this.target, view);
                return;
            case 3:
                LanguageActivity.onFourthViewClick(this.target, view);
                return;
            default:
                LanguageActivity.onFifthViewClick(this.target, view);
                return;
        }
    }
}
