/*
 * Callback contract reporting a clicked position together with a boolean flag.
 */
package com.example.gpsnavigationroutelivemap.interfaces;

public interface MainScreenItemClick  {
    void itemClicked(int pos,boolean condition);

}
