package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is never used; the class converts Preferences into a Boolean for the wrapped collector.
 */
class MainInterstitialAdmobCollector<T>(
    private val collector: FlowCollector<Boolean>,
): FlowCollector<Preferences> {


    override suspend fun emit(value: Preferences) {

        // A missing key emits false, so an unset flag reads as off rather than failing.
        return collector.emit(
            value[PrefsStore.mainInterstitialAdmobKey] ?: false
        )
    }
}
