/*
 * Keeps one shared FirebaseAnalytics reference and logs events whose name doubles as the ITEM_ID
 * parameter; until initialize runs, every log call is dropped because the reference is null.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHelper {
    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun initialize(analytics: FirebaseAnalytics) {
        firebaseAnalytics = analytics
    }

    fun logEvent(id: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        firebaseAnalytics?.logEvent(id, params)
    }
    fun logEventCustomParameter(id: String, key: String, value: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        // A key equal to ITEM_ID replaces the id put just above.
        params.putString(key, value)
        firebaseAnalytics?.logEvent(id, params)
    }
}
