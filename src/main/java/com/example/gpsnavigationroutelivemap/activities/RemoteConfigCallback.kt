/*
 * Handles the result of a remote config fetch: success marks the config fetched, which stops
 * MainActivity from fetching again, and flags the home grid for refresh; failure changes nothing.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.util.Log
import com.example.gpsnavigationroutelivemap.interfaces.OnRemoteConfigResponse
import com.example.gpsnavigationroutelivemap.utils.RemoteConfig

class RemoteConfigCallback : OnRemoteConfigResponse {

    override fun onConfigFetched(success: Boolean) {
        Log.d("main_activity", "onConfigFetched: $success")
        if (success) {
            RemoteConfig.isRemoteFetched = true
            MainActivity.setNativeHomeNeedRefresh(true)
        }

    }
}
