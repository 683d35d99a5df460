/*
 * Holds string constants only, with no methods and no mutable state. The constants from the
 * privacy-policy key down to the three unit-id keys hold parameter names, and many of those values
 * differ from their field names by prefixes such as "key_" or "admob_". The later group, from the
 * Compass Key constant on, stores each field's own name as its value. With a private constructor,
 * the static INSTANCE is the only object of this class the code here creates.
 */
package com.example.gpsnavigationroutelivemap.utils;

public final class RemoteConfigKeyValues {

    /**
     * All members are static, so this instance carries no state and serves only as a shared
     * reference to the class.
     */
    public static final RemoteConfigKeyValues INSTANCE = new RemoteConfigKeyValues();

    /**
     * For these two constants, the value equals the field name.
     */
    public static final String key_privacy_policy_url = "key_privacy_policy_url";
    public static final String key_abc_testing = "key_abc_testing";

    /**
     * The value adds a "key_" prefix that the field name lacks, so lookups must use the constant
     * rather than a string typed from the field name.
     */
    public static final String admob_banner_enabled = "key_admob_banner_enabled";

    /**
     * These per-screen banner flags use an "admob_" prefix and an "_enabled" suffix, unlike the
     * global banner flag above.
     */
    public static final String currentLocationBannerAdmob = "admob_current_location_banner_enabled";
    public static final String trafficMapBannerAdmob = "admob_traffic_locator_banner_enabled";
    public static final String routeNavigationBannerAdmob = "admob_route_navigation_banner_enabled";


    /**
     * The loading-id values end in "_id", not "_enabled", which sets them apart from the on/off
     * flag keys around them.
     */
    public static final String key_admob_ad_unit_interstitial_loading_id = "key_admob_ad_unit_interstitial_loading_id";

    public static final String key_admob_ad_unit_app_open_loading_id = "key_admob_ad_unit_app_open_loading_id";
    public static final String key_admob_native_enabled = "key_admob_native_enabled";
    public static final String mainScreenNativeAdmob = "admob_main_screen_native_enabled";
    public static final String nearByNativeAdmob = "admob_nearby_places_native_enabled";
    /**
     * Unlike its two neighbours, this value keeps the "key_admob_" prefix and puts "exit" after
     * "native".
     */
    public static final String exitNativeAdmob = "key_admob_native_exit_enabled";
    public static final String key_fb_native_enabled = "key_fb_native_enabled";

    /**
     * The field name says "main", but the value is the general "key_admob_interstitial_enabled"
     * string.
     */
    public static final String mainInterstitialAdmob = "key_admob_interstitial_enabled";
    /**
     * These field names start with a capital letter. Use them exactly as spelled, since each
     * identifier maps to one fixed value.
     */
    public static final String SpeedometerInterstitialAdmob = "admob_speedometer_interstitial_enabled";
    public static final String CompassInterstitialAdmob = "admob_compass_interstitial_enabled";
    public static final String CurrLocInterstitialAdmob = "admob_current_location_interstitial_enabled";
    public static final String AutoCountDistanceInterstitialAdmob = "admob_auto_count_distance_interstitial_enabled";
    public static final String AreaCalInterstitialAdmob = "admob_area_calculator_interstitial_enabled";
    public static final String SaveAreaInterstitialAdmob = "admob_saved_area_interstitial_enabled";


    /**
     * Every per-screen interstitial value here follows the pattern
     * "admob_<screen>_interstitial_enabled".
     */
    public static final String TrafficLocInterstitialAdmob = "admob_traffic_locator_interstitial_enabled";
    public static final String SatelliteMapInterstitialAdmob = "admob_satellite_map_interstitial_enabled";
    public static final String AddressFinderInterstitialAdmob = "admob_address_finder_interstitial_enabled";
    public static final String routeNavInterstitialAdmob = "admob_route_navigation_interstitial_enabled";
    public static final String SubwayMapInterstitialAdmob = "admob_subway_map_interstitial_enabled";
    public static final String NearPlaInterstitialAdmob = "admob_nearby_places_interstitial_enabled";
    public static final String VoiceRouteInterstitialAdmob = "admob_voice_route_interstitial_enabled";
    public static final String TripPlanInterstitialAdmob = "admob_trip_plan_interstitial_enabled";
    public static final String BarometerInterstitialAdmob = "admob_barometer_interstitial_enabled";
    public static final String WeatherInterstitialAdmob = "admob_weather_interstitial_enabled";
    public static final String ParkingLocInterstitialAdmob = "admob_parking_location_interstitial_enabled";
    public static final String FamousPlacesInterstitialAdmob = "admob_famous_places_interstitial_enabled";

    /**
     * These three values contain "key_" and "_ad_unit_" parts that the field names leave out.
     */
    public static final String interstitialAdmob = "key_admob_ad_unit_interstitial_id";
    public static final String bannerAdmob = "key_admob_ad_unit_banner_id";
    public static final String nativeAdmob = "key_admob_ad_unit_native_id";

    /**
     * From here on, each value equals its field name. Only nine of the eighteen per-screen
     * interstitial flags above have a matching Key constant here.
     */
    public static final String CompassInterstitialAdmobKey = "CompassInterstitialAdmobKey";
    public static final String CurrLocInterstitialAdmobKey = "CurrLocInterstitialAdmobKey";
    public static final String TrafficLocInterstitialAdmobKey = "TrafficLocInterstitialAdmobKey";
    public static final String routeNavInterstitialAdmobKey = "routeNavInterstitialAdmobKey";
    public static final String NearPlaInterstitialAdmobKey = "NearPlaInterstitialAdmobKey";
    public static final String ParkingLocInterstitialAdmobKey = "ParkingLocInterstitialAdmobKey";
    public static final String WeatherInterstitialAdmobKey = "WeatherInterstitialAdmobKey";
    public static final String AreaCalInterstitialAdmobKey = "AreaCalInterstitialAdmobKey";
    public static final String SaveAreaInterstitialAdmobKey = "SaveAreaInterstitialAdmobKey";

    public static final String mainInterstitialAdmobKey = "mainInterstitialAdmobKey";
    public static final String mainScreenNativeAdmobKey = "mainScreenNativeAdmobKey";
    public static final String bannerAdmobKey = "bannerAdmobKey";
    public static final String nativeAdmobKey = "nativeAdmobKey";
    public static final String interstitialAdmobKey = "interstitialAdmobKey";
    /**
     * This key has no counterpart among the parameter-name constants above.
     */
    public static final String dataStoreKey = "dataStoreKey";
    public static final String currentLocationBannerAdmobKey = "currentLocationBannerAdmobKey";
    public static final String trafficMapBannerAdmobKey = "trafficMapBannerAdmobKey";
    public static final String routeNavigationBannerAdmobKey = "routeNavigationBannerAdmobKey";
    public static final String nearByNativeAdmobKey = "nearByNativeAdmobKey";
    public static final String key_privacy_policy_urlKey = "key_privacy_policy_urlKey";
    public static final String key_admob_ad_unit_interstitial_loading_idKey = "key_admob_ad_unit_interstitial_loading_idKey";

    /**
     * The private constructor stops other code from creating further instances.
     */
    private RemoteConfigKeyValues() {
    }
}
