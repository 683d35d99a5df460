package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each DataStore Preferences snapshot to the route navigation banner flag, re-emitting once
 * per upstream snapshot.
 */
class RouteNavigationBannerAdmobFlow   (private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(RouteNavigationBannerAdmobCollector(collector))
    }

}
