/*
 * Persists a single boolean flag, appOpenedWithDynamicLink, as an integer column of the
 * dynamicLink table and reads it back. Both methods return deferred RxJava types, so nothing
 * touches the database until a subscriber runs the callable.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovo.taxi.data.model.room.DynamicLinkRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class DynamicLinkDao_Impl implements DynamicLinkDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DynamicLinkRoom> dynamicLinkInsertionAdapter;

  public DynamicLinkDao_Impl(RoomDatabase database) {
    this.database = database;
    this.dynamicLinkInsertionAdapter = new EntityInsertionAdapter<DynamicLinkRoom>(database) {
      @Override
      public String createQuery() {
        // The boolean is stored as 1 for true and 0 for false.
        return "INSERT OR REPLACE INTO `dynamicLink` (`appOpenedWithDynamicLink`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DynamicLinkRoom value) {
        statement.bindLong(1, value.getAppOpenedWithDynamicLink() ? 1 : 0);
      }
    };
  }

  @Override
  public Completable insertDynamicLink(final DynamicLinkRoom dynamicLinkRoom) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // The insert runs in its own transaction, so an exception rolls it back before the
        // Completable reports the error.
        database.beginTransaction();
        try {
          dynamicLinkInsertionAdapter.insert(dynamicLinkRoom);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single getDynamicLink() {
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM dynamicLink\n"
        + "        LIMIT 1\n"
        + "    ";
    // LIMIT 1 reads at most one row even when several have been inserted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if(cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is read by position, not by name. A stored 1 becomes true and 0 becomes
            // false; any other nonzero value also maps to true.
            if (cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          // An empty table and a NULL in column 0 both end here as EmptyResultSetException, so
          // subscribers cannot tell them apart.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
