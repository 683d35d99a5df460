/*
 * Runnable that runs one of three static AppOpenManager callback helpers, chosen by type, for the
 * held manager.
 */
package com.example.gpsnavigationroutelivemap.ads;

public final class AppOpenRedirectTask implements Runnable {
    // Selects which callback task is run for the manager.
    public final int type;
    public final AppOpenManager manager;

    public AppOpenRedirectTask(AppOpenManager appOpenManager, int type) {
        this.type = type;
        this.manager = appOpenManager;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Type 0 retries the fetch and 1 resets after dismissal; any other code resets after a
        // failed show.
        if (i == 0) {
            AppOpenManager$fetchAd$loadCallback$1.retryFetchAd(this.manager);
        } else if (i != 1) {
            AppOpenManager$showAdIfAvailable$fullScreenContentCallback$1.resetAfterShowFailure(this.manager);
        } else {
            AppOpenManager$showAdIfAvailable$fullScreenContentCallback$1.resetAfterDismiss(this.manager);
        }
    }
}
