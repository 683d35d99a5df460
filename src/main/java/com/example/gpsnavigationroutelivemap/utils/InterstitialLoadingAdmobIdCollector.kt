/*
 * Forwards the string stored under PrefsStore.key_admob_ad_unit_interstitial_loading_idKey for
 * every preferences snapshot, emitting an empty string when the key is missing.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class InterstitialLoadingAdmobIdCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PrefsStore.key_admob_ad_unit_interstitial_loading_idKey] ?: "")
    }
}
