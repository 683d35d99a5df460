package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hand-written map over the preferences stream that yields the current-location flag, with absence
 * read as false.
 */
internal class CurrLocInterstitialAdmobFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(CurrLocInterstitialAdmobCollector(collector))
    }
}
