/*
 * getDatabase hands out one shared RoomDb, built on first use from the application context under
 * the file name RecentPlacesDB, and every later call returns that same object.
 */
package com.example.gpsnavigationroutelivemap.geo_search.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The recent searches of the place search sheets, one database per process.
 */
@Database(entities = [RecentSearchEntity::class], version = 1, exportSchema = false)
abstract class RoomDb : RoomDatabase() {

    abstract fun recentDao(): RecentDao

    companion object {
        @Volatile
        private var INSTANCE: RoomDb? = null

        fun getDatabase(context: Context): RoomDb {
            // The field is checked once without the lock and again inside it, so two threads that
            // both see null still build only one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    RoomDb::class.java,
                    "RecentPlacesDB"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
