package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads (AdMob) InitializationStatus (the app reads none of it).
 */
public interface InitializationStatus {
}
