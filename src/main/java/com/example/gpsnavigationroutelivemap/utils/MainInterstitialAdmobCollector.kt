/*
 * Maps every preferences snapshot to the boolean under PrefsStore.mainInterstitialAdmobKey and
 * emits it, using false whenever the key has no stored value.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MainInterstitialAdmobCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PrefsStore.mainInterstitialAdmobKey] ?: false)
    }
}
