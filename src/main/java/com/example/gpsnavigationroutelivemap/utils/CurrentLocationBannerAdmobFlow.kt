/*
 * Turns a preferences flow into a cold Boolean flow: every collect starts its own upstream
 * collection and wraps the caller in CurrentLocationBannerAdmobCollector for the lookup.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentLocationBannerAdmobFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        upstream.collect(CurrentLocationBannerAdmobCollector(collector))
    }
}
