/*
 * Reads PrefsStore.exitNativeAdmobKey from each preferences snapshot and forwards it downstream,
 * using false when the key is not set.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ExitNativeAdmobCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PrefsStore.exitNativeAdmobKey] ?: false)
    }
}
