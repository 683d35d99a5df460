/*
 * Single-method callback contract; each implementer decides what callBackPress does.
 */
package com.example.gpsnavigationroutelivemap.utils;

public interface DialogFragmentInterface {
    void callBackPress();
}
