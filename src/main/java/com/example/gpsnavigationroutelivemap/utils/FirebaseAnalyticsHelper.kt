package com.example.gpsnavigationroutelivemap.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsHelper private constructor(context: Context) {

    /**
     * Uses the application context so the singleton never holds on to an Activity.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

    companion object {
        // Singleton instance for the FirebaseAnalyticsHelper class
        private var sInstance: FirebaseAnalyticsHelper? = null

        // Function to safely get a singleton instance of FirebaseAnalyticsHelper
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalyticsHelper? {
            // Only the first caller's context is used; later contexts are ignored. Synchronized
            // keeps two threads from creating separate instances.
            if (sInstance == null) {
                sInstance = FirebaseAnalyticsHelper(context)
            }
            return sInstance
        }
    }

   // Function to log an event with parameters
    fun logEvent(name: String, bundle: Bundle?) {
        mFirebaseAnalytics.logEvent(name, bundle)
    }
}
