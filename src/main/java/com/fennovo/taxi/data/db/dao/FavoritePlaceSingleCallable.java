/*
 * Turns the first row of a favouritePlace query into one FavouritePlaceRoom and throws Room's
 * EmptyResultSetException when the query matches nothing, so callers get an error rather than
 * null. Any rows after the first are ignored. Like the list callable, it needs queryFrases and dao
 * set before call, decodes columns the same way, and releases the query only in finalize.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennovo.taxi.data.model.room.FavouritePlaceRoom;
import com.fennovo.taxi.data.model.room.LocationModelRoom;

import java.util.concurrent.Callable;

class FavoritePlaceSingleCallable implements Callable<FavouritePlaceRoom> {

    RoomSQLiteQuery queryFrases;
    FavoritePlaceDao_Impl dao;

    /**
     * Releases the query once this callable is garbage-collected.
     */
    @Override
    protected void finalize() {
        queryFrases.release();
    }

    @Override
    public FavouritePlaceRoom call() {
        final Cursor _cursor =
                DBUtil.query(dao.__db, queryFrases, false, null);
        try {
            // Columns are looked up before checking for a row, so a missing column throws even
            // when the result would be empty.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "porch");
            final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
            final int _cursorIndexOfTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "typeIcon");
            final int _cursorIndexOfTypePlaceholderName = CursorUtil.getColumnIndexOrThrow(_cursor, "typePlaceholderName");
            final int _cursorIndexOfFavouriteType = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteType");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fav_longitude");
            final FavouritePlaceRoom _result;
            // Example: a query matching three rows returns only the first one the cursor yields. A
            // query matching none leaves _result null.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                final String _tmpPorch;
                _tmpPorch = _cursor.getString(_cursorIndexOfPorch);
                final String _tmpBuilding;
                _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpTypeName;
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                final String _tmpTypeIcon;
                _tmpTypeIcon = _cursor.getString(_cursorIndexOfTypeIcon);
                final String _tmpTypePlaceholderName;
                _tmpTypePlaceholderName = _cursor.getString(_cursorIndexOfTypePlaceholderName);
                final int _tmpFavouriteType;
                _tmpFavouriteType = _cursor.getInt(_cursorIndexOfFavouriteType);
                LocationModelRoom _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLatitude)
                        && _cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = new LocationModelRoom();
                    _tmpLocation.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                    _tmpLocation.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                }
                _result = new FavouritePlaceRoom(_tmpId, _tmpAddress, _tmpLocation, _tmpPorch, _tmpBuilding, _tmpName, _tmpCity, _tmpTypeName, _tmpTypeIcon, _tmpTypePlaceholderName, _tmpFavouriteType);
            } else {
                _result = null;
            }
            if(_result == null) {
                // The message includes the SQL text from queryFrases, which identifies which query
                // came back empty.
                throw new EmptyResultSetException("Query returned empty result set: " + queryFrases.getSql());
            }
            return _result;
        } finally {
            // The cursor is closed before the empty-result exception leaves the method.
            _cursor.close();
        }
    }
}
