/*
 * Persists a fixed set of string ids, a privacy URL, a testing string and per-screen Boolean
 * toggles in one Preferences DataStore, and exposes them one key at a time as Flows. storeData
 * writes every key in a single edit. Each reader property maps the store's data flow to one key.
 * Most readers emit null for a key that has never been written. The compass, AreaCal and CurrLoc
 * flags go through wrapper flows with non-null Boolean type, and the compass and AreaCal wrappers
 * shown here turn a missing key into false.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate caches one DataStore for the file "dataStoreKey", so every
 * PrefsStore, whatever Context it is given, reads and writes the same data.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "dataStoreKey")

/**
 * Caches no values; each read and write goes through the shared DataStore reached via context.
 */
class PrefsStore(val context: Context) {

    // Overwrites all keys on every call, so a caller must pass current values even for settings it
    // does not mean to change. Some parameter names differ from their keys: loadingtId goes to
    // key_admob_ad_unit_interstitial_loading_idKey, abc goes to key_abc_testingKey, and natiAdmob
    // goes to nativeAdmobKey.
    suspend fun storeData(
        interstitialAdmob: String,
        banner: String,
        loadingtId: String,
        privacyURL: String,
        main: Boolean,
        routenav: Boolean,
        trafficloc: Boolean,
        weather: Boolean,
        compass: Boolean,
        nearplac: Boolean,
        areacal: Boolean,
        savearea: Boolean,
        parking: Boolean,
        currloc: Boolean,
        natiAdmob: String,
        mainScreenNative: Boolean,
        exitNative: Boolean,
        abc: String,
        trafficMapBanner: Boolean,
        routeNavigationBanner: Boolean,
        currentLocationBanner: Boolean
    ) {
        // edit applies the whole block as one transaction, so readers see either all of these
        // values or none. The call returns once the write is persisted and throws if it fails.
        context.dataStore.edit {
            it[interstitialAdmobKey] = interstitialAdmob
            it[bannerAdmobKey] = banner
            it[key_admob_ad_unit_interstitial_loading_idKey] = loadingtId
            it[key_privacy_policy_urlKey] = privacyURL
            it[key_abc_testingKey] = abc

            // These are per-screen interstitial toggles, and each one is read back by exactly one
            // property below.
            it[mainInterstitialAdmobKey] = main
            it[routeNavInterstitialAdmobKey] = routenav
            it[TrafficLocInterstitialAdmobKey] = trafficloc
            it[WeatherInterstitialAdmobKey] = weather
            it[CompassInterstitialAdmobKey] = compass
            it[NearPlaInterstitialAdmobKey] = nearplac
            it[AreaCalInterstitialAdmobKey] = areacal
            it[SaveAreaInterstitialAdmobKey] = savearea
            it[ParkingLocInterstitialAdmobKey] = parking
            it[CurrLocInterstitialAdmobKey] = currloc

            // The native id string is stored with its two screen toggles.
            it[nativeAdmobKey] = natiAdmob
            it[mainScreenNativeAdmobKey] = mainScreenNative
            it[exitNativeAdmobKey] = exitNative

            // These banner toggles are the last group written and are read by the final three
            // properties.
            it[trafficMapBannerAdmobKey] = trafficMapBanner
            it[routeNavigationBannerAdmobKey] = routeNavigationBanner
            it[currentLocationBannerAdmobKey] = currentLocationBanner

        }
    }

    // Each access builds a new cold Flow. Collecting it emits the current value, then emits again
    // after every edit to the store. Because map does not drop repeats, an edit to any other key
    // re-emits the same value here.
    val interstitialLoadingAdmobId: Flow<String?> get() = context.dataStore.data.map {
        it[key_admob_ad_unit_interstitial_loading_idKey]
    }

    val keyPrivacyPolicyUrlKey: Flow<String?> get() = context.dataStore.data.map {
        it[key_privacy_policy_urlKey]
    }

    val keyAbcTestingKey: Flow<String?> get() = context.dataStore.data.map {
        it[key_abc_testingKey]
    }

    // Emits null until storeData has run, so a collector cannot read null as false without
    // choosing to.
    val mainInterstitialAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
        it[mainInterstitialAdmobKey]
    }
 val routeNavInterstitialAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
        it[routeNavInterstitialAdmobKey]
    }
 val trafficLocInterstitialAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
        it[TrafficLocInterstitialAdmobKey]
    }
 val weatherInterstitialAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
        it[WeatherInterstitialAdmobKey]
    }
 // Unlike its nullable neighbours, this flow never emits null: an unset key arrives as false,
 // indistinguishable from a stored false.
 val compassInterstitialAdmob: Flow<Boolean> get() = CompassInterstitialAdmobFlow(context.dataStore.data)
 val nearPlaInterstitialAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
        it[NearPlaInterstitialAdmobKey]
    }
 // The same non-null mapping applies through AreaCalInterstitialAdmobFlow, which defaults to
 // false.
 val areaCalInterstitialAdmob: Flow<Boolean> get() = AreaCalInterstitialAdmobFlow(context.dataStore.data)
 val saveAreaInterstitialAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
        it[SaveAreaInterstitialAdmobKey]
    }
 val parkingLocInterstitialAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
        it[ParkingLocInterstitialAdmobKey]
    }

// Declared non-null like the compass and AreaCal flags, and built by wrapping data in
// CurrLocInterstitialAdmobFlow.
val currLocInterstitialAdmob: Flow<Boolean> get() = CurrLocInterstitialAdmobFlow(context.dataStore.data)


    val nativeAdmobId: Flow<String?> get() = context.dataStore.data.map {
        it[nativeAdmobKey]
    }

    val mainScreenNativeAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
        it[mainScreenNativeAdmobKey]
    }

    val exitNativeAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
        it[exitNativeAdmobKey]
    }

    // The three banner readers follow the nullable pattern and emit null before the first
    // storeData call.
    val trafficMapBannerAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
    it[trafficMapBannerAdmobKey]
    }

val routeNavigationBannerAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
    it[routeNavigationBannerAdmobKey]
}

val currentLocationBannerAdmob: Flow<Boolean?> get() = context.dataStore.data.map {
    it[currentLocationBannerAdmobKey]
}




    // The string given to each factory is the name stored on disk. Renaming a val keeps saved data
    // reachable, but changing a string strands values written under the old name.
    companion object {
        val interstitialAdmobKey = stringPreferencesKey("interstitialAdmobKey")
        val bannerAdmobKey = stringPreferencesKey("bannerAdmobKey")
        val key_admob_ad_unit_interstitial_loading_idKey = stringPreferencesKey("key_admob_ad_unit_interstitial_loading_idKey")
        val key_privacy_policy_urlKey = stringPreferencesKey("key_privacy_policy_urlKey")
        /**
         * The stored name "key_abc_testing" lacks the Key suffix that the val carries.
         */
        val key_abc_testingKey = stringPreferencesKey("key_abc_testing")

        val mainInterstitialAdmobKey = booleanPreferencesKey("mainInterstitialAdmobKey")
        val routeNavInterstitialAdmobKey = booleanPreferencesKey("routeNavInterstitialAdmobKey")
        val TrafficLocInterstitialAdmobKey = booleanPreferencesKey("TrafficLocInterstitialAdmobKey")
        val WeatherInterstitialAdmobKey = booleanPreferencesKey("WeatherInterstitialAdmobKey")
        /**
         * This key is also read directly by CompassInterstitialAdmobCollector, so it must stay
         * visible outside the class.
         */
        val CompassInterstitialAdmobKey = booleanPreferencesKey("CompassInterstitialAdmobKey")
        val NearPlaInterstitialAdmobKey = booleanPreferencesKey("NearPlaInterstitialAdmobKey")
        val AreaCalInterstitialAdmobKey = booleanPreferencesKey("AreaCalInterstitialAdmobKey")
        val SaveAreaInterstitialAdmobKey = booleanPreferencesKey("SaveAreaInterstitialAdmobKey")
        val ParkingLocInterstitialAdmobKey = booleanPreferencesKey("ParkingLocInterstitialAdmobKey")
        val CurrLocInterstitialAdmobKey = booleanPreferencesKey("CurrLocInterstitialAdmobKey")


        val nativeAdmobKey = stringPreferencesKey("nativeAdmobKey")
        val mainScreenNativeAdmobKey =
            booleanPreferencesKey("mainScreenNativeAdmobKey")
        /**
         * This toggle is saved under "key_admob_native_exit_enabled", a name that does not follow
         * the val name.
         */
        val exitNativeAdmobKey = booleanPreferencesKey("key_admob_native_exit_enabled")

        /**
         * Every stored name in this object is distinct. Reusing a name with another value type
         * would make reads of that key fail with a cast error.
         */
        val trafficMapBannerAdmobKey = booleanPreferencesKey("trafficMapBannerAdmobKey")
        val routeNavigationBannerAdmobKey = booleanPreferencesKey("routeNavigationBannerAdmobKey")
        val currentLocationBannerAdmobKey = booleanPreferencesKey("currentLocationBannerAdmobKey")




    }

}
