/*
 * Turns a Preferences flow into a Boolean flow of the traffic-location interstitial flag. It
 * collects the source through TrafficLocInterstitialAdmobCollector and emits once per snapshot.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrafficLocInterstitialAdmobFlow    (private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TrafficLocInterstitialAdmobCollector(collector))
    }

}
