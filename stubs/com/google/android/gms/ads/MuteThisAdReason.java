package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob) MuteThisAdReason: why the user muted a native ad.
 */
public interface MuteThisAdReason {
    String getDescription();
}
