package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennovo.taxi.data.model.room.CityRoom;

import java.util.concurrent.Callable;

class CitiesDao_Impl$5 implements Callable<CityRoom> {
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
      // Only the first row is read. Any further rows are ignored.
      if(cursor.moveToFirst()) {
        final String title;
        title = cursor.getString(titleIndex);
        final double latitude;
        latitude = cursor.getDouble(latitudeIndex);
        final double longitude;
        longitude = cursor.getDouble(longitudeIndex);
        _result = new CityRoom(title, latitude, longitude);
      }
      // No matching row throws EmptyResultSetException instead of returning null.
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
    // The query is released only when this object is collected, so it stays usable for every run
    // of call().
    this.query.release();
  }
}
