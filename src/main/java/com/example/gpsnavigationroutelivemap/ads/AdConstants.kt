/*
 * Holds app-wide ad settings in one singleton: placeholder keys, on/off switches for app-open,
 * banner, native and interstitial ads, ad unit IDs, a click counter and a purchase product key.
 * Every member is a mutable var on the object, so any code in the process shares the same values,
 * and a write by one caller is seen by every later reader. Nothing here validates a value. All
 * switches default to true and all ad IDs to empty.
 */
package com.example.gpsnavigationroutelivemap.ads

object AdConstants {

    var LICENSE_KEY: String =
        "YOUR_LICENSE_KEY" //replace with your key
    var mapboxAccessToken: String =
        "YOUR_MAPBOX_ACCESS_TOKEN" //replace with your key


    var appOpenAdEnabled =
        true
    /**
     * Stored as text rather than a number, so any numeric comparison must convert it first, e.g.
     * "117" to 117.
     */
    var updatedVersionCode = "117"
    /**
     * Also text, so "5" must be parsed before it can be used as a count.
     */
    var ctr_all_counter_value_remote = "5"


    var admobBannerEnabled = true
    var admobNativeEnabled = true
    var is_language_screen_enable:Boolean=true
    /**
     * Starts at 0 and, living on the singleton, keeps its value for the life of the process;
     * nothing in this object resets it.
     */
    var click_all_ad_counter = 0

    /****** all ads ids   *************/

    var appOpenAdId = ""
    /**
     * Each ad ID stays empty until some caller assigns a real unit ID.
     */
    var bannerAdId = ""
    var nativeAdId = ""
    var nativeMainAdId = ""
    var nativeSplashAdId = ""
    var nativeLanguageAdId=""
    var nativePermissionAdId = ""
    var nativeExitAdId = ""
    var interstitialAdId = ""
    var splashInterstitialAdId= ""
    var permissionInterstitialAdId=""
    /**
     * A Long set to 20; this object does not fix its unit.
     */
    var interstitialInterval: Long = 20
    var splashInterstitialAdmobEnabled = true
    var mainInterstitialAdmobEnabled = true
    var permissionsInterstitialAdmobEnabled = true
    var routeNavInterstitialAdmobEnabled = true
    var trafficMapInterstitialAdmobEnabled = true
    var weatherInterstitialAdmobEnabled = true
    var compassInterstitialAdmobEnabled = true
    var nearByPlacInterstitialAdmobEnabled = true
    var areaCalInterstitialAdmobEnabled = true
    var saveAreaInterstitialAdmobEnabled = true
    var parkLocInterstitialAdmobEnabled = true
    var currLocInterstitialAdmobEnabled = true
    var satelliteMapInterstitialAdmobEnabled = true
    var addressFinderInterstitialAdmobEnabled = true
    var speedometerInterstitialAdmobEnabled = true
    var famousPlacesInterstitialAdmobEnabled = true
    var voiceRouteInterstitialAdmobEnabled = true
    var subwayMapInterstitialAdmobEnabled = true
    var autoCountDistanceInterstitialAdmobEnabled = true
    var tripPlanInterstitialAdmobEnabled = true
    var barometerInterstitialAdmobEnabled = true



    var product_key = "removeads_lifetime"


/***** For All Admob Natives ***************/
    var splashNativeAdEnabled = true
    /**
     * One native-ad switch per screen, each toggled on its own.
     */
    var permissionNativeAdEnabled = true
    var mainScreenNativeAdEnabled = true
    var languageNativeAdEnabled = true
    var nearByNativeAdEnabled= true
    var famousNativeAdEnabled= true
    var exitNativeAdEnabled= true

/******* for banner ads ***********/

    var routeNavigationBannerAdmobEnabled = true
    /**
     * Per-screen banner switches, independent of admobBannerEnabled above.
     */
    var trafficMapBannerAdmobEnabled = true
    var areaCalculatorBannerAdmobEnabled = true
    var gpsCompassBannerAdmobEnabled = true
    var currentLocationBannerAdmobEnabled = true
    var nearbyBannerAdmobEnabled = true
    var addressFinderBannerAdmobEnabled = true
    var parkingLocationBannerAdmobEnabled = true
    var satelliteMapBannerAdmobEnabled = true
    var weatherBannerAdmobEnabled = true
    var voiceNavigationBannerAdmobEnabled = true
    var countDistanceBannerAdmobEnabled = true
    var speedometerBannerAdmobEnabled = true

}
