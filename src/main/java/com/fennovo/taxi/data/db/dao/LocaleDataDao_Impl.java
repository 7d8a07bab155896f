/*
 * Stores localized strings as key, value and language rows in the localeData table, and looks up a
 * value by key. Inserts are deferred inside a Completable and run as one transaction. The lookup
 * runs synchronously on the calling thread and returns a plain String.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovo.taxi.data.model.room.LocaleDataRoom;

import io.reactivex.Completable;

import java.util.List;
import java.util.concurrent.Callable;

/** Localized data */
@SuppressWarnings("unchecked")
public final class LocaleDataDao_Impl implements LocaleDataDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LocaleDataRoom> __insertionAdapterOfLocaleDataRoom;

    public LocaleDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocaleDataRoom = new EntityInsertionAdapter<LocaleDataRoom>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new batch overwrites any rows that collide on a
                // uniqueness constraint instead of failing.
                return "INSERT OR REPLACE INTO `localeData` (`key`,`value`,`language`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocaleDataRoom value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }
                if (value.getLanguage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLanguage());
                }
            }
        };
    }

    @Override
    public Completable insertLocaleData(final List texts) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLocaleDataRoom.insert(texts);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public String getLocaleData(final String key) {
        final String _sql = "\n" +
                "        SELECT \"value\"      \n" +
                "        FROM \"localeData\"\n" +
                "         WHERE \"key\" = ?\n" +
        "    ";
        // One argument slot for the key placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as NULL. Under = this matches no row, so the method returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
                // Column 0 is value, the only column selected.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is released right after this single read. The Rx queries in
            // FavoritePlaceDao_Impl instead keep theirs until finalization.
            _statement.release();
        }
    }
}
