/*
 * Keeps customer records in one SQLite table named customer through Room, and wraps every
 * operation in an RxJava type that does no work until something subscribes. The constructor builds
 * one insert adapter and three shared write statements. Each write method acquires its statement,
 * binds arguments, runs it inside a transaction and then releases it. Three read methods turn the
 * first cursor row into a CustomerRoom with near-identical mapping code: observeCustomer re-runs
 * when the table changes, getCustomer fails on an empty table, and findCustomer filters on the id
 * column. The two converter instances serve both the insert binding and the read mapping, so dates
 * and string lists go out and come back through the same code.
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
import com.fennovo.taxi.data.mappers.RoomConverter;
import com.fennovo.taxi.data.model.room.AvatarsRoom;
import com.fennovo.taxi.data.model.room.BonusBalanceRoom;
import com.fennovo.taxi.data.model.room.CustomerRoom;
import com.fennovo.taxi.data.model.room.StatisticsRoom;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Database that owns the connection, the transactions and the table-change tracking that
  // observeCustomer relies on; every statement and adapter below is created against this one
  // instance.
  private final RoomDatabase __db;

  // Writes one CustomerRoom per insert call. Its bind method must fill placeholders 1 to 26 in
  // exactly the column order written in its INSERT text, because binding is by position and not by
  // name.
  private final EntityInsertionAdapter __insertionAdapterOfCustomerRoom;

  // Converts dateOfBirth between Date and a nullable Long timestamp. The same instance is used
  // when binding inserts and when reading rows, so both directions stay consistent.
  private final DateConverter __dateConverter = new DateConverter();

  // Turns emailSignedArray into a single text column on insert and back into an ArrayList<String>
  // on read; the stored text format is whatever this converter produces and accepts.
  private final RoomConverter __roomConverter = new RoomConverter();

  // Shared DELETE statement used by deleteCustomer; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomer;

  // Shared UPDATE statement used by updateBalance; its single placeholder takes the new balance.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBalance;

  // Shared UPDATE statement used by setBonusSystemEnabled; its single placeholder takes 1 or 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBonus;

  // Only builds the SQL holders; none of the SQL runs until one of the returned Completable,
  // Observable or Single values is subscribed to.
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a row clashing with an existing row on a primary or unique key
    // replaces that row instead of failing, so calling insertCustomer twice with the same key
    // leaves one row.
    this.__insertionAdapterOfCustomerRoom = new EntityInsertionAdapter<CustomerRoom>(__db) {
      @Override
      public String createQuery() {
        // The 26 columns flatten the object: positions 1 to 13 are CustomerRoom's own fields, 14
        // to 18 are StatisticsRoom, 19 to 22 are BonusBalanceRoom, and 23 to 26 are AvatarsRoom.
        // Adding a field means changing this list, the placeholder count and bind together.
        return "INSERT OR REPLACE INTO `customer` (`id`,`email`,`isBonusSystemEnabled`,`tripCount`,`isSendBill`,`firstName`,`avatar`,`phone`,`dateOfBirth`,`socketToken`,`emailSignedArray`,`isCardSystemEnabled`,`isNewUser`,`orderCount`,`orderSuccessCount`,`cancelPercent`,`sumDistance`,`sumPrice`,`availableBalance`,`balanceFormat`,`balance`,`customer_id`,`medium`,`thumb`,`small`,`original`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerRoom value) {
        // A null String is bound as SQL NULL explicitly, because bindString does not accept a null
        // value; every nullable text column below follows the same pattern.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The read paths accept any nonzero value as true, so a
        // stored 1 comes back as true.
        _tmp = value.isBonusSystemEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // tripCount is nullable, so a null becomes SQL NULL instead of being unboxed, which would
        // throw; a value such as 7 is stored as the integer 7.
        if (value.getTripCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTripCount());
        }
        final int _tmp_1;
        _tmp_1 = value.isSendBill() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatar());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        // The converter can return null, for example when no date of birth is set, and that case
        // is bound as NULL so the read side can hand null back to timestampToDate.
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getDateOfBirth());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getSocketToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSocketToken());
        }
        // The list is stored as one text value produced by serializeItems; if the converter gives
        // back null, the column is NULL and deserializeStringList later receives null.
        final String _tmp_3 = __roomConverter.serializeItems(value.getEmailSignedArray());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isCardSystemEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isNewUser() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // StatisticsRoom is not a separate table; its five fields live in columns 14 to 18 of the
        // same row.
        final StatisticsRoom _tmpStatistics = value.getStatistics();
        if (_tmpStatistics != null) {
          if (_tmpStatistics.getOrderCount() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpStatistics.getOrderCount());
          }
          if (_tmpStatistics.getOrderSuccessCount() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpStatistics.getOrderSuccessCount());
          }
          if (_tmpStatistics.getCancelPercent() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpStatistics.getCancelPercent());
          }
          if (_tmpStatistics.getSumDistance() == null) {
            stmt.bindNull(17);
          } else {
            // The sums are bound as REAL through bindDouble, while the three counts above are
            // bound as INTEGER through bindLong.
            stmt.bindDouble(17, _tmpStatistics.getSumDistance());
          }
          if (_tmpStatistics.getSumPrice() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmpStatistics.getSumPrice());
          }
        } else {
          // A missing StatisticsRoom writes five NULLs. A present StatisticsRoom whose five fields
          // are all null writes the same five NULLs, so on read the two cases look the same and
          // both come back as a null statistics object.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // BonusBalanceRoom fills columns 19 to 22; column 19 is availableBalance, the same column
        // that updateBalance rewrites.
        final BonusBalanceRoom _tmpBonusBalanceRoom = value.getBonusBalanceRoom();
        if (_tmpBonusBalanceRoom != null) {
          if (_tmpBonusBalanceRoom.getBalanceAvailable() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpBonusBalanceRoom.getBalanceAvailable());
          }
          // balanceFormat is bound with no null branch, so whenever a BonusBalanceRoom is present
          // column 20 holds a number. It is NULL only when the whole bonus object is null.
          stmt.bindLong(20, _tmpBonusBalanceRoom.getBalanceFormat());
          if (_tmpBonusBalanceRoom.getBalance() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpBonusBalanceRoom.getBalance());
          }
          if (_tmpBonusBalanceRoom.getCustomerId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpBonusBalanceRoom.getCustomerId());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Avatar URLs go to columns 23 to 26, where getThumbnail is stored in "thumb" and getLarge
        // in "small"; the read side uses the same pairing, so both sides must change together.
        final AvatarsRoom _tmpAvatarsRoom = value.getAvatars();
        if (_tmpAvatarsRoom != null) {
          if (_tmpAvatarsRoom.getMedium() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAvatarsRoom.getMedium());
          }
          if (_tmpAvatarsRoom.getThumbnail() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpAvatarsRoom.getThumbnail());
          }
          if (_tmpAvatarsRoom.getLarge() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpAvatarsRoom.getLarge());
          }
          if (_tmpAvatarsRoom.getOriginal() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAvatarsRoom.getOriginal());
          }
        } else {
          // With no AvatarsRoom all four image columns are NULL, and the read side then rebuilds a
          // null AvatarsRoom.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // The DELETE has no WHERE clause, so running it empties the whole customer table.
    this.__preparedStmtOfDeleteAllCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM customer\n"
                + "    ";
        return _query;
      }
    };
    // No WHERE clause: every row gets the new availableBalance. That column also belongs to
    // BonusBalanceRoom, so after updateBalance(12.5) a row whose bonus columns were all NULL reads
    // back with a non-null BonusBalanceRoom whose balanceAvailable is 12.5.
    this.__preparedStmtOfUpdateBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer SET availableBalance = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBonus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement backs setBonusSystemEnabled and sets isBonusSystemEnabled on every row
        // of customer, because it has no WHERE clause.
        final String _query = "UPDATE customer SET isBonusSystemEnabled = ? ";
        return _query;
      }
    };
  }

  // Inserts or replaces one customer row when subscribed; errors from the insert reach the
  // subscriber as onError.
  @Override
  public Completable insertCustomer(final CustomerRoom customerRoom) {
    // fromCallable defers the work, so nothing is written when this method returns; each
    // subscription runs the insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the transaction back, so no partial row is left behind.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerRoom.insert(customerRoom);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes all customer rows when subscribed; an already empty table completes normally.
  @Override
  public Completable deleteCustomer() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired outside the transaction and released after endTransaction in
        // the finally block, so it goes back to its holder for reuse even when execute throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomer.acquire();
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCustomer.release(_stmt);
        }
      }
    });
  }

  // Writes balance into availableBalance of every customer row each time the Completable is
  // subscribed.
  @Override
  public Completable updateBalance(final double balance) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBalance.acquire();
        // The balance is bound before the transaction starts. The statement has one placeholder,
        // so index 1 is the only one used.
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, balance);
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs before release, so the statement is handed back only after the
          // write has been committed or rolled back.
          __db.endTransaction();
          __preparedStmtOfUpdateBalance.release(_stmt);
        }
      }
    });
  }

  // Stores the flag as 1 for true and 0 for false; reads turn any nonzero value back into true.
  @Override
  public Completable setBonusSystemEnabled(final boolean enabled) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBonus.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = enabled ? 1 : 0;
        // Bound through bindLong because SQLite has no boolean type; true becomes 1.
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Same ordering as the other writes: end the transaction first, then release the shared
          // statement, both inside finally.
          __db.endTransaction();
          __preparedStmtOfUpdateBonus.release(_stmt);
        }
      }
    });
  }

  // Emits the first customer row and queries again whenever the customer table changes, so
  // insertCustomer, deleteCustomer and both update methods in this class all cause a fresh read.
  @Override
  public Observable<CustomerRoom> observeCustomer() {
    // LIMIT 1 with no ORDER BY means SQLite picks which row comes first; with more than one row
    // stored, the returned customer is not pinned to a particular one.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM customer\n"
            + "        LIMIT 1\n"
            + "    ";
    // The query has no arguments (count 0). It is acquired once here and shared by every re-run of
    // the callable; it is returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names the tables watched for changes; false means the query is not wrapped
    // in a transaction. Each table change runs call again on a new cursor.
    return RxRoom.createObservable(__db, false, new String[]{"customer"}, new Callable<CustomerRoom>() {
      @Override
      public CustomerRoom call() throws Exception {
        // Opens a new cursor on every run; the finally block closes it whether mapping succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the mapping does not depend on
          // the order in which SELECT * returns columns; a missing column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsBonusSystemEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusSystemEnabled");
          final int _cursorIndexOfTripCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tripCount");
          final int _cursorIndexOfIsSendBill = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendBill");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfSocketToken = CursorUtil.getColumnIndexOrThrow(_cursor, "socketToken");
          final int _cursorIndexOfEmailSignedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSignedArray");
          final int _cursorIndexOfIsCardSystemEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardSystemEnabled");
          final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
          final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
          final int _cursorIndexOfOrderSuccessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSuccessCount");
          final int _cursorIndexOfCancelPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelPercent");
          final int _cursorIndexOfSumDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "sumDistance");
          final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sumPrice");
          final int _cursorIndexOfBalanceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "availableBalance");
          final int _cursorIndexOfBalanceFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormat");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final CustomerRoom _result;
          // moveToFirst is false on an empty table, and then the callable returns null instead of
          // a CustomerRoom.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpIsBonusSystemEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBonusSystemEnabled);
            // Any nonzero stored value counts as true: 1 gives true and 0 gives false.
            _tmpIsBonusSystemEnabled = _tmp != 0;
            final Integer _tmpTripCount;
            // The isNull check keeps NULL apart from 0; without it a missing trip count would not
            // come back as null.
            if (_cursor.isNull(_cursorIndexOfTripCount)) {
              _tmpTripCount = null;
            } else {
              _tmpTripCount = _cursor.getInt(_cursorIndexOfTripCount);
            }
            final boolean _tmpIsSendBill;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSendBill);
            _tmpIsSendBill = _tmp_1 != 0;
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final Long _tmp_2;
            // A NULL timestamp is passed on as null, so timestampToDate decides what a missing
            // date becomes.
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            final Date _tmpDateOfBirth;
            _tmpDateOfBirth = __dateConverter.timestampToDate(_tmp_2);
            final String _tmpSocketToken;
            _tmpSocketToken = _cursor.getString(_cursorIndexOfSocketToken);
            final ArrayList<String> _tmpEmailSignedArray;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEmailSignedArray);
            // The raw text, possibly null when the column is NULL, goes straight to
            // deserializeStringList, the counterpart of serializeItems on insert.
            _tmpEmailSignedArray = __roomConverter.deserializeStringList(_tmp_3);
            final boolean _tmpIsCardSystemEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCardSystemEnabled);
            _tmpIsCardSystemEnabled = _tmp_4 != 0;
            final boolean _tmpIsNewUser;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewUser);
            _tmpIsNewUser = _tmp_5 != 0;
            final StatisticsRoom _tmpStatistics;
            // A StatisticsRoom is built only if at least one of its five columns is non-NULL. For
            // example, orderCount 3 with the rest NULL gives StatisticsRoom(3, null, null, null,
            // null), while all five NULL gives null.
            if (! (_cursor.isNull(_cursorIndexOfOrderCount) && _cursor.isNull(_cursorIndexOfOrderSuccessCount) && _cursor.isNull(_cursorIndexOfCancelPercent) && _cursor.isNull(_cursorIndexOfSumDistance) && _cursor.isNull(_cursorIndexOfSumPrice))) {
              final Integer _tmpOrderCount;
              if (_cursor.isNull(_cursorIndexOfOrderCount)) {
                _tmpOrderCount = null;
              } else {
                _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
              }
              final Integer _tmpOrderSuccessCount;
              if (_cursor.isNull(_cursorIndexOfOrderSuccessCount)) {
                _tmpOrderSuccessCount = null;
              } else {
                _tmpOrderSuccessCount = _cursor.getInt(_cursorIndexOfOrderSuccessCount);
              }
              final Integer _tmpCancelPercent;
              if (_cursor.isNull(_cursorIndexOfCancelPercent)) {
                _tmpCancelPercent = null;
              } else {
                _tmpCancelPercent = _cursor.getInt(_cursorIndexOfCancelPercent);
              }
              final Double _tmpSumDistance;
              if (_cursor.isNull(_cursorIndexOfSumDistance)) {
                _tmpSumDistance = null;
              } else {
                _tmpSumDistance = _cursor.getDouble(_cursorIndexOfSumDistance);
              }
              final Double _tmpSumPrice;
              if (_cursor.isNull(_cursorIndexOfSumPrice)) {
                _tmpSumPrice = null;
              } else {
                _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
              }
              // Constructor arguments follow the column order 14 to 18: order count, success
              // count, cancel percent, distance sum, price sum.
              _tmpStatistics = new StatisticsRoom(_tmpOrderCount,_tmpOrderSuccessCount,_tmpCancelPercent,_tmpSumDistance,_tmpSumPrice);
            } else {
              _tmpStatistics = null;
            }
            final BonusBalanceRoom _tmpBonusBalanceRoom;
            // The same all-NULL rule applies to the four bonus columns; a non-NULL
            // availableBalance alone, as left by updateBalance, is enough to build the object.
            if (! (_cursor.isNull(_cursorIndexOfBalanceAvailable) && _cursor.isNull(_cursorIndexOfBalanceFormat) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfCustomerId))) {
              final Double _tmpBalanceAvailable;
              if (_cursor.isNull(_cursorIndexOfBalanceAvailable)) {
                _tmpBalanceAvailable = null;
              } else {
                _tmpBalanceAvailable = _cursor.getDouble(_cursorIndexOfBalanceAvailable);
              }
              final int _tmpBalanceFormat;
              // balanceFormat is read with getInt and no isNull check, although it takes part in
              // the all-NULL test above.
              _tmpBalanceFormat = _cursor.getInt(_cursorIndexOfBalanceFormat);
              final Double _tmpBalance;
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
              }
              final Long _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
              }
              _tmpBonusBalanceRoom = new BonusBalanceRoom(_tmpBalanceAvailable,_tmpBalanceFormat,_tmpBalance,_tmpCustomerId);
            } else {
              _tmpBonusBalanceRoom = null;
            }
            final AvatarsRoom _tmpAvatarsRoom;
            // All four image columns NULL gives a null AvatarsRoom; a single non-NULL URL is
            // enough to build one with the other three null.
            if (! (_cursor.isNull(_cursorIndexOfMedium) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfLarge) && _cursor.isNull(_cursorIndexOfOriginal))) {
              final String _tmpMedium;
              _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
              final String _tmpThumbnail;
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              final String _tmpLarge;
              _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
              final String _tmpOriginal;
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
              // The constructor takes thumbnail first, then medium, large and original, which
              // differs from the column order medium, thumb, small, original, so argument
              // positions must be checked when either side changes.
              _tmpAvatarsRoom = new AvatarsRoom(_tmpThumbnail,_tmpMedium,_tmpLarge,_tmpOriginal);
            } else {
              _tmpAvatarsRoom = null;
            }
            // CustomerRoom's constructor puts the three embedded objects before emailSignedArray
            // and the last two flags, an order unlike the table's column order.
            _result = new CustomerRoom(_tmpId,_tmpEmail,_tmpIsBonusSystemEnabled,_tmpTripCount,_tmpIsSendBill,_tmpFirstName,_tmpAvatar,_tmpPhone,_tmpDateOfBirth,_tmpSocketToken,_tmpStatistics,_tmpBonusBalanceRoom,_tmpAvatarsRoom,_tmpEmailSignedArray,_tmpIsCardSystemEnabled,_tmpIsNewUser);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      // Releasing in finalize returns the shared query to the pool only once the callable is
      // garbage collected, so the query stays held for as long as the stream exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one customer once per subscription; unlike observeCustomer it does not watch the table,
  // so later changes are not delivered.
  @Override
  public Single<CustomerRoom> getCustomer() {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM customer\n"
            + " "
            + "        LIMIT 1\n"
            + "    ";
    // Acquired when getCustomer is called, not when it is subscribed, and reused by each
    // subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable once per subscription; an exception thrown inside call
    // reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<CustomerRoom>() {
      @Override
      public CustomerRoom call() throws Exception {
        // Same cursor handling as observeCustomer: one new cursor per run, closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsBonusSystemEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusSystemEnabled");
          final int _cursorIndexOfTripCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tripCount");
          final int _cursorIndexOfIsSendBill = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendBill");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfSocketToken = CursorUtil.getColumnIndexOrThrow(_cursor, "socketToken");
          final int _cursorIndexOfEmailSignedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSignedArray");
          final int _cursorIndexOfIsCardSystemEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardSystemEnabled");
          final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
          final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
          final int _cursorIndexOfOrderSuccessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSuccessCount");
          final int _cursorIndexOfCancelPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelPercent");
          final int _cursorIndexOfSumDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "sumDistance");
          final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sumPrice");
          final int _cursorIndexOfBalanceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "availableBalance");
          final int _cursorIndexOfBalanceFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormat");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final CustomerRoom _result;
          // Only the first row is mapped; with LIMIT 1 the cursor holds at most one row anyway.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpIsBonusSystemEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBonusSystemEnabled);
            _tmpIsBonusSystemEnabled = _tmp != 0;
            final Integer _tmpTripCount;
            if (_cursor.isNull(_cursorIndexOfTripCount)) {
              _tmpTripCount = null;
            } else {
              _tmpTripCount = _cursor.getInt(_cursorIndexOfTripCount);
            }
            final boolean _tmpIsSendBill;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSendBill);
            _tmpIsSendBill = _tmp_1 != 0;
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            final Date _tmpDateOfBirth;
            _tmpDateOfBirth = __dateConverter.timestampToDate(_tmp_2);
            final String _tmpSocketToken;
            _tmpSocketToken = _cursor.getString(_cursorIndexOfSocketToken);
            final ArrayList<String> _tmpEmailSignedArray;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEmailSignedArray);
            _tmpEmailSignedArray = __roomConverter.deserializeStringList(_tmp_3);
            final boolean _tmpIsCardSystemEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCardSystemEnabled);
            _tmpIsCardSystemEnabled = _tmp_4 != 0;
            final boolean _tmpIsNewUser;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewUser);
            _tmpIsNewUser = _tmp_5 != 0;
            final StatisticsRoom _tmpStatistics;
            if (! (_cursor.isNull(_cursorIndexOfOrderCount) && _cursor.isNull(_cursorIndexOfOrderSuccessCount) && _cursor.isNull(_cursorIndexOfCancelPercent) && _cursor.isNull(_cursorIndexOfSumDistance) && _cursor.isNull(_cursorIndexOfSumPrice))) {
              final Integer _tmpOrderCount;
              if (_cursor.isNull(_cursorIndexOfOrderCount)) {
                _tmpOrderCount = null;
              } else {
                _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
              }
              final Integer _tmpOrderSuccessCount;
              if (_cursor.isNull(_cursorIndexOfOrderSuccessCount)) {
                _tmpOrderSuccessCount = null;
              } else {
                _tmpOrderSuccessCount = _cursor.getInt(_cursorIndexOfOrderSuccessCount);
              }
              final Integer _tmpCancelPercent;
              if (_cursor.isNull(_cursorIndexOfCancelPercent)) {
                _tmpCancelPercent = null;
              } else {
                _tmpCancelPercent = _cursor.getInt(_cursorIndexOfCancelPercent);
              }
              final Double _tmpSumDistance;
              if (_cursor.isNull(_cursorIndexOfSumDistance)) {
                _tmpSumDistance = null;
              } else {
                _tmpSumDistance = _cursor.getDouble(_cursorIndexOfSumDistance);
              }
              final Double _tmpSumPrice;
              if (_cursor.isNull(_cursorIndexOfSumPrice)) {
                _tmpSumPrice = null;
              } else {
                _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
              }
              _tmpStatistics = new StatisticsRoom(_tmpOrderCount,_tmpOrderSuccessCount,_tmpCancelPercent,_tmpSumDistance,_tmpSumPrice);
            } else {
              _tmpStatistics = null;
            }
            final BonusBalanceRoom _tmpBonusBalanceRoom;
            // A row that has only a balance format number and every other bonus column NULL still
            // counts as present, because balanceFormat is part of this test.
            if (! (_cursor.isNull(_cursorIndexOfBalanceAvailable) && _cursor.isNull(_cursorIndexOfBalanceFormat) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfCustomerId))) {
              final Double _tmpBalanceAvailable;
              if (_cursor.isNull(_cursorIndexOfBalanceAvailable)) {
                _tmpBalanceAvailable = null;
              } else {
                _tmpBalanceAvailable = _cursor.getDouble(_cursorIndexOfBalanceAvailable);
              }
              final int _tmpBalanceFormat;
              _tmpBalanceFormat = _cursor.getInt(_cursorIndexOfBalanceFormat);
              final Double _tmpBalance;
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
              }
              final Long _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
              }
              _tmpBonusBalanceRoom = new BonusBalanceRoom(_tmpBalanceAvailable,_tmpBalanceFormat,_tmpBalance,_tmpCustomerId);
            } else {
              _tmpBonusBalanceRoom = null;
            }
            final AvatarsRoom _tmpAvatarsRoom;
            if (! (_cursor.isNull(_cursorIndexOfMedium) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfLarge) && _cursor.isNull(_cursorIndexOfOriginal))) {
              final String _tmpMedium;
              _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
              final String _tmpThumbnail;
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              final String _tmpLarge;
              _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
              final String _tmpOriginal;
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
              _tmpAvatarsRoom = new AvatarsRoom(_tmpThumbnail,_tmpMedium,_tmpLarge,_tmpOriginal);
            } else {
              _tmpAvatarsRoom = null;
            }
            // All mapping steps above match observeCustomer, so a change to one read path usually
            // has to be made in all three.
            _result = new CustomerRoom(_tmpId,_tmpEmail,_tmpIsBonusSystemEnabled,_tmpTripCount,_tmpIsSendBill,_tmpFirstName,_tmpAvatar,_tmpPhone,_tmpDateOfBirth,_tmpSocketToken,_tmpStatistics,_tmpBonusBalanceRoom,_tmpAvatarsRoom,_tmpEmailSignedArray,_tmpIsCardSystemEnabled,_tmpIsNewUser);
          } else {
            _result = null;
          }
          // An empty table does not give null here; it throws EmptyResultSetException carrying the
          // SQL text, which the subscriber receives as an error and must handle to treat "no
          // customer" as a normal case.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the shared query back to the pool once the callable is collected, mirroring
      // observeCustomer.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one customer by matching customerPhone against the id column (not the phone column)
  // and fails with EmptyResultSetException when nothing matches.
  @Override
  public Single<CustomerRoom> findCustomer(final String customerPhone) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM customer\n"
            + " "
            + "        WHERE id = ?\n"
            + "    ";
    // One placeholder, so the query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. Because id = NULL is never true in SQL, a null
    // customerPhone always ends in EmptyResultSetException rather than matching a row whose id is
    // NULL.
    if (customerPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerPhone);
    }
    // The argument was bound once at call time, so every subscription to this Single searches for
    // the same value.
    return RxRoom.createSingle(new Callable<CustomerRoom>() {
      @Override
      public CustomerRoom call() throws Exception {
        // The bound query runs on a new cursor per subscription, closed in finally as in the other
        // reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsBonusSystemEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusSystemEnabled");
          final int _cursorIndexOfTripCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tripCount");
          final int _cursorIndexOfIsSendBill = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendBill");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfSocketToken = CursorUtil.getColumnIndexOrThrow(_cursor, "socketToken");
          final int _cursorIndexOfEmailSignedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSignedArray");
          final int _cursorIndexOfIsCardSystemEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardSystemEnabled");
          final int _cursorIndexOfIsNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewUser");
          final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
          final int _cursorIndexOfOrderSuccessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSuccessCount");
          final int _cursorIndexOfCancelPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelPercent");
          final int _cursorIndexOfSumDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "sumDistance");
          final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sumPrice");
          final int _cursorIndexOfBalanceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "availableBalance");
          final int _cursorIndexOfBalanceFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormat");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final CustomerRoom _result;
          // The query has no LIMIT; if more than one row has this id, only the first row the
          // cursor returns is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpIsBonusSystemEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBonusSystemEnabled);
            _tmpIsBonusSystemEnabled = _tmp != 0;
            final Integer _tmpTripCount;
            if (_cursor.isNull(_cursorIndexOfTripCount)) {
              _tmpTripCount = null;
            } else {
              _tmpTripCount = _cursor.getInt(_cursorIndexOfTripCount);
            }
            final boolean _tmpIsSendBill;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSendBill);
            _tmpIsSendBill = _tmp_1 != 0;
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            final Date _tmpDateOfBirth;
            _tmpDateOfBirth = __dateConverter.timestampToDate(_tmp_2);
            final String _tmpSocketToken;
            _tmpSocketToken = _cursor.getString(_cursorIndexOfSocketToken);
            final ArrayList<String> _tmpEmailSignedArray;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEmailSignedArray);
            _tmpEmailSignedArray = __roomConverter.deserializeStringList(_tmp_3);
            final boolean _tmpIsCardSystemEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCardSystemEnabled);
            _tmpIsCardSystemEnabled = _tmp_4 != 0;
            final boolean _tmpIsNewUser;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewUser);
            _tmpIsNewUser = _tmp_5 != 0;
            final StatisticsRoom _tmpStatistics;
            if (! (_cursor.isNull(_cursorIndexOfOrderCount) && _cursor.isNull(_cursorIndexOfOrderSuccessCount) && _cursor.isNull(_cursorIndexOfCancelPercent) && _cursor.isNull(_cursorIndexOfSumDistance) && _cursor.isNull(_cursorIndexOfSumPrice))) {
              final Integer _tmpOrderCount;
              if (_cursor.isNull(_cursorIndexOfOrderCount)) {
                _tmpOrderCount = null;
              } else {
                _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
              }
              final Integer _tmpOrderSuccessCount;
              if (_cursor.isNull(_cursorIndexOfOrderSuccessCount)) {
                _tmpOrderSuccessCount = null;
              } else {
                _tmpOrderSuccessCount = _cursor.getInt(_cursorIndexOfOrderSuccessCount);
              }
              final Integer _tmpCancelPercent;
              if (_cursor.isNull(_cursorIndexOfCancelPercent)) {
                _tmpCancelPercent = null;
              } else {
                _tmpCancelPercent = _cursor.getInt(_cursorIndexOfCancelPercent);
              }
              final Double _tmpSumDistance;
              if (_cursor.isNull(_cursorIndexOfSumDistance)) {
                _tmpSumDistance = null;
              } else {
                _tmpSumDistance = _cursor.getDouble(_cursorIndexOfSumDistance);
              }
              final Double _tmpSumPrice;
              if (_cursor.isNull(_cursorIndexOfSumPrice)) {
                _tmpSumPrice = null;
              } else {
                _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
              }
              _tmpStatistics = new StatisticsRoom(_tmpOrderCount,_tmpOrderSuccessCount,_tmpCancelPercent,_tmpSumDistance,_tmpSumPrice);
            } else {
              _tmpStatistics = null;
            }
            final BonusBalanceRoom _tmpBonusBalanceRoom;
            // Bonus fields follow the same rule as in the other reads: all four NULL gives null,
            // any one present builds the object.
            if (! (_cursor.isNull(_cursorIndexOfBalanceAvailable) && _cursor.isNull(_cursorIndexOfBalanceFormat) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfCustomerId))) {
              final Double _tmpBalanceAvailable;
              if (_cursor.isNull(_cursorIndexOfBalanceAvailable)) {
                _tmpBalanceAvailable = null;
              } else {
                _tmpBalanceAvailable = _cursor.getDouble(_cursorIndexOfBalanceAvailable);
              }
              final int _tmpBalanceFormat;
              _tmpBalanceFormat = _cursor.getInt(_cursorIndexOfBalanceFormat);
              final Double _tmpBalance;
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
              }
              final Long _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
              }
              _tmpBonusBalanceRoom = new BonusBalanceRoom(_tmpBalanceAvailable,_tmpBalanceFormat,_tmpBalance,_tmpCustomerId);
            } else {
              _tmpBonusBalanceRoom = null;
            }
            final AvatarsRoom _tmpAvatarsRoom;
            if (! (_cursor.isNull(_cursorIndexOfMedium) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfLarge) && _cursor.isNull(_cursorIndexOfOriginal))) {
              final String _tmpMedium;
              _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
              final String _tmpThumbnail;
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              final String _tmpLarge;
              _tmpLarge = _cursor.getString(_cursorIndexOfLarge);
              final String _tmpOriginal;
              _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
              _tmpAvatarsRoom = new AvatarsRoom(_tmpThumbnail,_tmpMedium,_tmpLarge,_tmpOriginal);
            } else {
              _tmpAvatarsRoom = null;
            }
            // The result is built the same way as in getCustomer; only the WHERE filter differs.
            _result = new CustomerRoom(_tmpId,_tmpEmail,_tmpIsBonusSystemEnabled,_tmpTripCount,_tmpIsSendBill,_tmpFirstName,_tmpAvatar,_tmpPhone,_tmpDateOfBirth,_tmpSocketToken,_tmpStatistics,_tmpBonusBalanceRoom,_tmpAvatarsRoom,_tmpEmailSignedArray,_tmpIsCardSystemEnabled,_tmpIsNewUser);
          } else {
            _result = null;
          }
          // A missing id gives an error rather than a null value, because a Single must emit
          // either a value or an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query back to the pool once the callable is collected; until then it
      // keeps its bound argument.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
