/*
 * Saves and reads the app's chosen language code in a private SharedPreferences file under one
 * fixed key.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.content.Context

object Localization {
    private const val LANGUAGE = "LANGUAGE"
    private const val LOCALIZATION_PREF_NAME = "PREF_NAME_LANGUAGE"

    fun getLanguagePrefs(context: Context): String {
        return context.getSharedPreferences(LOCALIZATION_PREF_NAME, Context.MODE_PRIVATE)
            .getString(LANGUAGE, "en").toString() // default language is english
    }

    fun setLanguagePrefs(context: Context, language: String) {
        val editor =
            context.getSharedPreferences(LOCALIZATION_PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(LANGUAGE, language)
        // apply writes to disk in the background, but the next getLanguagePrefs call in this
        // process already sees the new value.
        editor.apply()
    }
}
