/*
 * Immutable holder of string constants and one integer that are reachable only through getters, so
 * callers create throwaway instances to read them, as SharedPrefManagerNew does with new
 * UtilsTypes() on each call. Every string's value matches its field's name, so each key reads the
 * same in stored data as in code. All values are final and identical in every instance, so it
 * never matters which instance is read.
 */
package com.example.gpsnavigationroutelivemap.utils;

/**
 * UtilsTypes
 * Holds the preference keys, dialog types and view identifiers used by the app.
 */
public final class UtilsTypes {
    /**
     * This value is the file name passed to getSharedPreferences; the other five in this group are
     * keys inside that file, three for boolean flags and two for coordinates saved as strings.
     */
    private final String SharedPrefManagerKey = "SharedPrefManagerKey";
    private final String SharedPrefManagerSplashKey = "SharedPrefManagerSplashKey";
    private final String SharedPrefManagerPermissionKey = "SharedPrefManagerPermissionKey";
    private final String SharedPrefManagerMainKey = "SharedPrefManagerMainKey";
    private final String SharedPrefManagerLatKey = "SharedPrefManagerLatKey";
    private final String SharedPrefManagerLonKey = "SharedPrefManagerLonKey";

    /**
     * Exposed through getHourlyListKey; the preference manager does not use it and reads and
     * writes only the file name and the five keys above.
     */
    private final String hourlyListKey = "hourlyListKey";

    /**
     * Eight distinct dialog type tags; since each is unique, a caller can compare a received tag
     * with equals against these getters to choose a dialog's behaviour.
     */
    private final String DialogTypeBack = "DialogTypeBack";
    private final String DialogTypeMoreAPP = "DialogTypeMoreAPP";
    private final String DialogTypeRateUs = "DialogTypeRateUs";
    private final String DialogTypePrivacy = "DialogTypePrivacy";
    private final String DialogTypeSave = "DialogTypeSave";
    private final String DialogTypeDelete = "DialogTypeDelete";
    private final String DialogTypeShare = "DialogTypeShare";
    private final String DialogTypeSetting = "DialogTypeSetting";

    /**
     * Twelve view tags that share the clickOnWhichView_ prefix and the _view suffix; each one
     * differs in its middle part, so equals tells them apart.
     */
    private final String clickOnWhichView_routeNavigation_view = "clickOnWhichView_routeNavigation_view";
    private final String clickOnWhichView_traffic_locator_view = "clickOnWhichView_traffic_locator_view";
    private final String clickOnWhichView_traffic_compass_view = "clickOnWhichView_traffic_compass_view";
    private final String clickOnWhichView_area_view = "clickOnWhichView_area_view";
    private final String clickOnWhichView_saved_area_view = "clickOnWhichView_saved_area_view";
    private final String clickOnWhichView_parking_view = "clickOnWhichView_parking_view";
    private final String clickOnWhichView_current_view = "clickOnWhichView_current_view";
    private final String clickOnWhichView_nearby_view = "clickOnWhichView_nearby_view";
    private final String clickOnWhichView_weather_view = "clickOnWhichView_weather_view";
    private final String clickOnWhichView_speedoMeter_view = "clickOnWhichView_speedoMeter_view";
    private final String clickOnWhichView_findAddress_view = "clickOnWhichView_findAddress_view";
    private final String clickOnWhichView_satellite_view = "clickOnWhichView_satellite_view";

    /**
     * Integer 111 exposed by getDIALOG_FRAGMENT; as a final instance field it holds the same value
     * in every UtilsTypes object.
     */
    private final int DIALOG_FRAGMENT = 111;

    /**
     * Getters return the fields unchanged, and Strings are immutable, so no caller can alter the
     * shared constants.
     */
    public final String getSharedPrefManagerKey() {
        return this.SharedPrefManagerKey;
    }

    public final String getSharedPrefManagerSplashKey() {
        return this.SharedPrefManagerSplashKey;
    }

    public final String getSharedPrefManagerPermissionKey() {
        return this.SharedPrefManagerPermissionKey;
    }

    public final String getSharedPrefManagerMainKey() {
        return this.SharedPrefManagerMainKey;
    }

    public final String getSharedPrefManagerLatKey() {
        return this.SharedPrefManagerLatKey;
    }

    public final String getSharedPrefManagerLonKey() {
        return this.SharedPrefManagerLonKey;
    }

    public final String getHourlyListKey() {
        return this.hourlyListKey;
    }

    /**
     * Dialog type getters follow the field order above, one getter for each tag.
     */
    public final String getDialogTypeBack() {
        return this.DialogTypeBack;
    }

    public final String getDialogTypeMoreAPP() {
        return this.DialogTypeMoreAPP;
    }

    public final String getDialogTypeRateUs() {
        return this.DialogTypeRateUs;
    }

    public final String getDialogTypePrivacy() {
        return this.DialogTypePrivacy;
    }

    public final String getDialogTypeSave() {
        return this.DialogTypeSave;
    }

    public final String getDialogTypeDelete() {
        return this.DialogTypeDelete;
    }

    public final String getDialogTypeShare() {
        return this.DialogTypeShare;
    }

    public final String getDialogTypeSetting() {
        return this.DialogTypeSetting;
    }

    /**
     * These twelve getters match the view tags above one-to-one and in the same order.
     */
    public final String getClickOnWhichView_routeNavigation_view() {
        return this.clickOnWhichView_routeNavigation_view;
    }

    public final String getClickOnWhichView_traffic_locator_view() {
        return this.clickOnWhichView_traffic_locator_view;
    }

    public final String getClickOnWhichView_traffic_compass_view() {
        return this.clickOnWhichView_traffic_compass_view;
    }

    public final String getClickOnWhichView_area_view() {
        return this.clickOnWhichView_area_view;
    }

    public final String getClickOnWhichView_saved_area_view() {
        return this.clickOnWhichView_saved_area_view;
    }

    public final String getClickOnWhichView_parking_view() {
        return this.clickOnWhichView_parking_view;
    }

    public final String getClickOnWhichView_current_view() {
        return this.clickOnWhichView_current_view;
    }

    public final String getClickOnWhichView_nearby_view() {
        return this.clickOnWhichView_nearby_view;
    }

    public final String getClickOnWhichView_weather_view() {
        return this.clickOnWhichView_weather_view;
    }

    public final String getClickOnWhichView_speedoMeter_view() {
        return this.clickOnWhichView_speedoMeter_view;
    }

    public final String getClickOnWhichView_findAddress_view() {
        return this.clickOnWhichView_findAddress_view;
    }

    public final String getClickOnWhichView_satellite_view() {
        return this.clickOnWhichView_satellite_view;
    }

    /**
     * Returns 111 from every instance.
     */
    public final int getDIALOG_FRAGMENT() {
        return this.DIALOG_FRAGMENT;
    }
}
