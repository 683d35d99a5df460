package com.mapbox.services.android.navigation.v5.navigation;

/**
 * Stand-in for the Mapbox Navigation SDK 0.x MapboxNavigation (not served): the navigation session
 * that a NavigationMapRoute may follow. The app passes none (null), so it has no members here.
 */
public class MapboxNavigation {
}
