/*
 * Room data-access implementation for the carClass table. The constructor prepares two reusable
 * pieces tied to the database: an insertion adapter that writes all fourteen columns with INSERT
 * OR REPLACE, and a shared DELETE statement. The insert and delete methods are deferred
 * Completables that do their work inside a transaction only when subscribed. Reads run the same
 * SELECT and map each cursor row to a CarClassRoom, either synchronously on the calling thread or
 * inside a Single built with RxRoom. The database field is package-visible, so
 * SingleCarClassCallable in this package runs its own query against the same database.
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

import com.fennovo.taxi.data.model.room.CarClassRoom;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CarClassesDao_Impl implements CarClassesDao {
  /**
   * Package-visible so SingleCarClassCallable can pass it to DBUtil.query.
   */
  final RoomDatabase database;

  /**
   * Created once and reused for every insertCarClasses call; each entity is written through the
   * bind method below.
   */
  private final EntityInsertionAdapter<CarClassRoom> __insertionAdapterOfCarClassRoom;

  /**
   * One compiled DELETE that is borrowed with acquire() and returned with release() on each use,
   * rather than rebuilt every time.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  public CarClassesDao_Impl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfCarClassRoom = new EntityInsertionAdapter<CarClassRoom>(database) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder indexes 1 to 14 used in bind, so reordering
        // columns here requires the same change there. OR REPLACE means a row that clashes with an
        // existing one on a unique key overwrites it instead of failing the insert.
        String _sql = "INSERT OR REPLACE INTO `carClass` (`id`,`title`,`isByDefault`,`isChecked`,`rank`,`typeLabel`,`selectedIconUrl`,`unselectedIconUrl`,`behaviorCategory`,`separateTaxBySource`,`groupingCriterion`,`isCargo`,`createdDateMs`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        return _sql;
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CarClassRoom value) {
        // Nullable text fields become SQL NULL; a non-null value is bound as a string at its
        // index.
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
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. Reads turn them
        // back with != 0.
        _tmp = value.isByDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, value.getRank());
        if (value.getTypeLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTypeLabel());
        }
        if (value.getSelectedIconUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSelectedIconUrl());
        }
        if (value.getUnselectedIconUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUnselectedIconUrl());
        }
        // The value from getOrderFlowCategory is written into the behaviorCategory column at index
        // 9.
        if (value.getOrderFlowCategory() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOrderFlowCategory());
        }
        final int _tmp_2;
        _tmp_2 = value.getSeparateTaxBySource() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindLong(11, value.getGroupingCriterion());
        final int _tmp_3;
        _tmp_3 = value.isCargo() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // The timestamp is bound as a long, so the full millisecond value is kept.
        statement.bindLong(13, value.getCreatedDateMs());
        statement.bindLong(14, value.getSortIndex());
      }
    };
    // Deletes every row in carClass; there is no WHERE clause.
    this.__deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM carClass";
        return _query;
      }
    };
  }

  @Override
  public Completable insertCarClasses(final List list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // database.endTransaction() sits in finally so it runs whether the insert succeeds or throws, while
        // database.setTransactionSuccessful() is reached only after every row has been inserted.
        database.beginTransaction();
        try {
          // Binds and executes the statement once per element, so an empty list writes nothing and
          // still commits an empty transaction.
          __insertionAdapterOfCarClassRoom.insert(list);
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
        // The statement is acquired before the try and released in finally after database.endTransaction(), so
        // a failed delete still hands it back for reuse.
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting from an empty table completes
          // normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          __deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public List getCarClasses() {
    final String _sql = "SELECT * FROM carClass";
    // Borrows a pooled query object with zero bind arguments. It must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the call is made while a suspending transaction is open.
    database.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws before
      // any row is read, so reordering table columns does not affect the mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isByDefault");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfTypeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "typeLabel");
      final int _cursorIndexOfSelectedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIconUrl");
      final int _cursorIndexOfUnselectedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unselectedIconUrl");
      final int _cursorIndexOfBehaviorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviorCategory");
      final int _cursorIndexOfSeparateTaxBySource = CursorUtil.getColumnIndexOrThrow(_cursor, "separateTaxBySource");
      final int _cursorIndexOfGroupingCriterion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingCriterion");
      final int _cursorIndexOfIsCargo = CursorUtil.getColumnIndexOrThrow(_cursor, "isCargo");
      final int _cursorIndexOfCreatedDateMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateMs");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      // The row count is used only as the initial capacity of the list.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(_cursorIndexOfId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmp;
        // An integer flag maps to true when it is nonzero; for example, 1 gives true and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsByDefault) != 0;
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final String _tmpTypeLabel;
        _tmpTypeLabel = _cursor.getString(_cursorIndexOfTypeLabel);
        final String _tmpSelectedIconUrl;
        _tmpSelectedIconUrl = _cursor.getString(_cursorIndexOfSelectedIconUrl);
        final String _tmpUnselectedIconUrl;
        _tmpUnselectedIconUrl = _cursor.getString(_cursorIndexOfUnselectedIconUrl);
        final String _tmpBehaviorCategory;
        _tmpBehaviorCategory = _cursor.getString(_cursorIndexOfBehaviorCategory);
        final boolean _tmpSeparateTaxBySource;
        _tmpSeparateTaxBySource = _cursor.getInt(_cursorIndexOfSeparateTaxBySource) != 0;
        final int _tmpGroupingCriterion;
        _tmpGroupingCriterion = _cursor.getInt(_cursorIndexOfGroupingCriterion);
        final boolean _tmpIsCargo;
        _tmpIsCargo = _cursor.getInt(_cursorIndexOfIsCargo) != 0;
        final long _tmpCreatedDateMs;
        _tmpCreatedDateMs = _cursor.getLong(_cursorIndexOfCreatedDateMs);
        final int _tmpSortIndex;
        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        final CarClassRoom _item_2;
        // The arguments must stay in the CarClassRoom constructor's order; the behaviorCategory
        // value goes into the ninth position.
        _item_2 = new CarClassRoom(_item,_item_1,_tmp,_tmp_1,_tmpRank,_tmpTypeLabel,_tmpSelectedIconUrl,_tmpUnselectedIconUrl,_tmpBehaviorCategory,_tmpSeparateTaxBySource,_tmpGroupingCriterion,_tmpIsCargo,_tmpCreatedDateMs,_tmpSortIndex);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      // Runs even if the mapping throws: the cursor is closed first, then the query object is
      // returned to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single observeCarClasses() {
    final String _sql = "SELECT * FROM carClass";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CarClassRoom>>() {
      @Override
      public List<CarClassRoom> call() throws Exception {
        // Runs on whatever thread subscribes, using the shared query object captured above.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isByDefault");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfTypeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "typeLabel");
          final int _cursorIndexOfSelectedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIconUrl");
          final int _cursorIndexOfUnselectedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unselectedIconUrl");
          final int _cursorIndexOfBehaviorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "behaviorCategory");
          final int _cursorIndexOfSeparateTaxBySource = CursorUtil.getColumnIndexOrThrow(_cursor, "separateTaxBySource");
          final int _cursorIndexOfGroupingCriterion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingCriterion");
          final int _cursorIndexOfIsCargo = CursorUtil.getColumnIndexOrThrow(_cursor, "isCargo");
          final int _cursorIndexOfCreatedDateMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateMs");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          // The mapping below matches getCarClasses field for field; a change to one needs the
          // same change in the other.
          final List<CarClassRoom> _result = new ArrayList<CarClassRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarClassRoom _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsByDefault;
            _tmpIsByDefault = _cursor.getInt(_cursorIndexOfIsByDefault) != 0;
            final boolean _tmpIsChecked;
            _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final String _tmpTypeLabel;
            _tmpTypeLabel = _cursor.getString(_cursorIndexOfTypeLabel);
            final String _tmpSelectedIconUrl;
            _tmpSelectedIconUrl = _cursor.getString(_cursorIndexOfSelectedIconUrl);
            final String _tmpUnselectedIconUrl;
            _tmpUnselectedIconUrl = _cursor.getString(_cursorIndexOfUnselectedIconUrl);
            final String _tmpBehaviorCategory;
            _tmpBehaviorCategory = _cursor.getString(_cursorIndexOfBehaviorCategory);
            final boolean _tmpSeparateTaxBySource;
            _tmpSeparateTaxBySource = _cursor.getInt(_cursorIndexOfSeparateTaxBySource) != 0;
            final int _tmpGroupingCriterion;
            _tmpGroupingCriterion = _cursor.getInt(_cursorIndexOfGroupingCriterion);
            final boolean _tmpIsCargo;
            _tmpIsCargo = _cursor.getInt(_cursorIndexOfIsCargo) != 0;
            final long _tmpCreatedDateMs;
            _tmpCreatedDateMs = _cursor.getLong(_cursorIndexOfCreatedDateMs);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _item = new CarClassRoom(_tmpId,_tmpTitle,_tmpIsByDefault,_tmpIsChecked,_tmpRank,_tmpTypeLabel,_tmpSelectedIconUrl,_tmpUnselectedIconUrl,_tmpBehaviorCategory,_tmpSeparateTaxBySource,_tmpGroupingCriterion,_tmpIsCargo,_tmpCreatedDateMs,_tmpSortIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays alive because a later
          // subscription may run the callable again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
