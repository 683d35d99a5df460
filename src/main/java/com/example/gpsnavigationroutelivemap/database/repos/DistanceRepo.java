/*
 * Contract for stored distance entries: a LiveData of all entries, plus insert and delete calls
 * that each return a coroutine Job the caller can join or cancel.
 */
package com.example.gpsnavigationroutelivemap.database.repos;

import androidx.lifecycle.LiveData;

import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity;

import java.util.List;

import kotlinx.coroutines.Job;

public interface DistanceRepo {
    LiveData<List<DistanceEntity>> getAllDistance();

    Job insertAllDistance(DistanceEntity distanceEntity);

    Job deleteDistance(DistanceEntity distanceEntity);

}
