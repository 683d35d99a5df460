package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob) FullScreenContentCallback, the events of a shown
 * interstitial or app-open ad (never called: no such ad ever loads).
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
