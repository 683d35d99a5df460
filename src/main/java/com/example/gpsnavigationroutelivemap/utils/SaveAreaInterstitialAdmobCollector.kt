/*
 * Adapts a Preferences flow to a single flag: each snapshot is passed downstream as the save-area
 * interstitial value, or false when that key is absent.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SaveAreaInterstitialAdmobCollector <T> (private val collector: FlowCollector<T>)  : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            (value[PrefsStore.SaveAreaInterstitialAdmobKey] ?: false) as T
                )
    }

}
