/*
 * Copies a full set of ad and configuration values into a MutablePreferences supplied by the
 * caller, one key per argument. Every call replaces the whole set together in one edit.
 */
package com.example.gpsnavigationroutelivemap.utils

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Nothing is saved here. The changes reach storage only if the caller commits this
 * MutablePreferences, for example inside a DataStore edit transform. Every key is overwritten on
 * each call, so to change one value the caller must pass the current values of the others back in.
 */
internal fun storeDataEdit(
    preferences : MutablePreferences,

    keyAbcTesting: String ,
    keyPrivacyPolicyUrl: String,
    keyAdmobAdUnitInterstitialLoadingId: String,
    interstitialAdmob: String,
    mainInterstitialAdmob: Boolean,
    routeNavInterstitialAdmob: Boolean,
    trafficLocInterstitialAdmob: Boolean,
    weatherInterstitialAdmob: Boolean,
    compassInterstitialAdmob: Boolean,
    nearPlaInterstitialAdmob: Boolean,
    areaCalInterstitialAdmob: Boolean,
    saveAreaInterstitialAdmob: Boolean,
    parkingLocInterstitialAdmob: Boolean,
    currLocInterstitialAdmob: Boolean,
    nativeAdmob: String,
    mainScreenNativeAdmob: Boolean,
    exitNativeAdmob: Boolean,
    bannerAdmob: String,
    trafficMapBannerAdmob: Boolean,
    routeNavigationBannerAdmob: Boolean,
    currentLocationBannerAdmob: Boolean
){
    // An empty string is stored as an empty string. It does not remove the key.
    preferences[PrefsStore.key_abc_testingKey] = keyAbcTesting
    preferences[PrefsStore.key_privacy_policy_urlKey] = keyPrivacyPolicyUrl
    preferences[PrefsStore.key_admob_ad_unit_interstitial_loading_idKey] = keyAdmobAdUnitInterstitialLoadingId
    preferences[PrefsStore.interstitialAdmobKey] = interstitialAdmob
    preferences[PrefsStore.mainInterstitialAdmobKey] = mainInterstitialAdmob
    preferences[PrefsStore.routeNavInterstitialAdmobKey] = routeNavInterstitialAdmob
    // TrafficLocInterstitialAdmobCollector reads this key back and maps a missing key to false.
    preferences[PrefsStore.TrafficLocInterstitialAdmobKey] = trafficLocInterstitialAdmob
    // WeatherInterstitialAdmobCollector reads this key back.
    preferences[PrefsStore.WeatherInterstitialAdmobKey] = weatherInterstitialAdmob
    preferences[PrefsStore.CompassInterstitialAdmobKey] = compassInterstitialAdmob
    preferences[PrefsStore.NearPlaInterstitialAdmobKey] =  nearPlaInterstitialAdmob
    preferences[PrefsStore.AreaCalInterstitialAdmobKey] = areaCalInterstitialAdmob
    // SaveAreaInterstitialAdmobCollector reads this key back. Its false fallback covers the case
    // where no edit has stored the value yet.
    preferences[PrefsStore.SaveAreaInterstitialAdmobKey] = saveAreaInterstitialAdmob
    preferences[PrefsStore.ParkingLocInterstitialAdmobKey] = parkingLocInterstitialAdmob
    preferences[PrefsStore.CurrLocInterstitialAdmobKey] = currLocInterstitialAdmob
    preferences[PrefsStore.nativeAdmobKey] = nativeAdmob
    preferences[PrefsStore.mainScreenNativeAdmobKey] =  mainScreenNativeAdmob
    preferences[PrefsStore.exitNativeAdmobKey] = exitNativeAdmob
    preferences[PrefsStore.bannerAdmobKey] = bannerAdmob
    // TrafficMapBannerAdmobCollector reads this same key.
    preferences[PrefsStore.trafficMapBannerAdmobKey] = trafficMapBannerAdmob
    preferences[PrefsStore.routeNavigationBannerAdmobKey] = routeNavigationBannerAdmob
    preferences[PrefsStore.currentLocationBannerAdmobKey] = currentLocationBannerAdmob

}
