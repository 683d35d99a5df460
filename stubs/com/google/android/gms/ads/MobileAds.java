package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads (AdMob) MobileAds: initialising has no ad networks to start and
 * completes at once (answered later on the main thread); a request configuration changes nothing
 * when no ad is served.
 */
public final class MobileAds {
    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() {
                }));
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
