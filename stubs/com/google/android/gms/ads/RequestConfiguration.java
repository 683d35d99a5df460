package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob) RequestConfiguration (targeting settings; the app sets
 * none).
 */
public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
