/*
 * Turns every row returned by a favouritePlace query into FavouritePlaceRoom objects, decoding the
 * columns the same way as the query methods of FavoritePlaceDao_Impl. It depends on two
 * package-private fields that must be set before call: queryFrases, the query to run, and dao,
 * whose __db it queries. The query is not released after a run, so call can be repeated, and
 * release happens only in finalize.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fennovo.taxi.data.model.room.FavouritePlaceRoom;
import com.fennovo.taxi.data.model.room.LocationModelRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class FavoritePlaceListCallable implements Callable<List<FavouritePlaceRoom>> {

    /**
     * Must select the favouritePlace columns by name; if any expected column is missing, call
     * throws.
     */
    RoomSQLiteQuery queryFrases;
    /**
     * Only its __db field is used.
     */
    FavoritePlaceDao_Impl dao;

    /**
     * Releases the query once this callable is garbage-collected.
     */
    @Override
    protected void finalize() {
        queryFrases.release();
    }

    @Override
    public List<FavouritePlaceRoom> call() {
        // The finally block closes the cursor on every path, including when a column lookup
        // throws.
        final Cursor _cursor =
                DBUtil.query(dao.__db, queryFrases, false, null);
        try {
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
            // An empty result produces an empty list, never null.
            final List<FavouritePlaceRoom> _result = new ArrayList<FavouritePlaceRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FavouritePlaceRoom _item;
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
                LocationModelRoom _tmpLocation = null;
                // A location object is built unless both coordinate columns are NULL, so a single
                // NULL coordinate still gives a non-null location.
                if (_cursor.isNull(_cursorIndexOfLatitude)
                        && _cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = new LocationModelRoom();
                    _tmpLocation.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                    _tmpLocation.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                }
                // Location is passed third, after address, even though it is read last.
                _item = new FavouritePlaceRoom(_tmpId, _tmpAddress, _tmpLocation, _tmpPorch, _tmpBuilding, _tmpName, _tmpCity, _tmpTypeName, _tmpTypeIcon, _tmpTypePlaceholderName, _tmpFavouriteType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
