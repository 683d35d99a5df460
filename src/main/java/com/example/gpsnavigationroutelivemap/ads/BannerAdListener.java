/*
 * Callback interface reporting that a banner ad closed, with a loaded flag.
 */
package com.example.gpsnavigationroutelivemap.ads;

public interface BannerAdListener {
    void onAdClosed(boolean isLoaded);
}
