/*
 * Stores an order as one wide row of the orderInDb table and rebuilds it through Room. The
 * insertion adapter flattens an OrderRoom and its five embedded objects into 84 bound columns.
 * loadOrders, getOrder and observeOrders rebuild the same object column by column, and turn an
 * embedded group whose columns are all NULL back into a null object. The small update statements
 * each rewrite a few columns of the row matching an id, inside their own transaction. Methods
 * returning Completable, Single or Observable do nothing until subscribed; clearOrders, saveOrder,
 * getCount and getOrder run at once on the calling thread.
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
import com.fennovo.taxi.data.model.room.CarRoom;
import com.fennovo.taxi.data.model.room.DeliverySettingsRoom;
import com.fennovo.taxi.data.model.room.DriverRoom;
import com.fennovo.taxi.data.model.room.LocationModelRoom;
import com.fennovo.taxi.data.model.room.OrderChangesRoom;
import com.fennovo.taxi.data.model.room.OrderRoom;
import com.fennovo.taxi.data.model.room.PaymentMethodRoom;
import com.fennovo.taxi.data.model.room.PlaceRoom;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The read paths hold deserialized lists in raw ArrayList and List locals and hand them to the
 * typed model constructors. The "unchecked" entry keeps the warnings those raw conversions raise
 * from cluttering the build.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class OrderDao_Impl implements OrderDao {
  // Not private, because OrderDeleteByIdCallable and OrderUpdateDetailsCallable reach the database through this
  // field.
  final RoomDatabase __db;

  // One converter instance serves every date column in both directions: dateToTimestamp on write
  // and timestampToDate on read. So the stored form of all nine Date columns, including
  // changes_createdDate, depends only on those two methods.
  private final DateConverter __dateConverter = new DateConverter();

  // Writes a whole OrderRoom with one INSERT OR REPLACE. insertOrder and saveOrder both use it,
  // and each wraps the call in its own transaction so a failed bind or insert is rolled back.
  private final EntityInsertionAdapter<OrderRoom> __insertionAdapterOfOrderRoom;

  // Not private, because OrderUpdateDetailsCallable serializes order details with it.
  final RoomConverter __roomConverter = new RoomConverter();

  // Not private, because OrderDeleteByIdCallable deletes by id through it.
  final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Statement shared by deleteAll and clearOrders; it has no placeholders, so nothing is bound
  // before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Statement run by updateOrderPrice; its six placeholders are filled on every call, so no value
  // from an earlier call carries over.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  // Statement run by updateOrderRoute; three columns are set from one call, so they change
  // together or not at all.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRoute;

  // Not private, because OrderUpdateDetailsCallable updates details through it.
  final SharedSQLiteStatement __preparedStmtOfUpdateDetails;

  // Statement run by updateByTaximeter to change the one flag column for a single id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaximeter;

  // Statement run by updateCarClass; it rewrites the two car class columns in the same UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCarClass;

  // Statement run by updatePortersCount to overwrite the porter count of a single id.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePorters;

  // Builds the insertion adapter and the eight shared statements but compiles nothing yet. Room
  // calls each createQuery only when its statement is first acquired, so a statement that is never
  // used costs no SQLite work. All of them belong to the same database passed in here.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter keeps one compiled insert statement; each insert call fills it through the bind
    // method below and executes it.
    this.__insertionAdapterOfOrderRoom = new EntityInsertionAdapter<OrderRoom>(__db) {
      @Override
      public String createQuery() {
        // The list has 84 columns and 84 placeholders, and bind must fill positions 1 to 84 in
        // exactly this order. Adding a field therefore means changing the column list, the
        // placeholder count and every later bind index together. With INSERT OR REPLACE, a row
        // that clashes on a unique key is deleted and replaced, so saving an order again
        // overwrites the stored copy in full rather than merging fields.
        return "INSERT OR REPLACE INTO `orderInDb` (`id`,`destinations`,`createdDate`,`driverArrivalTime`,`seatConfirmDate`,`price`,`cusChangeCost`,`unchangedPrice`,`priceFromCalcCost`,`distance`,`carClassId`,`carBehaviorCategory`,`orderDetails`,`status`,`isCarArrived`,`orderAcceptDate`,`arriveDate`,`calculateId`,`duration`,`driverDuration`,`needReview`,`routeString`,`pokeCount`,`lastPokeDate`,`distanceToDriver`,`customerSeatToCar`,`cusPredictedTravelTime`,`labelCityExt`,`currencyId`,`carArrivingExpectedDate`,`tips`,`isByTaximeter`,`paymentOperationId`,`isClone`,`isSkippedClone`,`wasInDriverWithdrawal`,`timeFromCancelWithdrawalOrder`,`portersCount`,`commentForCargo`,`address`,`comment`,`porch`,`building`,`name`,`city`,`type`,`searchTypeIcon`,`latitude`,`longitude`,`driver_id`,`driver_fname`,`driver_lname`,`driver_avatar`,`driver_lat`,`driver_lng`,`driver_carClassId`,`driver_phoneNumbers`,`driver_car_photoPath`,`driver_car_vendor`,`driver_car_model`,`driver_car_colorTitle`,`driver_car_stateNumber`,`driver_car_color`,`payment_id`,`payment_type`,`payment_title`,`payment_paymentSource`,`payment_iconUrl`,`payment_hasActivePromo`,`payment_promoTitle`,`payment_isByDefault`,`changes_createdDate`,`changes_priceChange`,`changes_paymentSource`,`delivery_porch`,`delivery_floor`,`delivery_apartment`,`delivery_comment`,`delivery_toDoor`,`delivery_buyAndBring`,`delivery_weight`,`delivery_length`,`delivery_width`,`delivery_height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderRoom value) {
        // Top-level fields take positions 1 to 39. Each object-typed getter is tested for null
        // first, because SQLite's bindString rejects null, so a missing value goes through
        // bindNull instead and the column stays NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        String _tmp;
        // Destinations are stored as one string built by RoomConverter. A null from the converter
        // leaves the column NULL, and the read paths hand that column to deserializePlaceRooms.
        _tmp = __roomConverter.serializeArrayList(value.getDestinations());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Long _tmp_1;
        // Each Date passes through dateToTimestamp, and a null Long from it becomes SQL NULL. That
        // lets the read side tell a missing date from any stored number by its isNull check.
        _tmp_1 = __dateConverter.dateToTimestamp(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.dateToTimestamp(value.getDriverArrivalTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __dateConverter.dateToTimestamp(value.getSeatConfirmDate());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        // Price, cusChangeCost, unchangedPrice, priceFromCalcCost and distance are primitive
        // doubles. They are bound directly and are never NULL in a row written here, which is why
        // the read side has no isNull check for them.
        stmt.bindDouble(6, value.getPrice());
        stmt.bindDouble(7, value.getCusChangeCost());
        stmt.bindDouble(8, value.getUnchangedPrice());
        stmt.bindDouble(9, value.getPriceFromCalcCost());
        stmt.bindDouble(10, value.getDistance());
        if (value.getCarClassId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCarClassId());
        }
        // The value of getOrderFlowCategory lands in the carBehaviorCategory column. The read
        // paths pass that column back as the constructor argument after carClassId, and
        // updateCarClass also writes this column.
        if (value.getOrderFlowCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrderFlowCategory());
        }
        String _tmp_4;
        // Order details are written with serializeArrayList, and the read paths decode this column
        // with deserializeOrderDetailRooms.
        _tmp_4 = __roomConverter.serializeArrayList(value.getOrderDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        final int _tmp_5;
        // Booleans are stored as 1 or 0. The read paths compare with zero, so a column holding 1
        // reads back as true, and any other non-zero number would read as true as well.
        _tmp_5 = value.isCarArrived() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final Long _tmp_6;
        _tmp_6 = __dateConverter.dateToTimestamp(value.getOrderAcceptDate());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __dateConverter.dateToTimestamp(value.getArriveDate());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        if (value.getCalculateId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCalculateId());
        }
        stmt.bindDouble(19, value.getDuration());
        stmt.bindDouble(20, value.getDriverDuration());
        final int _tmp_8;
        // needReview uses the same 1 or 0 encoding, so a stored order always has a definite value
        // here and never NULL.
        _tmp_8 = value.getNeedReview() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        if (value.getRouteString() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRouteString());
        }
        // pokeCount is bound as a long from an int and read back with getInt. The widening loses
        // nothing, so every int value round-trips unchanged.
        stmt.bindLong(23, value.getPokeCount());
        final Long _tmp_9;
        _tmp_9 = __dateConverter.dateToTimestamp(value.getLastPokeDate());
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_9);
        }
        // distanceToDriver is a nullable Double. Unlike the primitive doubles above, it can be
        // stored as NULL and comes back as null rather than 0.
        if (value.getDistanceToDriver() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getDistanceToDriver());
        }
        final Long _tmp_10;
        _tmp_10 = __dateConverter.dateToTimestamp(value.getCustomerSeatToCar());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_10);
        }
        // cusPredictedTravelTime is a nullable Integer bound as a long. The read side checks
        // isNull before getInt, so a missing value stays null instead of turning into 0.
        if (value.getCusPredictedTravelTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getCusPredictedTravelTime());
        }
        if (value.getLabelCityExt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLabelCityExt());
        }
        if (value.getCurrencyId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCurrencyId());
        }
        final Long _tmp_11;
        _tmp_11 = __dateConverter.dateToTimestamp(value.getCarArrivingExpectedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_11);
        }
        // Tips is a primitive and always bound, so its column always holds a number, never NULL.
        stmt.bindLong(31, value.getTips());
        final int _tmp_12;
        _tmp_12 = value.isByTaximeter() ? 1 : 0;
        stmt.bindLong(32, _tmp_12);
        if (value.getPaymentOperationId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPaymentOperationId());
        }
        final int _tmp_13;
        _tmp_13 = value.isClone() ? 1 : 0;
        stmt.bindLong(34, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isSkippedClone() ? 1 : 0;
        stmt.bindLong(35, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getWasInDriverWithdrawal() ? 1 : 0;
        stmt.bindLong(36, _tmp_15);
        // timeFromCancelWithdrawalOrder is a long on both sides, bound with bindLong and read with
        // getLong, so the full 64-bit value survives the round trip.
        stmt.bindLong(37, value.getTimeFromCancelWithdrawalOrder());
        // portersCount is always bound as a number; updatePortersCount later overwrites only this
        // column for the same id.
        stmt.bindLong(38, value.getPortersCount());
        if (value.getCommentForCargo() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCommentForCargo());
        }
        // Embedded objects: every column of a missing object is bound as null
        final PlaceRoom _tmp_16;
        // The source destination fills positions 40 to 49 under unprefixed column names, from
        // address to longitude. That is why the read paths look these up as plain "address",
        // "comment" and so on.
        _tmp_16 = value.getSourceDestination();
        if (_tmp_16 != null) {
          if (_tmp_16.getAddress() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_16.getAddress());
          }
          if (_tmp_16.getComment() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_16.getComment());
          }
          if (_tmp_16.getPorch() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_16.getPorch());
          }
          if (_tmp_16.getBuilding() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_16.getBuilding());
          }
          if (_tmp_16.getName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmp_16.getName());
          }
          if (_tmp_16.getCity() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmp_16.getCity());
          }
          if (_tmp_16.getType() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmp_16.getType());
          }
          if (_tmp_16.getSearchTypeIcon() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmp_16.getSearchTypeIcon());
          }
          final LocationModelRoom _tmp_17;
          // A present location always writes two numbers, because latitude and longitude are
          // primitive doubles; only a missing location leaves positions 48 and 49 NULL. So a place
          // whose eight strings are all null but whose location is (0.0, 0.0) reads back as a
          // PlaceRoom. The same place with no location writes ten NULLs and reads back as null.
          _tmp_17 = _tmp_16.getLocation();
          if (_tmp_17 != null) {
            stmt.bindDouble(48, _tmp_17.getLatitude());
            stmt.bindDouble(49, _tmp_17.getLongitude());
          } else {
            stmt.bindNull(48);
            stmt.bindNull(49);
          }
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        final DriverRoom _tmp_18;
        // The driver fills positions 50 to 63, with its nested car in 58 to 63. driver_lat and
        // driver_lng are primitive doubles bound whenever a driver exists. So any present driver
        // reads back as a DriverRoom, even one with every string null and no car.
        _tmp_18 = value.getDriver();
        if (_tmp_18 != null) {
          if (_tmp_18.getId() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_18.getId());
          }
          if (_tmp_18.getFname() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmp_18.getFname());
          }
          if (_tmp_18.getLname() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmp_18.getLname());
          }
          if (_tmp_18.getAvatar() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmp_18.getAvatar());
          }
          stmt.bindDouble(54, _tmp_18.getLat());
          stmt.bindDouble(55, _tmp_18.getLng());
          if (_tmp_18.getCarClassId() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmp_18.getCarClassId());
          }
          String _tmp_19;
          // Phone numbers are joined into one string by serializeList and stored in
          // driver_phoneNumbers. The read side restores them with deserializeStrings.
          _tmp_19 = __roomConverter.serializeList(_tmp_18.getPhoneNumbers());
          if (_tmp_19 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmp_19);
          }
          final CarRoom _tmp_20;
          // A car whose six strings are all null writes six NULLs, which the read side cannot tell
          // apart from no car. It comes back as a null CarRoom inside a driver that is still
          // present.
          _tmp_20 = _tmp_18.getCar();
          if (_tmp_20 != null) {
            if (_tmp_20.getPhotoPath() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, _tmp_20.getPhotoPath());
            }
            if (_tmp_20.getVendor() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindString(59, _tmp_20.getVendor());
            }
            if (_tmp_20.getModel() == null) {
              stmt.bindNull(60);
            } else {
              stmt.bindString(60, _tmp_20.getModel());
            }
            if (_tmp_20.getColorTitle() == null) {
              stmt.bindNull(61);
            } else {
              stmt.bindString(61, _tmp_20.getColorTitle());
            }
            if (_tmp_20.getStateNumber() == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindString(62, _tmp_20.getStateNumber());
            }
            if (_tmp_20.getColor() == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindString(63, _tmp_20.getColor());
            }
          } else {
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
          }
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
        }
        final PaymentMethodRoom _tmp_21;
        // The payment method fills positions 64 to 71, stored under the payment_ prefix.
        _tmp_21 = value.getPaymentMethod();
        if (_tmp_21 != null) {
          if (_tmp_21.getId() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmp_21.getId());
          }
          if (_tmp_21.getType() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmp_21.getType());
          }
          if (_tmp_21.getTitle() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmp_21.getTitle());
          }
          if (_tmp_21.getPaymentSource() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmp_21.getPaymentSource());
          }
          if (_tmp_21.getIconUrl() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmp_21.getIconUrl());
          }
          final int _tmp_22;
          // hasActivePromo and isByDefault are always bound as 0 or 1, so a present payment method
          // never leaves all eight columns NULL. It therefore always reads back as a
          // PaymentMethodRoom.
          _tmp_22 = _tmp_21.getHasActivePromo() ? 1 : 0;
          stmt.bindLong(69, _tmp_22);
          if (_tmp_21.getPromoTitle() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmp_21.getPromoTitle());
          }
          final int _tmp_23;
          _tmp_23 = _tmp_21.isByDefault() ? 1 : 0;
          stmt.bindLong(71, _tmp_23);
        } else {
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
        }
        final OrderChangesRoom _tmp_24;
        // Order changes fill positions 72 to 74, and all three values are nullable. An
        // OrderChangesRoom whose date, price change and payment source are all null is written as
        // three NULLs and reads back as null, not as an empty object.
        _tmp_24 = value.getChanges();
        if (_tmp_24 != null) {
          final Long _tmp_25;
          _tmp_25 = __dateConverter.dateToTimestamp(_tmp_24.getCreatedDate());
          if (_tmp_25 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindLong(72, _tmp_25);
          }
          if (_tmp_24.getPriceChange() == null) {
            stmt.bindNull(73);
          } else {
            // priceChange is a Float widened to double on write and read back with getFloat, so it
            // round-trips as a float. For example, 0.1f is stored as 0.10000000149011612 and
            // returns as 0.1f.
            stmt.bindDouble(73, _tmp_24.getPriceChange());
          }
          if (_tmp_24.getPaymentSource() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmp_24.getPaymentSource());
          }
        } else {
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
        final DeliverySettingsRoom _tmp_26;
        // Delivery settings fill positions 75 to 84, stored under the delivery_ prefix.
        _tmp_26 = value.getDeliverySettings();
        if (_tmp_26 != null) {
          if (_tmp_26.getPorch() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmp_26.getPorch());
          }
          if (_tmp_26.getFloor() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmp_26.getFloor());
          }
          if (_tmp_26.getApartment() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmp_26.getApartment());
          }
          if (_tmp_26.getComment() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindString(78, _tmp_26.getComment());
          }
          final int _tmp_27;
          _tmp_27 = _tmp_26.getToDoor() ? 1 : 0;
          stmt.bindLong(79, _tmp_27);
          final int _tmp_28;
          _tmp_28 = _tmp_26.getBuyAndBring() ? 1 : 0;
          stmt.bindLong(80, _tmp_28);
          stmt.bindDouble(81, _tmp_26.getWeight());
          if (_tmp_26.getLength() == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _tmp_26.getLength());
          }
          if (_tmp_26.getWidth() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindString(83, _tmp_26.getWidth());
          }
          if (_tmp_26.getHeight() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindString(84, _tmp_26.getHeight());
          }
        } else {
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
        }
      }
    };
    // The query text keeps the newlines and indentation of a multi-line string, which SQLite
    // ignores. Callers bind only the single id placeholder.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM orderInDb\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    // There is no WHERE clause, so executing this removes every row in orderInDb. Afterwards
    // getCount returns 0, getOrder returns an empty list and loadOrders fails.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE \n"
                + "        FROM orderInDb\n"
                + "    ";
        return _query;
      }
    };
    // Placeholders run price, priceFromCalcCost, unchangedPrice, cusChangeCost, calculateId, then
    // id in the WHERE clause. updateOrderPrice binds positions 1 to 6 in that sequence, matching
    // its own parameter order.
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE orderInDb \n"
                + "        SET price = ?,\n"
                + "        priceFromCalcCost = ?,\n"
                + "        unchangedPrice = ?,\n"
                + "        cusChangeCost = ?,\n"
                + "        calculateId = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    // Placeholders run distance, duration, routeString, id. That differs from the parameter order
    // of updateOrderRoute (id, routeString, distance, duration), and the binding there follows
    // this SQL, not the signature.
    this.__preparedStmtOfUpdateRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE orderInDb \n"
                + "        SET distance = ?,\n"
                + "        duration = ?,\n"
                + "        routeString = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    // The first placeholder takes the serialized details string and the second the id. Only
    // orderDetails changes; every other column of the row is kept.
    this.__preparedStmtOfUpdateDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE orderInDb \n"
                + "       SET orderDetails = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    // The flag goes in as 0 or 1, the same encoding the insertion adapter uses, so the read paths
    // decode it alike.
    this.__preparedStmtOfUpdateTaximeter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE orderInDb \n"
                + "       SET isByTaximeter = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    // Both car class columns change in one statement run in one transaction. A reader never sees a
    // new carClassId paired with the old carBehaviorCategory from this update.
    this.__preparedStmtOfUpdateCarClass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE orderInDb \n"
                + "       SET carClassId = ?,\n"
                + "       carBehaviorCategory = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    // The first placeholder is the count and the second the id; no other column of the row is
    // touched.
    this.__preparedStmtOfUpdatePorters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE orderInDb \n"
                + "       SET portersCount = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // Deferred form of clearOrders. Nothing is deleted until the Completable is subscribed, and each
  // new subscription runs the delete again.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // acquire hands out the cached compiled statement, or compiles a separate one if another
        // caller holds it. The finally block must release it; otherwise the cached statement stays
        // marked in use, and later calls compile their own copies.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // setTransactionSuccessful is reached only if executeUpdateDelete returns. If it throws,
          // endTransaction rolls back and the Completable signals the error instead of completing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs before release, so the statement goes back to the DAO only after
          // the transaction has committed or rolled back.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Blocking twin of deleteAll: it runs the same shared statement at once on the calling thread
  // and returns after the transaction ends.
  @Override
  public void clearOrders() {
    // Room's check against mixing this blocking call with a suspending transaction it is running.
    // If the check throws, the statement is never acquired and nothing is deleted.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Overwrites the porter count of one order. When no row has this id, zero rows change and the
  // Completable still completes normally.
  @Override
  public Completable updatePortersCount(final String id, final int portersCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePorters.acquire();
        _stmt.bindLong(1, portersCount);
        // A null id binds NULL, and "id = NULL" is never true in SQL. The update then touches no
        // row rather than failing.
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePorters.release(_stmt);
        }
      }
    });
  }

  // Writes the four price columns and calculateId for the row with this id. Distance, duration and
  // routeString are untouched here; updateOrderRoute writes them.
  @Override
  public Completable updateOrderPrice(final String id, final double price, final double priceFromCalcCost,
      final double unchangedPrice, final double cusChangeCost, final String calculateId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // Every placeholder from 1 to 6 is set below on each call, so no binding left on the
        // shared statement by an earlier call can leak into this update.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
        _stmt.bindDouble(1, price);
        _stmt.bindDouble(2, priceFromCalcCost);
        _stmt.bindDouble(3, unchangedPrice);
        _stmt.bindDouble(4, cusChangeCost);
        // A null calculateId is written as NULL, so it clears a previously stored id rather than
        // keeping it.
        if (calculateId == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindString(5, calculateId);
        }
        if (id == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindString(6, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePrice.release(_stmt);
        }
      }
    });
  }

  // Emits one OrderRoom built from the first row of orderInDb, or fails when the table is empty.
  @Override
  public Single<OrderRoom> loadOrders() {
    // The query has no ORDER BY or LIMIT. Every row is selected, but only the first one the cursor
    // returns is read; with more than one stored order, which row that is depends on SQLite.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM orderInDb\n"
            + "    ";
    // Takes a pooled query object sized for zero arguments. It is created once here and reused by
    // every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the Single is subscribed and again for each new subscription, each
    // time opening a fresh cursor on the current table contents.
    return RxRoom.createSingle(new Callable<OrderRoom>() {
      @Override
      public OrderRoom call() {
        // The false argument means Room does not copy the cursor into memory first. The cursor
        // stays open while the row is read and is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of columns in SELECT * does not
          // matter. A renamed or missing column makes getColumnIndexOrThrow throw before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDestinations = CursorUtil.getColumnIndexOrThrow(_cursor, "destinations");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDriverArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driverArrivalTime");
          final int _cursorIndexOfSeatConfirmDate = CursorUtil.getColumnIndexOrThrow(_cursor, "seatConfirmDate");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCusChangeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cusChangeCost");
          final int _cursorIndexOfUnchangedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unchangedPrice");
          final int _cursorIndexOfPriceFromCalcCost = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFromCalcCost");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCarClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "carClassId");
          final int _cursorIndexOfCarBehaviorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carBehaviorCategory");
          final int _cursorIndexOfOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetails");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCarArrived = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarArrived");
          final int _cursorIndexOfOrderAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderAcceptDate");
          final int _cursorIndexOfArriveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveDate");
          final int _cursorIndexOfCalculateId = CursorUtil.getColumnIndexOrThrow(_cursor, "calculateId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDriverDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDuration");
          final int _cursorIndexOfNeedReview = CursorUtil.getColumnIndexOrThrow(_cursor, "needReview");
          final int _cursorIndexOfRouteString = CursorUtil.getColumnIndexOrThrow(_cursor, "routeString");
          final int _cursorIndexOfPokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pokeCount");
          final int _cursorIndexOfLastPokeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPokeDate");
          final int _cursorIndexOfDistanceToDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDriver");
          final int _cursorIndexOfCustomerSeatToCar = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSeatToCar");
          final int _cursorIndexOfCusPredictedTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cusPredictedTravelTime");
          final int _cursorIndexOfLabelCityExt = CursorUtil.getColumnIndexOrThrow(_cursor, "labelCityExt");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
          final int _cursorIndexOfCarArrivingExpectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "carArrivingExpectedDate");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
          final int _cursorIndexOfIsByTaximeter = CursorUtil.getColumnIndexOrThrow(_cursor, "isByTaximeter");
          final int _cursorIndexOfPaymentOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentOperationId");
          final int _cursorIndexOfIsClone = CursorUtil.getColumnIndexOrThrow(_cursor, "isClone");
          final int _cursorIndexOfIsSkippedClone = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkippedClone");
          final int _cursorIndexOfWasInDriverWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "wasInDriverWithdrawal");
          final int _cursorIndexOfTimeFromCancelWithdrawalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFromCancelWithdrawalOrder");
          final int _cursorIndexOfPortersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "portersCount");
          final int _cursorIndexOfCommentForCargo = CursorUtil.getColumnIndexOrThrow(_cursor, "commentForCargo");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "porch");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSearchTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTypeIcon");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Embedded columns share field names with top-level ones, hence the suffixed local
          // names. _cursorIndexOfId_1 is driver_id, and _cursorIndexOfId_2 is payment_id.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_fname");
          final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_lname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_avatar");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_lng");
          final int _cursorIndexOfCarClassId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_carClassId");
          final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phoneNumbers");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_photoPath");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_vendor");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_model");
          final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_colorTitle");
          final int _cursorIndexOfStateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_stateNumber");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_color");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_title");
          final int _cursorIndexOfPaymentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_paymentSource");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_iconUrl");
          final int _cursorIndexOfHasActivePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_hasActivePromo");
          final int _cursorIndexOfPromoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_promoTitle");
          final int _cursorIndexOfIsByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_isByDefault");
          final int _cursorIndexOfCreatedDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "changes_createdDate");
          final int _cursorIndexOfPriceChange = CursorUtil.getColumnIndexOrThrow(_cursor, "changes_priceChange");
          final int _cursorIndexOfPaymentSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "changes_paymentSource");
          final int _cursorIndexOfPorch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_porch");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_floor");
          final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_apartment");
          final int _cursorIndexOfComment_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_comment");
          final int _cursorIndexOfToDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_toDoor");
          final int _cursorIndexOfBuyAndBring = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_buyAndBring");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_weight");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_length");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_height");
          final OrderRoom _result;
          // moveToFirst returns false for an empty result. _result then stays null, and the check
          // after this block turns that into an error.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ArrayList _tmpDestinations;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDestinations);
            // The destinations text is decoded by deserializePlaceRooms, the read counterpart of
            // the serializeArrayList call in bind.
            _tmpDestinations = __roomConverter.deserializePlaceRooms(_tmp);
            final Date _tmpCreatedDate;
            final Long _tmp_1;
            // Each date column is tested with isNull first, so a NULL reaches timestampToDate as a
            // null Long instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __dateConverter.timestampToDate(_tmp_1);
            final Date _tmpDriverArrivalTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDriverArrivalTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDriverArrivalTime);
            }
            _tmpDriverArrivalTime = __dateConverter.timestampToDate(_tmp_2);
            final Date _tmpSeatConfirmDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSeatConfirmDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSeatConfirmDate);
            }
            _tmpSeatConfirmDate = __dateConverter.timestampToDate(_tmp_3);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpCusChangeCost;
            _tmpCusChangeCost = _cursor.getDouble(_cursorIndexOfCusChangeCost);
            final double _tmpUnchangedPrice;
            _tmpUnchangedPrice = _cursor.getDouble(_cursorIndexOfUnchangedPrice);
            final double _tmpPriceFromCalcCost;
            _tmpPriceFromCalcCost = _cursor.getDouble(_cursorIndexOfPriceFromCalcCost);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final String _tmpCarClassId;
            _tmpCarClassId = _cursor.getString(_cursorIndexOfCarClassId);
            final String _tmpCarBehaviorCategory;
            _tmpCarBehaviorCategory = _cursor.getString(_cursorIndexOfCarBehaviorCategory);
            final ArrayList _tmpOrderDetails;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfOrderDetails);
            _tmpOrderDetails = __roomConverter.deserializeOrderDetailRooms(_tmp_4);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsCarArrived;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCarArrived);
            // The stored 1 or 0 becomes a boolean by comparing with zero, the inverse of the
            // encoding in bind.
            _tmpIsCarArrived = _tmp_5 != 0;
            final Date _tmpOrderAcceptDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrderAcceptDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfOrderAcceptDate);
            }
            _tmpOrderAcceptDate = __dateConverter.timestampToDate(_tmp_6);
            final Date _tmpArriveDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArriveDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfArriveDate);
            }
            _tmpArriveDate = __dateConverter.timestampToDate(_tmp_7);
            final String _tmpCalculateId;
            _tmpCalculateId = _cursor.getString(_cursorIndexOfCalculateId);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            final double _tmpDriverDuration;
            _tmpDriverDuration = _cursor.getDouble(_cursorIndexOfDriverDuration);
            final boolean _tmpNeedReview;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNeedReview);
            _tmpNeedReview = _tmp_8 != 0;
            final String _tmpRouteString;
            _tmpRouteString = _cursor.getString(_cursorIndexOfRouteString);
            final int _tmpPokeCount;
            _tmpPokeCount = _cursor.getInt(_cursorIndexOfPokeCount);
            final Date _tmpLastPokeDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastPokeDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfLastPokeDate);
            }
            _tmpLastPokeDate = __dateConverter.timestampToDate(_tmp_9);
            // This isNull check keeps a missing distance as null. The primitive columns above need
            // no such check because the writer never leaves them NULL.
            final Double _tmpDistanceToDriver;
            if (_cursor.isNull(_cursorIndexOfDistanceToDriver)) {
              _tmpDistanceToDriver = null;
            } else {
              _tmpDistanceToDriver = _cursor.getDouble(_cursorIndexOfDistanceToDriver);
            }
            final Date _tmpCustomerSeatToCar;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCustomerSeatToCar)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfCustomerSeatToCar);
            }
            _tmpCustomerSeatToCar = __dateConverter.timestampToDate(_tmp_10);
            final Integer _tmpCusPredictedTravelTime;
            if (_cursor.isNull(_cursorIndexOfCusPredictedTravelTime)) {
              _tmpCusPredictedTravelTime = null;
            } else {
              _tmpCusPredictedTravelTime = _cursor.getInt(_cursorIndexOfCusPredictedTravelTime);
            }
            final String _tmpLabelCityExt;
            _tmpLabelCityExt = _cursor.getString(_cursorIndexOfLabelCityExt);
            final String _tmpCurrencyId;
            _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            final Date _tmpCarArrivingExpectedDate;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCarArrivingExpectedDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfCarArrivingExpectedDate);
            }
            _tmpCarArrivingExpectedDate = __dateConverter.timestampToDate(_tmp_11);
            final int _tmpTips;
            _tmpTips = _cursor.getInt(_cursorIndexOfTips);
            final boolean _tmpIsByTaximeter;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsByTaximeter);
            _tmpIsByTaximeter = _tmp_12 != 0;
            final String _tmpPaymentOperationId;
            _tmpPaymentOperationId = _cursor.getString(_cursorIndexOfPaymentOperationId);
            final boolean _tmpIsClone;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsClone);
            _tmpIsClone = _tmp_13 != 0;
            final boolean _tmpIsSkippedClone;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsSkippedClone);
            _tmpIsSkippedClone = _tmp_14 != 0;
            final boolean _tmpWasInDriverWithdrawal;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfWasInDriverWithdrawal);
            _tmpWasInDriverWithdrawal = _tmp_15 != 0;
            final long _tmpTimeFromCancelWithdrawalOrder;
            _tmpTimeFromCancelWithdrawalOrder = _cursor.getLong(_cursorIndexOfTimeFromCancelWithdrawalOrder);
            final int _tmpPortersCount;
            _tmpPortersCount = _cursor.getInt(_cursorIndexOfPortersCount);
            final String _tmpCommentForCargo;
            _tmpCommentForCargo = _cursor.getString(_cursorIndexOfCommentForCargo);
            // An embedded object is read as null only when all of its columns are null
            final PlaceRoom _tmpPlace;
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfPorch) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSearchTypeIcon) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpPlace = null;
            } else {
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              final String _tmpComment;
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
              final String _tmpPorch;
              _tmpPorch = _cursor.getString(_cursorIndexOfPorch);
              final String _tmpBuilding;
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpSearchTypeIcon;
              _tmpSearchTypeIcon = _cursor.getString(_cursorIndexOfSearchTypeIcon);
              final LocationModelRoom _tmpLocation;
              // The location is null only when both latitude and longitude are NULL. The writer
              // binds both or neither, so rows written by this DAO never hold a half-null pair.
              if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = new LocationModelRoom();
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpLocation.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation.setLongitude(_tmpLongitude);
              }
              // The constructor takes location third, between comment and porch. Its argument
              // order differs from the column order, so any change here must be checked against
              // the PlaceRoom constructor.
              _tmpPlace = new PlaceRoom(_tmpAddress,_tmpComment,_tmpLocation,_tmpPorch,_tmpBuilding,_tmpName,_tmpCity,_tmpType,_tmpSearchTypeIcon);
            }
            final DriverRoom _tmpDriver;
            // The driver test covers all fourteen driver columns, including the six nested car
            // ones, so a driver is rebuilt whenever any of them is set. driver_lat and driver_lng
            // are always written for a present driver, so a stored driver is never read back as
            // null.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfFname) && _cursor.isNull(_cursorIndexOfLname) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfCarClassId_1) && _cursor.isNull(_cursorIndexOfPhoneNumbers) && _cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfStateNumber) && _cursor.isNull(_cursorIndexOfColor)) {
              _tmpDriver = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final String _tmpFname;
              _tmpFname = _cursor.getString(_cursorIndexOfFname);
              final String _tmpLname;
              _tmpLname = _cursor.getString(_cursorIndexOfLname);
              final String _tmpAvatar;
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              final double _tmpLat;
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              final double _tmpLng;
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
              final String _tmpCarClassId_1;
              _tmpCarClassId_1 = _cursor.getString(_cursorIndexOfCarClassId_1);
              final List _tmpPhoneNumbers;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfPhoneNumbers);
              // deserializeStrings is the read counterpart of the serializeList call used for
              // driver_phoneNumbers in bind.
              _tmpPhoneNumbers = __roomConverter.deserializeStrings(_tmp_16);
              final CarRoom _tmpCar;
              // The car gets its own all-NULL test over its six columns, so a driver can come back
              // with a null car.
              if (_cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfStateNumber) && _cursor.isNull(_cursorIndexOfColor)) {
                _tmpCar = null;
              } else {
                final String _tmpPhotoPath;
                _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
                final String _tmpVendor;
                _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
                final String _tmpModel;
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
                final String _tmpColorTitle;
                _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
                final String _tmpStateNumber;
                _tmpStateNumber = _cursor.getString(_cursorIndexOfStateNumber);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _tmpCar = new CarRoom(_tmpPhotoPath,_tmpVendor,_tmpModel,_tmpColorTitle,_tmpStateNumber,_tmpColor);
              }
              _tmpDriver = new DriverRoom(_tmpId_1,_tmpFname,_tmpLname,_tmpAvatar,_tmpLat,_tmpLng,_tmpCarClassId_1,_tmpPhoneNumbers,_tmpCar);
            }
            final PaymentMethodRoom _tmpPayment;
            // The payment method is null only when all eight payment_ columns are NULL, which a
            // row written with a present payment never has.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPaymentSource) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfHasActivePromo) && _cursor.isNull(_cursorIndexOfPromoTitle) && _cursor.isNull(_cursorIndexOfIsByDefault)) {
              _tmpPayment = null;
            } else {
              final String _tmpId_2;
              _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpPaymentSource;
              _tmpPaymentSource = _cursor.getString(_cursorIndexOfPaymentSource);
              final String _tmpIconUrl;
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              final boolean _tmpHasActivePromo;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfHasActivePromo);
              _tmpHasActivePromo = _tmp_17 != 0;
              final String _tmpPromoTitle;
              _tmpPromoTitle = _cursor.getString(_cursorIndexOfPromoTitle);
              final boolean _tmpIsByDefault;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsByDefault);
              _tmpIsByDefault = _tmp_18 != 0;
              _tmpPayment = new PaymentMethodRoom(_tmpId_2,_tmpType_1,_tmpTitle,_tmpPaymentSource,_tmpIconUrl,_tmpHasActivePromo,_tmpPromoTitle,_tmpIsByDefault);
            }
            final OrderChangesRoom _tmpChanges;
            // Changes are null only when all three changes_ columns are NULL. With any one of them
            // set, the others come back as null fields inside a present OrderChangesRoom.
            if (_cursor.isNull(_cursorIndexOfCreatedDate_1) && _cursor.isNull(_cursorIndexOfPriceChange) && _cursor.isNull(_cursorIndexOfPaymentSource_1)) {
              _tmpChanges = null;
            } else {
              final Date _tmpCreatedDate_1;
              final Long _tmp_19;
              if (_cursor.isNull(_cursorIndexOfCreatedDate_1)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getLong(_cursorIndexOfCreatedDate_1);
              }
              _tmpCreatedDate_1 = __dateConverter.timestampToDate(_tmp_19);
              final Float _tmpPriceChange;
              if (_cursor.isNull(_cursorIndexOfPriceChange)) {
                _tmpPriceChange = null;
              } else {
                // Reading as float matches the Float field; any extra precision a double in this
                // column might hold is dropped here.
                _tmpPriceChange = _cursor.getFloat(_cursorIndexOfPriceChange);
              }
              final String _tmpPaymentSource_1;
              _tmpPaymentSource_1 = _cursor.getString(_cursorIndexOfPaymentSource_1);
              _tmpChanges = new OrderChangesRoom(_tmpCreatedDate_1,_tmpPriceChange,_tmpPaymentSource_1);
            }
            final DeliverySettingsRoom _tmpDelivery;
            // Delivery settings are null only when all ten delivery_ columns are NULL, which a row
            // written with present settings never has.
            if (_cursor.isNull(_cursorIndexOfPorch_1) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfApartment) && _cursor.isNull(_cursorIndexOfComment_1) && _cursor.isNull(_cursorIndexOfToDoor) && _cursor.isNull(_cursorIndexOfBuyAndBring) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
              _tmpDelivery = null;
            } else {
              final String _tmpPorch_1;
              _tmpPorch_1 = _cursor.getString(_cursorIndexOfPorch_1);
              final String _tmpFloor;
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
              final String _tmpApartment;
              _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
              final String _tmpComment_1;
              _tmpComment_1 = _cursor.getString(_cursorIndexOfComment_1);
              final boolean _tmpToDoor;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfToDoor);
              _tmpToDoor = _tmp_20 != 0;
              final boolean _tmpBuyAndBring;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfBuyAndBring);
              _tmpBuyAndBring = _tmp_21 != 0;
              final double _tmpWeight;
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
              final String _tmpLength;
              _tmpLength = _cursor.getString(_cursorIndexOfLength);
              final String _tmpWidth;
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
              final String _tmpHeight;
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
              _tmpDelivery = new DeliverySettingsRoom(_tmpPorch_1,_tmpFloor,_tmpApartment,_tmpComment_1,_tmpToDoor,_tmpBuyAndBring,_tmpWeight,_tmpLength,_tmpWidth,_tmpHeight);
            }
            // The OrderRoom constructor takes its 44 arguments in its own order, not column order.
            // The embedded objects sit between plain fields: place 2nd, driver 12th, payment 20th,
            // changes 32nd and delivery 42nd.
            _result = new OrderRoom(_tmpId,_tmpPlace,_tmpDestinations,_tmpCreatedDate,_tmpDriverArrivalTime,_tmpSeatConfirmDate,_tmpPrice,_tmpCusChangeCost,_tmpUnchangedPrice,_tmpPriceFromCalcCost,_tmpDistance,_tmpDriver,_tmpCarClassId,_tmpCarBehaviorCategory,_tmpOrderDetails,_tmpStatus,_tmpIsCarArrived,_tmpOrderAcceptDate,_tmpArriveDate,_tmpPayment,_tmpCalculateId,_tmpDuration,_tmpDriverDuration,_tmpNeedReview,_tmpRouteString,_tmpPokeCount,_tmpLastPokeDate,_tmpDistanceToDriver,_tmpCustomerSeatToCar,_tmpCusPredictedTravelTime,_tmpLabelCityExt,_tmpChanges,_tmpCurrencyId,_tmpCarArrivingExpectedDate,_tmpTips,_tmpIsByTaximeter,_tmpPaymentOperationId,_tmpIsClone,_tmpIsSkippedClone,_tmpWasInDriverWithdrawal,_tmpTimeFromCancelWithdrawalOrder,_tmpDelivery,_tmpPortersCount,_tmpCommentForCargo);
          } else {
            _result = null;
          }
          // An empty table ends here. EmptyResultSetException makes the Single fail instead of
          // emitting, and its message carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws
          // part way through the row.
          _cursor.close();
        }
      }

      // The pooled query is kept for reuse across subscriptions and handed back only when this
      // callable is garbage-collected and finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deferred insert: the order is written only on subscription, and the adapter's REPLACE rule
  // overwrites a clashing row.
  @Override
  public Completable insertOrder(final OrderRoom order) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          // insert binds the order through the adapter's bind method and executes it. An exception
          // there skips setTransactionSuccessful, so endTransaction rolls the insert back and the
          // error reaches the subscriber.
          __insertionAdapterOfOrderRoom.insert(order);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking twin of insertOrder: it uses the same adapter and returns once the transaction has
  // ended.
  @Override
  public void saveOrder(final OrderRoom order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in insertOrder, a failure here skips setTransactionSuccessful, so the row is left as it
      // was and the exception propagates to the caller.
      __insertionAdapterOfOrderRoom.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts the stored orders synchronously on the calling thread.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM orderInDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no in-memory copy, and is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only covers a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the reactive reads, the query object is released right away, because it is used
      // only within this call.
      _statement.release();
    }
  }

  // Reads every stored row into a list, synchronously, using the same rules as loadOrders for each
  // OrderRoom.
  @Override
  public List<OrderRoom> getOrder() {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM orderInDb\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Room's suspending-transaction check above runs before the query, so a failing check leaves
    // no cursor open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDestinations = CursorUtil.getColumnIndexOrThrow(_cursor, "destinations");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDriverArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driverArrivalTime");
      final int _cursorIndexOfSeatConfirmDate = CursorUtil.getColumnIndexOrThrow(_cursor, "seatConfirmDate");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCusChangeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cusChangeCost");
      final int _cursorIndexOfUnchangedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unchangedPrice");
      final int _cursorIndexOfPriceFromCalcCost = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFromCalcCost");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCarClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "carClassId");
      final int _cursorIndexOfCarBehaviorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carBehaviorCategory");
      final int _cursorIndexOfOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetails");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCarArrived = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarArrived");
      final int _cursorIndexOfOrderAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderAcceptDate");
      final int _cursorIndexOfArriveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveDate");
      final int _cursorIndexOfCalculateId = CursorUtil.getColumnIndexOrThrow(_cursor, "calculateId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDriverDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDuration");
      final int _cursorIndexOfNeedReview = CursorUtil.getColumnIndexOrThrow(_cursor, "needReview");
      final int _cursorIndexOfRouteString = CursorUtil.getColumnIndexOrThrow(_cursor, "routeString");
      final int _cursorIndexOfPokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pokeCount");
      final int _cursorIndexOfLastPokeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPokeDate");
      final int _cursorIndexOfDistanceToDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDriver");
      final int _cursorIndexOfCustomerSeatToCar = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSeatToCar");
      final int _cursorIndexOfCusPredictedTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cusPredictedTravelTime");
      final int _cursorIndexOfLabelCityExt = CursorUtil.getColumnIndexOrThrow(_cursor, "labelCityExt");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
      final int _cursorIndexOfCarArrivingExpectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "carArrivingExpectedDate");
      final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
      final int _cursorIndexOfIsByTaximeter = CursorUtil.getColumnIndexOrThrow(_cursor, "isByTaximeter");
      final int _cursorIndexOfPaymentOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentOperationId");
      final int _cursorIndexOfIsClone = CursorUtil.getColumnIndexOrThrow(_cursor, "isClone");
      final int _cursorIndexOfIsSkippedClone = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkippedClone");
      final int _cursorIndexOfWasInDriverWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "wasInDriverWithdrawal");
      final int _cursorIndexOfTimeFromCancelWithdrawalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFromCancelWithdrawalOrder");
      final int _cursorIndexOfPortersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "portersCount");
      final int _cursorIndexOfCommentForCargo = CursorUtil.getColumnIndexOrThrow(_cursor, "commentForCargo");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "porch");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSearchTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTypeIcon");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // The suffixed index names separate driver_ and payment_ columns from the top-level ones
      // with the same field name.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_fname");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_lname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_avatar");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_lng");
      final int _cursorIndexOfCarClassId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_carClassId");
      final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phoneNumbers");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_photoPath");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_vendor");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_model");
      final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_colorTitle");
      final int _cursorIndexOfStateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_stateNumber");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_color");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_title");
      final int _cursorIndexOfPaymentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_paymentSource");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_iconUrl");
      final int _cursorIndexOfHasActivePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_hasActivePromo");
      final int _cursorIndexOfPromoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_promoTitle");
      final int _cursorIndexOfIsByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_isByDefault");
      final int _cursorIndexOfCreatedDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "changes_createdDate");
      final int _cursorIndexOfPriceChange = CursorUtil.getColumnIndexOrThrow(_cursor, "changes_priceChange");
      final int _cursorIndexOfPaymentSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "changes_paymentSource");
      final int _cursorIndexOfPorch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_porch");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_floor");
      final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_apartment");
      final int _cursorIndexOfComment_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_comment");
      final int _cursorIndexOfToDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_toDoor");
      final int _cursorIndexOfBuyAndBring = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_buyAndBring");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_weight");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_height");
      // The list is presized to the cursor's row count. An empty table gives an empty list rather
      // than null or an error.
      final List<OrderRoom> _result = new ArrayList<OrderRoom>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once, in cursor order.
      while(_cursor.moveToNext()) {
        final OrderRoom _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final ArrayList _tmpDestinations;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDestinations);
        _tmpDestinations = __roomConverter.deserializePlaceRooms(_tmp);
        final Date _tmpCreatedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // A NULL date reaches timestampToDate as a null Long, as in loadOrders.
        _tmpCreatedDate = __dateConverter.timestampToDate(_tmp_1);
        final Date _tmpDriverArrivalTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDriverArrivalTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDriverArrivalTime);
        }
        _tmpDriverArrivalTime = __dateConverter.timestampToDate(_tmp_2);
        final Date _tmpSeatConfirmDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSeatConfirmDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfSeatConfirmDate);
        }
        _tmpSeatConfirmDate = __dateConverter.timestampToDate(_tmp_3);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final double _tmpCusChangeCost;
        _tmpCusChangeCost = _cursor.getDouble(_cursorIndexOfCusChangeCost);
        final double _tmpUnchangedPrice;
        _tmpUnchangedPrice = _cursor.getDouble(_cursorIndexOfUnchangedPrice);
        final double _tmpPriceFromCalcCost;
        _tmpPriceFromCalcCost = _cursor.getDouble(_cursorIndexOfPriceFromCalcCost);
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        final String _tmpCarClassId;
        _tmpCarClassId = _cursor.getString(_cursorIndexOfCarClassId);
        final String _tmpCarBehaviorCategory;
        _tmpCarBehaviorCategory = _cursor.getString(_cursorIndexOfCarBehaviorCategory);
        final ArrayList _tmpOrderDetails;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfOrderDetails);
        _tmpOrderDetails = __roomConverter.deserializeOrderDetailRooms(_tmp_4);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final boolean _tmpIsCarArrived;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCarArrived);
        // Any non-zero integer reads as true, the inverse of the 1 or 0 encoding in bind.
        _tmpIsCarArrived = _tmp_5 != 0;
        final Date _tmpOrderAcceptDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfOrderAcceptDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfOrderAcceptDate);
        }
        _tmpOrderAcceptDate = __dateConverter.timestampToDate(_tmp_6);
        final Date _tmpArriveDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfArriveDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfArriveDate);
        }
        _tmpArriveDate = __dateConverter.timestampToDate(_tmp_7);
        final String _tmpCalculateId;
        _tmpCalculateId = _cursor.getString(_cursorIndexOfCalculateId);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        final double _tmpDriverDuration;
        _tmpDriverDuration = _cursor.getDouble(_cursorIndexOfDriverDuration);
        final boolean _tmpNeedReview;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNeedReview);
        _tmpNeedReview = _tmp_8 != 0;
        final String _tmpRouteString;
        _tmpRouteString = _cursor.getString(_cursorIndexOfRouteString);
        final int _tmpPokeCount;
        _tmpPokeCount = _cursor.getInt(_cursorIndexOfPokeCount);
        final Date _tmpLastPokeDate;
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastPokeDate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfLastPokeDate);
        }
        _tmpLastPokeDate = __dateConverter.timestampToDate(_tmp_9);
        final Double _tmpDistanceToDriver;
        if (_cursor.isNull(_cursorIndexOfDistanceToDriver)) {
          _tmpDistanceToDriver = null;
        } else {
          _tmpDistanceToDriver = _cursor.getDouble(_cursorIndexOfDistanceToDriver);
        }
        final Date _tmpCustomerSeatToCar;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCustomerSeatToCar)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfCustomerSeatToCar);
        }
        _tmpCustomerSeatToCar = __dateConverter.timestampToDate(_tmp_10);
        final Integer _tmpCusPredictedTravelTime;
        if (_cursor.isNull(_cursorIndexOfCusPredictedTravelTime)) {
          _tmpCusPredictedTravelTime = null;
        } else {
          _tmpCusPredictedTravelTime = _cursor.getInt(_cursorIndexOfCusPredictedTravelTime);
        }
        final String _tmpLabelCityExt;
        _tmpLabelCityExt = _cursor.getString(_cursorIndexOfLabelCityExt);
        final String _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
        final Date _tmpCarArrivingExpectedDate;
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCarArrivingExpectedDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfCarArrivingExpectedDate);
        }
        _tmpCarArrivingExpectedDate = __dateConverter.timestampToDate(_tmp_11);
        final int _tmpTips;
        _tmpTips = _cursor.getInt(_cursorIndexOfTips);
        final boolean _tmpIsByTaximeter;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsByTaximeter);
        _tmpIsByTaximeter = _tmp_12 != 0;
        final String _tmpPaymentOperationId;
        _tmpPaymentOperationId = _cursor.getString(_cursorIndexOfPaymentOperationId);
        final boolean _tmpIsClone;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsClone);
        _tmpIsClone = _tmp_13 != 0;
        final boolean _tmpIsSkippedClone;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsSkippedClone);
        _tmpIsSkippedClone = _tmp_14 != 0;
        final boolean _tmpWasInDriverWithdrawal;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfWasInDriverWithdrawal);
        _tmpWasInDriverWithdrawal = _tmp_15 != 0;
        final long _tmpTimeFromCancelWithdrawalOrder;
        _tmpTimeFromCancelWithdrawalOrder = _cursor.getLong(_cursorIndexOfTimeFromCancelWithdrawalOrder);
        final int _tmpPortersCount;
        _tmpPortersCount = _cursor.getInt(_cursorIndexOfPortersCount);
        final String _tmpCommentForCargo;
        _tmpCommentForCargo = _cursor.getString(_cursorIndexOfCommentForCargo);
        // Same all-NULL rule as in loadOrders: a place written as ten NULLs becomes a null
        // PlaceRoom in this item.
        final PlaceRoom _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfPorch) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSearchTypeIcon) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpPlace = null;
        } else {
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          final String _tmpComment;
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
          final String _tmpPorch;
          _tmpPorch = _cursor.getString(_cursorIndexOfPorch);
          final String _tmpBuilding;
          _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpSearchTypeIcon;
          _tmpSearchTypeIcon = _cursor.getString(_cursorIndexOfSearchTypeIcon);
          final LocationModelRoom _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = new LocationModelRoom();
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _tmpLocation.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpLocation.setLongitude(_tmpLongitude);
          }
          _tmpPlace = new PlaceRoom(_tmpAddress,_tmpComment,_tmpLocation,_tmpPorch,_tmpBuilding,_tmpName,_tmpCity,_tmpType,_tmpSearchTypeIcon);
        }
        final DriverRoom _tmpDriver;
        // A stored driver always has driver_lat and driver_lng set, so this branch yields null
        // only for rows written without a driver.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfFname) && _cursor.isNull(_cursorIndexOfLname) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfCarClassId_1) && _cursor.isNull(_cursorIndexOfPhoneNumbers) && _cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfStateNumber) && _cursor.isNull(_cursorIndexOfColor)) {
          _tmpDriver = null;
        } else {
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          final String _tmpFname;
          _tmpFname = _cursor.getString(_cursorIndexOfFname);
          final String _tmpLname;
          _tmpLname = _cursor.getString(_cursorIndexOfLname);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLng;
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          final String _tmpCarClassId_1;
          _tmpCarClassId_1 = _cursor.getString(_cursorIndexOfCarClassId_1);
          final List _tmpPhoneNumbers;
          final String _tmp_16;
          _tmp_16 = _cursor.getString(_cursorIndexOfPhoneNumbers);
          _tmpPhoneNumbers = __roomConverter.deserializeStrings(_tmp_16);
          final CarRoom _tmpCar;
          // The car can still be null here while the driver is present, when all six car columns
          // are NULL.
          if (_cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfStateNumber) && _cursor.isNull(_cursorIndexOfColor)) {
            _tmpCar = null;
          } else {
            final String _tmpPhotoPath;
            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
            final String _tmpVendor;
            _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpColorTitle;
            _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
            final String _tmpStateNumber;
            _tmpStateNumber = _cursor.getString(_cursorIndexOfStateNumber);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _tmpCar = new CarRoom(_tmpPhotoPath,_tmpVendor,_tmpModel,_tmpColorTitle,_tmpStateNumber,_tmpColor);
          }
          _tmpDriver = new DriverRoom(_tmpId_1,_tmpFname,_tmpLname,_tmpAvatar,_tmpLat,_tmpLng,_tmpCarClassId_1,_tmpPhoneNumbers,_tmpCar);
        }
        final PaymentMethodRoom _tmpPayment;
        // The payment method is rebuilt whenever any of its eight columns is set.
        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPaymentSource) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfHasActivePromo) && _cursor.isNull(_cursorIndexOfPromoTitle) && _cursor.isNull(_cursorIndexOfIsByDefault)) {
          _tmpPayment = null;
        } else {
          final String _tmpId_2;
          _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpPaymentSource;
          _tmpPaymentSource = _cursor.getString(_cursorIndexOfPaymentSource);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          final boolean _tmpHasActivePromo;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfHasActivePromo);
          _tmpHasActivePromo = _tmp_17 != 0;
          final String _tmpPromoTitle;
          _tmpPromoTitle = _cursor.getString(_cursorIndexOfPromoTitle);
          final boolean _tmpIsByDefault;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsByDefault);
          _tmpIsByDefault = _tmp_18 != 0;
          _tmpPayment = new PaymentMethodRoom(_tmpId_2,_tmpType_1,_tmpTitle,_tmpPaymentSource,_tmpIconUrl,_tmpHasActivePromo,_tmpPromoTitle,_tmpIsByDefault);
        }
        final OrderChangesRoom _tmpChanges;
        // All three changes_ columns being NULL gives a null OrderChangesRoom, even if the object
        // written had existed with only null fields.
        if (_cursor.isNull(_cursorIndexOfCreatedDate_1) && _cursor.isNull(_cursorIndexOfPriceChange) && _cursor.isNull(_cursorIndexOfPaymentSource_1)) {
          _tmpChanges = null;
        } else {
          final Date _tmpCreatedDate_1;
          final Long _tmp_19;
          if (_cursor.isNull(_cursorIndexOfCreatedDate_1)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getLong(_cursorIndexOfCreatedDate_1);
          }
          _tmpCreatedDate_1 = __dateConverter.timestampToDate(_tmp_19);
          final Float _tmpPriceChange;
          if (_cursor.isNull(_cursorIndexOfPriceChange)) {
            _tmpPriceChange = null;
          } else {
            // The price change is read as a Float, so it comes back with float precision.
            _tmpPriceChange = _cursor.getFloat(_cursorIndexOfPriceChange);
          }
          final String _tmpPaymentSource_1;
          _tmpPaymentSource_1 = _cursor.getString(_cursorIndexOfPaymentSource_1);
          _tmpChanges = new OrderChangesRoom(_tmpCreatedDate_1,_tmpPriceChange,_tmpPaymentSource_1);
        }
        final DeliverySettingsRoom _tmpDelivery;
        // The delivery settings are rebuilt whenever any of the ten delivery_ columns is set.
        if (_cursor.isNull(_cursorIndexOfPorch_1) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfApartment) && _cursor.isNull(_cursorIndexOfComment_1) && _cursor.isNull(_cursorIndexOfToDoor) && _cursor.isNull(_cursorIndexOfBuyAndBring) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
          _tmpDelivery = null;
        } else {
          final String _tmpPorch_1;
          _tmpPorch_1 = _cursor.getString(_cursorIndexOfPorch_1);
          final String _tmpFloor;
          _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
          final String _tmpApartment;
          _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
          final String _tmpComment_1;
          _tmpComment_1 = _cursor.getString(_cursorIndexOfComment_1);
          final boolean _tmpToDoor;
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfToDoor);
          _tmpToDoor = _tmp_20 != 0;
          final boolean _tmpBuyAndBring;
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfBuyAndBring);
          _tmpBuyAndBring = _tmp_21 != 0;
          final double _tmpWeight;
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
          final String _tmpLength;
          _tmpLength = _cursor.getString(_cursorIndexOfLength);
          final String _tmpWidth;
          _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
          final String _tmpHeight;
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
          _tmpDelivery = new DeliverySettingsRoom(_tmpPorch_1,_tmpFloor,_tmpApartment,_tmpComment_1,_tmpToDoor,_tmpBuyAndBring,_tmpWeight,_tmpLength,_tmpWidth,_tmpHeight);
        }
        // The arguments follow the OrderRoom constructor order, exactly as in loadOrders.
        _item = new OrderRoom(_tmpId,_tmpPlace,_tmpDestinations,_tmpCreatedDate,_tmpDriverArrivalTime,_tmpSeatConfirmDate,_tmpPrice,_tmpCusChangeCost,_tmpUnchangedPrice,_tmpPriceFromCalcCost,_tmpDistance,_tmpDriver,_tmpCarClassId,_tmpCarBehaviorCategory,_tmpOrderDetails,_tmpStatus,_tmpIsCarArrived,_tmpOrderAcceptDate,_tmpArriveDate,_tmpPayment,_tmpCalculateId,_tmpDuration,_tmpDriverDuration,_tmpNeedReview,_tmpRouteString,_tmpPokeCount,_tmpLastPokeDate,_tmpDistanceToDriver,_tmpCustomerSeatToCar,_tmpCusPredictedTravelTime,_tmpLabelCityExt,_tmpChanges,_tmpCurrencyId,_tmpCarArrivingExpectedDate,_tmpTips,_tmpIsByTaximeter,_tmpPaymentOperationId,_tmpIsClone,_tmpIsSkippedClone,_tmpWasInDriverWithdrawal,_tmpTimeFromCancelWithdrawalOrder,_tmpDelivery,_tmpPortersCount,_tmpCommentForCargo);
        // Each row becomes its own item, so the list size equals the number of stored rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released together with the cursor, since no callable keeps it.
      _statement.release();
    }
  }

  // Rewrites distance, duration and routeString for one id. Prices and every other column are left
  // as they are.
  @Override
  public Completable updateOrderRoute(final String id, final String routeString,
      final double distance, final double duration) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoute.acquire();
        // Binding follows the SQL placeholder order, not the parameter list. Distance goes to
        // position 1, even though routeString is the second parameter.
        _stmt.bindDouble(1, distance);
        _stmt.bindDouble(2, duration);
        if (routeString == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, routeString);
        }
        // As in the other updates, a null id binds NULL and matches no row.
        if (id == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, id);
        }
        // The update runs in its own transaction and is rolled back if executeUpdateDelete throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRoute.release(_stmt);
        }
      }
    });
  }

  // Sets the isByTaximeter flag of one order, leaving the rest of the row unchanged.
  @Override
  public Completable updateByTaximeter(final String id, final boolean byTaximeter) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaximeter.acquire();
        final int _tmp;
        // true is stored as 1 and false as 0, the same encoding the insertion adapter uses, so
        // every read path decodes the flag alike.
        _tmp = byTaximeter ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTaximeter.release(_stmt);
        }
      }
    });
  }

  // Replaces both car class columns for one id. Passing null for either one clears that column
  // rather than keeping the old value.
  @Override
  public Completable updateCarClass(final String id, final String carClassId,
      final String carBehaviorCategory) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarClass.acquire();
        if (carClassId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, carClassId);
        }
        // Binding NULL here writes NULL into carBehaviorCategory, the column that bind fills from
        // getOrderFlowCategory.
        if (carBehaviorCategory == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, carBehaviorCategory);
        }
        if (id == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCarClass.release(_stmt);
        }
      }
    });
  }

  // Emits the stored order now, and again after each change Room records on orderInDb.
  @Override
  public Observable<OrderRoom> observeOrders() {
    // LIMIT 1 caps the query at one row, unlike the otherwise identical query in loadOrders.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM orderInDb\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room's invalidation tracker which table to watch. An insert, update or
    // delete on orderInDb through this database runs the callable again and emits the fresh
    // result. The false argument means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"orderInDb"},new Callable<OrderRoom>() {
      @Override
      public OrderRoom call() {
        // Each run opens a new cursor, so every emission reflects the table as it is at that
        // moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on every run; a missing column makes this run
          // throw, and the error reaches the subscriber.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDestinations = CursorUtil.getColumnIndexOrThrow(_cursor, "destinations");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDriverArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driverArrivalTime");
          final int _cursorIndexOfSeatConfirmDate = CursorUtil.getColumnIndexOrThrow(_cursor, "seatConfirmDate");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCusChangeCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cusChangeCost");
          final int _cursorIndexOfUnchangedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unchangedPrice");
          final int _cursorIndexOfPriceFromCalcCost = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFromCalcCost");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCarClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "carClassId");
          final int _cursorIndexOfCarBehaviorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "carBehaviorCategory");
          final int _cursorIndexOfOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetails");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCarArrived = CursorUtil.getColumnIndexOrThrow(_cursor, "isCarArrived");
          final int _cursorIndexOfOrderAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderAcceptDate");
          final int _cursorIndexOfArriveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arriveDate");
          final int _cursorIndexOfCalculateId = CursorUtil.getColumnIndexOrThrow(_cursor, "calculateId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDriverDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDuration");
          final int _cursorIndexOfNeedReview = CursorUtil.getColumnIndexOrThrow(_cursor, "needReview");
          final int _cursorIndexOfRouteString = CursorUtil.getColumnIndexOrThrow(_cursor, "routeString");
          final int _cursorIndexOfPokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pokeCount");
          final int _cursorIndexOfLastPokeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPokeDate");
          final int _cursorIndexOfDistanceToDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDriver");
          final int _cursorIndexOfCustomerSeatToCar = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSeatToCar");
          final int _cursorIndexOfCusPredictedTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cusPredictedTravelTime");
          final int _cursorIndexOfLabelCityExt = CursorUtil.getColumnIndexOrThrow(_cursor, "labelCityExt");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
          final int _cursorIndexOfCarArrivingExpectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "carArrivingExpectedDate");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
          final int _cursorIndexOfIsByTaximeter = CursorUtil.getColumnIndexOrThrow(_cursor, "isByTaximeter");
          final int _cursorIndexOfPaymentOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentOperationId");
          final int _cursorIndexOfIsClone = CursorUtil.getColumnIndexOrThrow(_cursor, "isClone");
          final int _cursorIndexOfIsSkippedClone = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkippedClone");
          final int _cursorIndexOfWasInDriverWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "wasInDriverWithdrawal");
          final int _cursorIndexOfTimeFromCancelWithdrawalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFromCancelWithdrawalOrder");
          final int _cursorIndexOfPortersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "portersCount");
          final int _cursorIndexOfCommentForCargo = CursorUtil.getColumnIndexOrThrow(_cursor, "commentForCargo");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfPorch = CursorUtil.getColumnIndexOrThrow(_cursor, "porch");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSearchTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTypeIcon");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_fname");
          final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_lname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_avatar");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_lng");
          final int _cursorIndexOfCarClassId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_carClassId");
          final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phoneNumbers");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_photoPath");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_vendor");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_model");
          final int _cursorIndexOfColorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_colorTitle");
          final int _cursorIndexOfStateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_stateNumber");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_car_color");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_title");
          final int _cursorIndexOfPaymentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_paymentSource");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_iconUrl");
          final int _cursorIndexOfHasActivePromo = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_hasActivePromo");
          final int _cursorIndexOfPromoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_promoTitle");
          final int _cursorIndexOfIsByDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_isByDefault");
          // The changes_ columns are read as a separate group, so a present order can carry a null
          // OrderChangesRoom.
          final int _cursorIndexOfCreatedDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "changes_createdDate");
          final int _cursorIndexOfPriceChange = CursorUtil.getColumnIndexOrThrow(_cursor, "changes_priceChange");
          final int _cursorIndexOfPaymentSource_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "changes_paymentSource");
          final int _cursorIndexOfPorch_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_porch");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_floor");
          final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_apartment");
          final int _cursorIndexOfComment_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_comment");
          final int _cursorIndexOfToDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_toDoor");
          final int _cursorIndexOfBuyAndBring = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_buyAndBring");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_weight");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_length");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_height");
          final OrderRoom _result;
          // Reading mirrors loadOrders, including the all-NULL rule for each embedded group.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ArrayList _tmpDestinations;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDestinations);
            _tmpDestinations = __roomConverter.deserializePlaceRooms(_tmp);
            final Date _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __dateConverter.timestampToDate(_tmp_1);
            final Date _tmpDriverArrivalTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDriverArrivalTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDriverArrivalTime);
            }
            _tmpDriverArrivalTime = __dateConverter.timestampToDate(_tmp_2);
            final Date _tmpSeatConfirmDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSeatConfirmDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSeatConfirmDate);
            }
            _tmpSeatConfirmDate = __dateConverter.timestampToDate(_tmp_3);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpCusChangeCost;
            _tmpCusChangeCost = _cursor.getDouble(_cursorIndexOfCusChangeCost);
            final double _tmpUnchangedPrice;
            _tmpUnchangedPrice = _cursor.getDouble(_cursorIndexOfUnchangedPrice);
            final double _tmpPriceFromCalcCost;
            _tmpPriceFromCalcCost = _cursor.getDouble(_cursorIndexOfPriceFromCalcCost);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final String _tmpCarClassId;
            _tmpCarClassId = _cursor.getString(_cursorIndexOfCarClassId);
            final String _tmpCarBehaviorCategory;
            _tmpCarBehaviorCategory = _cursor.getString(_cursorIndexOfCarBehaviorCategory);
            final ArrayList _tmpOrderDetails;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfOrderDetails);
            _tmpOrderDetails = __roomConverter.deserializeOrderDetailRooms(_tmp_4);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpIsCarArrived;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCarArrived);
            _tmpIsCarArrived = _tmp_5 != 0;
            final Date _tmpOrderAcceptDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrderAcceptDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfOrderAcceptDate);
            }
            _tmpOrderAcceptDate = __dateConverter.timestampToDate(_tmp_6);
            final Date _tmpArriveDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfArriveDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfArriveDate);
            }
            _tmpArriveDate = __dateConverter.timestampToDate(_tmp_7);
            final String _tmpCalculateId;
            _tmpCalculateId = _cursor.getString(_cursorIndexOfCalculateId);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            final double _tmpDriverDuration;
            _tmpDriverDuration = _cursor.getDouble(_cursorIndexOfDriverDuration);
            final boolean _tmpNeedReview;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNeedReview);
            _tmpNeedReview = _tmp_8 != 0;
            final String _tmpRouteString;
            _tmpRouteString = _cursor.getString(_cursorIndexOfRouteString);
            final int _tmpPokeCount;
            _tmpPokeCount = _cursor.getInt(_cursorIndexOfPokeCount);
            final Date _tmpLastPokeDate;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastPokeDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfLastPokeDate);
            }
            _tmpLastPokeDate = __dateConverter.timestampToDate(_tmp_9);
            final Double _tmpDistanceToDriver;
            if (_cursor.isNull(_cursorIndexOfDistanceToDriver)) {
              _tmpDistanceToDriver = null;
            } else {
              _tmpDistanceToDriver = _cursor.getDouble(_cursorIndexOfDistanceToDriver);
            }
            final Date _tmpCustomerSeatToCar;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCustomerSeatToCar)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfCustomerSeatToCar);
            }
            _tmpCustomerSeatToCar = __dateConverter.timestampToDate(_tmp_10);
            final Integer _tmpCusPredictedTravelTime;
            if (_cursor.isNull(_cursorIndexOfCusPredictedTravelTime)) {
              _tmpCusPredictedTravelTime = null;
            } else {
              _tmpCusPredictedTravelTime = _cursor.getInt(_cursorIndexOfCusPredictedTravelTime);
            }
            final String _tmpLabelCityExt;
            _tmpLabelCityExt = _cursor.getString(_cursorIndexOfLabelCityExt);
            final String _tmpCurrencyId;
            _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            final Date _tmpCarArrivingExpectedDate;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCarArrivingExpectedDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfCarArrivingExpectedDate);
            }
            _tmpCarArrivingExpectedDate = __dateConverter.timestampToDate(_tmp_11);
            final int _tmpTips;
            _tmpTips = _cursor.getInt(_cursorIndexOfTips);
            final boolean _tmpIsByTaximeter;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsByTaximeter);
            _tmpIsByTaximeter = _tmp_12 != 0;
            final String _tmpPaymentOperationId;
            _tmpPaymentOperationId = _cursor.getString(_cursorIndexOfPaymentOperationId);
            final boolean _tmpIsClone;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsClone);
            _tmpIsClone = _tmp_13 != 0;
            final boolean _tmpIsSkippedClone;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsSkippedClone);
            _tmpIsSkippedClone = _tmp_14 != 0;
            final boolean _tmpWasInDriverWithdrawal;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfWasInDriverWithdrawal);
            _tmpWasInDriverWithdrawal = _tmp_15 != 0;
            final long _tmpTimeFromCancelWithdrawalOrder;
            _tmpTimeFromCancelWithdrawalOrder = _cursor.getLong(_cursorIndexOfTimeFromCancelWithdrawalOrder);
            final int _tmpPortersCount;
            _tmpPortersCount = _cursor.getInt(_cursorIndexOfPortersCount);
            final String _tmpCommentForCargo;
            _tmpCommentForCargo = _cursor.getString(_cursorIndexOfCommentForCargo);
            final PlaceRoom _tmpPlace;
            // A place written as ten NULLs comes back as a null PlaceRoom in each emitted order.
            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfPorch) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSearchTypeIcon) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpPlace = null;
            } else {
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              final String _tmpComment;
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
              final String _tmpPorch;
              _tmpPorch = _cursor.getString(_cursorIndexOfPorch);
              final String _tmpBuilding;
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpSearchTypeIcon;
              _tmpSearchTypeIcon = _cursor.getString(_cursorIndexOfSearchTypeIcon);
              final LocationModelRoom _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = new LocationModelRoom();
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpLocation.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation.setLongitude(_tmpLongitude);
              }
              _tmpPlace = new PlaceRoom(_tmpAddress,_tmpComment,_tmpLocation,_tmpPorch,_tmpBuilding,_tmpName,_tmpCity,_tmpType,_tmpSearchTypeIcon);
            }
            final DriverRoom _tmpDriver;
            // A driver present when written always has both coordinates stored, so this branch
            // gives null only for rows stored without one.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfFname) && _cursor.isNull(_cursorIndexOfLname) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfCarClassId_1) && _cursor.isNull(_cursorIndexOfPhoneNumbers) && _cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfStateNumber) && _cursor.isNull(_cursorIndexOfColor)) {
              _tmpDriver = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final String _tmpFname;
              _tmpFname = _cursor.getString(_cursorIndexOfFname);
              final String _tmpLname;
              _tmpLname = _cursor.getString(_cursorIndexOfLname);
              final String _tmpAvatar;
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              final double _tmpLat;
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              final double _tmpLng;
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
              final String _tmpCarClassId_1;
              _tmpCarClassId_1 = _cursor.getString(_cursorIndexOfCarClassId_1);
              final List _tmpPhoneNumbers;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfPhoneNumbers);
              _tmpPhoneNumbers = __roomConverter.deserializeStrings(_tmp_16);
              final CarRoom _tmpCar;
              if (_cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfColorTitle) && _cursor.isNull(_cursorIndexOfStateNumber) && _cursor.isNull(_cursorIndexOfColor)) {
                _tmpCar = null;
              } else {
                final String _tmpPhotoPath;
                _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
                final String _tmpVendor;
                _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
                final String _tmpModel;
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
                final String _tmpColorTitle;
                _tmpColorTitle = _cursor.getString(_cursorIndexOfColorTitle);
                final String _tmpStateNumber;
                _tmpStateNumber = _cursor.getString(_cursorIndexOfStateNumber);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _tmpCar = new CarRoom(_tmpPhotoPath,_tmpVendor,_tmpModel,_tmpColorTitle,_tmpStateNumber,_tmpColor);
              }
              _tmpDriver = new DriverRoom(_tmpId_1,_tmpFname,_tmpLname,_tmpAvatar,_tmpLat,_tmpLng,_tmpCarClassId_1,_tmpPhoneNumbers,_tmpCar);
            }
            final PaymentMethodRoom _tmpPayment;
            // The payment method is null only when all eight payment_ columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPaymentSource) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfHasActivePromo) && _cursor.isNull(_cursorIndexOfPromoTitle) && _cursor.isNull(_cursorIndexOfIsByDefault)) {
              _tmpPayment = null;
            } else {
              final String _tmpId_2;
              _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              final String _tmpType_1;
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpPaymentSource;
              _tmpPaymentSource = _cursor.getString(_cursorIndexOfPaymentSource);
              final String _tmpIconUrl;
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              final boolean _tmpHasActivePromo;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfHasActivePromo);
              _tmpHasActivePromo = _tmp_17 != 0;
              final String _tmpPromoTitle;
              _tmpPromoTitle = _cursor.getString(_cursorIndexOfPromoTitle);
              final boolean _tmpIsByDefault;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsByDefault);
              _tmpIsByDefault = _tmp_18 != 0;
              _tmpPayment = new PaymentMethodRoom(_tmpId_2,_tmpType_1,_tmpTitle,_tmpPaymentSource,_tmpIconUrl,_tmpHasActivePromo,_tmpPromoTitle,_tmpIsByDefault);
            }
            final OrderChangesRoom _tmpChanges;
            // The changes group is null only when all three changes_ columns are NULL.
            if (_cursor.isNull(_cursorIndexOfCreatedDate_1) && _cursor.isNull(_cursorIndexOfPriceChange) && _cursor.isNull(_cursorIndexOfPaymentSource_1)) {
              _tmpChanges = null;
            } else {
              final Date _tmpCreatedDate_1;
              final Long _tmp_19;
              if (_cursor.isNull(_cursorIndexOfCreatedDate_1)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getLong(_cursorIndexOfCreatedDate_1);
              }
              _tmpCreatedDate_1 = __dateConverter.timestampToDate(_tmp_19);
              final Float _tmpPriceChange;
              if (_cursor.isNull(_cursorIndexOfPriceChange)) {
                _tmpPriceChange = null;
              } else {
                _tmpPriceChange = _cursor.getFloat(_cursorIndexOfPriceChange);
              }
              final String _tmpPaymentSource_1;
              _tmpPaymentSource_1 = _cursor.getString(_cursorIndexOfPaymentSource_1);
              _tmpChanges = new OrderChangesRoom(_tmpCreatedDate_1,_tmpPriceChange,_tmpPaymentSource_1);
            }
            final DeliverySettingsRoom _tmpDelivery;
            // The delivery group is null only when all ten delivery_ columns are NULL.
            if (_cursor.isNull(_cursorIndexOfPorch_1) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfApartment) && _cursor.isNull(_cursorIndexOfComment_1) && _cursor.isNull(_cursorIndexOfToDoor) && _cursor.isNull(_cursorIndexOfBuyAndBring) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
              _tmpDelivery = null;
            } else {
              final String _tmpPorch_1;
              _tmpPorch_1 = _cursor.getString(_cursorIndexOfPorch_1);
              final String _tmpFloor;
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
              final String _tmpApartment;
              _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
              final String _tmpComment_1;
              _tmpComment_1 = _cursor.getString(_cursorIndexOfComment_1);
              final boolean _tmpToDoor;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfToDoor);
              _tmpToDoor = _tmp_20 != 0;
              final boolean _tmpBuyAndBring;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfBuyAndBring);
              _tmpBuyAndBring = _tmp_21 != 0;
              final double _tmpWeight;
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
              final String _tmpLength;
              _tmpLength = _cursor.getString(_cursorIndexOfLength);
              final String _tmpWidth;
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
              final String _tmpHeight;
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
              _tmpDelivery = new DeliverySettingsRoom(_tmpPorch_1,_tmpFloor,_tmpApartment,_tmpComment_1,_tmpToDoor,_tmpBuyAndBring,_tmpWeight,_tmpLength,_tmpWidth,_tmpHeight);
            }
            // The constructor arguments follow the same order as in loadOrders and getOrder.
            _result = new OrderRoom(_tmpId,_tmpPlace,_tmpDestinations,_tmpCreatedDate,_tmpDriverArrivalTime,_tmpSeatConfirmDate,_tmpPrice,_tmpCusChangeCost,_tmpUnchangedPrice,_tmpPriceFromCalcCost,_tmpDistance,_tmpDriver,_tmpCarClassId,_tmpCarBehaviorCategory,_tmpOrderDetails,_tmpStatus,_tmpIsCarArrived,_tmpOrderAcceptDate,_tmpArriveDate,_tmpPayment,_tmpCalculateId,_tmpDuration,_tmpDriverDuration,_tmpNeedReview,_tmpRouteString,_tmpPokeCount,_tmpLastPokeDate,_tmpDistanceToDriver,_tmpCustomerSeatToCar,_tmpCusPredictedTravelTime,_tmpLabelCityExt,_tmpChanges,_tmpCurrencyId,_tmpCarArrivingExpectedDate,_tmpTips,_tmpIsByTaximeter,_tmpPaymentOperationId,_tmpIsClone,_tmpIsSkippedClone,_tmpWasInDriverWithdrawal,_tmpTimeFromCancelWithdrawalOrder,_tmpDelivery,_tmpPortersCount,_tmpCommentForCargo);
          } else {
            // An empty table yields null here instead of an exception. RxJava does not allow null
            // items, so RxRoom emits nothing for that run, and the stream stays open for the next
            // change.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in loadOrders, the query object lives as long as the callable and is released only on
      // finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
