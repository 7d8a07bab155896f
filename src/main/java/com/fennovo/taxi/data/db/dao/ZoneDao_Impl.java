/*
 * Stores and reads zone records in the `zone` table through RxJava types, flattening each ZoneRoom
 * and its nested LocaleTranslationRoom into one seven-column row. The problem-region flag is
 * written as 1 or 0 and read back as a boolean. Each method returns a deferred Completable or
 * Single that touches the database only on subscription, with writes wrapped in their own
 * transaction. getZones reads at most one row and fails with EmptyResultSetException when the
 * table is empty.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovo.taxi.data.model.room.LocaleTranslationRoom;
import com.fennovo.taxi.data.model.room.ZoneRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class ZoneDao_Impl implements ZoneDao {
    private final RoomDatabase database;

    /**
     * Holds the insert SQL and the per-entity binding; each insertZone subscription reuses it.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Reusable statement that clears the table; each acquire must be paired with a release, as
     * deleteAll does.
     */
    private final SharedSQLiteStatement deleteStatement;

    public ZoneDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ZoneRoom>(database) {
            @Override
            public String createQuery() {
                // A row conflicting with an existing key is replaced rather than rejected. The
                // last three columns come from the nested translations, and the column order must
                // match the bind indexes 1 to 7.
                return "INSERT OR REPLACE INTO `zone` (`id`,`phonePrefix`,`isProblemRegion`,`countryId`,`uaTitle`,`ruTitle`,`enTitle`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ZoneRoom value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getPhonePrefix() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPhonePrefix());
                }
                final int _tmp;
                // The boolean is always bound as 1 for true or 0 for false, never NULL.
                _tmp = value.isProblemRegion() ? 1 : 0;
                statement.bindLong(3, _tmp);
                if (value.getCountryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCountryId());
                }

                // A null translations object and one with all three titles null both store three
                // NULL columns, so either reads back from getZones as null translations.
                final LocaleTranslationRoom translations = value.getZoneTranslations();
                if (translations != null) {
                    if (translations.getUaTitle() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, translations.getUaTitle());
                    }
                    if (translations.getRuTitle() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, translations.getRuTitle());
                    }
                    if (translations.getEnTitle() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, translations.getEnTitle());
                    }
                } else {
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("DELETE FROM zone");
                return stringBuilder.toString();
            }
        };
    }

    @Override
    public Completable insertZone(final ZoneRoom zone) {
        // The insert runs only on subscription; if it throws, the skipped setTransactionSuccessful
        // makes endTransaction roll it back and the error reaches the subscriber.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(zone);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Taken before the transaction and released in finally after endTransaction, so
                // the shared statement is returned even when the delete fails.
                final SupportSQLiteStatement stmt = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteStatement.release(stmt);
                }
            }
        });
    }

    @Override
    public Single getZones() {
        // Acquired once per getZones call and shared by every subscription to the Single until
        // finalize releases it; LIMIT 1 means only the first row returned is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM zone LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<ZoneRoom>() {
            @Override
            public ZoneRoom call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Lookup by name makes the SELECT * column order irrelevant and throws if a
                    // column is missing.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
                    final int _cursorIndexOfIsProblemRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "isProblemRegion");
                    final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
                    final int _cursorIndexOfUaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "uaTitle");
                    final int _cursorIndexOfRuTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ruTitle");
                    final int _cursorIndexOfEnTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "enTitle");
                    final ZoneRoom _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpPhonePrefix;
                        _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
                        final boolean _tmpIsProblemRegion;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsProblemRegion);
                        // Any nonzero value reads as true: 1 gives true, 0 gives false, and a
                        // stray 2 would also give true.
                        _tmpIsProblemRegion = _tmp != 0;
                        final String _tmpCountryId;
                        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
                        final LocaleTranslationRoom _tmpTranslations;
                        // The embedded translations are null only when all of their columns are null
                        if (!(_cursor.isNull(_cursorIndexOfUaTitle) && _cursor.isNull(_cursorIndexOfRuTitle) && _cursor.isNull(_cursorIndexOfEnTitle))) {
                            final String _tmpUaTitle;
                            _tmpUaTitle = _cursor.getString(_cursorIndexOfUaTitle);
                            final String _tmpRuTitle;
                            _tmpRuTitle = _cursor.getString(_cursorIndexOfRuTitle);
                            final String _tmpEnTitle;
                            _tmpEnTitle = _cursor.getString(_cursorIndexOfEnTitle);
                            _tmpTranslations = new LocaleTranslationRoom(_tmpUaTitle, _tmpRuTitle, _tmpEnTitle);
                        } else {
                            _tmpTranslations = null;
                        }
                        // The constructor order differs from the column order: translations comes
                        // third, before isProblemRegion and countryId, so reordering these
                        // arguments would mismatch fields.
                        _result = new ZoneRoom(_tmpId, _tmpPhonePrefix, _tmpTranslations, _tmpIsProblemRegion, _tmpCountryId);
                    } else {
                        _result = null;
                    }
                    // An empty table ends the Single with EmptyResultSetException, delivered to
                    // subscribers as an error.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared query object is released only when this callable is garbage
                // collected.
                _statement.release();
            }
        });
    }
}
