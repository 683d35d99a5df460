/*
 * Callback contract that receives an id, the calling activity and a progress text view.
 */
package com.example.gpsnavigationroutelivemap.interfaces;

import android.app.Activity;
import android.widget.TextView;

public interface CallBackForAds {
    void callBack(String id, Activity activity, TextView progress);

}
