package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob) AdListener, the events of a banner or native ad load.
 * With no ads served, only onAdFailedToLoad is ever called.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
