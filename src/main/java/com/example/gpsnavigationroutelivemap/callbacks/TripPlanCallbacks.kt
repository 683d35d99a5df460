package com.example.gpsnavigationroutelivemap.callbacks

import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass

/**
 * The actions of a trip plan row: delete it, or open it.
 */
interface TripPlanCallbacks {
    /**
     * Both receive the row's TripPlanDataClass itself, not its list position.
     */
    fun onPlanDelete(tripPlan: TripPlanDataClass)
    fun onPlanClick(tripPlan: TripPlanDataClass)
}
