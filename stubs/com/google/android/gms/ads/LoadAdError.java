package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob) LoadAdError: why an ad load failed (here always "no fill").
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
