/*
 * Exposes a Preferences flow as a Boolean flow. Each collect call collects upstream once, through
 * a new MainInterstitialAdmobCollector wrapped around the caller's collector.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainInterstitialAdmobFlow(
    private val unsafeTransform: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        unsafeTransform.collect(MainInterstitialAdmobCollector(collector))
    }
}
