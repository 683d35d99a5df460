package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each DataStore Preferences snapshot to the route navigation banner flag, one Boolean per
 * snapshot; upstream is collected anew for each collector.
 */
class RouteNavigationBannerAdmobFlow(
    private  val unsafeTransform: Flow<Preferences>
): Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Forwards every snapshot unchanged in order, with no distinct filtering or buffering in
        // between.
        unsafeTransform.collect(
            RouteNavigationBannerAdmobCollector(collector)
        )
    }
}
