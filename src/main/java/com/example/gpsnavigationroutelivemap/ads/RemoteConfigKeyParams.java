/*
 * Gathers in one place string keys whose names cover ad unit ids, per-screen ad switches, an
 * interstitial timer, a map token key, a language screen switch, a purchase flag and an offline
 * price key. The class holds no state, and callers use the constants directly.
 */
package com.example.gpsnavigationroutelivemap.ads;

public final class RemoteConfigKeyParams {
    /**
     * Sole instance; the class carries nothing beyond these static constants.
     */
    public static final RemoteConfigKeyParams INSTANCE = new RemoteConfigKeyParams();
    /**
     * Each constant is a compile-time String, so Java copies its value into every class that uses
     * it. A changed value takes effect in those callers only once they are recompiled too.
     */
    public static final String ctr_all_counter_control = "ctr_all_counter_control";
    public static final String force_app_update_control = "force_app_update_control";
    public static final String keyAddressFinderBannerAdmob = "admob_address_finder_banner_enabled";
    public static final String keyAddressFinderInterstitialAdmob = "admob_address_finder_interstitial_enabled";
    /**
     * The eleven ad unit id keys that follow all have values starting with key_admob_ad_unit_.
     */
    public static final String keyAdmobAdUnitAppOpenId = "key_admob_ad_unit_app_open_id";
    public static final String keyAdmobAdUnitBannerId = "key_admob_ad_unit_banner_id";
    public static final String keyAdmobAdUnitInterstitialId = "key_admob_ad_unit_interstitial_id";
    public static final String keyAdmobAdUnitInterstitialLoadingId = "key_admob_ad_unit_interstitial_loading_id";
    /**
     * The value's word order differs from the field name, with permission before inter, so search
     * by the string, not the name.
     */
    public static final String keyAdmobAdUnitInterstitialPermissionId = "key_admob_ad_unit_permission_inter_id";
    public static final String keyAdmobAdUnitNativeExitId = "key_admob_ad_unit_native_exit_id";
    public static final String keyAdmobAdUnitNativeId = "key_admob_ad_unit_native_id";
    public static final String keyAdmobAdUnitNativeLanguageId = "key_admob_ad_unit_native_language_id";
    public static final String keyAdmobAdUnitNativeMainId = "key_admob_ad_unit_native_main_id";
    public static final String keyAdmobAdUnitNativePermisssionId = "key_admob_ad_unit_permission_native_id";
    public static final String keyAdmobAdUnitNativeSplashId = "key_admob_ad_unit_native_splash_id";
    /**
     * Values prefixed key_ and values prefixed admob_ mix from here on, so any lookup must use the
     * exact string, prefix included.
     */
    public static final String keyAdmobBannerEnabled = "key_admob_banner_enabled";
    public static final String keyAdmobNativeEnabled = "key_admob_native_enabled";
    public static final String keyAppOpenAdmobEnabled = "key_app_open_enable";
    public static final String keyAreaCalInterstitialAdmob = "admob_area_calculator_interstitial_enabled";
    public static final String keyAreaCalculatorBannerEnabled = "key_area_calculator_banner_enabled";
    public static final String keyAutoCountDistanceInterstitialAdmob = "admob_auto_count_distance_interstitial_enabled";
    public static final String keyBarometerInterstitialAdmob = "admob_barometer_interstitial_enabled";
    public static final String keyCompassInterstitialAdmob = "admob_compass_interstitial_enabled";
    public static final String keyCountDistanceBannerAdmob = "admob_count_distance_banner_enabled";
    public static final String keyCurrLocInterstitialAdmob = "admob_current_location_interstitial_enabled";
    public static final String keyCurrentLocationBannerAdmob = "admob_current_location_banner_enabled";
    /**
     * The value puts admob before native and exit, unlike the field name.
     */
    public static final String keyExitNativeEnabled = "key_admob_native_exit_enabled";
    public static final String keyFamousNativeEnabled = "admob_famous_places_native_enabled";
    public static final String keyFamousPlacesInterstitialAdmob = "admob_famous_places_interstitial_enabled";
    public static final String keyGpsCompassBannerAdmobEnabled = "key_gps_compass_banner_enabled";
    /**
     * One of the few values with neither a key_ nor an admob_ prefix, along with
     * ctr_all_counter_control and force_app_update_control.
     */
    public static final String keyInterstitialRequestTimer = "interstitial_request_timer";
    public static final String keyLanguageNativeEnabled = "admob_language_native_enabled";
    public static final String keyMainInterstitialAdmob = "key_admob_interstitial_enabled";
    public static final String keyMainScreenNativeEnabled = "admob_main_screen_native_enabled";
    /**
     * Only the key name is stored here; no token value appears in this class.
     */
    public static final String keyMapboxAccessToken = "key_mapbox_access_token";
    public static final String keyNearByNativeEnabled = "admob_nearby_places_native_enabled";
    public static final String keyNearPlaInterstitialAdmob = "admob_nearby_places_interstitial_enabled";
    public static final String keyNearbyBannerAdmob = "admob_nearby_banner_enabled";
    public static final String keyParkingLocInterstitialAdmob = "admob_parking_location_interstitial_enabled";
    public static final String keyParkingLocationBannerAdmob = "admob_parking_location_banner_enabled";
    /**
     * The value uses the plural permissions, although the field name is singular.
     */
    public static final String keyPermissionNativeEnabled = "key_permissions_native_enabled";
    public static final String keyPermissionsInterstitialAdmob = "key_permissions_interstitial_enabled";
    public static final String keyRouteNavInterstitialAdmob = "admob_route_navigation_interstitial_enabled";
    public static final String keyRouteNavigationBannerAdmob = "admob_route_navigation_banner_enabled";
    public static final String keySatelliteMapBannerAdmob = "admob_satellite_map_banner_enabled";
    public static final String keySatelliteMapInterstitialAdmob = "admob_satellite_map_interstitial_enabled";
    public static final String keySaveAreaInterstitialAdmob = "admob_saved_area_interstitial_enabled";
    public static final String keySpeedometerInterstitialAdmob = "admob_speedometer_interstitial_enabled";
    public static final String keySpeedometerLocationBannerAdmob = "admob_speedometer_banner_enabled";
    public static final String keySplashInterstitialAdmob = "key_splash_interstitial_enabled";
    public static final String keySplashNativeEnabled = "key_admob_native_splash_enabled";
    public static final String keySubwayMapInterstitialAdmob = "admob_subway_map_interstitial_enabled";
    public static final String keyTrafficLocInterstitialAdmob = "admob_traffic_locator_interstitial_enabled";
    /**
     * The field says traffic map, but the value says traffic_locator, matching the interstitial
     * key above it.
     */
    public static final String keyTrafficMapBannerAdmob = "admob_traffic_locator_banner_enabled";
    public static final String keyTripPlanInterstitialAdmob = "admob_trip_plan_interstitial_enabled";
    public static final String keyVoiceNavigationBannerAdmob = "admob_voice_navigation_banner_enabled";
    public static final String keyVoiceRouteInterstitialAdmob = "admob_voice_route_interstitial_enabled";
    public static final String keyWeatherInterstitialAdmob = "admob_weather_interstitial_enabled";
    public static final String keyWeatherMapBannerAdmob = "admob_weather_banner_enabled";
    /**
     * Like the first two constants, these three use field names identical to their values, so for
     * them name and value cannot drift apart.
     */
    public static final String key_is_language_screen_enable = "key_is_language_screen_enable";
    public static final String key_is_purchased = "key_is_purchased";
    public static final String key_offline_price = "key_offline_price";

    /**
     * Private, so no second instance can be made and INSTANCE stays the only one.
     */
    private RemoteConfigKeyParams() {
    }
}
