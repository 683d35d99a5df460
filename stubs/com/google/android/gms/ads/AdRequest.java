package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob) AdRequest. A request carries nothing: the stand-in serves
 * no ads, and every load answers ERROR_CODE_NO_FILL.
 */
public final class AdRequest {
    /** Code of a load that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
