/*
 * Presents a Preferences flow as a Boolean flow by collecting the source through
 * CompassInterstitialAdmobCollector, so each snapshot yields one flag, false when unset.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CompassInterstitialAdmobFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(CompassInterstitialAdmobCollector(collector))
    }
}
