/*
 * Reads PrefsStore.routeNavInterstitialAdmobKey from each Preferences snapshot and emits it
 * downstream. RouteNavInterstitialAdmobFlow creates one of these for each collection.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each Preferences snapshot into a single Boolean emission.
 */
class RouteNavInterstitialAdmobCollector(
    private val collector: FlowCollector<Boolean>,
): FlowCollector<Preferences> {


    override suspend fun emit(value: Preferences) {

        // A missing key yields false, so every snapshot emits. Emit suspends until downstream has
        // handled the value.
        return collector.emit(
            value[PrefsStore.routeNavInterstitialAdmobKey] ?: false
        )
    }
}
