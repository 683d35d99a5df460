/*
 * Emits the weather interstitial flag from each Preferences snapshot to the wrapped collector.
 * False stands in when the key is absent.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WeatherInterstitialAdmobCollector <T> (private val collector: FlowCollector<T>)  : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            (value[PrefsStore.WeatherInterstitialAdmobKey] ?: false) as T
                )
    }

}
