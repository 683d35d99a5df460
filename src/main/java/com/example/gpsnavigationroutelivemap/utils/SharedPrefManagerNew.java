/*
 * Lazily created singleton over one private SharedPreferences file that stores three boolean flags
 * and a latitude/longitude pair. instance(Context) must run first: it builds the object and binds
 * the preferences and editor that every getter and setter uses, and instance() alone returns null
 * before that. Each setter writes through the shared editor and commits synchronously.
 */
package com.example.gpsnavigationroutelivemap.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManagerNew {

    @SuppressLint("StaticFieldLeak")
    static SharedPrefManagerNew _instance;
    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;
    Context context;

    public SharedPrefManagerNew() {
    }

    public static SharedPrefManagerNew instance() {
        return _instance;
    }

    /**
     * The context from the first call is the one kept; later calls ignore their argument.
     */
    public static SharedPrefManagerNew instance(Context context) {
        if (_instance == null) {
            _instance = new SharedPrefManagerNew();
            _instance.configSessionUtils(context);
        }
        return _instance;
    }

    public void configSessionUtils(Context context) {
        this.context = context;
        this.sharedPref = context.getSharedPreferences(new UtilsTypes().getSharedPrefManagerKey(), Context.MODE_PRIVATE);
        this.sharedPrefEditor = this.sharedPref.edit();
    }

    public Boolean fetchPrefMain() {
        return this.sharedPref.getBoolean(new UtilsTypes().getSharedPrefManagerMainKey(), false);
    }

    public Boolean fetchPrefPermission() {
        return this.sharedPref.getBoolean(new UtilsTypes().getSharedPrefManagerPermissionKey(), false);
    }

    public Boolean fetchPrefSplash() {
        return this.sharedPref.getBoolean(new UtilsTypes().getSharedPrefManagerSplashKey(), false);
    }

    /**
     * Coordinates are stored as strings, and an absent key yields the default "0.0", so an unsaved
     * location reads as 0.0; a stored non-numeric string would throw NumberFormatException.
     */
    public Double fetchValueLat() {
        return Double.valueOf(this.sharedPref.getString(new UtilsTypes().getSharedPrefManagerLatKey(), "0.0"));
    }

    public Double fetchValueLon() {
        return Double.valueOf(this.sharedPref.getString(new UtilsTypes().getSharedPrefManagerLonKey(), "0.0"));
    }

    /**
     * Clears every key in the file, the flags as well as the coordinates.
     */
    public void removeValue() {
        this.sharedPrefEditor.clear();
        this.sharedPrefEditor.commit();
    }

    public void setPrefMain(Boolean isData) {
        this.sharedPrefEditor.putBoolean(new UtilsTypes().getSharedPrefManagerMainKey(), isData);
        this.sharedPrefEditor.commit();
    }

    public void setPrefPermission(Boolean isData) {
        this.sharedPrefEditor.putBoolean(new UtilsTypes().getSharedPrefManagerPermissionKey(), isData);
        this.sharedPrefEditor.commit();
    }

    public void setPrefSplash(Boolean isData) {
        this.sharedPrefEditor.putBoolean(new UtilsTypes().getSharedPrefManagerSplashKey(), isData);
        this.sharedPrefEditor.commit();
    }

    /**
     * Both values go through toString, so 51.5 is stored as "51.5", and they are committed
     * together; a null argument throws before the commit.
     */
    public void setPrefVal(Double latIsData, Double lonIsData) {
        this.sharedPrefEditor.putString(new UtilsTypes().getSharedPrefManagerLatKey(), latIsData.toString());
        this.sharedPrefEditor.putString(new UtilsTypes().getSharedPrefManagerLonKey(), lonIsData.toString());
        this.sharedPrefEditor.commit();
    }
}
