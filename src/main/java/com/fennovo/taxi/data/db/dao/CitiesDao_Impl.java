/*
 * Maps CityRoom values to and from the city table through the supplied RoomDatabase. The
 * constructor builds an insert adapter and a shared delete statement once. The three nested
 * Callable classes then reach the database and those statements through their dao field, which
 * must be set before call() runs, along with city or query where the class has one. Writes run
 * inside a transaction that endTransaction closes in a finally block, so an exception leaves
 * nothing committed.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovo.taxi.data.model.room.CityRoom;

import java.util.concurrent.Callable;

public final class CitiesDao_Impl implements CitiesDao {
  /**
   * Every callable reaches this through its dao field, so it must be the same database the adapter
   * and statement were built on.
   */
  final RoomDatabase database;

  final EntityInsertionAdapter<CityRoom> cityInsertionAdapter;

  final SharedSQLiteStatement deleteAllStatement;

  public CitiesDao_Impl(RoomDatabase database) {
    this.database = database;
    this.cityInsertionAdapter = new EntityInsertionAdapter<CityRoom>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing key or unique constraint
        // overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `city` (`title`,`latitude`,`longitude`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CityRoom value) {
        // A null title is bound as SQL NULL; both coordinates are primitives and are always bound.
        if (value.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTitle());
        }
        statement.bindDouble(2, value.getLatitude());
        statement.bindDouble(3, value.getLongitude());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "\n"
            + "        DELETE \n"
            + "        FROM city\n"
            + "    ";
      }
    };
  }

  static class CityInsertCallable implements Callable<Void> {
    CityRoom city;

    CitiesDao_Impl dao;

    @Override
    public Void call() {
      this.dao.database.beginTransaction();
      try {
        this.dao.cityInsertionAdapter.insert(this.city);
        this.dao.database.setTransactionSuccessful();
        return null;
      } finally {
        this.dao.database.endTransaction();
      }
    }
  }

  static class CityDeleteAllCallable implements Callable<Void> {
    CitiesDao_Impl dao;

    @Override
    public Void call() {
      // The statement is acquired before the transaction and released after it ends, in the
      // finally block, so it returns to the shared slot even when the delete throws.
      SupportSQLiteStatement _stmt = this.dao.deleteAllStatement.acquire();
      this.dao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.dao.database.setTransactionSuccessful();
        return null;
      } finally {
        this.dao.database.endTransaction();
        this.dao.deleteAllStatement.release(_stmt);
      }
    }
  }

  static class CitySingleCallable implements Callable<CityRoom> {
    RoomSQLiteQuery query;

    CitiesDao_Impl dao;

    @Override
    public CityRoom call() {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
      try {
        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        CityRoom _result = null;
        // Only the first row is read; any later rows are ignored.
        if(cursor.moveToFirst()) {
          final String title;
          title = cursor.getString(titleIndex);
          final double latitude;
          latitude = cursor.getDouble(latitudeIndex);
          final double longitude;
          longitude = cursor.getDouble(longitudeIndex);
          _result = new CityRoom(title, latitude, longitude);
        }
        // An empty cursor leaves _result null, which is turned into EmptyResultSetException
        // instead of a null return.
        if(_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
        }
        return _result;
      } finally {
        cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // Returns the query object to its pool once this callable is garbage collected.
      this.query.release();
    }
  }
}
