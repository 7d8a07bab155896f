/*
 * Stores and reads favourite places in the favouritePlace table through Room, mapping each
 * FavouritePlaceRoom to twelve columns and splitting its optional location into fav_latitude and
 * fav_longitude. The constructor prepares one insertion adapter and three reusable delete
 * statements, and the methods acquire and release these around each run. insertFavoritePlace,
 * insertFavoritePlaces, deleteAll and deleteFavoritePlaceById are wrapped in RxJava Completables,
 * so none of them touches the database until something subscribes. deleteFavoritePlace runs at
 * once on the calling thread. The reads return either a Single holding one snapshot or an
 * Observable that queries again whenever the table changes.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovo.taxi.data.model.room.FavouritePlaceRoom;
import com.fennovo.taxi.data.model.room.LocationModelRoom;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the favouritePlace table. Every write runs its statement after __db.beginTransaction() and before
 * __db.setTransactionSuccessful() inside a try, with __db.endTransaction() in finally, so g() runs even when the statement throws. The
 * query methods build FavouritePlaceRoom the same way as FavoritePlaceListCallable.
 */
@SuppressWarnings("unchecked")
public final class FavoritePlaceDao_Impl implements FavoritePlaceDao {
    /**
     * Package-private. FavoritePlaceListCallable and FavoritePlaceSingleCallable read it directly
     * as dao.__db to run their queries, so making it private would break them.
     */
    final RoomDatabase __db;

    /**
     * Created once per DAO and reused for every insert, both single rows and lists. It binds the
     * twelve columns in the order given by its INSERT column list.
     */
    private final EntityInsertionAdapter<FavouritePlaceRoom> __insertionAdapterOfFavouritePlaceRoom;

    /**
     * Delete-by-id statement. Like the two fields below it, this is a shared compiled statement
     * that callers acquire, bind and hand back with release in a finally block, so the next caller
     * can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    /**
     * Only builds the statement holders with their SQL. No SQL runs in the constructor.
     */
    public FavoritePlaceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavouritePlaceRoom = new EntityInsertionAdapter<FavouritePlaceRoom>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that collides with a stored row on a uniqueness
                // constraint replaces that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `favouritePlace` (`id`,`address`,`porch`,`building`,`name`,`city`,`typeName`,`typeIcon`,`typePlaceholderName`,`favouriteType`,`fav_latitude`,`fav_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavouritePlaceRoom value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddress());
                }
                if (value.getPorch() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPorch());
                }
                if (value.getBuilding() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBuilding());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCity());
                }
                if (value.getTypeName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTypeName());
                }
                if (value.getTypeIcon() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTypeIcon());
                }
                if (value.getTypePlaceholderName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTypePlaceholderName());
                }
                // favouriteType has no null branch and is always bound as a number.
                // deleteFavoritePlace later deletes rows by matching this value.
                stmt.bindLong(10, value.getFavouriteType());
                // A missing location is stored as NULL in both coordinate columns, and the readers
                // turn two NULLs back into a null location, so the value stays null across a save
                // and load. Example: latitude 55.7 and longitude 37.6 bind to positions 11 and 12
                // respectively.
                final LocationModelRoom _tmpLocation = value.getLocation();
                if (_tmpLocation != null) {
                    stmt.bindDouble(11, _tmpLocation.getLatitude());
                    stmt.bindDouble(12, _tmpLocation.getLongitude());
                } else {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }
            }
        };
        // Its single placeholder is bound at index 1 by deleteFavoritePlaceById.
        this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n" +
                        "        DELETE FROM favouritePlace\n" +
                        "        WHERE id = ?\n" +
                        "    ";
                return _query;
            }
        };
        // The statement has no WHERE clause, so running it empties the whole table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n" +
                        "        DELETE FROM favouritePlace\n" +
                "    ";
                return _query;
            }
        };
        // deleteFavoritePlace binds the type at index 1, and every row whose favouriteType equals
        // that value is removed.
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n" +
                        "        DELETE FROM favouritePlace\n" +
                        "        WHERE favouriteType = ?\n" +
                "    ";
                return _query;
            }
        };
    }

    @Override
    public Completable insertFavoritePlace(final FavouritePlaceRoom row) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFavouritePlaceRoom.insert(row);
                    __db.setTransactionSuccessful();
                    // A Callable<Void> can only return null, and fromCallable ignores the returned
                    // value.
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single getFavoritePlaces() {
        final String _sql = "\n" +
                "        SELECT *\n" +
                "        FROM favouritePlace\n" +
        "    ";
        // The query takes no arguments. It is acquired once here and shared by every subscription,
        // and it is released only when the callable is finalized, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<FavouritePlaceRoom>>() {
            @Override
            public List<FavouritePlaceRoom> call() throws Exception {
                // No cancellation signal is passed. The finally block closes the cursor even when
                // a column lookup or a row read throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name on each run. getColumnIndexOrThrow
                    // throws if a column is absent, for example if fav_latitude were dropped from
                    // the table.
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
                    // The list is sized to the row count up front, so adding the rows never grows
                    // it.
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
                        LocationModelRoom _tmpLocation;
                        // The location is null only when both coordinates are NULL. If just one is
                        // NULL, a LocationModelRoom is still built and the NULL side is read with
                        // getDouble. Example: fav_latitude 51.5 with fav_longitude NULL gives a
                        // non-null location.
                        if (_cursor.isNull(_cursorIndexOfLatitude)
                                && _cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = new LocationModelRoom();
                            _tmpLocation.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                            _tmpLocation.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                        }
                        // The constructor's argument order differs from the column order: the
                        // location is passed third, between address and porch.
                        _item = new FavouritePlaceRoom(_tmpId, _tmpAddress, _tmpLocation, _tmpPorch, _tmpBuilding, _tmpName, _tmpCity, _tmpTypeName, _tmpTypeIcon, _tmpTypePlaceholderName, _tmpFavouriteType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            /**
             * Releases the query once this callable is garbage-collected.
             */
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteFavoritePlace(final int type) {
        __db.assertNotSuspendingTransaction();

        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        // Index 1 is the only placeholder. Example: type 2 deletes every row whose favouriteType
        // is 2. A type that no row has deletes nothing, and the transaction still commits.
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // release runs in the same finally block as endTransaction, so the shared statement is
            // handed back even when the delete throws.
            __preparedStmtOfDeleteByType.release(_stmt);
        }
    }

    @Override
    public Observable observeFavoritePlaces() {
        final String _sql = "\n" +
                "        SELECT *\n" +
                "        FROM favouritePlace\n" +
        "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This table-name array decides which invalidations trigger a new query. Any table added
        // to the SELECT must also be listed here, or changes to it will not trigger a new query.
        return RxRoom.createObservable(__db, false, new String[] {"favouritePlace"}, new Callable<List<FavouritePlaceRoom>>() {
            @Override
            public List<FavouritePlaceRoom> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                        LocationModelRoom _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLatitude)
                                && _cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = new LocationModelRoom();
                            _tmpLocation.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                            _tmpLocation.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                        }
                        _item = new FavouritePlaceRoom(_tmpId, _tmpAddress, _tmpLocation, _tmpPorch, _tmpBuilding, _tmpName, _tmpCity, _tmpTypeName, _tmpTypeIcon, _tmpTypePlaceholderName, _tmpFavouriteType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            /**
             * Releases the query once this callable is garbage-collected.
             */
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteFavoritePlaceById(final String id) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByID.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable insertFavoritePlaces(final List favoritePlaces) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFavouritePlaceRoom.insert(favoritePlaces);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }
}
