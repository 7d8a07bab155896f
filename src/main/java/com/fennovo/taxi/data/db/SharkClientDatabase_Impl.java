package com.fennovo.taxi.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fennovo.taxi.data.db.dao.CarClassesDao;
import com.fennovo.taxi.data.db.dao.CarClassesDao_Impl;
import com.fennovo.taxi.data.db.dao.CitiesDao;
import com.fennovo.taxi.data.db.dao.CitiesDao_Impl;
import com.fennovo.taxi.data.db.dao.CountriesDao;
import com.fennovo.taxi.data.db.dao.CountriesDao_Impl;
import com.fennovo.taxi.data.db.dao.CustomerDao;
import com.fennovo.taxi.data.db.dao.CustomerDao_Impl;
import com.fennovo.taxi.data.db.dao.DynamicLinkDao;
import com.fennovo.taxi.data.db.dao.DynamicLinkDao_Impl;
import com.fennovo.taxi.data.db.dao.FavoritePlaceDao;
import com.fennovo.taxi.data.db.dao.FavoritePlaceDao_Impl;
import com.fennovo.taxi.data.db.dao.LocaleDataDao;
import com.fennovo.taxi.data.db.dao.LocaleDataDao_Impl;
import com.fennovo.taxi.data.db.dao.OperationIdDao;
import com.fennovo.taxi.data.db.dao.OperationIdDao_Impl;
import com.fennovo.taxi.data.db.dao.OrderDao;
import com.fennovo.taxi.data.db.dao.OrderDao_Impl;
import com.fennovo.taxi.data.db.dao.PhoneDao;
import com.fennovo.taxi.data.db.dao.PhoneDao_Impl;
import com.fennovo.taxi.data.db.dao.PromoDao;
import com.fennovo.taxi.data.db.dao.PromoDao_Impl;
import com.fennovo.taxi.data.db.dao.ZoneDao;
import com.fennovo.taxi.data.db.dao.ZoneDao_Impl;
import com.fennovo.taxi.data.db.dao.ZoneSettingsDao;
import com.fennovo.taxi.data.db.dao.ZoneSettingsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of SharkClientDatabase that supplies the abstract DAO getters and the Room
 * hooks for invalidation, clearing and opening. An instance holds at most one object of each DAO
 * type; it is created on the first request and reused by every later call.
 */
public final class SharkClientDatabase_Impl extends SharkClientDatabase {
    /**
     * Each DAO field is volatile so that the unsynchronized null check in its getter sees either
     * null or a fully constructed DAO. Without volatile, another thread could read a reference to
     * an object whose constructor writes are not yet visible. A null value means the getter has
     * not been called yet.
     */
    private volatile CountriesDao _countriesDao;

    /**
     * Field names do not always match their getters. This one backs zoneDao, _operationIDDao backs
     * operationIdDao, _favoritePlacesDao backs favoritePlaceDao, _ordersDao backs orderDao,
     * _dynamicLinksDao backs dynamicLinkDao and _localesDataDao backs localeDataDao, so trace a
     * DAO by its type rather than by its field name.
     */
    private volatile ZoneDao _zonesDao;

    private volatile ZoneSettingsDao _zoneSettingsDao;

    private volatile PhoneDao _phoneDao;

    private volatile OperationIdDao _operationIDDao;

    private volatile FavoritePlaceDao _favoritePlacesDao;

    private volatile OrderDao _ordersDao;

    private volatile PromoDao _promoDao;

    private volatile DynamicLinkDao _dynamicLinksDao;

    private volatile CarClassesDao _carClassesDao;

    private volatile CustomerDao _customerDao;

    private volatile LocaleDataDao _localesDataDao;

    /**
     * Last of thirteen DAO fields, one for each getter. Only the matching getter writes each
     * field, inside its synchronized block.
     */
    private volatile CitiesDao _citiesDao;

    /**
     * Returns the single CarClassesDao for this database using double-checked locking. The common
     * path is a lock-free read, and a synchronized create happens only while the field is still
     * null. The other twelve getters repeat this shape with their own field and DAO class.
     */
    @Override
    public CarClassesDao carClassesDao() {
        // Fast path. Nothing in this class ever sets the field back to null, so once it is set,
        // every later call returns here without taking the lock.
        if (_carClassesDao != null) {
            return _carClassesDao;
        } else {
            // Locks on this database object, which is the same monitor every other DAO getter
            // uses. Two threads asking for different DAOs for the first time therefore briefly
            // wait on each other.
            synchronized(this) {
                // Second check inside the lock. Two threads can both see null at the first check;
                // the one that enters second finds the field already set and skips construction,
                // which keeps the one-instance rule.
                if(_carClassesDao == null) {
                    // The DAO implementation receives this database, so its work goes through the
                    // same open helper and transaction methods as the rest of the class.
                    _carClassesDao = new CarClassesDao_Impl(this);
                }
                // Reading the field inside the lock returns whichever instance was stored, whether
                // this thread created it or found it already set.
                return _carClassesDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public CitiesDao citiesDao() {
        if (_citiesDao != null) {
            return _citiesDao;
        } else {
            // First-time callers of citiesDao compete for the same monitor as the other getters.
            // The lock is held only for the null check and at most one constructor call.
            synchronized(this) {
                if(_citiesDao == null) {
                    _citiesDao = new CitiesDao_Impl(this);
                }
                return _citiesDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public CountriesDao countriesDao() {
        if (_countriesDao != null) {
            return _countriesDao;
        } else {
            synchronized(this) {
                if(_countriesDao == null) {
                    // The field is assigned before the return inside the lock, so any thread that
                    // later passes the fast-path check sees this same CountriesDao.
                    _countriesDao = new CountriesDao_Impl(this);
                }
                return _countriesDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public CustomerDao customerDao() {
        if (_customerDao != null) {
            return _customerDao;
        } else {
            synchronized(this) {
                if(_customerDao == null) {
                    // Once created, the CustomerDao stays in this field for the life of this
                    // database object. clearAllTables empties rows but does not touch any DAO
                    // field.
                    _customerDao = new CustomerDao_Impl(this);
                }
                return _customerDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public DynamicLinkDao dynamicLinkDao() {
        if (_dynamicLinksDao != null) {
            return _dynamicLinksDao;
        } else {
            synchronized(this) {
                if(_dynamicLinksDao == null) {
                    // Stored in _dynamicLinksDao, a plural field name behind the singular
                    // dynamicLinkDao getter; the table it relates to by name in this schema is
                    // dynamicLink.
                    _dynamicLinksDao = new DynamicLinkDao_Impl(this);
                }
                return _dynamicLinksDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public FavoritePlaceDao favoritePlaceDao() {
        if (_favoritePlacesDao != null) {
            return _favoritePlacesDao;
        } else {
            synchronized(this) {
                if(_favoritePlacesDao == null) {
                    // _favoritePlacesDao holds the FavoritePlaceDao. The table in this schema is
                    // spelled favouritePlace, so the Java names and the table name differ in
                    // spelling.
                    _favoritePlacesDao = new FavoritePlaceDao_Impl(this);
                }
                return _favoritePlacesDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public LocaleDataDao localeDataDao() {
        if (_localesDataDao != null) {
            return _localesDataDao;
        } else {
            synchronized(this) {
                if(_localesDataDao == null) {
                    // _localesDataDao backs localeDataDao; the table with the matching name here
                    // is localeData.
                    _localesDataDao = new LocaleDataDao_Impl(this);
                }
                return _localesDataDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public OperationIdDao operationIdDao() {
        if (_operationIDDao != null) {
            return _operationIDDao;
        } else {
            synchronized(this) {
                if(_operationIDDao == null) {
                    // The field spells ID in upper case, while the getter and the DAO class use
                    // Id.
                    _operationIDDao = new OperationIdDao_Impl(this);
                }
                return _operationIDDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public OrderDao orderDao() {
        if (_ordersDao != null) {
            return _ordersDao;
        } else {
            synchronized(this) {
                if(_ordersDao == null) {
                    // The OrderDao is kept in _ordersDao. The largest table in this schema,
                    // orderInDb, has 84 columns.
                    _ordersDao = new OrderDao_Impl(this);
                }
                return _ordersDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public PhoneDao phoneDao() {
        if (_phoneDao != null) {
            return _phoneDao;
        } else {
            synchronized(this) {
                if(_phoneDao == null) {
                    _phoneDao = new PhoneDao_Impl(this);
                }
                return _phoneDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public PromoDao promoDao() {
        if (_promoDao != null) {
            return _promoDao;
        } else {
            synchronized(this) {
                if(_promoDao == null) {
                    _promoDao = new PromoDao_Impl(this);
                }
                return _promoDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public ZoneDao zoneDao() {
        if (_zonesDao != null) {
            return _zonesDao;
        } else {
            synchronized(this) {
                if(_zonesDao == null) {
                    // _zonesDao backs zoneDao. The zone and zoneSettings tables each have their
                    // own getter and field, and creating one DAO does not create the other.
                    _zonesDao = new ZoneDao_Impl(this);
                }
                return _zonesDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as carClassesDao.
     */
    @Override
    public ZoneSettingsDao zoneSettingsDao() {
        if (_zoneSettingsDao != null) {
            return _zoneSettingsDao;
        } else {
            synchronized(this) {
                if(_zoneSettingsDao == null) {
                    // Last of the lazily created DAOs; like the others, it is created at most once
                    // per database instance.
                    _zoneSettingsDao = new ZoneSettingsDao_Impl(this);
                }
                return _zoneSettingsDao;
            }
        }
    }

    /**
     * Tells Room which tables to watch, so that observers of query results are notified when rows
     * in these tables change. Changes are tracked by table name, so the strings must match the
     * CREATE statements exactly.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables. None of the CREATE statements below declares a virtual FTS table, so
        // there are no content tables to map and the map stays empty.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // The schema defines no views, so no view needs its underlying tables mapped, and the map
        // is created with capacity 0.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The twenty table names, in the same order used for creation, deletion, dropping and
        // validation. A table missing from this list would change without notifying observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "customer","statistics","bonusBalance","avatars","localeData","city","country","zone","zoneSettings","phone","operationId","favouritePlace","location","orderInDb","orderDetail","place","promo","promoData","dynamicLink","carClass");
    }

    /**
     * Deletes every row from every table while keeping the schema, then checkpoints the
     * write-ahead log and compacts the file. The order of steps matters: foreign-key handling is
     * relaxed before the deletes, all deletes share one transaction, and compaction is tried only
     * after that transaction ends.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, as Room does for blocking work, unless the
        // builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Chooses between two ways to keep the bonusBalance foreign key from failing partway
        // through the deletes. On API 21 and above, checks are deferred inside the transaction;
        // below that, enforcement is switched off around the whole operation.
        boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // All twenty deletes share this one transaction, so a failure partway through leaves
            // every table as it was.
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // customer is emptied before bonusBalance, whose customer_id references customer.id
            // with NO ACTION. With immediate checks, a customer row still referenced by
            // bonusBalance would make this delete fail. Deferred or disabled checks let it pass,
            // and by commit time both tables are empty, so no violation remains.
            _db.execSQL("DELETE FROM `customer`");
            _db.execSQL("DELETE FROM `statistics`");
            // Removing the child rows completes the pair. The commit-time check then finds no
            // bonusBalance row pointing at a missing customer.
            _db.execSQL("DELETE FROM `bonusBalance`");
            _db.execSQL("DELETE FROM `avatars`");
            _db.execSQL("DELETE FROM `localeData`");
            _db.execSQL("DELETE FROM `city`");
            _db.execSQL("DELETE FROM `country`");
            _db.execSQL("DELETE FROM `zone`");
            _db.execSQL("DELETE FROM `zoneSettings`");
            _db.execSQL("DELETE FROM `phone`");
            _db.execSQL("DELETE FROM `operationId`");
            _db.execSQL("DELETE FROM `favouritePlace`");
            _db.execSQL("DELETE FROM `location`");
            _db.execSQL("DELETE FROM `orderInDb`");
            _db.execSQL("DELETE FROM `orderDetail`");
            _db.execSQL("DELETE FROM `place`");
            _db.execSQL("DELETE FROM `promo`");
            _db.execSQL("DELETE FROM `promoData`");
            _db.execSQL("DELETE FROM `dynamicLink`");
            // The delete list matches the invalidation tracker's table list. A table left out here
            // would keep its rows after a clear.
            _db.execSQL("DELETE FROM `carClass`");
            // Marks the work as successful. If any delete threw before this line, endTransaction
            // below rolls every delete back instead of committing.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Restores enforcement on older devices. It sits in the finally block so that an
            // exception during the deletes cannot leave foreign keys disabled on this connection.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A FULL checkpoint copies write-ahead log content back into the main database file.
            // query returns a cursor, which is closed at once because only the side effect is
            // needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction. If clearAllTables was called within an outer
            // transaction, endTransaction above ended only the nested level and the connection is
            // still in a transaction, so compaction is skipped rather than throwing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the SQLite open helper that Room uses for its connections. The helper's callback is a
     * RoomOpenHelper wrapping the anonymous delegate below, which supplies the create, drop, open,
     * migrate and validation steps.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(11) sets the schema version; the open helper compares it with the version
        // stored in the file to choose between create, upgrade or a plain open. The two hash
        // strings passed after the delegate are the expected identity hash and a second accepted
        // one. On open, RoomOpenHelper compares them with the hash stored in room_master_table and
        // rejects a file whose hash matches neither.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
            // Runs when the file has no schema yet. Every statement uses IF NOT EXISTS, so running
            // it over existing tables leaves them and their rows alone. The last two statements
            // record the identity hash that later opens check.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // customer is keyed on a TEXT id that defaults to an empty string, so an insert
                // that omits id stores '' and a second such insert collides on the key. Its column
                // list also repeats the column names of statistics, bonusBalance and avatars;
                // those tables are defined separately below and validated independently.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` TEXT NOT NULL DEFAULT '', `email` TEXT DEFAULT '', `isBonusSystemEnabled` INTEGER NOT NULL DEFAULT false, `tripCount` INTEGER DEFAULT 0, `isSendBill` INTEGER NOT NULL DEFAULT false, `firstName` TEXT DEFAULT '', `avatar` TEXT DEFAULT '', `phone` TEXT DEFAULT '', `dateOfBirth` INTEGER, `socketToken` TEXT DEFAULT '', `emailSignedArray` TEXT NOT NULL, `isCardSystemEnabled` INTEGER NOT NULL DEFAULT false, `isNewUser` INTEGER NOT NULL DEFAULT 0, `orderCount` INTEGER DEFAULT 0, `orderSuccessCount` INTEGER DEFAULT 0, `cancelPercent` INTEGER DEFAULT 0, `sumDistance` REAL DEFAULT 0.0, `sumPrice` REAL DEFAULT 0.0, `availableBalance` REAL, `balanceFormat` INTEGER, `balance` REAL, `customer_id` INTEGER, `medium` TEXT DEFAULT '', `thumb` TEXT DEFAULT '', `small` TEXT DEFAULT '', `original` TEXT DEFAULT '', PRIMARY KEY(`id`))");
                // statistics is keyed by orderCount, so only one row can exist for each orderCount
                // value; a second row with an equal count collides with the first on the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics` (`orderCount` INTEGER DEFAULT 0, `orderSuccessCount` INTEGER DEFAULT 0, `cancelPercent` INTEGER DEFAULT 0, `sumDistance` REAL DEFAULT 0.0, `sumPrice` REAL DEFAULT 0.0, PRIMARY KEY(`orderCount`))");
                // The only table with a foreign key. customer_id must match an existing
                // customer.id once onOpen turns enforcement on. NO ACTION on delete means deleting
                // a referenced customer fails instead of cascading, and clearAllTables relaxes the
                // check for that reason.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bonusBalance` (`availableBalance` REAL, `balanceFormat` INTEGER NOT NULL, `balance` REAL, `customer_id` INTEGER, PRIMARY KEY(`customer_id`), FOREIGN KEY(`customer_id`) REFERENCES `customer`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // avatars is keyed by original, which is NOT NULL with an empty-string default,
                // while the other three columns may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `avatars` (`medium` TEXT DEFAULT '', `thumb` TEXT DEFAULT '', `small` TEXT DEFAULT '', `original` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`original`))");
                // localeData uses key alone as its primary key, so the same key cannot be stored
                // for two different languages at once; the second insert collides with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `localeData` (`key` TEXT NOT NULL DEFAULT '', `value` TEXT NOT NULL DEFAULT '', `language` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`key`))");
                // city rows are keyed by title. latitude and longitude are NOT NULL and default to
                // 0.0 when an insert omits them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`title` TEXT NOT NULL DEFAULT '', `latitude` REAL NOT NULL DEFAULT 0.0, `longitude` REAL NOT NULL DEFAULT 0.0, PRIMARY KEY(`title`))");
                // country's TEXT id key has no default, as with favouritePlace, so every insert
                // must supply it. All cur_-prefixed columns are nullable, so a country can be
                // stored without any of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` TEXT NOT NULL, `name` TEXT, `androidPhonePattern` TEXT, `phonePrefix` TEXT, `countryCode` TEXT, `currencyId` TEXT, `tariffRoundValue` INTEGER NOT NULL DEFAULT 0, `cur_id` TEXT, `cur_prefix` TEXT, `cur_postfix` TEXT, `cur_currencyKey` TEXT, `cur_curTitle` TEXT, `cur_descrSymbol` TEXT, `cur_roundingCountryValue` INTEGER, PRIMARY KEY(`id`))");
                // zone requires isProblemRegion, which has no default, so inserts must set it.
                // countryId is a plain TEXT column with no foreign key to country, so nothing in
                // the schema checks that it matches a country row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `zone` (`id` TEXT NOT NULL DEFAULT '', `phonePrefix` TEXT NOT NULL DEFAULT '', `isProblemRegion` INTEGER NOT NULL, `countryId` TEXT NOT NULL DEFAULT '', `uaTitle` TEXT DEFAULT '', `ruTitle` TEXT, `enTitle` TEXT, PRIMARY KEY(`id`))");
                // Most zoneSettings columns have no default, so inserts must supply nearly every
                // value; only searchLanguage and hideOrderAcceptedSubtitle have defaults. The
                // primary key is the REAL column distanceTimePercent, so rows are told apart by
                // that value alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `zoneSettings` (`isCardPaymentEnabled` INTEGER NOT NULL, `issBonusSystemAvaible` INTEGER NOT NULL, `isPromoCodesSystemAvailable` INTEGER NOT NULL, `isEditRouteEnabled` INTEGER NOT NULL, `isEditRouteForCashlessOrderEnabled` INTEGER NOT NULL, `maxCostIncrease` REAL NOT NULL, `searchLanguage` TEXT NOT NULL DEFAULT 'ru', `distanceTimePercent` REAL NOT NULL, `approximateSpeedInCity` REAL NOT NULL, `approximateSpeedBetweenCities` REAL NOT NULL, `searchSystemsForTips` TEXT NOT NULL, `placeSystem` TEXT NOT NULL, `placeSystemFailback` TEXT NOT NULL, `buildingRoutesSystem` TEXT NOT NULL, `buildingRoutesSystemFailback` TEXT NOT NULL, `buildTimeSystem` TEXT NOT NULL, `buildTimeSystemFaliback` TEXT NOT NULL, `maxSumPayment` REAL NOT NULL, `visicomRequestLimit` INTEGER NOT NULL, `googleRequestLimit` INTEGER NOT NULL, `yandexRequestLimit` INTEGER NOT NULL, `hideOrderAcceptedSubtitle` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`distanceTimePercent`))");
                // phone is keyed on title, so two numbers stored under the same title cannot both
                // exist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `phone` (`title` TEXT NOT NULL DEFAULT '', `phone` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`title`))");
                // operationId pairs an id with an order_id, both NOT NULL with empty-string
                // defaults. order_id has no foreign key to orderInDb.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `operationId` (`id` TEXT NOT NULL DEFAULT '', `order_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
                // favouritePlace stores its coordinates in fav_latitude and fav_longitude, the
                // only nullable columns in the table. Every text column except the id key has an
                // empty-string default.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favouritePlace` (`id` TEXT NOT NULL, `address` TEXT NOT NULL DEFAULT '', `porch` TEXT NOT NULL DEFAULT '', `building` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `city` TEXT NOT NULL DEFAULT '', `typeName` TEXT NOT NULL DEFAULT '', `typeIcon` TEXT NOT NULL DEFAULT '', `typePlaceholderName` TEXT NOT NULL DEFAULT '', `favouriteType` INTEGER NOT NULL DEFAULT 0, `fav_latitude` REAL DEFAULT 0.0, `fav_longitude` REAL DEFAULT 0.0, PRIMARY KEY(`id`))");
                // location is keyed by latitude, so two locations that share a latitude cannot
                // both be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`latitude` REAL NOT NULL DEFAULT 0.0, `longitude` REAL NOT NULL DEFAULT 0.0, PRIMARY KEY(`latitude`))");
                // orderInDb has 84 columns: plain order fields, then an unprefixed group matching
                // place's ten columns, then groups prefixed driver_, driver_car_, payment_,
                // changes_ and delivery_. Every payment_ column is NOT NULL with no default, so
                // each order row must carry full payment values, while the driver_, changes_ and
                // delivery_ columns are all nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `orderInDb` (`id` TEXT NOT NULL DEFAULT '', `destinations` TEXT NOT NULL, `createdDate` INTEGER, `driverArrivalTime` INTEGER, `seatConfirmDate` INTEGER, `price` REAL NOT NULL DEFAULT 0.0, `cusChangeCost` REAL NOT NULL, `unchangedPrice` REAL NOT NULL, `priceFromCalcCost` REAL NOT NULL DEFAULT 0.0, `distance` REAL NOT NULL, `carClassId` TEXT, `carBehaviorCategory` TEXT NOT NULL, `orderDetails` TEXT NOT NULL, `status` TEXT NOT NULL, `isCarArrived` INTEGER NOT NULL, `orderAcceptDate` INTEGER, `arriveDate` INTEGER, `calculateId` TEXT, `duration` REAL NOT NULL, `driverDuration` REAL NOT NULL, `needReview` INTEGER NOT NULL, `routeString` TEXT NOT NULL, `pokeCount` INTEGER NOT NULL, `lastPokeDate` INTEGER, `distanceToDriver` REAL, `customerSeatToCar` INTEGER, `cusPredictedTravelTime` INTEGER, `labelCityExt` TEXT NOT NULL, `currencyId` TEXT NOT NULL, `carArrivingExpectedDate` INTEGER, `tips` INTEGER NOT NULL, `isByTaximeter` INTEGER NOT NULL, `paymentOperationId` TEXT, `isClone` INTEGER NOT NULL, `isSkippedClone` INTEGER NOT NULL, `wasInDriverWithdrawal` INTEGER NOT NULL, `timeFromCancelWithdrawalOrder` INTEGER NOT NULL, `portersCount` INTEGER NOT NULL, `commentForCargo` TEXT, `address` TEXT DEFAULT '', `comment` TEXT, `porch` TEXT, `building` TEXT, `name` TEXT, `city` TEXT, `type` TEXT, `searchTypeIcon` TEXT, `latitude` REAL DEFAULT 0.0, `longitude` REAL DEFAULT 0.0, `driver_id` TEXT DEFAULT '', `driver_fname` TEXT, `driver_lname` TEXT, `driver_avatar` TEXT, `driver_lat` REAL, `driver_lng` REAL, `driver_carClassId` TEXT, `driver_phoneNumbers` TEXT, `driver_car_photoPath` TEXT, `driver_car_vendor` TEXT, `driver_car_model` TEXT, `driver_car_colorTitle` TEXT, `driver_car_stateNumber` TEXT, `driver_car_color` TEXT, `payment_id` TEXT NOT NULL, `payment_type` TEXT NOT NULL, `payment_title` TEXT NOT NULL, `payment_paymentSource` TEXT NOT NULL, `payment_iconUrl` TEXT NOT NULL, `payment_hasActivePromo` INTEGER NOT NULL, `payment_promoTitle` TEXT NOT NULL, `payment_isByDefault` INTEGER NOT NULL, `changes_createdDate` INTEGER, `changes_priceChange` REAL, `changes_paymentSource` TEXT, `delivery_porch` TEXT, `delivery_floor` TEXT, `delivery_apartment` TEXT, `delivery_comment` TEXT, `delivery_toDoor` INTEGER, `delivery_buyAndBring` INTEGER, `delivery_weight` REAL, `delivery_length` TEXT, `delivery_width` TEXT, `delivery_height` TEXT, PRIMARY KEY(`id`))");
                // orderDetail is keyed on id; the other three columns may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `orderDetail` (`id` TEXT NOT NULL DEFAULT '', `title` TEXT, `analyticsTag` TEXT, `iconUrl` TEXT, PRIMARY KEY(`id`))");
                // place is keyed on address, which is NOT NULL with an empty default. The same ten
                // column names appear unprefixed inside orderInDb.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`address` TEXT NOT NULL DEFAULT '', `comment` TEXT, `porch` TEXT, `building` TEXT, `name` TEXT, `city` TEXT, `type` TEXT, `searchTypeIcon` TEXT, `latitude` REAL DEFAULT 0.0, `longitude` REAL DEFAULT 0.0, PRIMARY KEY(`address`))");
                // promo repeats promoData's eight columns, from code through allowedZones, and
                // adds its own id key and text fields. Here code defaults to an empty string but
                // is not part of the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `promo` (`id` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL, `allowedUses` INTEGER NOT NULL, `allowedUsesTitle` TEXT, `status` TEXT NOT NULL, `pcType` TEXT NOT NULL, `endTimeTitle` TEXT NOT NULL, `code` TEXT NOT NULL DEFAULT '', `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `appointment` TEXT NOT NULL, `useType` TEXT NOT NULL, `amountValue` REAL, `amountPercent` INTEGER, `allowedZones` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // promoData is keyed by code, so each code appears at most once. amountValue and
                // amountPercent are its only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `promoData` (`code` TEXT NOT NULL DEFAULT '', `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `appointment` TEXT NOT NULL, `useType` TEXT NOT NULL, `amountValue` REAL, `amountPercent` INTEGER, `allowedZones` TEXT NOT NULL, PRIMARY KEY(`code`))");
                // dynamicLink has a single INTEGER column that is also the key, so the table holds
                // at most one row for each distinct value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamicLink` (`appOpenedWithDynamicLink` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`appOpenedWithDynamicLink`))");
                // carClass gives defaults to most columns but not to isByDefault, isChecked or
                // separateTaxBySource, so inserts must set those three. TEXT defaults such as
                // 'standard' and 'ride' are written with their quotes, and the validation entries
                // repeat them in the same quoted form.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `carClass` (`id` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `isByDefault` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `rank` INTEGER NOT NULL DEFAULT 0, `typeLabel` TEXT NOT NULL DEFAULT 'standard', `selectedIconUrl` TEXT NOT NULL DEFAULT '', `unselectedIconUrl` TEXT NOT NULL DEFAULT '', `behaviorCategory` TEXT NOT NULL DEFAULT 'ride', `separateTaxBySource` INTEGER NOT NULL, `groupingCriterion` INTEGER NOT NULL DEFAULT 0, `isCargo` INTEGER NOT NULL DEFAULT 0, `createdDateMs` INTEGER NOT NULL DEFAULT 0, `sortIndex` INTEGER NOT NULL DEFAULT 10000000, PRIMARY KEY(`id`))");
                // room_master_table holds the identity hash that Room checks on each open. It is
                // created together with the user tables, so a new file is complete after this
                // method runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again
                // overwrites the stored hash instead of adding a second row. The hash string must
                // equal the first one passed to RoomOpenHelper after the delegate, or the next
                // open rejects the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c06be5b026dca6e3c69e6be8ed4bafaa')");
            }

            // Drops all twenty tables. RoomOpenHelper calls this during a destructive migration,
            // before createAllTables rebuilds the tables empty.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets each drop succeed even on a file where some tables were never
                // created.
                _db.execSQL("DROP TABLE IF EXISTS `customer`");
                _db.execSQL("DROP TABLE IF EXISTS `statistics`");
                _db.execSQL("DROP TABLE IF EXISTS `bonusBalance`");
                _db.execSQL("DROP TABLE IF EXISTS `avatars`");
                _db.execSQL("DROP TABLE IF EXISTS `localeData`");
                _db.execSQL("DROP TABLE IF EXISTS `city`");
                _db.execSQL("DROP TABLE IF EXISTS `country`");
                _db.execSQL("DROP TABLE IF EXISTS `zone`");
                _db.execSQL("DROP TABLE IF EXISTS `zoneSettings`");
                _db.execSQL("DROP TABLE IF EXISTS `phone`");
                _db.execSQL("DROP TABLE IF EXISTS `operationId`");
                _db.execSQL("DROP TABLE IF EXISTS `favouritePlace`");
                _db.execSQL("DROP TABLE IF EXISTS `location`");
                _db.execSQL("DROP TABLE IF EXISTS `orderInDb`");
                _db.execSQL("DROP TABLE IF EXISTS `orderDetail`");
                _db.execSQL("DROP TABLE IF EXISTS `place`");
                _db.execSQL("DROP TABLE IF EXISTS `promo`");
                _db.execSQL("DROP TABLE IF EXISTS `promoData`");
                _db.execSQL("DROP TABLE IF EXISTS `dynamicLink`");
                _db.execSQL("DROP TABLE IF EXISTS `carClass`");
                // After dropping, each registered callback's onDestructiveMigration receives the
                // connection, in list order. The null check skips notification when there is no
                // callback list.
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Called after createAllTables on a brand-new file. It only forwards the connection to
            // each registered callback's onCreate, in list order, with all tables already present.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any create or migration step. The connection is stored
            // first, foreign keys are enabled next, the invalidation tracker is set up after that,
            // and user callbacks run last, so callbacks see a fully configured connection.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Storing the connection in mDatabase lets the base class's query and transaction
                // methods use it. It is set before anything else so that the later steps, which go
                // through the base class, find it.
                mDatabase = _db;
                // SQLite leaves foreign-key enforcement off on each new connection unless asked.
                // This statement is what makes bonusBalance's reference to customer binding at
                // runtime.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection for the tables listed in
                // createInvalidationTracker. It must come after the mDatabase assignment and
                // before the user callbacks.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing runs before migrations; this hook has no body.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            // After migrations, removes triggers whose names mark them as Room's FTS content-sync
            // triggers. This schema declares no FTS tables.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks each of the twenty tables against its expected layout and stops at the first
            // mismatch. RoomOpenHelper calls it after migrations. A false result makes the open
            // fail with an exception carrying the returned message, so a migration that leaves any
            // column, key or foreign key different is caught before data is read.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each TableInfo.Column takes the name, declared type, not-null flag, primary-key
                // position, default text and an origin flag. For id this means TEXT, not null,
                // position 1 as the only key column, a default of '' written with its quotes, and
                // 1 marking a column declared by an entity. Position 0 means the column is not
                // part of the key.
                HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(26);
                _columnsCustomer.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
                _columnsCustomer.put("email", new TableInfo.Column("email", "TEXT", false, 0, "''", 1));
                // The expected default is the literal text false, the same text as DEFAULT false
                // in the CREATE statement. Keep the two identical, since defaults are compared as
                // written.
                _columnsCustomer.put("isBonusSystemEnabled", new TableInfo.Column("isBonusSystemEnabled", "INTEGER", true, 0, "false", 1));
                _columnsCustomer.put("tripCount", new TableInfo.Column("tripCount", "INTEGER", false, 0, "0", 1));
                _columnsCustomer.put("isSendBill", new TableInfo.Column("isSendBill", "INTEGER", true, 0, "false", 1));
                _columnsCustomer.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, "''", 1));
                _columnsCustomer.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, "''", 1));
                _columnsCustomer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, "''", 1));
                _columnsCustomer.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, 1));
                _columnsCustomer.put("socketToken", new TableInfo.Column("socketToken", "TEXT", false, 0, "''", 1));
                _columnsCustomer.put("emailSignedArray", new TableInfo.Column("emailSignedArray", "TEXT", true, 0, null, 1));
                _columnsCustomer.put("isCardSystemEnabled", new TableInfo.Column("isCardSystemEnabled", "INTEGER", true, 0, "false", 1));
                _columnsCustomer.put("isNewUser", new TableInfo.Column("isNewUser", "INTEGER", true, 0, "0", 1));
                _columnsCustomer.put("orderCount", new TableInfo.Column("orderCount", "INTEGER", false, 0, "0", 1));
                _columnsCustomer.put("orderSuccessCount", new TableInfo.Column("orderSuccessCount", "INTEGER", false, 0, "0", 1));
                _columnsCustomer.put("cancelPercent", new TableInfo.Column("cancelPercent", "INTEGER", false, 0, "0", 1));
                _columnsCustomer.put("sumDistance", new TableInfo.Column("sumDistance", "REAL", false, 0, "0.0", 1));
                _columnsCustomer.put("sumPrice", new TableInfo.Column("sumPrice", "REAL", false, 0, "0.0", 1));
                _columnsCustomer.put("availableBalance", new TableInfo.Column("availableBalance", "REAL", false, 0, null, 1));
                _columnsCustomer.put("balanceFormat", new TableInfo.Column("balanceFormat", "INTEGER", false, 0, null, 1));
                _columnsCustomer.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
                _columnsCustomer.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, 1));
                _columnsCustomer.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, "''", 1));
                _columnsCustomer.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, "''", 1));
                _columnsCustomer.put("small", new TableInfo.Column("small", "TEXT", false, 0, "''", 1));
                _columnsCustomer.put("original", new TableInfo.Column("original", "TEXT", false, 0, "''", 1));
                // customer has no foreign keys and no indices, so both expected sets are empty. An
                // index added only in SQL would make the comparison fail.
                HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
                TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
                TableInfo _existingCustomer = TableInfo.read(_db, "customer");
                if (! _infoCustomer.equals(_existingCustomer)) {
                    // The message names the table, its entity class, and both the expected and
                    // found layouts, so a failed migration report shows which part differs.
                    return new RoomOpenHelper.ValidationResult(false, "customer(com.fennovo.taxi.data.model.room.CustomerRoom).\n"
                            + " Expected:\n" + _infoCustomer + "\n"
                            + " Found:\n" + _existingCustomer);
                }
                HashMap<String, TableInfo.Column> _columnsStatistics = new HashMap<String, TableInfo.Column>(5);
                // statistics expects orderCount at key position 1 and not NOT NULL, matching the
                // CREATE statement, which gives it no NOT NULL.
                _columnsStatistics.put("orderCount", new TableInfo.Column("orderCount", "INTEGER", false, 1, "0", 1));
                _columnsStatistics.put("orderSuccessCount", new TableInfo.Column("orderSuccessCount", "INTEGER", false, 0, "0", 1));
                _columnsStatistics.put("cancelPercent", new TableInfo.Column("cancelPercent", "INTEGER", false, 0, "0", 1));
                _columnsStatistics.put("sumDistance", new TableInfo.Column("sumDistance", "REAL", false, 0, "0.0", 1));
                _columnsStatistics.put("sumPrice", new TableInfo.Column("sumPrice", "REAL", false, 0, "0.0", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysStatistics = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesStatistics = new HashSet<TableInfo.Index>(0);
                TableInfo _infoStatistics = new TableInfo("statistics", _columnsStatistics, _foreignKeysStatistics, _indicesStatistics);
                TableInfo _existingStatistics = TableInfo.read(_db, "statistics");
                if (! _infoStatistics.equals(_existingStatistics)) {
                    return new RoomOpenHelper.ValidationResult(false, "statistics(com.fennovo.taxi.data.model.room.StatisticsRoom).\n"
                            + " Expected:\n" + _infoStatistics + "\n"
                            + " Found:\n" + _existingStatistics);
                }
                HashMap<String, TableInfo.Column> _columnsBonusBalance = new HashMap<String, TableInfo.Column>(4);
                _columnsBonusBalance.put("availableBalance", new TableInfo.Column("availableBalance", "REAL", false, 0, null, 1));
                // balanceFormat is NOT NULL here but nullable in customer, so the same column name
                // follows different rules in the two tables.
                _columnsBonusBalance.put("balanceFormat", new TableInfo.Column("balanceFormat", "INTEGER", true, 0, null, 1));
                _columnsBonusBalance.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, 1));
                // customer_id is the bonusBalance key at position 1 and is nullable.
                _columnsBonusBalance.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysBonusBalance = new HashSet<TableInfo.ForeignKey>(1);
                // The expected foreign key lists the referenced table, the on-delete and on-update
                // actions, the local columns and the referenced columns, mapping customer_id to
                // customer.id. Changing an action in the CREATE statement without changing this
                // entry fails validation.
                _foreignKeysBonusBalance.add(new TableInfo.ForeignKey("customer", "NO ACTION", "NO ACTION", Arrays.asList("customer_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesBonusBalance = new HashSet<TableInfo.Index>(0);
                TableInfo _infoBonusBalance = new TableInfo("bonusBalance", _columnsBonusBalance, _foreignKeysBonusBalance, _indicesBonusBalance);
                TableInfo _existingBonusBalance = TableInfo.read(_db, "bonusBalance");
                if (! _infoBonusBalance.equals(_existingBonusBalance)) {
                    return new RoomOpenHelper.ValidationResult(false, "bonusBalance(com.fennovo.taxi.data.model.room.BonusBalanceRoom).\n"
                            + " Expected:\n" + _infoBonusBalance + "\n"
                            + " Found:\n" + _existingBonusBalance);
                }
                HashMap<String, TableInfo.Column> _columnsAvatars = new HashMap<String, TableInfo.Column>(4);
                _columnsAvatars.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, "''", 1));
                _columnsAvatars.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, "''", 1));
                _columnsAvatars.put("small", new TableInfo.Column("small", "TEXT", false, 0, "''", 1));
                // In avatars the key is original, the last column. Position 1 marks it as the
                // first and only key column, wherever it sits in the list.
                _columnsAvatars.put("original", new TableInfo.Column("original", "TEXT", true, 1, "''", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAvatars = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesAvatars = new HashSet<TableInfo.Index>(0);
                TableInfo _infoAvatars = new TableInfo("avatars", _columnsAvatars, _foreignKeysAvatars, _indicesAvatars);
                TableInfo _existingAvatars = TableInfo.read(_db, "avatars");
                if (! _infoAvatars.equals(_existingAvatars)) {
                    return new RoomOpenHelper.ValidationResult(false, "avatars(com.fennovo.taxi.data.model.room.AvatarsRoom).\n"
                            + " Expected:\n" + _infoAvatars + "\n"
                            + " Found:\n" + _existingAvatars);
                }
                HashMap<String, TableInfo.Column> _columnsLocaleData = new HashMap<String, TableInfo.Column>(3);
                // localeData expects all three columns NOT NULL with empty-string defaults, and
                // key alone at position 1.
                _columnsLocaleData.put("key", new TableInfo.Column("key", "TEXT", true, 1, "''", 1));
                _columnsLocaleData.put("value", new TableInfo.Column("value", "TEXT", true, 0, "''", 1));
                _columnsLocaleData.put("language", new TableInfo.Column("language", "TEXT", true, 0, "''", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLocaleData = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesLocaleData = new HashSet<TableInfo.Index>(0);
                TableInfo _infoLocaleData = new TableInfo("localeData", _columnsLocaleData, _foreignKeysLocaleData, _indicesLocaleData);
                TableInfo _existingLocaleData = TableInfo.read(_db, "localeData");
                if (! _infoLocaleData.equals(_existingLocaleData)) {
                    return new RoomOpenHelper.ValidationResult(false, "localeData(com.fennovo.taxi.data.model.room.LocaleDataRoom).\n"
                            + " Expected:\n" + _infoLocaleData + "\n"
                            + " Found:\n" + _existingLocaleData);
                }
                HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(3);
                // city has title as its key; the latitude and longitude defaults are written as
                // 0.0, the same text as in the CREATE statement.
                _columnsCity.put("title", new TableInfo.Column("title", "TEXT", true, 1, "''", 1));
                _columnsCity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, "0.0", 1));
                _columnsCity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, "0.0", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
                TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
                TableInfo _existingCity = TableInfo.read(_db, "city");
                if (! _infoCity.equals(_existingCity)) {
                    return new RoomOpenHelper.ValidationResult(false, "city(com.fennovo.taxi.data.model.room.CityRoom).\n"
                            + " Expected:\n" + _infoCity + "\n"
                            + " Found:\n" + _existingCity);
                }
                HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(14);
                // country's id expects a null default because the CREATE statement gives none.
                // tariffRoundValue carries the only default in this table.
                _columnsCountry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsCountry.put("androidPhonePattern", new TableInfo.Column("androidPhonePattern", "TEXT", false, 0, null, 1));
                _columnsCountry.put("phonePrefix", new TableInfo.Column("phonePrefix", "TEXT", false, 0, null, 1));
                _columnsCountry.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsCountry.put("currencyId", new TableInfo.Column("currencyId", "TEXT", false, 0, null, 1));
                _columnsCountry.put("tariffRoundValue", new TableInfo.Column("tariffRoundValue", "INTEGER", true, 0, "0", 1));
                _columnsCountry.put("cur_id", new TableInfo.Column("cur_id", "TEXT", false, 0, null, 1));
                _columnsCountry.put("cur_prefix", new TableInfo.Column("cur_prefix", "TEXT", false, 0, null, 1));
                _columnsCountry.put("cur_postfix", new TableInfo.Column("cur_postfix", "TEXT", false, 0, null, 1));
                _columnsCountry.put("cur_currencyKey", new TableInfo.Column("cur_currencyKey", "TEXT", false, 0, null, 1));
                _columnsCountry.put("cur_curTitle", new TableInfo.Column("cur_curTitle", "TEXT", false, 0, null, 1));
                _columnsCountry.put("cur_descrSymbol", new TableInfo.Column("cur_descrSymbol", "TEXT", false, 0, null, 1));
                _columnsCountry.put("cur_roundingCountryValue", new TableInfo.Column("cur_roundingCountryValue", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
                TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
                TableInfo _existingCountry = TableInfo.read(_db, "country");
                if (! _infoCountry.equals(_existingCountry)) {
                    return new RoomOpenHelper.ValidationResult(false, "country(com.fennovo.taxi.data.model.room.CountryRoom).\n"
                            + " Expected:\n" + _infoCountry + "\n"
                            + " Found:\n" + _existingCountry);
                }
                HashMap<String, TableInfo.Column> _columnsZone = new HashMap<String, TableInfo.Column>(7);
                // In zone, isProblemRegion, ruTitle and enTitle have no default; the other four
                // columns default to '', including the nullable uaTitle.
                _columnsZone.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
                _columnsZone.put("phonePrefix", new TableInfo.Column("phonePrefix", "TEXT", true, 0, "''", 1));
                _columnsZone.put("isProblemRegion", new TableInfo.Column("isProblemRegion", "INTEGER", true, 0, null, 1));
                _columnsZone.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 0, "''", 1));
                _columnsZone.put("uaTitle", new TableInfo.Column("uaTitle", "TEXT", false, 0, "''", 1));
                _columnsZone.put("ruTitle", new TableInfo.Column("ruTitle", "TEXT", false, 0, null, 1));
                _columnsZone.put("enTitle", new TableInfo.Column("enTitle", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysZone = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesZone = new HashSet<TableInfo.Index>(0);
                TableInfo _infoZone = new TableInfo("zone", _columnsZone, _foreignKeysZone, _indicesZone);
                TableInfo _existingZone = TableInfo.read(_db, "zone");
                if (! _infoZone.equals(_existingZone)) {
                    return new RoomOpenHelper.ValidationResult(false, "zone(com.fennovo.taxi.data.model.room.ZoneRoom).\n"
                            + " Expected:\n" + _infoZone + "\n"
                            + " Found:\n" + _existingZone);
                }
                HashMap<String, TableInfo.Column> _columnsZoneSettings = new HashMap<String, TableInfo.Column>(22);
                _columnsZoneSettings.put("isCardPaymentEnabled", new TableInfo.Column("isCardPaymentEnabled", "INTEGER", true, 0, null, 1));
                _columnsZoneSettings.put("issBonusSystemAvaible", new TableInfo.Column("issBonusSystemAvaible", "INTEGER", true, 0, null, 1));
                _columnsZoneSettings.put("isPromoCodesSystemAvailable", new TableInfo.Column("isPromoCodesSystemAvailable", "INTEGER", true, 0, null, 1));
                _columnsZoneSettings.put("isEditRouteEnabled", new TableInfo.Column("isEditRouteEnabled", "INTEGER", true, 0, null, 1));
                _columnsZoneSettings.put("isEditRouteForCashlessOrderEnabled", new TableInfo.Column("isEditRouteForCashlessOrderEnabled", "INTEGER", true, 0, null, 1));
                _columnsZoneSettings.put("maxCostIncrease", new TableInfo.Column("maxCostIncrease", "REAL", true, 0, null, 1));
                // The searchLanguage default is given as 'ru' with its quotes, because it is the
                // SQL literal text and not the bare value.
                _columnsZoneSettings.put("searchLanguage", new TableInfo.Column("searchLanguage", "TEXT", true, 0, "'ru'", 1));
                // distanceTimePercent is the key column at position 1, matching PRIMARY
                // KEY(distanceTimePercent) in the CREATE statement.
                _columnsZoneSettings.put("distanceTimePercent", new TableInfo.Column("distanceTimePercent", "REAL", true, 1, null, 1));
                _columnsZoneSettings.put("approximateSpeedInCity", new TableInfo.Column("approximateSpeedInCity", "REAL", true, 0, null, 1));
                _columnsZoneSettings.put("approximateSpeedBetweenCities", new TableInfo.Column("approximateSpeedBetweenCities", "REAL", true, 0, null, 1));
                _columnsZoneSettings.put("searchSystemsForTips", new TableInfo.Column("searchSystemsForTips", "TEXT", true, 0, null, 1));
                _columnsZoneSettings.put("placeSystem", new TableInfo.Column("placeSystem", "TEXT", true, 0, null, 1));
                _columnsZoneSettings.put("placeSystemFailback", new TableInfo.Column("placeSystemFailback", "TEXT", true, 0, null, 1));
                _columnsZoneSettings.put("buildingRoutesSystem", new TableInfo.Column("buildingRoutesSystem", "TEXT", true, 0, null, 1));
                _columnsZoneSettings.put("buildingRoutesSystemFailback", new TableInfo.Column("buildingRoutesSystemFailback", "TEXT", true, 0, null, 1));
                _columnsZoneSettings.put("buildTimeSystem", new TableInfo.Column("buildTimeSystem", "TEXT", true, 0, null, 1));
                _columnsZoneSettings.put("buildTimeSystemFaliback", new TableInfo.Column("buildTimeSystemFaliback", "TEXT", true, 0, null, 1));
                _columnsZoneSettings.put("maxSumPayment", new TableInfo.Column("maxSumPayment", "REAL", true, 0, null, 1));
                _columnsZoneSettings.put("visicomRequestLimit", new TableInfo.Column("visicomRequestLimit", "INTEGER", true, 0, null, 1));
                _columnsZoneSettings.put("googleRequestLimit", new TableInfo.Column("googleRequestLimit", "INTEGER", true, 0, null, 1));
                _columnsZoneSettings.put("yandexRequestLimit", new TableInfo.Column("yandexRequestLimit", "INTEGER", true, 0, null, 1));
                _columnsZoneSettings.put("hideOrderAcceptedSubtitle", new TableInfo.Column("hideOrderAcceptedSubtitle", "INTEGER", true, 0, "0", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysZoneSettings = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesZoneSettings = new HashSet<TableInfo.Index>(0);
                TableInfo _infoZoneSettings = new TableInfo("zoneSettings", _columnsZoneSettings, _foreignKeysZoneSettings, _indicesZoneSettings);
                TableInfo _existingZoneSettings = TableInfo.read(_db, "zoneSettings");
                if (! _infoZoneSettings.equals(_existingZoneSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "zoneSettings(com.fennovo.taxi.data.model.room.ZoneSettingsRoom).\n"
                            + " Expected:\n" + _infoZoneSettings + "\n"
                            + " Found:\n" + _existingZoneSettings);
                }
                HashMap<String, TableInfo.Column> _columnsPhone = new HashMap<String, TableInfo.Column>(2);
                // phone has title as its key, and both columns are NOT NULL with empty defaults.
                _columnsPhone.put("title", new TableInfo.Column("title", "TEXT", true, 1, "''", 1));
                _columnsPhone.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, "''", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPhone = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesPhone = new HashSet<TableInfo.Index>(0);
                TableInfo _infoPhone = new TableInfo("phone", _columnsPhone, _foreignKeysPhone, _indicesPhone);
                TableInfo _existingPhone = TableInfo.read(_db, "phone");
                if (! _infoPhone.equals(_existingPhone)) {
                    return new RoomOpenHelper.ValidationResult(false, "phone(com.fennovo.taxi.data.model.room.PhoneRoom).\n"
                            + " Expected:\n" + _infoPhone + "\n"
                            + " Found:\n" + _existingPhone);
                }
                HashMap<String, TableInfo.Column> _columnsOperationId = new HashMap<String, TableInfo.Column>(2);
                // operationId has id as its key; order_id is required but not part of the key.
                _columnsOperationId.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
                _columnsOperationId.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, "''", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysOperationId = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesOperationId = new HashSet<TableInfo.Index>(0);
                TableInfo _infoOperationId = new TableInfo("operationId", _columnsOperationId, _foreignKeysOperationId, _indicesOperationId);
                TableInfo _existingOperationId = TableInfo.read(_db, "operationId");
                if (! _infoOperationId.equals(_existingOperationId)) {
                    return new RoomOpenHelper.ValidationResult(false, "operationId(com.fennovo.taxi.data.model.room.OperationIDRoom).\n"
                            + " Expected:\n" + _infoOperationId + "\n"
                            + " Found:\n" + _existingOperationId);
                }
                HashMap<String, TableInfo.Column> _columnsFavouritePlace = new HashMap<String, TableInfo.Column>(12);
                // favouritePlace's id is NOT NULL without a default, so its expected default is
                // null, while the other text columns expect ''.
                _columnsFavouritePlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsFavouritePlace.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", 1));
                _columnsFavouritePlace.put("porch", new TableInfo.Column("porch", "TEXT", true, 0, "''", 1));
                _columnsFavouritePlace.put("building", new TableInfo.Column("building", "TEXT", true, 0, "''", 1));
                _columnsFavouritePlace.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", 1));
                _columnsFavouritePlace.put("city", new TableInfo.Column("city", "TEXT", true, 0, "''", 1));
                _columnsFavouritePlace.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, "''", 1));
                _columnsFavouritePlace.put("typeIcon", new TableInfo.Column("typeIcon", "TEXT", true, 0, "''", 1));
                _columnsFavouritePlace.put("typePlaceholderName", new TableInfo.Column("typePlaceholderName", "TEXT", true, 0, "''", 1));
                _columnsFavouritePlace.put("favouriteType", new TableInfo.Column("favouriteType", "INTEGER", true, 0, "0", 1));
                _columnsFavouritePlace.put("fav_latitude", new TableInfo.Column("fav_latitude", "REAL", false, 0, "0.0", 1));
                _columnsFavouritePlace.put("fav_longitude", new TableInfo.Column("fav_longitude", "REAL", false, 0, "0.0", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFavouritePlace = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesFavouritePlace = new HashSet<TableInfo.Index>(0);
                TableInfo _infoFavouritePlace = new TableInfo("favouritePlace", _columnsFavouritePlace, _foreignKeysFavouritePlace, _indicesFavouritePlace);
                TableInfo _existingFavouritePlace = TableInfo.read(_db, "favouritePlace");
                if (! _infoFavouritePlace.equals(_existingFavouritePlace)) {
                    return new RoomOpenHelper.ValidationResult(false, "favouritePlace(com.fennovo.taxi.data.model.room.FavouritePlaceRoom).\n"
                            + " Expected:\n" + _infoFavouritePlace + "\n"
                            + " Found:\n" + _existingFavouritePlace);
                }
                HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(2);
                // location's key is latitude, a REAL column, at position 1.
                _columnsLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 1, "0.0", 1));
                _columnsLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, "0.0", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
                TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
                TableInfo _existingLocation = TableInfo.read(_db, "location");
                if (! _infoLocation.equals(_existingLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "location(com.fennovo.taxi.data.model.room.LocationModelRoom).\n"
                            + " Expected:\n" + _infoLocation + "\n"
                            + " Found:\n" + _existingLocation);
                }
                // Capacity 84 equals the number of expected orderInDb columns. A column added to
                // the CREATE statement also needs an entry here, or a freshly created file fails
                // validation.
                HashMap<String, TableInfo.Column> _columnsOrderInDb = new HashMap<String, TableInfo.Column>(84);
                _columnsOrderInDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
                _columnsOrderInDb.put("destinations", new TableInfo.Column("destinations", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("driverArrivalTime", new TableInfo.Column("driverArrivalTime", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("seatConfirmDate", new TableInfo.Column("seatConfirmDate", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("price", new TableInfo.Column("price", "REAL", true, 0, "0.0", 1));
                _columnsOrderInDb.put("cusChangeCost", new TableInfo.Column("cusChangeCost", "REAL", true, 0, null, 1));
                _columnsOrderInDb.put("unchangedPrice", new TableInfo.Column("unchangedPrice", "REAL", true, 0, null, 1));
                _columnsOrderInDb.put("priceFromCalcCost", new TableInfo.Column("priceFromCalcCost", "REAL", true, 0, "0.0", 1));
                _columnsOrderInDb.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
                _columnsOrderInDb.put("carClassId", new TableInfo.Column("carClassId", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("carBehaviorCategory", new TableInfo.Column("carBehaviorCategory", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("orderDetails", new TableInfo.Column("orderDetails", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("isCarArrived", new TableInfo.Column("isCarArrived", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("orderAcceptDate", new TableInfo.Column("orderAcceptDate", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("arriveDate", new TableInfo.Column("arriveDate", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("calculateId", new TableInfo.Column("calculateId", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, 1));
                _columnsOrderInDb.put("driverDuration", new TableInfo.Column("driverDuration", "REAL", true, 0, null, 1));
                _columnsOrderInDb.put("needReview", new TableInfo.Column("needReview", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("routeString", new TableInfo.Column("routeString", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("pokeCount", new TableInfo.Column("pokeCount", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("lastPokeDate", new TableInfo.Column("lastPokeDate", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("distanceToDriver", new TableInfo.Column("distanceToDriver", "REAL", false, 0, null, 1));
                _columnsOrderInDb.put("customerSeatToCar", new TableInfo.Column("customerSeatToCar", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("cusPredictedTravelTime", new TableInfo.Column("cusPredictedTravelTime", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("labelCityExt", new TableInfo.Column("labelCityExt", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("currencyId", new TableInfo.Column("currencyId", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("carArrivingExpectedDate", new TableInfo.Column("carArrivingExpectedDate", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("tips", new TableInfo.Column("tips", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("isByTaximeter", new TableInfo.Column("isByTaximeter", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("paymentOperationId", new TableInfo.Column("paymentOperationId", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("isClone", new TableInfo.Column("isClone", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("isSkippedClone", new TableInfo.Column("isSkippedClone", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("wasInDriverWithdrawal", new TableInfo.Column("wasInDriverWithdrawal", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("timeFromCancelWithdrawalOrder", new TableInfo.Column("timeFromCancelWithdrawalOrder", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("portersCount", new TableInfo.Column("portersCount", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("commentForCargo", new TableInfo.Column("commentForCargo", "TEXT", false, 0, null, 1));
                // The entries from address through longitude repeat place's columns. Unlike in
                // place, address here is nullable and not a key.
                _columnsOrderInDb.put("address", new TableInfo.Column("address", "TEXT", false, 0, "''", 1));
                _columnsOrderInDb.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("porch", new TableInfo.Column("porch", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("searchTypeIcon", new TableInfo.Column("searchTypeIcon", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, "0.0", 1));
                _columnsOrderInDb.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, "0.0", 1));
                // driver_id defaults to '', while every other driver_ column has no default and
                // may be null.
                _columnsOrderInDb.put("driver_id", new TableInfo.Column("driver_id", "TEXT", false, 0, "''", 1));
                _columnsOrderInDb.put("driver_fname", new TableInfo.Column("driver_fname", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_lname", new TableInfo.Column("driver_lname", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_avatar", new TableInfo.Column("driver_avatar", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_lat", new TableInfo.Column("driver_lat", "REAL", false, 0, null, 1));
                _columnsOrderInDb.put("driver_lng", new TableInfo.Column("driver_lng", "REAL", false, 0, null, 1));
                _columnsOrderInDb.put("driver_carClassId", new TableInfo.Column("driver_carClassId", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_phoneNumbers", new TableInfo.Column("driver_phoneNumbers", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_car_photoPath", new TableInfo.Column("driver_car_photoPath", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_car_vendor", new TableInfo.Column("driver_car_vendor", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_car_model", new TableInfo.Column("driver_car_model", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_car_colorTitle", new TableInfo.Column("driver_car_colorTitle", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_car_stateNumber", new TableInfo.Column("driver_car_stateNumber", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("driver_car_color", new TableInfo.Column("driver_car_color", "TEXT", false, 0, null, 1));
                // All eight payment_ entries are not null and have no default. SQLite's ALTER
                // TABLE ADD COLUMN cannot add such a column, so a migration that introduces one
                // must rebuild the table.
                _columnsOrderInDb.put("payment_id", new TableInfo.Column("payment_id", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("payment_type", new TableInfo.Column("payment_type", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("payment_title", new TableInfo.Column("payment_title", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("payment_paymentSource", new TableInfo.Column("payment_paymentSource", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("payment_iconUrl", new TableInfo.Column("payment_iconUrl", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("payment_hasActivePromo", new TableInfo.Column("payment_hasActivePromo", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("payment_promoTitle", new TableInfo.Column("payment_promoTitle", "TEXT", true, 0, null, 1));
                _columnsOrderInDb.put("payment_isByDefault", new TableInfo.Column("payment_isByDefault", "INTEGER", true, 0, null, 1));
                _columnsOrderInDb.put("changes_createdDate", new TableInfo.Column("changes_createdDate", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("changes_priceChange", new TableInfo.Column("changes_priceChange", "REAL", false, 0, null, 1));
                _columnsOrderInDb.put("changes_paymentSource", new TableInfo.Column("changes_paymentSource", "TEXT", false, 0, null, 1));
                // Every delivery_ column is nullable, so an order without delivery data can leave
                // all ten empty.
                _columnsOrderInDb.put("delivery_porch", new TableInfo.Column("delivery_porch", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("delivery_floor", new TableInfo.Column("delivery_floor", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("delivery_apartment", new TableInfo.Column("delivery_apartment", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("delivery_comment", new TableInfo.Column("delivery_comment", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("delivery_toDoor", new TableInfo.Column("delivery_toDoor", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("delivery_buyAndBring", new TableInfo.Column("delivery_buyAndBring", "INTEGER", false, 0, null, 1));
                _columnsOrderInDb.put("delivery_weight", new TableInfo.Column("delivery_weight", "REAL", false, 0, null, 1));
                _columnsOrderInDb.put("delivery_length", new TableInfo.Column("delivery_length", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("delivery_width", new TableInfo.Column("delivery_width", "TEXT", false, 0, null, 1));
                _columnsOrderInDb.put("delivery_height", new TableInfo.Column("delivery_height", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysOrderInDb = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesOrderInDb = new HashSet<TableInfo.Index>(0);
                TableInfo _infoOrderInDb = new TableInfo("orderInDb", _columnsOrderInDb, _foreignKeysOrderInDb, _indicesOrderInDb);
                TableInfo _existingOrderInDb = TableInfo.read(_db, "orderInDb");
                if (! _infoOrderInDb.equals(_existingOrderInDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "orderInDb(com.fennovo.taxi.data.model.room.OrderRoom).\n"
                            + " Expected:\n" + _infoOrderInDb + "\n"
                            + " Found:\n" + _existingOrderInDb);
                }
                HashMap<String, TableInfo.Column> _columnsOrderDetail = new HashMap<String, TableInfo.Column>(4);
                // orderDetail expects id at position 1 with an empty-string default; title,
                // analyticsTag and iconUrl are nullable.
                _columnsOrderDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
                _columnsOrderDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsOrderDetail.put("analyticsTag", new TableInfo.Column("analyticsTag", "TEXT", false, 0, null, 1));
                _columnsOrderDetail.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetail = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesOrderDetail = new HashSet<TableInfo.Index>(0);
                TableInfo _infoOrderDetail = new TableInfo("orderDetail", _columnsOrderDetail, _foreignKeysOrderDetail, _indicesOrderDetail);
                TableInfo _existingOrderDetail = TableInfo.read(_db, "orderDetail");
                if (! _infoOrderDetail.equals(_existingOrderDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "orderDetail(com.fennovo.taxi.data.model.room.OrderDetailRoom).\n"
                            + " Expected:\n" + _infoOrderDetail + "\n"
                            + " Found:\n" + _existingOrderDetail);
                }
                HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(10);
                // In place, address is the key at position 1 and the only NOT NULL column.
                _columnsPlace.put("address", new TableInfo.Column("address", "TEXT", true, 1, "''", 1));
                _columnsPlace.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsPlace.put("porch", new TableInfo.Column("porch", "TEXT", false, 0, null, 1));
                _columnsPlace.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, 1));
                _columnsPlace.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsPlace.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsPlace.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsPlace.put("searchTypeIcon", new TableInfo.Column("searchTypeIcon", "TEXT", false, 0, null, 1));
                _columnsPlace.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, "0.0", 1));
                _columnsPlace.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, "0.0", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
                TableInfo _infoPlace = new TableInfo("place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
                TableInfo _existingPlace = TableInfo.read(_db, "place");
                if (! _infoPlace.equals(_existingPlace)) {
                    return new RoomOpenHelper.ValidationResult(false, "place(com.fennovo.taxi.data.model.room.PlaceRoom).\n"
                            + " Expected:\n" + _infoPlace + "\n"
                            + " Found:\n" + _existingPlace);
                }
                HashMap<String, TableInfo.Column> _columnsPromo = new HashMap<String, TableInfo.Column>(15);
                // promo's key is id; code has an empty default but key position 0 here.
                _columnsPromo.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
                _columnsPromo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsPromo.put("allowedUses", new TableInfo.Column("allowedUses", "INTEGER", true, 0, null, 1));
                _columnsPromo.put("allowedUsesTitle", new TableInfo.Column("allowedUsesTitle", "TEXT", false, 0, null, 1));
                _columnsPromo.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsPromo.put("pcType", new TableInfo.Column("pcType", "TEXT", true, 0, null, 1));
                _columnsPromo.put("endTimeTitle", new TableInfo.Column("endTimeTitle", "TEXT", true, 0, null, 1));
                _columnsPromo.put("code", new TableInfo.Column("code", "TEXT", true, 0, "''", 1));
                _columnsPromo.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsPromo.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsPromo.put("appointment", new TableInfo.Column("appointment", "TEXT", true, 0, null, 1));
                _columnsPromo.put("useType", new TableInfo.Column("useType", "TEXT", true, 0, null, 1));
                _columnsPromo.put("amountValue", new TableInfo.Column("amountValue", "REAL", false, 0, null, 1));
                _columnsPromo.put("amountPercent", new TableInfo.Column("amountPercent", "INTEGER", false, 0, null, 1));
                _columnsPromo.put("allowedZones", new TableInfo.Column("allowedZones", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPromo = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesPromo = new HashSet<TableInfo.Index>(0);
                TableInfo _infoPromo = new TableInfo("promo", _columnsPromo, _foreignKeysPromo, _indicesPromo);
                TableInfo _existingPromo = TableInfo.read(_db, "promo");
                if (! _infoPromo.equals(_existingPromo)) {
                    return new RoomOpenHelper.ValidationResult(false, "promo(com.fennovo.taxi.data.model.room.PromoRoom).\n"
                            + " Expected:\n" + _infoPromo + "\n"
                            + " Found:\n" + _existingPromo);
                }
                HashMap<String, TableInfo.Column> _columnsPromoData = new HashMap<String, TableInfo.Column>(8);
                // promoData puts code at position 1, so the code column is the key in this table
                // but a plain column in promo.
                _columnsPromoData.put("code", new TableInfo.Column("code", "TEXT", true, 1, "''", 1));
                _columnsPromoData.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsPromoData.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsPromoData.put("appointment", new TableInfo.Column("appointment", "TEXT", true, 0, null, 1));
                _columnsPromoData.put("useType", new TableInfo.Column("useType", "TEXT", true, 0, null, 1));
                _columnsPromoData.put("amountValue", new TableInfo.Column("amountValue", "REAL", false, 0, null, 1));
                _columnsPromoData.put("amountPercent", new TableInfo.Column("amountPercent", "INTEGER", false, 0, null, 1));
                _columnsPromoData.put("allowedZones", new TableInfo.Column("allowedZones", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPromoData = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesPromoData = new HashSet<TableInfo.Index>(0);
                TableInfo _infoPromoData = new TableInfo("promoData", _columnsPromoData, _foreignKeysPromoData, _indicesPromoData);
                TableInfo _existingPromoData = TableInfo.read(_db, "promoData");
                if (! _infoPromoData.equals(_existingPromoData)) {
                    return new RoomOpenHelper.ValidationResult(false, "promoData(com.fennovo.taxi.data.model.room.PromoDataRoom).\n"
                            + " Expected:\n" + _infoPromoData + "\n"
                            + " Found:\n" + _existingPromoData);
                }
                HashMap<String, TableInfo.Column> _columnsDynamicLink = new HashMap<String, TableInfo.Column>(1);
                // The single dynamicLink column is the key, NOT NULL, with default 0.
                _columnsDynamicLink.put("appOpenedWithDynamicLink", new TableInfo.Column("appOpenedWithDynamicLink", "INTEGER", true, 1, "0", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDynamicLink = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesDynamicLink = new HashSet<TableInfo.Index>(0);
                TableInfo _infoDynamicLink = new TableInfo("dynamicLink", _columnsDynamicLink, _foreignKeysDynamicLink, _indicesDynamicLink);
                TableInfo _existingDynamicLink = TableInfo.read(_db, "dynamicLink");
                if (! _infoDynamicLink.equals(_existingDynamicLink)) {
                    return new RoomOpenHelper.ValidationResult(false, "dynamicLink(com.fennovo.taxi.data.model.room.DynamicLinkRoom).\n"
                            + " Expected:\n" + _infoDynamicLink + "\n"
                            + " Found:\n" + _existingDynamicLink);
                }
                HashMap<String, TableInfo.Column> _columnsCarClass = new HashMap<String, TableInfo.Column>(14);
                _columnsCarClass.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", 1));
                _columnsCarClass.put("title", new TableInfo.Column("title", "TEXT", true, 0, "''", 1));
                _columnsCarClass.put("isByDefault", new TableInfo.Column("isByDefault", "INTEGER", true, 0, null, 1));
                _columnsCarClass.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                _columnsCarClass.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, "0", 1));
                // typeLabel and behaviorCategory expect quoted defaults, so the quotes are part of
                // the compared text.
                _columnsCarClass.put("typeLabel", new TableInfo.Column("typeLabel", "TEXT", true, 0, "'standard'", 1));
                _columnsCarClass.put("selectedIconUrl", new TableInfo.Column("selectedIconUrl", "TEXT", true, 0, "''", 1));
                _columnsCarClass.put("unselectedIconUrl", new TableInfo.Column("unselectedIconUrl", "TEXT", true, 0, "''", 1));
                _columnsCarClass.put("behaviorCategory", new TableInfo.Column("behaviorCategory", "TEXT", true, 0, "'ride'", 1));
                _columnsCarClass.put("separateTaxBySource", new TableInfo.Column("separateTaxBySource", "INTEGER", true, 0, null, 1));
                _columnsCarClass.put("groupingCriterion", new TableInfo.Column("groupingCriterion", "INTEGER", true, 0, "0", 1));
                _columnsCarClass.put("isCargo", new TableInfo.Column("isCargo", "INTEGER", true, 0, "0", 1));
                _columnsCarClass.put("createdDateMs", new TableInfo.Column("createdDateMs", "INTEGER", true, 0, "0", 1));
                // sortIndex expects the same numeric default text as the CREATE statement; change
                // both together.
                _columnsCarClass.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, "10000000", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCarClass = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesCarClass = new HashSet<TableInfo.Index>(0);
                TableInfo _infoCarClass = new TableInfo("carClass", _columnsCarClass, _foreignKeysCarClass, _indicesCarClass);
                TableInfo _existingCarClass = TableInfo.read(_db, "carClass");
                if (! _infoCarClass.equals(_existingCarClass)) {
                    return new RoomOpenHelper.ValidationResult(false, "carClass(com.fennovo.taxi.data.model.room.CarClassRoom).\n"
                            + " Expected:\n" + _infoCarClass + "\n"
                            + " Found:\n" + _existingCarClass);
                }
                // Reached only when all twenty tables matched; a valid result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c06be5b026dca6e3c69e6be8ed4bafaa", "f37855b3a8b00be69174633ddbf81dbf");
        // Configuration for the SQLite helper. The context and file name come from the Room
        // builder's configuration, and the callback is the RoomOpenHelper above, so schema work
        // runs inside the helper's create, upgrade and open events.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration creates the actual helper from these settings.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        // Room keeps the returned helper and opens connections through it; getWritableDatabase in
        // clearAllTables goes through this same helper.
        return _helper;
    }
}
