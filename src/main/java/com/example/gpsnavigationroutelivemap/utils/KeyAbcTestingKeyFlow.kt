/*
 * Wraps a preferences flow as a cold String flow, where each collect restarts upstream collection
 * and routes snapshots through KeyAbcTestingKeyCollector, one value per snapshot.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyAbcTestingKeyFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(KeyAbcTestingKeyCollector(collector))
    }
}
