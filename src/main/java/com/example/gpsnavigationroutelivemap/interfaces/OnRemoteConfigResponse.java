/*
 * Callback contract reporting whether a remote configuration fetch succeeded.
 */
package com.example.gpsnavigationroutelivemap.interfaces;

public interface OnRemoteConfigResponse {
    void onConfigFetched(boolean isFetched);
}
