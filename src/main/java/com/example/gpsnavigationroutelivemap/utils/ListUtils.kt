/*
 * Builds the fixed data for two screens: a list of famous landmarks and the list of tiles for the
 * main menu. Both functions create a new ArrayList on every call and fill it in a set order,
 * resolving display text through the given Context so the strings follow the current locale.
 * Nothing is cached between calls, so changing one returned list does not affect the next call's
 * result. The menu list also reads one AdConstants flag per tile at the moment it is built.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.content.Context
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.models.FamousPlacesDataClass
import com.example.gpsnavigationroutelivemap.models.MainScreenModel

/**
 * Has no state of its own; every value comes from resources, literals or AdConstants.
 */
object ListUtils {
    /**
     * Returns 15 landmarks in insertion order. Each entry takes a name string, a second string
     * naming a country or region, a drawable and two Double values. Adding a landmark needs
     * matching string and drawable resources in R, or the code will not compile.
     */
    fun getFamousPlacesList(context: Context): ArrayList<FamousPlacesDataClass> {
        val list = ArrayList<FamousPlacesDataClass>()
        // First entry. Nothing sorts the list, so the order written here is the order callers
        // receive.
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_blue_mosque),
                context.getString(R.string.str_Turkey),
                R.drawable.blue_mosque,
                41.005435,
                28.9764348
            )
        )
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_christ_the_redeemer),
                context.getString(R.string.str_brazil),
                R.drawable.christ_the_redeemer,
                -22.951916,
                -43.2104872
            )
        )

        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_eiffel_tower),
                context.getString(R.string.str_france),
                R.drawable.effel_tower,
                48.858093,
                2.294694
            )
        )
        // Here the second string is a region resource rather than a country one, so that field
        // does not always hold a country name.
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_pyramid_of_giza),
                context.getString(R.string.str_giza_necropolis),
                R.drawable.pyramid_of_giza,
                29.9782347,
                31.1322653
            )
        )
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_angkor_wat),
                context.getString(R.string.str_cambodia),
                R.drawable.angkor_wat,
                13.4125376,
                103.8666932
            )
        )
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_berlin_wall),
                context.getString(R.string.str_germany),
                R.drawable.berlin_wall,
                52.5065687,
                13.3829535
            )
        )
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_mount_fuji),
                context.getString(R.string.str_japan),
                R.drawable.mount_fuji,
                35.3606255,
                138.7273634
            )
        )
        // str_china is also used by two later entries, so the second string repeats and cannot
        // serve as a key.
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_oriental_pearl),
                context.getString(R.string.str_china),
                R.drawable.oriental_pearl,
                31.2415214,
                121.4967419
            )
        )
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_statue_of_liberty),
                context.getString(R.string.str_united_states),
                R.drawable.statue_of_liberty,
                40.6893022,
                -74.0448775
            )
        )
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_sydney_opera),
                context.getString(R.string.str_australia),
                R.drawable.sydney_opera,
                -33.8570162,
                151.2143811
            )
        )
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_tower_of_london),
                context.getString(R.string.str_england),
                R.drawable.tower_of_london,
                51.5080747,
                -0.0762974
            )
        )

        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_tower_of_pisa),
                context.getString(R.string.str_italy),
                R.drawable.tower_of_pisa,
                43.722993,
                10.396716
            )
        )

        // Second of the three entries that share str_china.
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_forbidden_city),
                context.getString(R.string.str_china),
                R.drawable.forbidden_city,
                39.916612,
                116.3893592
            )
        )
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_great_wall),
                context.getString(R.string.str_china),
                R.drawable.great_wall,
                40.4421337,
                116.5524410
            )
        )
        // The second string is a single resource that names two countries, not two separate
        // values.
        list.add(
            FamousPlacesDataClass(
                context.getString(R.string.str_mount_everest),
                context.getString(R.string.str_nepal_china),
                R.drawable.mount_everest,
                27.9881206,
                86.9249751
            )
        )

        // The list always has 15 entries; nothing trims or deduplicates it.
        return list
    }

    /**
     * Builds the main menu tiles, 18 in all. Each MainScreenModel gets a background drawable, an
     * icon drawable, a localized title, a fixed string key, an Int group value and a Boolean from
     * AdConstants. The entries come in three runs by that Int: four with 0, then one with 2, then
     * thirteen with 1.
     */
    fun titleList(context: Context): ArrayList<MainScreenModel> {
        val list = ArrayList<MainScreenModel>()
        // The key is a literal, not a resource, so it stays the same in every language while the
        // title changes; any code that matches on it must use this exact text.
        list.add(
            MainScreenModel(
                R.drawable.btn_route_finder_bg,
                R.drawable.ic_route_finder,
                context.resources.getString(R.string.routeNavigation_tv),
                "routeNavigation",
                0,
                AdConstants.routeNavInterstitialAdmobEnabled

            )
        )

        // The keys do not share one style: some are camelCase and some contain spaces and
        // capitals, so copy a key exactly when referring to it.
        list.add(
            MainScreenModel(
                R.drawable.btn_live_traffic_bg,
                R.drawable.ic_live_traffic,
                context.resources.getString(R.string.traffic_locator_tv),
                "trafficLocator",
                0,
                AdConstants.trafficMapInterstitialAdmobEnabled

            )
        )

        list.add(
            MainScreenModel(
                R.drawable.btn_satellite_map_bg,
                R.drawable.ic_satellite_map,
                context.resources.getString(R.string.settalite_map),
                "satelliteView",
                0,
                AdConstants.satelliteMapInterstitialAdmobEnabled

            )
        )

        list.add(
            MainScreenModel(
                R.drawable.btn_nearby_places_bg,
                R.drawable.ic_nearby_places,
                context.resources.getString(R.string.nearby_tv),
                "nearByPlaces",
                0,
                AdConstants.nearByPlacInterstitialAdmobEnabled

            )
        )

        // The only entry with the value 2. It has -1 for both drawables, empty strings for title
        // and key, and a false flag. -1 is not a valid resource id, so code that loads this item's
        // drawables must check for it first.
        list.add(
            MainScreenModel(
                -1,
                -1,
                "",
                "",
                2,
                false
            )
        )
        // From here to the end, every entry uses 1 as the fifth argument.
        list.add(
            MainScreenModel(
                R.drawable.btn_my_location_bg,
                R.drawable.ic_my_location,
                context.resources.getString(R.string.current_tv),
                "currentLocation",
                1,
                AdConstants.currLocInterstitialAdmobEnabled
            )
        )

        list.add(
            MainScreenModel(
                R.drawable.btn_parking_bg,
                R.drawable.ic_parking,
                context.resources.getString(R.string.parking_tv),
                "parkingLocation",
                1,
                AdConstants.parkLocInterstitialAdmobEnabled

            )
        )


        list.add(
            MainScreenModel(
                R.drawable.btn_address_finder_bg,
                R.drawable.ic_address_finder,
                context.resources.getString(R.string.addressFinder),
                "findAddress",
                1,
                AdConstants.addressFinderInterstitialAdmobEnabled

            )
        )

        // This key contains a space and capitals, unlike the camelCase keys above it.
        list.add(
            MainScreenModel(
                R.drawable.btn_famous_places_bg,
                R.drawable.ic_famous_places,
                context.resources.getString(R.string.str_famous_places),
                "Famous Places",
                1,
                AdConstants.famousPlacesInterstitialAdmobEnabled

            )
        )

        list.add(
            MainScreenModel(
                R.drawable.btn_weather_bg,
                R.drawable.ic_weather,
                context.resources.getString(R.string.weather_tv),
                "weather",
                1,
                AdConstants.weatherInterstitialAdmobEnabled

            )
        )

        // The key Barometer starts with a capital letter, unlike compass and weather around it.
        list.add(
            MainScreenModel(
                R.drawable.btn_barometer_bg,
                R.drawable.ic_barometer,
                context.resources.getString(R.string.str_barometer),
                "Barometer",
                1,
                AdConstants.barometerInterstitialAdmobEnabled

            )
        )

        list.add(
            MainScreenModel(
                R.drawable.btn_gps_compass_bg,
                R.drawable.ic_gps_compass,
                context.resources.getString(R.string.compass_tv),
                "compass",
                1,
                AdConstants.compassInterstitialAdmobEnabled
            )
        )

        list.add(
            MainScreenModel(
                R.drawable.btn_speedometer_bg,
                R.drawable.ic_speedometer,
                context.resources.getString(R.string.speedometer),
                "speedometerView",
                1,
                AdConstants.speedometerInterstitialAdmobEnabled

            )
        )


        list.add(
            MainScreenModel(
                R.drawable.btn_area_calculator_bg,
                R.drawable.ic_area_calculator,
                context.resources.getString(R.string.area_tv),
                "areaCalculator",
                1,
                AdConstants.areaCalInterstitialAdmobEnabled
            )
        )

        list.add(
            MainScreenModel(
                R.drawable.btn_saved_area_bg,
                R.drawable.ic_saved_area,
                context.resources.getString(R.string.saved_area_tv),
                "savedArea",
                1,
                AdConstants.saveAreaInterstitialAdmobEnabled

            )
        )

        // This key and the two after it all contain spaces.
        list.add(
            MainScreenModel(
                R.drawable.btn_voice_route_bg,
                R.drawable.ic_voice_route,
                context.resources.getString(R.string.str_voice_route),
                "Voice Route",
                1,
                AdConstants.voiceRouteInterstitialAdmobEnabled

            )
        )

        list.add(
            MainScreenModel(
                R.drawable.btn_distance_counter_bg,
                R.drawable.ic_distance_counter,
                context.resources.getString(R.string.str_auto_count_distance),
                "Auto Count Distance",
                1,
                AdConstants.autoCountDistanceInterstitialAdmobEnabled

            )
        )

        list.add(
            MainScreenModel(
                R.drawable.btn_trip_plan_note_bg,
                R.drawable.ic_trip_plan_note,
                context.resources.getString(R.string.str_trip_plan_notes),
                "Trip Plan Notes",
                1,
                AdConstants.tripPlanInterstitialAdmobEnabled

            )
        )

        // Positions follow the add order, so inserting a tile shifts the index of every tile after
        // it.
        return list
    }


}
