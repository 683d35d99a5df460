/*
 * Wraps a Preferences flow as a String flow. Each collect call collects upstream once, through a
 * new NativeAdmobIdCollector wrapped around the caller's collector.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NativeAdmobIdFlow (
    private val unsafeTransform: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        unsafeTransform.collect(NativeAdmobIdCollector(collector))
    }
}
