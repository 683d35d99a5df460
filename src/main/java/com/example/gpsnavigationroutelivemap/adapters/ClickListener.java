/*
 * Callback that receives the DistanceEntity of a clicked area item.
 */
package com.example.gpsnavigationroutelivemap.adapters;

import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity;

public interface ClickListener {
    void onAreaClick(DistanceEntity entity);
}
