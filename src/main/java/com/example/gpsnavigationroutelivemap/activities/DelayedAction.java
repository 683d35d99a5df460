/*
 * Runnable that, when run, carries out one of six tasks for a SplashScreenNew instance, chosen by
 * the action code given at construction.
 */
package com.example.gpsnavigationroutelivemap.activities;

public final class DelayedAction implements Runnable {
    public final int action;
    public final SplashScreenNew target;

    public DelayedAction(SplashScreenNew splashScreenNew, int i) {
        this.action = i;
        this.target = splashScreenNew;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 call SplashScreenNew's own tasks. Code 4 calls the first task of
        // SplashScreenNew$requestAndShowInterstitial$1, and every other value calls its second.
        // The same activity instance is passed in each case.
        switch (this.action) {
            case 0:
                SplashScreenNew.runFirstDelayedTask(this.target);
                return;
            case 1:
                SplashScreenNew.runSecondDelayedTask(this.target);
                return;
            case 2:
                SplashScreenNew.runThirdDelayedTask(this.target);
                return;
            case 3:
                SplashScreenNew.runFourthDelayedTask(this.target);
                return;
            case 4:
                SplashScreenNew$requestAndShowInterstitial$1.runFirstDelayedTask(this.target);
                return;
            default:
                SplashScreenNew$requestAndShowInterstitial$1.runSecondDelayedTask(this.target);
                return;
        }
    }
}
