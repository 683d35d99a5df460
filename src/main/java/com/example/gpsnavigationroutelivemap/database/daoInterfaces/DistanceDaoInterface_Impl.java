/*
 * Implements the distance DAO on a RoomDatabase. The constructor builds one insert statement and
 * one delete statement, each bound from a DistanceEntity's getters. Insert and delete each run
 * their adapter inside a single transaction that is committed only if the adapter returns without
 * throwing. The list query returns LiveData from Room's invalidation tracker, which reruns the
 * cursor-mapping Callable whenever the DistanceEntity table changes. The query object is shared by
 * every rerun and released only when that Callable is finalized.
 */
package com.example.gpsnavigationroutelivemap.database.daoInterfaces;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistanceDaoInterface_Impl implements DistanceDaoInterface {
  // Every adapter, transaction and cursor in this class goes through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DistanceEntity> __insertionAdapterOfDistanceEntity;

  private final EntityDeletionOrUpdateAdapter<DistanceEntity> __deletionAdapterOfDistanceEntity;

  public DistanceDaoInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistanceEntity = new EntityInsertionAdapter<DistanceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key: an entity with id 0
        // gets a fresh key, while one with id 7 is stored as 7, or skipped if row 7 exists.
        return "INSERT OR IGNORE INTO `DistanceEntity` (`currentLocation`,`distanceKm`,`distanceMeter`,`distanceCentimeter`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistanceEntity value) {
        // Placeholders are 1-based in INSERT column order, and null text is bound with bindNull
        // because bindString does not accept null.
        if (value.getCurrentLocation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrentLocation());
        }
        if (value.getDistanceKm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistanceKm());
        }
        if (value.getDistanceMeter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistanceMeter());
        }
        if (value.getDistanceCentimeter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistanceCentimeter());
        }
        // The id goes last to fill the fifth placeholder, the one wrapped in nullif.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfDistanceEntity = new EntityDeletionOrUpdateAdapter<DistanceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DistanceEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistanceEntity value) {
        // Only the key is bound, so the entity's other fields play no part in the delete.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertDistance(DistanceEntity distanceEntities) {
    // Fails fast when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistanceEntity.insert(distanceEntities);
      // If the adapter throws, success is never marked and endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDistance(DistanceEntity cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A DELETE that matches no id changes nothing and raises no error.
      __deletionAdapterOfDistanceEntity.handle(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DistanceEntity>> getAllDistance() {
    final String _sql = "SELECT * FROM DistanceEntity  order by id DESC";
    // No bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the named table, and false means each rerun is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DistanceEntity"}, false, new Callable<List<DistanceEntity>>() {
      @Override
      public List<DistanceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on every run, and a missing column throws instead of
          // reading the wrong slot.
          final int _cursorIndexOfCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "currentLocation");
          final int _cursorIndexOfDistanceKm = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceKm");
          final int _cursorIndexOfDistanceMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMeter");
          final int _cursorIndexOfDistanceCentimeter = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceCentimeter");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<DistanceEntity> _result = new ArrayList<DistanceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DistanceEntity _item;
            final String _tmpCurrentLocation;
            if (_cursor.isNull(_cursorIndexOfCurrentLocation)) {
              _tmpCurrentLocation = null;
            } else {
              _tmpCurrentLocation = _cursor.getString(_cursorIndexOfCurrentLocation);
            }
            final String _tmpDistanceKm;
            if (_cursor.isNull(_cursorIndexOfDistanceKm)) {
              _tmpDistanceKm = null;
            } else {
              _tmpDistanceKm = _cursor.getString(_cursorIndexOfDistanceKm);
            }
            final String _tmpDistanceMeter;
            if (_cursor.isNull(_cursorIndexOfDistanceMeter)) {
              _tmpDistanceMeter = null;
            } else {
              _tmpDistanceMeter = _cursor.getString(_cursorIndexOfDistanceMeter);
            }
            final String _tmpDistanceCentimeter;
            if (_cursor.isNull(_cursorIndexOfDistanceCentimeter)) {
              _tmpDistanceCentimeter = null;
            } else {
              _tmpDistanceCentimeter = _cursor.getString(_cursorIndexOfDistanceCentimeter);
            }
            // The constructor takes only the four text columns, so the id is set separately
            // afterward.
            _item = new DistanceEntity(_tmpCurrentLocation,_tmpDistanceKm,_tmpDistanceMeter,_tmpDistanceCentimeter);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query returns to its pool only when the Callable is garbage-collected,
        // because every rerun needs it.
        _statement.release();
      }
    });
  }

  // Empty because the columns map straight to String and int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
