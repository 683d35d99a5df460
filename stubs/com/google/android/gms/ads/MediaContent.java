package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob) MediaContent, the image or video of a native ad (none is
 * ever served).
 */
public interface MediaContent {
}
