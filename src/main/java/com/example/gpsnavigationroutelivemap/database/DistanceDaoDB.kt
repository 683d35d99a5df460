/*
 * Declares the Room database for the distance, parking and trip-plan tables and keeps one shared
 * instance per process, built on the first invoke call. Callers then reach each table through its
 * DAO accessor.
 */
package com.example.gpsnavigationroutelivemap.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.gpsnavigationroutelivemap.database.daoInterfaces.DistanceDaoInterface
import com.example.gpsnavigationroutelivemap.database.daoInterfaces.TripPlanDao
import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity
import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass
import com.example.gpsnavigationroutelivemap.database.parking.Parking
import com.example.gpsnavigationroutelivemap.database.parking.ParkingDao

@Database(entities = [
    DistanceEntity::class,
    Parking::class,
    TripPlanDataClass::class], version = 4, exportSchema = false)
abstract class DistanceDaoDB: RoomDatabase() {

    abstract fun distanceDaoInterface(): DistanceDaoInterface
    abstract fun parkingDao(): ParkingDao
    abstract fun tripPlanDao(): TripPlanDao

    companion object{
        @Volatile
        private var instance: DistanceDaoDB? = null
        private val Lock = Any()

        /**
         * The unlocked check skips synchronization once the database is built; the second check
         * inside the lock stops two racing threads from each building one.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(Lock){
            instance ?: buildDB(context).also { instance = it }
        }

        /**
         * The application context keeps the singleton from holding an activity; destructive
         * fallback drops and recreates tables when the version changes without a migration, losing
         * stored rows.
         */
        private fun buildDB(context: Context) = Room.databaseBuilder(context.applicationContext,
            DistanceDaoDB::class.java,
            "DistanceDB"
            ).fallbackToDestructiveMigration().build()
    }


}
