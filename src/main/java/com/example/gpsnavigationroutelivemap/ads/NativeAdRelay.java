/*
 * Receives a loaded native ad and routes it, together with the ad view and frame layout fixed at
 * construction, to one of three static LanguageNativeHelper handlers chosen by type.
 */
package com.example.gpsnavigationroutelivemap.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdRelay implements NativeAd.OnNativeAdLoadedListener {
    // Selects which container the loaded ad is shown in.
    public final int type;
    public final LanguageNativeHelper helper;
    public final NativeAdView adView;
    public final FrameLayout container;

    public NativeAdRelay(LanguageNativeHelper languageNativeHelper, NativeAdView nativeAdView, FrameLayout frameLayout, int type) {
        this.type = type;
        this.helper = languageNativeHelper;
        this.adView = nativeAdView;
        this.container = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int i = this.type;
        // Type 0 goes to the favourite-container handler and 1 to the permission-container one.
        // Any other code, such as 2 or -1, lands in the plain container handler.
        if (i == 0) {
            LanguageNativeHelper.onFavContainerNativeAdLoaded(this.helper, this.adView, this.container, nativeAd);
        } else if (i != 1) {
            LanguageNativeHelper.onContainerNativeAdLoaded(this.helper, this.adView, this.container, nativeAd);
        } else {
            LanguageNativeHelper.onPermissionContainerNativeAdLoaded(this.helper, this.adView, this.container, nativeAd);
        }
    }
}
