/*
 * Cold String flow built on a preferences flow, where each collect begins a new upstream
 * collection and KeyPrivacyPolicyUrlKeyCollector turns every snapshot into one emitted string.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyPrivacyPolicyUrlKeyFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(KeyPrivacyPolicyUrlKeyCollector(collector))
    }
}
