package com.example.gpsnavigationroutelivemap.models

/**
 * A row of the language list: the shown name, the locale code it selects and its flag drawable.
 */
data class LanguageModel(val languageName: String, val languageCode: String, val flags: Int)
