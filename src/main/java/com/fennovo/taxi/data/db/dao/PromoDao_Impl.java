/*
 * Stores and reads promo records in the `promo` table through RxJava types, flattening each
 * PromoRoom and its nested PromoDataRoom into one fifteen-column row. On write, date fields become
 * Long values via the shared DateConverter; on read, the same converter turns them back into
 * dates. Every method returns a deferred Completable or Single, so no SQL runs until the caller
 * subscribes. Inserts and the table-wide delete each run in their own transaction. getPromos reads
 * at most one row and fails with EmptyResultSetException when the table is empty.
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

import com.fennovo.taxi.data.mappers.DateConverter;
import com.fennovo.taxi.data.model.room.PromoDataRoom;
import com.fennovo.taxi.data.model.room.PromoRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.concurrent.Callable;

public final class PromoDao_Impl implements PromoDao {
    /**
     * Database that every statement runs against; its transactions wrap each write below.
     */
    private final RoomDatabase database;

    /**
     * Holds the insert SQL and the per-entity binding; each insertPromo subscription reuses it.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * One converter instance serves both the write path (Date to Long) and the read path (Long to
     * Date), so a stored start or end time reads back through the inverse of the conversion that
     * wrote it.
     */
    private final DateConverter dateConverter = new DateConverter();

    /**
     * Reusable statement that clears the table; each acquire must be matched by a release, as
     * deleteAll does in its finally block.
     */
    private final SharedSQLiteStatement deleteStatement;

    public PromoDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PromoRoom>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that conflicts with an existing key overwrite it
                // instead of failing, so inserting the same promo twice leaves one row. The
                // fifteen column names must stay in the same order as the 1-based indexes used in
                // bind.
                return "INSERT OR REPLACE INTO `promo` (`id`,`title`,`allowedUses`,`allowedUsesTitle`,`status`,`pcType`,`endTimeTitle`,`code`,`startTime`,`endTime`,`appointment`,`useType`,`amountValue`,`amountPercent`,`allowedZones`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromoRoom value) {
                // Nullable strings go through bindNull rather than bindString; the same pattern
                // repeats for every nullable column below.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                // allowedUses is a primitive int, so it is always bound, widened to long, and this
                // column never receives NULL from this path.
                statement.bindLong(3, value.getAllowedUses());
                if (value.getAllowedUsesTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAllowedUsesTitle());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getStatus());
                }
                if (value.getPcType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPcType());
                }
                if (value.getEndTimeTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEndTimeTitle());
                }

                // The nested promo data fills columns 8 to 15 of the same row. A null
                // PromoDataRoom and one whose fields are all null both store eight NULL columns,
                // so either reads back from getPromos as a null promoData.
                final PromoDataRoom promoData = value.getPromoData();
                if (promoData != null) {
                    if (promoData.getCode() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, promoData.getCode());
                    }
                    final Long _tmp;
                    // A null Long from the converter, for example when no start time is set, is
                    // bound as NULL instead of being unboxed.
                    _tmp = dateConverter.dateToTimestamp(promoData.getStartTime());
                    if (_tmp == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, _tmp);
                    }
                    final Long _tmp_1;
                    _tmp_1 = dateConverter.dateToTimestamp(promoData.getEndTime());
                    if (_tmp_1 == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindLong(10, _tmp_1);
                    }
                    if (promoData.getAppointment() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, promoData.getAppointment());
                    }
                    if (promoData.getUseType() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, promoData.getUseType());
                    }
                    // amountValue is stored as a REAL and amountPercent as an INTEGER; each boxed
                    // value is checked first because unboxing a null would throw.
                    if (promoData.getAmountValue() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindDouble(13, promoData.getAmountValue());
                    }
                    if (promoData.getAmountPercent() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindLong(14, promoData.getAmountPercent());
                    }
                    if (promoData.getAllowedZones() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, promoData.getAllowedZones());
                    }
                } else {
                    // Without promo data, all eight embedded placeholders are set to NULL so the
                    // row carries no code, dates, amounts or zones.
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final StringBuilder stringBuilder = new StringBuilder();
                // No WHERE clause, so every promo row is removed.
                stringBuilder.append(" DELETE FROM promo");
                return stringBuilder.toString();
            }
        };
    }

    @Override
    public Completable insertPromo(final PromoRoom promo) {
        // fromCallable defers the insert until subscription, runs it on whatever scheduler the
        // subscriber uses, and runs it again on every new subscription.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped, endTransaction in finally
                // rolls the write back, and the exception reaches the subscriber as an error.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(promo);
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
                // The statement is taken before the transaction and handed back after
                // endTransaction in finally, so it is returned even when the delete fails.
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
    public Single getPromos() {
        // The query object is taken once, when getPromos is called rather than per subscription,
        // so all subscriptions to the returned Single share it until finalize releases it. LIMIT 1
        // means only the first row SQLite returns is ever read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM promo LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<PromoRoom>() {
            @Override
            public PromoRoom call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are located by name, so the column order of SELECT * does not
                    // matter; a missing column throws here instead of silently reading the wrong
                    // field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAllowedUses = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedUses");
                    final int _cursorIndexOfAllowedUsesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedUsesTitle");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfPcType = CursorUtil.getColumnIndexOrThrow(_cursor, "pcType");
                    final int _cursorIndexOfEndTimeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeTitle");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfAppointment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment");
                    final int _cursorIndexOfUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
                    final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amountValue");
                    final int _cursorIndexOfAmountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "amountPercent");
                    final int _cursorIndexOfAllowedZones = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedZones");
                    final PromoRoom _result;
                    // moveToFirst returns false on an empty table, leaving _result null for the
                    // check below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final int _tmpAllowedUses;
                        _tmpAllowedUses = _cursor.getInt(_cursorIndexOfAllowedUses);
                        final String _tmpAllowedUsesTitle;
                        _tmpAllowedUsesTitle = _cursor.getString(_cursorIndexOfAllowedUsesTitle);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        final String _tmpPcType;
                        _tmpPcType = _cursor.getString(_cursorIndexOfPcType);
                        final String _tmpEndTimeTitle;
                        _tmpEndTimeTitle = _cursor.getString(_cursorIndexOfEndTimeTitle);
                        final PromoDataRoom _tmpPromoData;
                        // The embedded promo data is null only when all of its columns are null
                        if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfAppointment) && _cursor.isNull(_cursorIndexOfUseType) && _cursor.isNull(_cursorIndexOfAmountValue) && _cursor.isNull(_cursorIndexOfAmountPercent) && _cursor.isNull(_cursorIndexOfAllowedZones))) {
                            final String _tmpCode;
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                            final Long _tmp;
                            // Numeric columns are tested with isNull first because getLong cannot
                            // yield a null Long; skipping the check would turn a missing start
                            // time into a real date.
                            if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                            }
                            final Date _tmpStartTime;
                            _tmpStartTime = dateConverter.timestampToDate(_tmp);
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfEndTime)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                            }
                            final Date _tmpEndTime;
                            _tmpEndTime = dateConverter.timestampToDate(_tmp_1);
                            final String _tmpAppointment;
                            _tmpAppointment = _cursor.getString(_cursorIndexOfAppointment);
                            final String _tmpUseType;
                            _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
                            final Double _tmpAmountValue;
                            if (_cursor.isNull(_cursorIndexOfAmountValue)) {
                                _tmpAmountValue = null;
                            } else {
                                _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
                            }
                            final Integer _tmpAmountPercent;
                            if (_cursor.isNull(_cursorIndexOfAmountPercent)) {
                                _tmpAmountPercent = null;
                            } else {
                                _tmpAmountPercent = _cursor.getInt(_cursorIndexOfAmountPercent);
                            }
                            final String _tmpAllowedZones;
                            _tmpAllowedZones = _cursor.getString(_cursorIndexOfAllowedZones);
                            // Arguments are positional, so their order must match the
                            // PromoDataRoom constructor's parameters.
                            _tmpPromoData = new PromoDataRoom(_tmpCode, _tmpStartTime, _tmpEndTime, _tmpAppointment, _tmpUseType, _tmpAmountValue, _tmpAmountPercent, _tmpAllowedZones);
                        } else {
                            _tmpPromoData = null;
                        }
                        // Example: a row with id and title set and columns 8 to 15 all NULL
                        // produces a PromoRoom whose promoData is null.
                        _result = new PromoRoom(_tmpId, _tmpTitle, _tmpAllowedUses, _tmpAllowedUsesTitle, _tmpStatus, _tmpPcType, _tmpEndTimeTitle, _tmpPromoData);
                    } else {
                        _result = null;
                    }
                    // An empty table ends the Single with EmptyResultSetException, which
                    // subscribers receive as an error rather than a null value.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or conversion
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared query object is released only once this callable is garbage
                // collected, not after each run.
                _statement.release();
            }
        });
    }
}
