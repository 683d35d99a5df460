/*
 * Callback that receives the FamousPlacesDataClass of a clicked item.
 */
package com.example.gpsnavigationroutelivemap.adapters;

import com.example.gpsnavigationroutelivemap.models.FamousPlacesDataClass;

public interface ItemsListener {
    void itemsClick(FamousPlacesDataClass data);
}
