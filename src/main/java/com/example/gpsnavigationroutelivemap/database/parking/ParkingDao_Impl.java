/*
 * Implements the parking data access on top of a RoomDatabase. The constructor builds one insert
 * adapter and one delete adapter, and each binds a Parking's fields to SQL parameters. addParking
 * and deleteParking run those adapters inside a transaction through CoroutinesRoom and complete
 * the caller's continuation when done. readAllParking wraps the select in LiveData tied to the
 * invalidation tracker, so observers get a freshly mapped list whenever the parking table changes.
 */
package com.example.gpsnavigationroutelivemap.database.parking;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParkingDao_Impl implements ParkingDao {
  // Shared by both adapters and the select, so every statement here runs against this one database
  // instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Parking> __insertionAdapterOfParking;

  private final EntityDeletionOrUpdateAdapter<Parking> __deletionAdapterOfParking;

  public ParkingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParking = new EntityInsertionAdapter<Parking>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a Parking built with id 0 is inserted with a NULL
        // key rather than 0. OR IGNORE turns a conflicting row into a silent no-op instead of an
        // error.
        return "INSERT OR IGNORE INTO `parking` (`id`,`title`,`address`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Parking entity) {
        statement.bindLong(1, entity.getId());
        // bindString takes no null, so a null title is bound as SQL NULL explicitly; the address
        // below follows the same rule.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAddress());
        }
        // The coordinates are primitive doubles, so they are bound without a null check.
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLng());
      }
    };
    this.__deletionAdapterOfParking = new EntityDeletionOrUpdateAdapter<Parking>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id picks the row: the title, address and coordinates of the passed Parking play
        // no part in the match, and an id with no row deletes nothing.
        return "DELETE FROM `parking` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Parking entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // No type converters are needed because every column maps to a primitive or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object addParking(final Parking parking,
      final Continuation<? super Unit> $completion) {
    // The true flag has CoroutinesRoom run the callable as a transaction off the caller's thread.
    // The returned Object is the suspend result, delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. If insert throws, the work is rolled back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfParking.insert(parking);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteParking(final Parking parking,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfParking.handle(parking);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Parking>> readAllParking() {
    final String _sql = "SELECT * FROM parking ORDER BY id ASC";
    // Acquired with zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the parking table and re-runs the callable each time the table is
    // invalidated, for example after an addParking or deleteParking commit. The false flag means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parking"}, false, new Callable<List<Parking>>() {
      @Override
      @Nullable
      public List<Parking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run and throw if a column is absent, so a
          // missing column fails here rather than partway through the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          // Sized to the row count so the list never has to grow; an empty table yields an empty
          // list, not null.
          final List<Parking> _result = new ArrayList<Parking>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Parking _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            _item = new Parking(_tmpId,_tmpTitle,_tmpAddress,_tmpLat,_tmpLng);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable is finalized, because the
        // LiveData may re-run the query many times before that.
        _statement.release();
      }
    });
  }
}
