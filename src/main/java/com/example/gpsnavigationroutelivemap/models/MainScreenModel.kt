package com.example.gpsnavigationroutelivemap.models

/**
 * A home grid tile: background and icon drawables, the shown title, a key that names the tool
 * whatever the language, the row type (0 large, 1 small, 2 the native ad slot) and whether an
 * interstitial may show before the tool opens.
 */
data class MainScreenModel(
    val bg: Int,
    val icon: Int,
    val title: String,
    val key: String,
    val type: Int,
    val isInterstitialEnabled: Boolean
)
