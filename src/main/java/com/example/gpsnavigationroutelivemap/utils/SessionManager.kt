/*
 * Opens the private "gps_prefs" SharedPreferences file and keeps a single editor for it; the class
 * itself reads and writes no values.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.content.Context
import android.content.SharedPreferences

class SessionManager(context: Context) {
    private val mPrefs: SharedPreferences
    private val editor: SharedPreferences.Editor

    init {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = mPrefs.edit()
    }

    companion object {
        private const val PREFS_NAME = "gps_prefs"
        const val firstEntry = "first_entry"

    }
}
