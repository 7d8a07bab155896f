/*
 * Stores and reads country rows, each with an optional currency flattened into seven cur_-prefixed
 * columns of the same country table. Writes go through one insert adapter that binds fourteen
 * parameters, filling the last seven with either the currency's fields or NULLs. Reads rebuild
 * CountryRoom objects by column name and recreate the nested CurrencyRoom unless every cur_ column
 * is NULL. loadCountries and findCountry acquire and bind their query when called, but return a
 * Single whose query runs only on subscription; insertCountries writes at once on the caller's
 * thread inside one transaction.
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

import com.fennovo.taxi.data.model.room.CountryRoom;
import com.fennovo.taxi.data.model.room.CurrencyRoom;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CountriesDao_Impl implements CountriesDao {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insert; its statement text fixes the order
   * of the fourteen parameters filled by bind.
   */
  private final EntityInsertionAdapter<CountryRoom> countryInsertionAdapter;

  public CountriesDao_Impl(RoomDatabase database) {
    this.database = database;
    this.countryInsertionAdapter = new EntityInsertionAdapter<CountryRoom>(database) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 are the country's own columns and 8 to 14 the currency's, in the order
        // bind fills them.
        return "INSERT OR REPLACE INTO `country` (`id`,`name`,`androidPhonePattern`,`phonePrefix`,`countryCode`,`currencyId`,`tariffRoundValue`,`cur_id`,`cur_prefix`,`cur_postfix`,`cur_currencyKey`,`cur_curTitle`,`cur_descrSymbol`,`cur_roundingCountryValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CountryRoom value) {
        // Each nullable string is bound as SQL NULL when missing; tariffRoundValue at index 7 is a
        // primitive and is always bound.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getAndroidPhonePattern() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAndroidPhonePattern());
        }
        if (value.getPhonePrefix() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPhonePrefix());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCountryCode());
        }
        if (value.getCurrencyId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCurrencyId());
        }
        statement.bindLong(7, value.getTariffRoundValue());
        final CurrencyRoom _tmpCurrencyObject;
        _tmpCurrencyObject = value.getCurrencyObject();
        // A null currency writes NULL into all seven cur_ columns, which the readers below turn
        // back into a null currency.
        if (_tmpCurrencyObject != null) {
          if (_tmpCurrencyObject.getId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCurrencyObject.getId());
          }
          if (_tmpCurrencyObject.getPrefix() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpCurrencyObject.getPrefix());
          }
          if (_tmpCurrencyObject.getPostfix() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpCurrencyObject.getPostfix());
          }
          if (_tmpCurrencyObject.getCurrencyKey() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpCurrencyObject.getCurrencyKey());
          }
          if (_tmpCurrencyObject.getCurTitle() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpCurrencyObject.getCurTitle());
          }
          if (_tmpCurrencyObject.getDescrSymbol() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpCurrencyObject.getDescrSymbol());
          }
          // roundingCountryValue is always bound here, so a stored currency always has a non-NULL
          // cur_roundingCountryValue and is read back as an object, not null, even when all its
          // strings were null.
          statement.bindLong(14, _tmpCurrencyObject.getRoundingCountryValue());
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
  }

  @Override
  public Single loadCountries() {
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM country\n"
        + "    ";
    // Zero arguments, because the query has no placeholders. The statement stays held until the
    // callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CountryRoom>>() {
      @Override
      public List call() {
        // Runs on each subscription, so every subscriber gets a fresh read of the table.
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by name, so any column order in SELECT * works, but a missing
          // column throws.
          final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final int androidPhonePattern = CursorUtil.getColumnIndexOrThrow(cursor, "androidPhonePattern");
          final int phonePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "phonePrefix");
          final int countryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
          final int currencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
          final int tariffRoundValue = CursorUtil.getColumnIndexOrThrow(cursor, "tariffRoundValue");
          final int cur_id = CursorUtil.getColumnIndexOrThrow(cursor, "cur_id");
          final int cur_prefix = CursorUtil.getColumnIndexOrThrow(cursor, "cur_prefix");
          final int cur_postfix = CursorUtil.getColumnIndexOrThrow(cursor, "cur_postfix");
          final int cur_currencyKey = CursorUtil.getColumnIndexOrThrow(cursor, "cur_currencyKey");
          final int cur_curTitle = CursorUtil.getColumnIndexOrThrow(cursor, "cur_curTitle");
          final int cur_descrSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "cur_descrSymbol");
          final int cur_roundingCountryValue = CursorUtil.getColumnIndexOrThrow(cursor, "cur_roundingCountryValue");
          // Sized from the row count; an empty table yields an empty list, not an error.
          final List<CountryRoom> _result = new ArrayList<CountryRoom>(cursor.getCount());
          while(cursor.moveToNext()) {
            final CountryRoom _item;
            final String _tmpId;
            _tmpId = cursor.getString(id);
            final String _tmpName;
            _tmpName = cursor.getString(name);
            final String _tmpAndroidPhonePattern;
            _tmpAndroidPhonePattern = cursor.getString(androidPhonePattern);
            final String _tmpPhonePrefix;
            _tmpPhonePrefix = cursor.getString(phonePrefix);
            final String _tmpCountryCode;
            _tmpCountryCode = cursor.getString(countryCode);
            final String _tmpCurrencyId;
            _tmpCurrencyId = cursor.getString(currencyId);
            final int _tmpTariffRoundValue;
            _tmpTariffRoundValue = cursor.getInt(tariffRoundValue);
            final CurrencyRoom _tmpCurrencyObject;
            // The currency is null only when all seven cur_ columns are NULL. For example, a row
            // with cur_id NULL but cur_roundingCountryValue 2 still gets a CurrencyRoom with null
            // strings and rounding 2.
            if (((cursor.isNull(cur_id) && cursor.isNull(cur_prefix)) && (cursor.isNull(cur_postfix) && cursor.isNull(cur_currencyKey)) && (cursor.isNull(cur_curTitle) && cursor.isNull(cur_descrSymbol)) && cursor.isNull(cur_roundingCountryValue))) {
              _tmpCurrencyObject = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = cursor.getString(cur_id);
              final String _tmpPrefix;
              _tmpPrefix = cursor.getString(cur_prefix);
              final String _tmpPostfix;
              _tmpPostfix = cursor.getString(cur_postfix);
              final String _tmpCurrencyKey;
              _tmpCurrencyKey = cursor.getString(cur_currencyKey);
              final String _tmpCurTitle;
              _tmpCurTitle = cursor.getString(cur_curTitle);
              final String _tmpDescrSymbol;
              _tmpDescrSymbol = cursor.getString(cur_descrSymbol);
              final int _tmpRoundingCountryValue;
              _tmpRoundingCountryValue = cursor.getInt(cur_roundingCountryValue);
              _tmpCurrencyObject = new CurrencyRoom(_tmpId_1, _tmpPrefix, _tmpPostfix, _tmpCurrencyKey, _tmpCurTitle, _tmpDescrSymbol, _tmpRoundingCountryValue);
            }
            // The constructor takes the currency before tariffRoundValue, unlike the column order.
            _item = new CountryRoom(_tmpId, _tmpName, _tmpAndroidPhonePattern, _tmpPhonePrefix, _tmpCountryCode, _tmpCurrencyId, _tmpCurrencyObject, _tmpTariffRoundValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single findCountry(final String countryId) {
    final String _sql = "\n"
        + "        SELECT *\n"
        + "        FROM country\n"
        + "         WHERE id = ?\n"
        + "    ";
    // One argument slot for the single placeholder, bound right away, so the id is fixed when
    // findCountry is called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null countryId binds NULL, and in SQL "id = NULL" matches no row, so the Single then fails
    // with EmptyResultSetException.
    if (countryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryId);
    }
    return RxRoom.createSingle(new Callable<CountryRoom>() {
      @Override
      public CountryRoom call() {
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          final int androidPhonePattern = CursorUtil.getColumnIndexOrThrow(cursor, "androidPhonePattern");
          final int phonePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "phonePrefix");
          final int countryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
          final int currencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currencyId");
          final int tariffRoundValue = CursorUtil.getColumnIndexOrThrow(cursor, "tariffRoundValue");
          final int cur_id = CursorUtil.getColumnIndexOrThrow(cursor, "cur_id");
          final int cur_prefix = CursorUtil.getColumnIndexOrThrow(cursor, "cur_prefix");
          final int cur_postfix = CursorUtil.getColumnIndexOrThrow(cursor, "cur_postfix");
          final int cur_currencyKey = CursorUtil.getColumnIndexOrThrow(cursor, "cur_currencyKey");
          final int cur_curTitle = CursorUtil.getColumnIndexOrThrow(cursor, "cur_curTitle");
          final int cur_descrSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "cur_descrSymbol");
          final int cur_roundingCountryValue = CursorUtil.getColumnIndexOrThrow(cursor, "cur_roundingCountryValue");
          final CountryRoom _result;
          // Only the first matching row is used; any further rows with the same id are ignored.
          if(cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = cursor.getString(id);
            final String _tmpName;
            _tmpName = cursor.getString(name);
            final String _tmpAndroidPhonePattern;
            _tmpAndroidPhonePattern = cursor.getString(androidPhonePattern);
            final String _tmpPhonePrefix;
            _tmpPhonePrefix = cursor.getString(phonePrefix);
            final String _tmpCountryCode;
            _tmpCountryCode = cursor.getString(countryCode);
            final String _tmpCurrencyId;
            _tmpCurrencyId = cursor.getString(currencyId);
            final int _tmpTariffRoundValue;
            _tmpTariffRoundValue = cursor.getInt(tariffRoundValue);
            final CurrencyRoom _tmpCurrencyObject;
            if (((cursor.isNull(cur_id) && cursor.isNull(cur_prefix)) && (cursor.isNull(cur_postfix) && cursor.isNull(cur_currencyKey)) && (cursor.isNull(cur_curTitle) && cursor.isNull(cur_descrSymbol)) && cursor.isNull(cur_roundingCountryValue))) {
              _tmpCurrencyObject = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = cursor.getString(cur_id);
              final String _tmpPrefix;
              _tmpPrefix = cursor.getString(cur_prefix);
              final String _tmpPostfix;
              _tmpPostfix = cursor.getString(cur_postfix);
              final String _tmpCurrencyKey;
              _tmpCurrencyKey = cursor.getString(cur_currencyKey);
              final String _tmpCurTitle;
              _tmpCurTitle = cursor.getString(cur_curTitle);
              final String _tmpDescrSymbol;
              _tmpDescrSymbol = cursor.getString(cur_descrSymbol);
              final int _tmpRoundingCountryValue;
              _tmpRoundingCountryValue = cursor.getInt(cur_roundingCountryValue);
              _tmpCurrencyObject = new CurrencyRoom(_tmpId_1, _tmpPrefix, _tmpPostfix, _tmpCurrencyKey, _tmpCurTitle, _tmpDescrSymbol, _tmpRoundingCountryValue);
            }
            _result = new CountryRoom(_tmpId, _tmpName, _tmpAndroidPhonePattern, _tmpPhonePrefix, _tmpCountryCode, _tmpCurrencyId, _tmpCurrencyObject, _tmpTariffRoundValue);
          } else {
            _result = null;
          }
          // A missing country reaches subscribers as an EmptyResultSetException error on the
          // Single rather than as a value.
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

  @Override
  public void insertCountries(List countries) {
    // Throws if the calling thread is inside a suspending Room transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All countries go in within one transaction: if any insert throws, endTransaction runs
      // without success having been set and none of the rows are committed. Rows that clash with
      // an existing key or unique constraint replace the old ones.
      this.countryInsertionAdapter.insert(countries);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
