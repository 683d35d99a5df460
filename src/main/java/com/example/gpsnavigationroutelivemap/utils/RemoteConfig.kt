/*
 * Fetches Firebase Remote Config values on demand and copies them into the shared fields of
 * AdConstants. Those fields hold ad unit IDs, per-screen ad on/off switches, a Mapbox token, an
 * interstitial timer, and update and counter controls. A caller runs fetchRemoteConfigs from a
 * coroutine and gets back the fetch task, but the outcome arrives later through the
 * OnRemoteConfigResponse callback. When the fetch completes, the listener writes the fields, sets
 * isRemoteFetched and then calls the callback, so readers of AdConstants should wait for that
 * callback. A failed fetch leaves AdConstants as it was.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.annotation.SuppressLint
import android.app.Activity
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.interfaces.OnRemoteConfigResponse
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RemoteConfig {
    /**
     * Stays false until a fetch completes successfully; a later failed fetch sets it back to false
     * even though earlier values remain in AdConstants.
     */
    var isRemoteFetched = false
    /**
     * Awaiting this only waits for the fetch to start and the listener to be attached. The
     * returned value is the fetchAndActivate task itself, since addOnCompleteListener returns the
     * task it was called on.
     */
    @SuppressLint("LogNotTimber")
    suspend fun fetchRemoteConfigs(activity: Activity, response: OnRemoteConfigResponse): Task<Boolean> =
        withContext(Dispatchers.IO) {

            // Uses the process-wide singleton, so the settings applied here affect every other
            // user of Remote Config in the app.
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // A minimum fetch interval of 0 makes each call go to the backend instead of reusing
            // recently cached values, so every call can cost a network round trip.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()

            remoteConfig.setConfigSettingsAsync(configSettings)
            // Fetching and activating in one step lets the getters in the listener read the new
            // values without a separate activate call.
            val task = remoteConfig.fetchAndActivate()
            // Without an executor, Task listeners run on the main thread, so the AdConstants
            // writes and the callback happen there rather than on the IO dispatcher. The lambda
            // parameter shadows the outer task.
            task.addOnCompleteListener { task ->
                var isSuccessful = false

                // Only success is checked, not the Boolean result. A false result just means no
                // new values were activated, and the active values are still copied. On failure
                // nothing is written and isSuccessful stays false.
                if (task.isSuccessful) {
                    val mapboxAccessToken =
                        remoteConfig.getString("key_mapbox_access_token")
                    // The Mapbox token is the only value guarded against emptiness, so a missing
                    // or blank remote key keeps the token AdConstants already holds. For example,
                    // an empty string leaves the existing token in place, while an empty ad unit
                    // ID below does replace its field.
                    if (mapboxAccessToken.isNotEmpty()) {
                        AdConstants.mapboxAccessToken =
                            remoteConfig.getString("key_mapbox_access_token")

                    }
                    // The string getters return an empty string when a key has neither a remote
                    // nor a default value, and that empty string is stored as is.
                    AdConstants.permissionInterstitialAdId =
                        remoteConfig.getString("key_admob_ad_unit_permission_inter_id")

                    AdConstants.splashInterstitialAdId =
                        remoteConfig.getString("key_admob_ad_unit_interstitial_loading_id")


                    AdConstants.interstitialAdId =
                        remoteConfig.getString("key_admob_ad_unit_interstitial_id")

                    AdConstants.nativeAdId =
                        remoteConfig.getString("key_admob_ad_unit_native_id")

                    AdConstants.nativeExitAdId =
                        remoteConfig.getString("key_admob_ad_unit_native_exit_id")

                    AdConstants.nativeMainAdId =
                        remoteConfig.getString("key_admob_ad_unit_native_main_id")

                    AdConstants.nativeSplashAdId =
                        remoteConfig.getString("key_admob_ad_unit_native_splash_id")

                    AdConstants.nativePermissionAdId =
                        remoteConfig.getString("key_admob_ad_unit_permission_native_id")

                    AdConstants.nativeLanguageAdId =
                        remoteConfig.getString("key_admob_ad_unit_native_language_id")

                    AdConstants.bannerAdId = remoteConfig.getString("key_admob_ad_unit_banner_id")

                    AdConstants.appOpenAdId =
                        remoteConfig.getString("key_admob_ad_unit_app_open_id")

                    // A missing key yields 0 here.
                    AdConstants.interstitialInterval =
                        remoteConfig.getLong("interstitial_request_timer")

                    // Stored as the raw string; any parsing into a version number is up to the
                    // readers of AdConstants.
                    AdConstants.updatedVersionCode =
                        remoteConfig.getString("force_app_update_control")

                    // Also kept as a raw string, not converted to a number.
                    AdConstants.ctr_all_counter_value_remote =
                        remoteConfig.getString("ctr_all_counter_control")

                    // A missing boolean key yields false, so an absent switch turns that screen or
                    // ad type off once a fetch succeeds.
                    AdConstants.is_language_screen_enable =
                        remoteConfig.getBoolean("key_is_language_screen_enable")

                    AdConstants.splashInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("key_splash_interstitial_enabled")

                    AdConstants.mainInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("key_admob_interstitial_enabled")

                    AdConstants.permissionsInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("key_permissions_interstitial_enabled")

                    AdConstants.routeNavInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_route_navigation_interstitial_enabled")

                    AdConstants.trafficMapInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_traffic_locator_interstitial_enabled")

                    AdConstants.weatherInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_weather_interstitial_enabled")

                    AdConstants.compassInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_compass_interstitial_enabled")

                    AdConstants.nearByPlacInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_nearby_places_interstitial_enabled")

                    AdConstants.areaCalInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_area_calculator_interstitial_enabled")

                    AdConstants.saveAreaInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_saved_area_interstitial_enabled")

                    AdConstants.parkLocInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_parking_location_interstitial_enabled")

                    AdConstants.currLocInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_current_location_interstitial_enabled")

                    AdConstants.satelliteMapInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_satellite_map_interstitial_enabled")

                    AdConstants.addressFinderInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_address_finder_interstitial_enabled")

                    AdConstants.speedometerInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_speedometer_interstitial_enabled")

                    AdConstants.famousPlacesInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_famous_places_interstitial_enabled")

                    AdConstants.voiceRouteInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_voice_route_interstitial_enabled")

                    AdConstants.subwayMapInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_subway_map_interstitial_enabled")

                    AdConstants.autoCountDistanceInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_auto_count_distance_interstitial_enabled")

                    AdConstants.tripPlanInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_trip_plan_interstitial_enabled")

                    AdConstants.barometerInterstitialAdmobEnabled =
                        remoteConfig.getBoolean("admob_barometer_interstitial_enabled")

                    // The general native switch and the per-screen native switches are stored
                    // separately; nothing here combines them.
                    AdConstants.admobNativeEnabled =
                        remoteConfig.getBoolean("key_admob_native_enabled")

                    AdConstants.languageNativeAdEnabled =
                        remoteConfig.getBoolean("admob_language_native_enabled")

                    AdConstants.nearByNativeAdEnabled =
                        remoteConfig.getBoolean("admob_nearby_places_native_enabled")

                    AdConstants.famousNativeAdEnabled =
                        remoteConfig.getBoolean("admob_famous_places_native_enabled")

                    AdConstants.mainScreenNativeAdEnabled =
                        remoteConfig.getBoolean("admob_main_screen_native_enabled")

                    AdConstants.exitNativeAdEnabled =
                        remoteConfig.getBoolean("key_admob_native_exit_enabled")

                    AdConstants.splashNativeAdEnabled =
                        remoteConfig.getBoolean("key_admob_native_splash_enabled")

                    AdConstants.permissionNativeAdEnabled =
                        remoteConfig.getBoolean("key_permissions_native_enabled")

                    // The general banner switch is likewise kept apart from the per-screen banner
                    // switches below.
                    AdConstants.admobBannerEnabled =
                        remoteConfig.getBoolean("key_admob_banner_enabled")

                    AdConstants.trafficMapBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_traffic_locator_banner_enabled")

                    AdConstants.routeNavigationBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_route_navigation_banner_enabled")

                    AdConstants.currentLocationBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_current_location_banner_enabled")

                    AdConstants.nearbyBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_nearby_banner_enabled")

                    AdConstants.addressFinderBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_address_finder_banner_enabled")

                    AdConstants.parkingLocationBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_parking_location_banner_enabled")

                    AdConstants.weatherBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_weather_banner_enabled")

                    AdConstants.satelliteMapBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_satellite_map_banner_enabled")

                    AdConstants.voiceNavigationBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_voice_navigation_banner_enabled")

                    AdConstants.countDistanceBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_count_distance_banner_enabled")

                    AdConstants.speedometerBannerAdmobEnabled =
                        remoteConfig.getBoolean("admob_speedometer_banner_enabled")

                    AdConstants.areaCalculatorBannerAdmobEnabled =
                        remoteConfig.getBoolean("key_area_calculator_banner_enabled")

                    AdConstants.gpsCompassBannerAdmobEnabled =
                        remoteConfig.getBoolean("key_gps_compass_banner_enabled")

                    AdConstants.appOpenAdEnabled =
                        remoteConfig.getBoolean("key_app_open_enable")
                    // Reached only after every field above has been written, so true means the
                    // full set was copied.
                    isSuccessful = true
                }
                // Set before the callback runs, so a callback that checks isRemoteFetched already
                // sees the new state.
                isRemoteFetched = isSuccessful
                // Called once per completed fetch, on success and on failure alike.
                response.onConfigFetched(isSuccessful)
            }
        }

    private const val TAG = "remote_config"
}
