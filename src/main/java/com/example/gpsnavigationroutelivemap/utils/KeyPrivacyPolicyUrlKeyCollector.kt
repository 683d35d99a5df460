/*
 * Pulls the string under PrefsStore.key_privacy_policy_urlKey out of each preferences snapshot and
 * emits it, or an empty string when that key is unset.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class KeyPrivacyPolicyUrlKeyCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PrefsStore.key_privacy_policy_urlKey] ?: "")
    }
}
