/*
 * Declares the Room operations on stored distance records: a newest-id-first observable list, an
 * insert that skips conflicting rows, and a delete by entity.
 */
package com.example.gpsnavigationroutelivemap.database.daoInterfaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity;

import java.util.List;

@Dao
public interface DistanceDaoInterface {



    /**
     * Descending id order puts the row with the highest id first.
     */
    @Query("SELECT * FROM DistanceEntity  order by id DESC")
    LiveData<List<DistanceEntity>>getAllDistance();

    /**
     * IGNORE drops a row whose key already exists rather than raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertDistance(DistanceEntity distanceEntities);

    /**
     * The row is matched by the entity's id alone.
     */
    @Delete
    void deleteDistance(DistanceEntity cities);

}
