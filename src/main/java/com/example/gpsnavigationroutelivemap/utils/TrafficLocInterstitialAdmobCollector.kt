/*
 * Passes each Preferences snapshot to the wrapped collector as the traffic-location interstitial
 * flag. It substitutes false when the key has never been stored.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TrafficLocInterstitialAdmobCollector <T> (private val collector: FlowCollector<T>)  : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            (value[PrefsStore.TrafficLocInterstitialAdmobKey] ?: false) as T
                )
    }

}
