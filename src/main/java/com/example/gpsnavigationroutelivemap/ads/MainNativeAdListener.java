/*
 * Receives a loaded native ad and hands it, with the ad view and frame stored at construction, to
 * one of two static MainNativeAdsManger handlers.
 */
package com.example.gpsnavigationroutelivemap.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class MainNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    // Selects whether the ad goes to the main or the exit screen.
    public final int type;
    public final MainNativeAdsManger manager;
    /**
     * The view and frame are passed on unchanged; this class never touches them itself.
     */
    public final NativeAdView adView;
    public final FrameLayout container;

    public MainNativeAdListener(MainNativeAdsManger mainNativeAdsManger, NativeAdView nativeAdView, FrameLayout frameLayout, int type) {
        this.type = type;
        this.manager = mainNativeAdsManger;
        this.adView = nativeAdView;
        this.container = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Type 0 fills the main screen, and every other code, not only 1, goes to the exit-screen
        // handler.
        if (this.type != 0) {
            MainNativeAdsManger.onExitScreenNativeAdLoaded(this.manager, this.adView, this.container, nativeAd);
        } else {
            MainNativeAdsManger.onMainScreenNativeAdLoaded(this.manager, this.adView, this.container, nativeAd);
        }
    }
}
