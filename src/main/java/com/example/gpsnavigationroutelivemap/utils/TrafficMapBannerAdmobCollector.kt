/*
 * Maps each Preferences snapshot to the traffic-map banner flag written by storeDataEdit. It emits
 * false downstream when the key is missing.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TrafficMapBannerAdmobCollector <T> (private val collector: FlowCollector<T>)  : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            (value[PrefsStore.trafficMapBannerAdmobKey] ?: false) as T
                )
    }

}
