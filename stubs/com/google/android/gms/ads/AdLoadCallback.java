package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob) AdLoadCallback, the answer to a full-screen ad load.
 * With no ads served, only onAdFailedToLoad is ever called.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
