/*
 * Reads PrefsStore.nativeAdmobKey from each Preferences snapshot and forwards it as a String, one
 * emission per snapshot.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards one String per preferences snapshot.
 */
class NativeAdmobIdCollector(
    private val collector: FlowCollector<String>,
): FlowCollector<Preferences> {


    override suspend fun emit(value: Preferences) {

        // A missing key yields an empty string, which keeps the downstream type non-null.
        return collector.emit(
            value[PrefsStore.nativeAdmobKey] ?: ""
        )
    }
}
