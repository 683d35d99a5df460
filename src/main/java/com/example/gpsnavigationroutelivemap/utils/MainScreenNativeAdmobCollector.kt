/*
 * Reads PrefsStore.mainScreenNativeAdmobKey from each Preferences snapshot and emits it
 * downstream, one value per snapshot. MainScreenNativeAdmobFlow creates one of these for each
 * collection.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the flag to the Boolean collector passed in.
 */
class MainScreenNativeAdmobCollector(
    private val collector: FlowCollector<Boolean>,
): FlowCollector<Preferences> {


    override suspend fun emit(value: Preferences) {

        // A missing key yields false, so every snapshot produces an emission.
        return collector.emit(
            value[PrefsStore.mainScreenNativeAdmobKey] ?: false
        )
    }
}
