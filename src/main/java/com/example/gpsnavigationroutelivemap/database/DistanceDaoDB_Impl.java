/*
 * Builds and opens the app's SQLite database for Room at schema version 4, with three tables:
 * distance entries, parking spots and trip plans. createOpenHelper hands Room's open helper a
 * delegate that creates, drops, opens and validates those tables, and the platform helper calls it
 * when the file is new, needs migrating or is opened. createInvalidationTracker lists the same
 * three tables, so observers of any of them hear about writes. Each DAO getter builds its
 * implementation on first use and returns that same instance to every later caller.
 */
package com.example.gpsnavigationroutelivemap.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.gpsnavigationroutelivemap.database.daoInterfaces.DistanceDaoInterface;
import com.example.gpsnavigationroutelivemap.database.daoInterfaces.DistanceDaoInterface_Impl;
import com.example.gpsnavigationroutelivemap.database.daoInterfaces.TripPlanDao;
import com.example.gpsnavigationroutelivemap.database.daoInterfaces.TripPlanDao_Impl;
import com.example.gpsnavigationroutelivemap.database.parking.ParkingDao;
import com.example.gpsnavigationroutelivemap.database.parking.ParkingDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DistanceDaoDB, found by Room.databaseBuilder by its name; it creates the
 * three tables of version 4 and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DistanceDaoDB_Impl extends DistanceDaoDB {
  // Volatile so that when one thread publishes a DAO inside the synchronized block, another
  // thread's unlocked null check sees it fully built. The same holds for the two fields below.
  private volatile DistanceDaoInterface _distanceDaoInterface;

  private volatile ParkingDao _parkingDao;

  private volatile TripPlanDao _tripPlanDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 4 is the schema version. When the file on disk holds another version, RoomOpenHelper looks
    // for migrations and, if it finds none and the builder allows it, falls back to dropAllTables
    // and createAllTables. The two strings after the delegate are what RoomOpenHelper checks
    // against the value stored in room_master_table before it trusts the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps a second run from failing on tables already present. Every column is
        // NOT NULL, and the integer keys use AUTOINCREMENT, so SQLite never hands out the id of a
        // deleted row again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DistanceEntity` (`currentLocation` TEXT NOT NULL, `distanceKm` TEXT NOT NULL, `distanceMeter` TEXT NOT NULL, `distanceCentimeter` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `parking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TripPlanDataClass` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripPlanTitle` TEXT NOT NULL, `tripPlanDetail` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `time` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite one single row, so the stored value
        // always equals the first string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c1f7e0b2d94c58e6f1a0b9c8d7e6f5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only on a destructive migration. room_master_table is not dropped because
        // createAllTables rewrites its row. Callbacks are told through onDestructiveMigration
        // after the three tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `DistanceEntity`");
        db.execSQL("DROP TABLE IF EXISTS `parking`");
        db.execSQL("DROP TABLE IF EXISTS `TripPlanDataClass`");
        // The callback list is read once into a local, and it may be null when the builder was
        // given no callbacks, hence the check. onCreate and onOpen below do the same.
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called only when the database file is new, after createAllTables, so callbacks can seed
        // the empty tables.
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so a
        // callback's onOpen can already query and can notify observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before any migration runs. None of the three tables
        // created here is an FTS table, and onPostMigrate does nothing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected schema is built from the entity definitions and compared with what
        // TableInfo.read finds on disk, one table at a time; the first mismatch returns false and
        // later tables are not checked. In each Column, true marks NOT NULL, the number is the
        // primary key position (1 for the key, 0 otherwise), and null means there is no default
        // value.
        final HashMap<String, TableInfo.Column> _columnsDistanceEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsDistanceEntity.put("currentLocation", new TableInfo.Column("currentLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceEntity.put("distanceKm", new TableInfo.Column("distanceKm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceEntity.put("distanceMeter", new TableInfo.Column("distanceMeter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceEntity.put("distanceCentimeter", new TableInfo.Column("distanceCentimeter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistanceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistanceEntity = new TableInfo("DistanceEntity", _columnsDistanceEntity, _foreignKeysDistanceEntity, _indicesDistanceEntity);
        final TableInfo _existingDistanceEntity = TableInfo.read(db, "DistanceEntity");
        // TableInfo.equals compares columns, foreign keys and indices. For example, if the stored
        // distanceKm column were INTEGER rather than TEXT, this check fails and the result carries
        // the Expected and Found descriptions.
        if (!_infoDistanceEntity.equals(_existingDistanceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DistanceEntity(com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity).\n"
                  + " Expected:\n" + _infoDistanceEntity + "\n"
                  + " Found:\n" + _existingDistanceEntity);
        }
        // Same check for the parking table: five columns with id as the key, lat and lng as REAL,
        // and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsParking = new HashMap<String, TableInfo.Column>(5);
        _columnsParking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParking.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParking.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParking.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParking.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParking = new TableInfo("parking", _columnsParking, _foreignKeysParking, _indicesParking);
        final TableInfo _existingParking = TableInfo.read(db, "parking");
        if (!_infoParking.equals(_existingParking)) {
          return new RoomOpenHelper.ValidationResult(false, "parking(com.example.gpsnavigationroutelivemap.database.parking.Parking).\n"
                  + " Expected:\n" + _infoParking + "\n"
                  + " Found:\n" + _existingParking);
        }
        // Trip plans are keyed by uid rather than id, so key position 1 sits on uid here.
        final HashMap<String, TableInfo.Column> _columnsTripPlanDataClass = new HashMap<String, TableInfo.Column>(5);
        _columnsTripPlanDataClass.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripPlanDataClass.put("tripPlanTitle", new TableInfo.Column("tripPlanTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripPlanDataClass.put("tripPlanDetail", new TableInfo.Column("tripPlanDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripPlanDataClass.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripPlanDataClass.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripPlanDataClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripPlanDataClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripPlanDataClass = new TableInfo("TripPlanDataClass", _columnsTripPlanDataClass, _foreignKeysTripPlanDataClass, _indicesTripPlanDataClass);
        final TableInfo _existingTripPlanDataClass = TableInfo.read(db, "TripPlanDataClass");
        if (!_infoTripPlanDataClass.equals(_existingTripPlanDataClass)) {
          return new RoomOpenHelper.ValidationResult(false, "TripPlanDataClass(com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass).\n"
                  + " Expected:\n" + _infoTripPlanDataClass + "\n"
                  + " Found:\n" + _existingTripPlanDataClass);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3c1f7e0b2d94c58e6f1a0b9c8d7e6f5", "5e2b8d1c9a7f6e3d4c0b1a2f3e4d5c6b");
    // The context and file name come from the builder's configuration. The factory there decides
    // which SQLite helper actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the three named tables are watched, and
    // a write to one of them notifies that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DistanceEntity","parking","TripPlanDataClass");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming do disk work, so this throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DistanceEntity`");
      _db.execSQL("DELETE FROM `parking`");
      _db.execSQL("DELETE FROM `TripPlanDataClass`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint copies the log back into the main
      // file so that VACUUM can shrink it. Both steps sit in finally, so they run even when a
      // DELETE threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this call was nested in an outer transaction,
      // endTransaction left that transaction open and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes its implementation needs. Room uses this map to
    // require that matching converter instances were added to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DistanceDaoInterface.class, DistanceDaoInterface_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParkingDao.class, ParkingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripPlanDao.class, TripPlanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto migrations, so moving between versions depends
    // only on migrations given to the builder or on destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public DistanceDaoInterface distanceDaoInterface() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. Inside the lock
    // the null check is repeated, so two threads racing here still build only one instance.
    // parkingDao and tripPlanDao follow the same pattern.
    if (_distanceDaoInterface != null) {
      return _distanceDaoInterface;
    } else {
      synchronized(this) {
        if(_distanceDaoInterface == null) {
          _distanceDaoInterface = new DistanceDaoInterface_Impl(this);
        }
        return _distanceDaoInterface;
      }
    }
  }

  @Override
  public ParkingDao parkingDao() {
    if (_parkingDao != null) {
      return _parkingDao;
    } else {
      synchronized(this) {
        if(_parkingDao == null) {
          _parkingDao = new ParkingDao_Impl(this);
        }
        return _parkingDao;
      }
    }
  }

  @Override
  public TripPlanDao tripPlanDao() {
    if (_tripPlanDao != null) {
      return _tripPlanDao;
    } else {
      synchronized(this) {
        if(_tripPlanDao == null) {
          _tripPlanDao = new TripPlanDao_Impl(this);
        }
        return _tripPlanDao;
      }
    }
  }
}
