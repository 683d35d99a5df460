/*
 * Maps each preferences snapshot to the boolean under PrefsStore.currentLocationBannerAdmobKey and
 * sends it downstream, using false when that key is absent.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CurrentLocationBannerAdmobCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PrefsStore.currentLocationBannerAdmobKey] ?: false)
    }
}
