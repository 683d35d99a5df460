package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow over the preferences stream that yields the current-location flag, with absence read
 * as false: each collect starts a new upstream collection, emitting one Boolean per upstream
 * snapshot.
 */
class CurrLocInterstitialAdmobFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CurrLocInterstitialAdmobCollector(collector))
    }
}
