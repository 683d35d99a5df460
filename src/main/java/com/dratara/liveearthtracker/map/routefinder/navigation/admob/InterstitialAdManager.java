/*
 * Wraps a single interstitial ad in a lazily created singleton built with the Mapbox application
 * context. Callers set a callback, call loadInterstitial ahead of time, then call
 * showInterstitial. The callback gets true after a shown ad is closed, or false at once when no ad
 * is loaded yet. setCallbackListener must run before showInterstitial and before a shown ad
 * closes, since both paths call the callback directly.
 */
package com.dratara.liveearthtracker.map.routefinder.navigation.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dratara.liveearthtracker.map.routefinder.navigation.R;
import com.mapbox.mapboxsdk.Mapbox;

public class InterstitialAdManager {

    private static InterstitialAdManager _instance = null;
    private InterstitialAd interstitialAd;
    private AdCallback adCallback;

    public static InterstitialAdManager Instance() {
        if (_instance == null)
            InterstitialAdManager._instance = new InterstitialAdManager(Mapbox.getApplicationContext());
        return InterstitialAdManager._instance;
    }

    public void setCallbackListener(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    private InterstitialAdManager(Context context) {
        initInterstitial(context);
    }

    private void initInterstitial(final Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.ad_inter_admob));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                adCallback.onAdClosed(true);
            }
        });
    }

    public void loadInterstitial() {
        // Skips a new request while one is pending or an ad is already waiting, so repeated calls
        // don't stack loads.
        if (interstitialAd!=null && !interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
            Log.e("interstitialAd","loadInterstitial()");
        }
    }

    public void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            // Reports false right away so the caller can go on without waiting for an ad.
            adCallback.onAdClosed(false);
        }
    }

    public interface AdCallback{
        void onAdClosed(boolean isShow);
    }
}
