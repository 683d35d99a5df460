/*
 * Declares Room operations on trip plans: varargs insert and update, observable reads of all plans
 * or of chosen uids, a delete by key and a delete of every row.
 */
package com.example.gpsnavigationroutelivemap.database.daoInterfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass;

import java.util.List;

@Dao
public interface TripPlanDao {

    @Insert
    void insertTripPlan(TripPlanDataClass... users);

    @Query("SELECT * from tripplandataclass")
    LiveData<List<TripPlanDataClass>> getTriPlansData();

    @Update
    void updateTripPlan(TripPlanDataClass... users);

    /**
     * The array expands to one placeholder per uid.
     */
    @Query("SELECT * from tripplandataclass WHERE uid IN (:userIds)")
    LiveData<List<TripPlanDataClass>> loadAllTripPlanByIds(int[] userIds);

    @Delete
    void deleteTripPlanDataByIds(TripPlanDataClass tripPlanDataClass);

    @Query("DELETE  FROM tripplandataclass")
    void clearTripPlanData();
}
