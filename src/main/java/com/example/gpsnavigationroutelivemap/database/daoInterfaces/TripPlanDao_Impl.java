/*
 * Implements the trip plan DAO on a RoomDatabase with four statements built in the constructor:
 * insert, delete and update adapters bound from TripPlanDataClass getters, plus a shared statement
 * that empties the table. Each write runs in one transaction that commits only when the statement
 * finishes without throwing, and the clear statement is returned to its pool afterward. The two
 * reads return LiveData from Room's invalidation tracker, rerunning a cursor-to-object mapping
 * whenever the tripplandataclass table changes. The uid-filtered read builds its SQL with one
 * placeholder per requested uid and binds them before the LiveData is created.
 */
package com.example.gpsnavigationroutelivemap.database.daoInterfaces;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripPlanDao_Impl implements TripPlanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TripPlanDataClass> __insertionAdapterOfTripPlanDataClass;

  private final EntityDeletionOrUpdateAdapter<TripPlanDataClass> __deletionAdapterOfTripPlanDataClass;

  private final EntityDeletionOrUpdateAdapter<TripPlanDataClass> __updateAdapterOfTripPlanDataClass;

  // Reusable clear statement; each acquire must be paired with a release so it can be handed out
  // again.
  private final SharedSQLiteStatement __preparedStmtOfClearTripPlanData;

  public TripPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripPlanDataClass = new EntityInsertionAdapter<TripPlanDataClass>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a conflicting insert throw, which rolls back the whole transaction, and
        // nullif(?, 0) stores a plan with uid 0 under a key SQLite picks.
        return "INSERT OR ABORT INTO `TripPlanDataClass` (`uid`,`tripPlanTitle`,`tripPlanDetail`,`dateTime`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripPlanDataClass value) {
        // uid fills the first placeholder, the one wrapped in nullif.
        stmt.bindLong(1, value.getUid());
        if (value.getTripPlanTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripPlanTitle());
        }
        if (value.getTripPlanDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTripPlanDetail());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
      }
    };
    this.__deletionAdapterOfTripPlanDataClass = new EntityDeletionOrUpdateAdapter<TripPlanDataClass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TripPlanDataClass` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripPlanDataClass value) {
        // Deletion matches on uid alone; the other fields of the argument are not read.
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfTripPlanDataClass = new EntityDeletionOrUpdateAdapter<TripPlanDataClass>(__db) {
      @Override
      public String createQuery() {
        // uid appears both in SET and in WHERE, and both get the same getUid value, so this
        // statement never changes a row's key.
        return "UPDATE OR ABORT `TripPlanDataClass` SET `uid` = ?,`tripPlanTitle` = ?,`tripPlanDetail` = ?,`dateTime` = ?,`time` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripPlanDataClass value) {
        stmt.bindLong(1, value.getUid());
        if (value.getTripPlanTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripPlanTitle());
        }
        if (value.getTripPlanDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTripPlanDetail());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        // The sixth placeholder is the WHERE key; a uid with no row updates nothing and raises no
        // error.
        stmt.bindLong(6, value.getUid());
      }
    };
    this.__preparedStmtOfClearTripPlanData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE  FROM tripplandataclass";
        return _query;
      }
    };
  }

  @Override
  public void insertTripPlan(TripPlanDataClass... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows share this one transaction, so if any insert aborts none are kept; an
      // empty array inserts nothing and still commits.
      __insertionAdapterOfTripPlanDataClass.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTripPlanDataByIds(TripPlanDataClass tripPlanDataClass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A plan whose uid has no row deletes nothing without error.
      __deletionAdapterOfTripPlanDataClass.handle(tripPlanDataClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTripPlan(TripPlanDataClass... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per argument inside this transaction, so a failure on
      // any row rolls back all of them.
      __updateAdapterOfTripPlanDataClass.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTripPlanData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement returns
    // to the pool whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTripPlanData.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected row count returned here is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTripPlanData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TripPlanDataClass>> getTriPlansData() {
    final String _sql = "SELECT * from tripplandataclass";
    // No arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the tripplandataclass table, and false means each rerun is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tripplandataclass"}, false, new Callable<List<TripPlanDataClass>>() {
      @Override
      public List<TripPlanDataClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name each run, and a missing column throws.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTripPlanTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tripPlanTitle");
          final int _cursorIndexOfTripPlanDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "tripPlanDetail");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<TripPlanDataClass> _result = new ArrayList<TripPlanDataClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripPlanDataClass _item;
            final int _tmpUid;
            // uid is read without the null check that each text column gets.
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpTripPlanTitle;
            if (_cursor.isNull(_cursorIndexOfTripPlanTitle)) {
              _tmpTripPlanTitle = null;
            } else {
              _tmpTripPlanTitle = _cursor.getString(_cursorIndexOfTripPlanTitle);
            }
            final String _tmpTripPlanDetail;
            if (_cursor.isNull(_cursorIndexOfTripPlanDetail)) {
              _tmpTripPlanDetail = null;
            } else {
              _tmpTripPlanDetail = _cursor.getString(_cursorIndexOfTripPlanDetail);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            // All five columns, uid included, go through the constructor, so no setter is needed.
            _item = new TripPlanDataClass(_tmpUid,_tmpTripPlanTitle,_tmpTripPlanDetail,_tmpDateTime,_tmpTime);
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
        // The shared query returns to its pool only when the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TripPlanDataClass>> loadAllTripPlanByIds(int[] userIds) {
    // The SQL is built per call: for uids {3, 8, 12} it becomes SELECT * from tripplandataclass
    // WHERE uid IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from tripplandataclass WHERE uid IN (");
    // userIds must not be null because its length is read directly; an empty array gives IN ()
    // with no arguments.
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The fixed text has no placeholders, so the argument count equals the number of uids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1: for {3, 8, 12}, position 1 gets 3, position 2 gets 8 and position
    // 3 gets 12.
    int _argIndex = 1;
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Arguments are bound once, before the LiveData exists, so every rerun queries the same uids.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tripplandataclass"}, false, new Callable<List<TripPlanDataClass>>() {
      @Override
      public List<TripPlanDataClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTripPlanTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tripPlanTitle");
          final int _cursorIndexOfTripPlanDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "tripPlanDetail");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // With no ORDER BY, rows come in SQLite's order rather than the order of userIds, and a
          // uid with no row is simply absent.
          final List<TripPlanDataClass> _result = new ArrayList<TripPlanDataClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripPlanDataClass _item_1;
            final int _tmpUid;
            // As in the full read, uid is taken without a null check.
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpTripPlanTitle;
            if (_cursor.isNull(_cursorIndexOfTripPlanTitle)) {
              _tmpTripPlanTitle = null;
            } else {
              _tmpTripPlanTitle = _cursor.getString(_cursorIndexOfTripPlanTitle);
            }
            final String _tmpTripPlanDetail;
            if (_cursor.isNull(_cursorIndexOfTripPlanDetail)) {
              _tmpTripPlanDetail = null;
            } else {
              _tmpTripPlanDetail = _cursor.getString(_cursorIndexOfTripPlanDetail);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            // Each row becomes one plan object built from all five columns.
            _item_1 = new TripPlanDataClass(_tmpUid,_tmpTripPlanTitle,_tmpTripPlanDetail,_tmpDateTime,_tmpTime);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is kept for reruns and released only on finalization.
        _statement.release();
      }
    });
  }

  // No type converters, since every column maps to int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
