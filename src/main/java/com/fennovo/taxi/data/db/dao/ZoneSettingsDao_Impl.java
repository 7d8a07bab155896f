/*
 * Stores and reads back one row of per-zone settings through Room. The constructor builds an
 * insertion adapter whose SQL and bind order fix the column layout. insertZoneSettings runs that
 * adapter inside a transaction. getZoneSettings reads the first row lazily as an RxJava Single,
 * and loadZoneSettings reads it synchronously. Booleans are stored as 0/1 integers, the tips
 * search-system list passes through the shared RoomConverter as one string, and the nested
 * popup-titles object is flattened into its single hideOrderAcceptedSubtitle column. Both readers
 * look columns up by name, so the INSERT column list, the bind indices and the read code must
 * change together.
 */
package com.fennovo.taxi.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennovo.taxi.data.mappers.RoomConverter;
import com.fennovo.taxi.data.model.room.PopupTitlesSettingsRoom;
import com.fennovo.taxi.data.model.room.ZoneSettingsRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements ZoneSettingsDao against one RoomDatabase. All three methods share the database, the
 * adapter and the converter, and no method keeps per-call state in fields.
 */
public final class ZoneSettingsDao_Impl implements ZoneSettingsDao {
  /**
   * Database handle used for transactions, queries and the insertion adapter; supplied by the
   * caller and held for the DAO's lifetime.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it owns the INSERT statement and
   * the mapping of a ZoneSettingsRoom onto its 22 placeholders.
   */
  private final EntityInsertionAdapter<ZoneSettingsRoom> __insertionAdapterOfZoneSettingsRoom;

  /**
   * Shared by bind and both readers so the list column is written and read with the same encoding;
   * a change to its format changes what rows already on disk decode to.
   */
  private final RoomConverter __roomConverter = new RoomConverter();

  public ZoneSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the SQL text with the bind logic, so the column order in
    // createQuery and the indices in bind must stay aligned.
    this.__insertionAdapterOfZoneSettingsRoom = new EntityInsertionAdapter<ZoneSettingsRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a conflicting row instead of failing the insert. The column
        // order here fixes the 1-based placeholder indices used in bind: maxCostIncrease is the
        // sixth name, so it is bound at index 6, and hideOrderAcceptedSubtitle is the 22nd.
        return "INSERT OR REPLACE INTO `zoneSettings` (`isCardPaymentEnabled`,`issBonusSystemAvaible`,`isPromoCodesSystemAvailable`,`isEditRouteEnabled`,`isEditRouteForCashlessOrderEnabled`,`maxCostIncrease`,`searchLanguage`,`distanceTimePercent`,`approximateSpeedInCity`,`approximateSpeedBetweenCities`,`searchSystemsForTips`,`placeSystem`,`placeSystemFailback`,`buildingRoutesSystem`,`buildingRoutesSystemFailback`,`buildTimeSystem`,`buildTimeSystemFaliback`,`maxSumPayment`,`visicomRequestLimit`,`googleRequestLimit`,`yandexRequestLimit`,`hideOrderAcceptedSubtitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneSettingsRoom value) {
        // Booleans become 1L or 0L. The readers turn them back with getInt != 0, so true
        // round-trips as 1 and false as 0.
        stmt.bindLong(1, value.isCardPaymentEnabled() ? 1L : 0L);
        stmt.bindLong(2, value.getIssBonusSystemAvaible() ? 1L : 0L);
        stmt.bindLong(3, value.isPromoCodesSystemAvailable() ? 1L : 0L);
        stmt.bindLong(4, value.isEditRouteEnabled() ? 1L : 0L);
        stmt.bindLong(5, value.isEditRouteForCashlessOrderEnabled() ? 1L : 0L);
        // Doubles are bound without a null check, unlike the string columns that follow.
        stmt.bindDouble(6, value.getMaxCostIncrease());
        // A null string is routed to bindNull rather than bindString, so the column holds SQL NULL
        // and getString later returns null for it.
        if (value.getSearchLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSearchLanguage());
        }
        stmt.bindDouble(8, value.getDistanceTimePercent());
        stmt.bindDouble(9, value.getApproximateSpeedInCity());
        stmt.bindDouble(10, value.getApproximateSpeedBetweenCities());
        // The list is first collapsed into one string by the converter. If that yields null, the
        // column is stored as NULL. On read, the same converter turns the stored string back into
        // an ArrayList.
        final String _tmp = __roomConverter.serializeItems(value.getSearchSystemsForTips());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // The place, routes and build-time system columns and their fallback columns (12 to 17)
        // all follow the same null-to-NULL rule as searchLanguage.
        if (value.getPlaceSystem() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlaceSystem());
        }
        if (value.getPlaceSystemFailback() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlaceSystemFailback());
        }
        if (value.getBuildingRoutesSystem() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBuildingRoutesSystem());
        }
        if (value.getBuildingRoutesSystemFailback() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBuildingRoutesSystemFailback());
        }
        if (value.getBuildTimeSystem() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBuildTimeSystem());
        }
        if (value.getBuildTimeSystemFaliback() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBuildTimeSystemFaliback());
        }
        // maxSumPayment is bound as a double at 18, the last real-valued column.
        stmt.bindDouble(18, value.getMaxSumPayment());
        // The three request limits are bound as longs at 19 to 21 but read back with getInt, so
        // only values in int range round-trip unchanged.
        stmt.bindLong(19, value.getVisicomRequestLimit());
        stmt.bindLong(20, value.getGoogleRequestLimit());
        stmt.bindLong(21, value.getYandexRequestLimit());
        // The nested popup-titles object is flattened into column 22. An object holding false
        // stores 0, one holding true stores 1, and a missing object stores NULL. The readers rely
        // on that NULL to restore a null object rather than one holding false.
        final PopupTitlesSettingsRoom _tmpPopupTitlesSettings = value.getPopupTitlesSettings();
        if (_tmpPopupTitlesSettings != null) {
          stmt.bindLong(22, _tmpPopupTitlesSettings.getHideOrderAcceptedSubtitle() ? 1L : 0L);
        } else {
          stmt.bindNull(22);
        }
      }
    };
  }

  @Override
  public Completable insertZoneSettings(final ZoneSettingsRoom zoneSettingsRoom) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // beginTransaction sits before the try so endTransaction in finally always balances it,
        // even when insert throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfZoneSettingsRoom.insert(zoneSettingsRoom);
          // Marks the transaction for commit; if insert throws first, this is skipped and
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          // Callable<Void> must return something, and null is the only Void value.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<ZoneSettingsRoom> getZoneSettings() {
    // With no ORDER BY, SQLite decides which row comes back if the table holds more than one.
    final String _sql = "SELECT * FROM zoneSettings LIMIT 1";
    // The query has no bind arguments, hence 0. The acquired statement is kept by the callable and
    // released only in finalize, so every subscription can re-run it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<ZoneSettingsRoom>() {
      @Override
      public ZoneSettingsRoom call() throws Exception {
        // Runs on whatever thread subscribes; the finally block closes the cursor whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name once, before the row is read. getColumnIndexOrThrow fails
          // at once if the table lacks a column, for example after a schema change, instead of
          // reading from a bad index.
          final int _cursorIndexOfIsCardPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardPaymentEnabled");
          final int _cursorIndexOfIssBonusSystemAvaible = CursorUtil.getColumnIndexOrThrow(_cursor, "issBonusSystemAvaible");
          final int _cursorIndexOfIsPromoCodesSystemAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromoCodesSystemAvailable");
          final int _cursorIndexOfIsEditRouteEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditRouteEnabled");
          final int _cursorIndexOfIsEditRouteForCashlessOrderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditRouteForCashlessOrderEnabled");
          final int _cursorIndexOfMaxCostIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCostIncrease");
          final int _cursorIndexOfSearchLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "searchLanguage");
          final int _cursorIndexOfDistanceTimePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTimePercent");
          final int _cursorIndexOfApproximateSpeedInCity = CursorUtil.getColumnIndexOrThrow(_cursor, "approximateSpeedInCity");
          final int _cursorIndexOfApproximateSpeedBetweenCities = CursorUtil.getColumnIndexOrThrow(_cursor, "approximateSpeedBetweenCities");
          final int _cursorIndexOfSearchSystemsForTips = CursorUtil.getColumnIndexOrThrow(_cursor, "searchSystemsForTips");
          final int _cursorIndexOfPlaceSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "placeSystem");
          final int _cursorIndexOfPlaceSystemFailback = CursorUtil.getColumnIndexOrThrow(_cursor, "placeSystemFailback");
          final int _cursorIndexOfBuildingRoutesSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingRoutesSystem");
          final int _cursorIndexOfBuildingRoutesSystemFailback = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingRoutesSystemFailback");
          final int _cursorIndexOfBuildTimeSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "buildTimeSystem");
          final int _cursorIndexOfBuildTimeSystemFaliback = CursorUtil.getColumnIndexOrThrow(_cursor, "buildTimeSystemFaliback");
          final int _cursorIndexOfMaxSumPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSumPayment");
          final int _cursorIndexOfVisicomRequestLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "visicomRequestLimit");
          final int _cursorIndexOfGoogleRequestLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRequestLimit");
          final int _cursorIndexOfYandexRequestLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "yandexRequestLimit");
          final int _cursorIndexOfHideOrderAcceptedSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "hideOrderAcceptedSubtitle");
          final ZoneSettingsRoom _result;
          // moveToFirst is false on an empty result. That leaves _result null and leads to the
          // exception below.
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsCardPaymentEnabled;
            // A nonzero integer reads as true, so a stored 1 gives true and a stored 0 gives
            // false.
            _tmpIsCardPaymentEnabled = _cursor.getInt(_cursorIndexOfIsCardPaymentEnabled) != 0;
            final boolean _tmpIssBonusSystemAvaible;
            _tmpIssBonusSystemAvaible = _cursor.getInt(_cursorIndexOfIssBonusSystemAvaible) != 0;
            final boolean _tmpIsPromoCodesSystemAvailable;
            _tmpIsPromoCodesSystemAvailable = _cursor.getInt(_cursorIndexOfIsPromoCodesSystemAvailable) != 0;
            final boolean _tmpIsEditRouteEnabled;
            _tmpIsEditRouteEnabled = _cursor.getInt(_cursorIndexOfIsEditRouteEnabled) != 0;
            final boolean _tmpIsEditRouteForCashlessOrderEnabled;
            _tmpIsEditRouteForCashlessOrderEnabled = _cursor.getInt(_cursorIndexOfIsEditRouteForCashlessOrderEnabled) != 0;
            final double _tmpMaxCostIncrease;
            _tmpMaxCostIncrease = _cursor.getDouble(_cursorIndexOfMaxCostIncrease);
            final String _tmpSearchLanguage;
            // getString gives null for a NULL column, which preserves the nulls written by bind.
            _tmpSearchLanguage = _cursor.getString(_cursorIndexOfSearchLanguage);
            final double _tmpDistanceTimePercent;
            _tmpDistanceTimePercent = _cursor.getDouble(_cursorIndexOfDistanceTimePercent);
            final double _tmpApproximateSpeedInCity;
            _tmpApproximateSpeedInCity = _cursor.getDouble(_cursorIndexOfApproximateSpeedInCity);
            final double _tmpApproximateSpeedBetweenCities;
            _tmpApproximateSpeedBetweenCities = _cursor.getDouble(_cursorIndexOfApproximateSpeedBetweenCities);
            final String _tmpSearchSystemsForTips;
            _tmpSearchSystemsForTips = _cursor.getString(_cursorIndexOfSearchSystemsForTips);
            final ArrayList<String> _tmpSearchSystemsForTips_1;
            // The stored string, possibly null, is handed to the converter to rebuild the list
            // that bind serialized.
            _tmpSearchSystemsForTips_1 = __roomConverter.deserializeStringList(_tmpSearchSystemsForTips);
            final String _tmpPlaceSystem;
            _tmpPlaceSystem = _cursor.getString(_cursorIndexOfPlaceSystem);
            final String _tmpPlaceSystemFailback;
            _tmpPlaceSystemFailback = _cursor.getString(_cursorIndexOfPlaceSystemFailback);
            final String _tmpBuildingRoutesSystem;
            _tmpBuildingRoutesSystem = _cursor.getString(_cursorIndexOfBuildingRoutesSystem);
            final String _tmpBuildingRoutesSystemFailback;
            _tmpBuildingRoutesSystemFailback = _cursor.getString(_cursorIndexOfBuildingRoutesSystemFailback);
            final String _tmpBuildTimeSystem;
            _tmpBuildTimeSystem = _cursor.getString(_cursorIndexOfBuildTimeSystem);
            final String _tmpBuildTimeSystemFaliback;
            _tmpBuildTimeSystemFaliback = _cursor.getString(_cursorIndexOfBuildTimeSystemFaliback);
            final double _tmpMaxSumPayment;
            _tmpMaxSumPayment = _cursor.getDouble(_cursorIndexOfMaxSumPayment);
            final int _tmpVisicomRequestLimit;
            // The limit columns are read as ints; see the note on binding them as longs.
            _tmpVisicomRequestLimit = _cursor.getInt(_cursorIndexOfVisicomRequestLimit);
            final int _tmpGoogleRequestLimit;
            _tmpGoogleRequestLimit = _cursor.getInt(_cursorIndexOfGoogleRequestLimit);
            final int _tmpYandexRequestLimit;
            _tmpYandexRequestLimit = _cursor.getInt(_cursorIndexOfYandexRequestLimit);
            final PopupTitlesSettingsRoom _tmpPopupTitlesSettings;
            // A NULL column means no popup-titles object was stored. A 0 or 1 rebuilds one, so a
            // stored false and a missing object stay distinct.
            if (!_cursor.isNull(_cursorIndexOfHideOrderAcceptedSubtitle)) {
              final boolean _tmpHideOrderAcceptedSubtitle;
              _tmpHideOrderAcceptedSubtitle = _cursor.getInt(_cursorIndexOfHideOrderAcceptedSubtitle) != 0;
              _tmpPopupTitlesSettings = new PopupTitlesSettingsRoom(_tmpHideOrderAcceptedSubtitle);
            }  else  {
              _tmpPopupTitlesSettings = null;
            }
            // Arguments follow ZoneSettingsRoom's constructor parameter order, not the cursor
            // indices, so a change to that constructor has to be mirrored in both readers.
            _result = new ZoneSettingsRoom(_tmpIsCardPaymentEnabled,_tmpIssBonusSystemAvaible,_tmpIsPromoCodesSystemAvailable,_tmpIsEditRouteEnabled,_tmpIsEditRouteForCashlessOrderEnabled,_tmpMaxCostIncrease,_tmpSearchLanguage,_tmpDistanceTimePercent,_tmpApproximateSpeedInCity,_tmpApproximateSpeedBetweenCities,_tmpSearchSystemsForTips_1,_tmpPlaceSystem,_tmpPlaceSystemFailback,_tmpBuildingRoutesSystem,_tmpBuildingRoutesSystemFailback,_tmpBuildTimeSystem,_tmpBuildTimeSystemFaliback,_tmpMaxSumPayment,_tmpVisicomRequestLimit,_tmpGoogleRequestLimit,_tmpYandexRequestLimit,_tmpPopupTitlesSettings);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so an empty table is reported as an error whose
          // message carries the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released once the Single's callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ZoneSettingsRoom loadZoneSettings() {
    final String _sql = "SELECT * FROM zoneSettings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard that throws if this blocking query is issued while a suspending transaction is
    // in progress.
    __db.assertNotSuspendingTransaction();
    // The cursor and statement are freed in finally, so a mapping failure does not leak either
    // one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsCardPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardPaymentEnabled");
      final int _cursorIndexOfIssBonusSystemAvaible = CursorUtil.getColumnIndexOrThrow(_cursor, "issBonusSystemAvaible");
      final int _cursorIndexOfIsPromoCodesSystemAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromoCodesSystemAvailable");
      final int _cursorIndexOfIsEditRouteEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditRouteEnabled");
      final int _cursorIndexOfIsEditRouteForCashlessOrderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditRouteForCashlessOrderEnabled");
      final int _cursorIndexOfMaxCostIncrease = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCostIncrease");
      final int _cursorIndexOfSearchLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "searchLanguage");
      final int _cursorIndexOfDistanceTimePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTimePercent");
      final int _cursorIndexOfApproximateSpeedInCity = CursorUtil.getColumnIndexOrThrow(_cursor, "approximateSpeedInCity");
      final int _cursorIndexOfApproximateSpeedBetweenCities = CursorUtil.getColumnIndexOrThrow(_cursor, "approximateSpeedBetweenCities");
      final int _cursorIndexOfSearchSystemsForTips = CursorUtil.getColumnIndexOrThrow(_cursor, "searchSystemsForTips");
      final int _cursorIndexOfPlaceSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "placeSystem");
      final int _cursorIndexOfPlaceSystemFailback = CursorUtil.getColumnIndexOrThrow(_cursor, "placeSystemFailback");
      final int _cursorIndexOfBuildingRoutesSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingRoutesSystem");
      final int _cursorIndexOfBuildingRoutesSystemFailback = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingRoutesSystemFailback");
      final int _cursorIndexOfBuildTimeSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "buildTimeSystem");
      final int _cursorIndexOfBuildTimeSystemFaliback = CursorUtil.getColumnIndexOrThrow(_cursor, "buildTimeSystemFaliback");
      final int _cursorIndexOfMaxSumPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSumPayment");
      final int _cursorIndexOfVisicomRequestLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "visicomRequestLimit");
      final int _cursorIndexOfGoogleRequestLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRequestLimit");
      final int _cursorIndexOfYandexRequestLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "yandexRequestLimit");
      final int _cursorIndexOfHideOrderAcceptedSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "hideOrderAcceptedSubtitle");
      final ZoneSettingsRoom _result;
      // false on an empty table, so the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final boolean _tmpIsCardPaymentEnabled;
        _tmpIsCardPaymentEnabled = _cursor.getInt(_cursorIndexOfIsCardPaymentEnabled) != 0;
        final boolean _tmpIssBonusSystemAvaible;
        _tmpIssBonusSystemAvaible = _cursor.getInt(_cursorIndexOfIssBonusSystemAvaible) != 0;
        final boolean _tmpIsPromoCodesSystemAvailable;
        _tmpIsPromoCodesSystemAvailable = _cursor.getInt(_cursorIndexOfIsPromoCodesSystemAvailable) != 0;
        final boolean _tmpIsEditRouteEnabled;
        _tmpIsEditRouteEnabled = _cursor.getInt(_cursorIndexOfIsEditRouteEnabled) != 0;
        final boolean _tmpIsEditRouteForCashlessOrderEnabled;
        _tmpIsEditRouteForCashlessOrderEnabled = _cursor.getInt(_cursorIndexOfIsEditRouteForCashlessOrderEnabled) != 0;
        final double _tmpMaxCostIncrease;
        _tmpMaxCostIncrease = _cursor.getDouble(_cursorIndexOfMaxCostIncrease);
        final String _tmpSearchLanguage;
        _tmpSearchLanguage = _cursor.getString(_cursorIndexOfSearchLanguage);
        final double _tmpDistanceTimePercent;
        _tmpDistanceTimePercent = _cursor.getDouble(_cursorIndexOfDistanceTimePercent);
        final double _tmpApproximateSpeedInCity;
        _tmpApproximateSpeedInCity = _cursor.getDouble(_cursorIndexOfApproximateSpeedInCity);
        final double _tmpApproximateSpeedBetweenCities;
        _tmpApproximateSpeedBetweenCities = _cursor.getDouble(_cursorIndexOfApproximateSpeedBetweenCities);
        final String _tmpSearchSystemsForTips;
        _tmpSearchSystemsForTips = _cursor.getString(_cursorIndexOfSearchSystemsForTips);
        final ArrayList<String> _tmpSearchSystemsForTips_1;
        _tmpSearchSystemsForTips_1 = __roomConverter.deserializeStringList(_tmpSearchSystemsForTips);
        final String _tmpPlaceSystem;
        _tmpPlaceSystem = _cursor.getString(_cursorIndexOfPlaceSystem);
        final String _tmpPlaceSystemFailback;
        _tmpPlaceSystemFailback = _cursor.getString(_cursorIndexOfPlaceSystemFailback);
        final String _tmpBuildingRoutesSystem;
        _tmpBuildingRoutesSystem = _cursor.getString(_cursorIndexOfBuildingRoutesSystem);
        final String _tmpBuildingRoutesSystemFailback;
        _tmpBuildingRoutesSystemFailback = _cursor.getString(_cursorIndexOfBuildingRoutesSystemFailback);
        final String _tmpBuildTimeSystem;
        _tmpBuildTimeSystem = _cursor.getString(_cursorIndexOfBuildTimeSystem);
        final String _tmpBuildTimeSystemFaliback;
        _tmpBuildTimeSystemFaliback = _cursor.getString(_cursorIndexOfBuildTimeSystemFaliback);
        final double _tmpMaxSumPayment;
        _tmpMaxSumPayment = _cursor.getDouble(_cursorIndexOfMaxSumPayment);
        final int _tmpVisicomRequestLimit;
        _tmpVisicomRequestLimit = _cursor.getInt(_cursorIndexOfVisicomRequestLimit);
        final int _tmpGoogleRequestLimit;
        _tmpGoogleRequestLimit = _cursor.getInt(_cursorIndexOfGoogleRequestLimit);
        final int _tmpYandexRequestLimit;
        _tmpYandexRequestLimit = _cursor.getInt(_cursorIndexOfYandexRequestLimit);
        final PopupTitlesSettingsRoom _tmpPopupTitlesSettings;
        // Same rule as the Single path: NULL means no popup-titles object, while 0 or 1 builds
        // one.
        if (!_cursor.isNull(_cursorIndexOfHideOrderAcceptedSubtitle)) {
          final boolean _tmpHideOrderAcceptedSubtitle;
          _tmpHideOrderAcceptedSubtitle = _cursor.getInt(_cursorIndexOfHideOrderAcceptedSubtitle) != 0;
          _tmpPopupTitlesSettings = new PopupTitlesSettingsRoom(_tmpHideOrderAcceptedSubtitle);
        }  else  {
          _tmpPopupTitlesSettings = null;
        }
        _result = new ZoneSettingsRoom(_tmpIsCardPaymentEnabled,_tmpIssBonusSystemAvaible,_tmpIsPromoCodesSystemAvailable,_tmpIsEditRouteEnabled,_tmpIsEditRouteForCashlessOrderEnabled,_tmpMaxCostIncrease,_tmpSearchLanguage,_tmpDistanceTimePercent,_tmpApproximateSpeedInCity,_tmpApproximateSpeedBetweenCities,_tmpSearchSystemsForTips_1,_tmpPlaceSystem,_tmpPlaceSystemFailback,_tmpBuildingRoutesSystem,_tmpBuildingRoutesSystemFailback,_tmpBuildTimeSystem,_tmpBuildTimeSystemFaliback,_tmpMaxSumPayment,_tmpVisicomRequestLimit,_tmpGoogleRequestLimit,_tmpYandexRequestLimit,_tmpPopupTitlesSettings);
      } else {
        _result = null;
      }
      // Null when the table is empty, so callers must handle a null result.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query goes back to
      // the pool only after its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }
}
