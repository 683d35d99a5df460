/*
 * Emits downstream the string held under PrefsStore.key_abc_testingKey in each preferences
 * snapshot, or an empty string if that key is absent.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class KeyAbcTestingKeyCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PrefsStore.key_abc_testingKey] ?: "")
    }
}
