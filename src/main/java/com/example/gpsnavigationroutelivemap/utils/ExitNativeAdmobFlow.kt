/*
 * Exposes a preferences flow as a cold Boolean flow, where each collect runs a fresh upstream
 * collection through ExitNativeAdmobCollector, so there is one emission per upstream snapshot.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExitNativeAdmobFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ExitNativeAdmobCollector(collector))
    }
}
