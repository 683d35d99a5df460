/*
 * Cold String flow over a preferences flow: each collect subscribes upstream anew and passes every
 * snapshot through InterstitialLoadingAdmobIdCollector, which supplies the looked-up value.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InterstitialLoadingAdmobIdFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(InterstitialLoadingAdmobIdCollector(collector))
    }
}
