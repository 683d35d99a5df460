/*
 * Wraps a Preferences flow as a Boolean flow. Each collect call starts its own upstream
 * collection, which feeds a fresh MainScreenNativeAdmobCollector.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainScreenNativeAdmobFlow(
    private  val unsafeTransform: Flow<Preferences>
): Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Upstream exceptions and completion pass straight through to the caller.
            unsafeTransform.collect(
                MainScreenNativeAdmobCollector(collector)
            )
    }
}
