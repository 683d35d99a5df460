/*
 * Room access to the parking table: coroutine-style insert and delete that take a continuation,
 * and a LiveData read of all rows ordered by ascending id.
 */
package com.example.gpsnavigationroutelivemap.database.parking;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface ParkingDao {

    /**
     * On a key conflict the new row is skipped rather than replacing the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Object addParking(Parking parking , Continuation<? super Unit> $completion);

    @Delete
    Object deleteParking(Parking parking , Continuation<? super Unit> $completion);

    @Query("SELECT * FROM parking ORDER BY id ASC")
    LiveData<List<Parking>> readAllParking();


}
