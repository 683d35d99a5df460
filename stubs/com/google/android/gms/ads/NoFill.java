package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Part of the Google Mobile Ads (AdMob) stand-in, no class of the SDK: answers an ad load the way
 * the SDK does when it has no ad to serve, later and on the main thread.
 */
public final class NoFill {
    private NoFill() {
    }

    public static void answer(Consumer<LoadAdError> onFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onFailedToLoad.accept(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
    }
}
