/*
 * Exposes the save-area interstitial flag as a Flow<Boolean>. Each collect runs the source
 * Preferences flow and emits one Boolean per snapshot, even when the flag has not changed.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveAreaInterstitialAdmobFlow    (private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SaveAreaInterstitialAdmobCollector(collector))
    }

}
