/*
 * Adapts a Boolean collector to take Preferences: each snapshot it receives is reduced to
 * PrefsStore.AreaCalInterstitialAdmobKey, and an absent key is forwarded as false.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AreaCalInterstitialAdmobCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        return collector.emit(
            value[PrefsStore.AreaCalInterstitialAdmobKey] ?: false
        )
    }
}
