/*
 * Defines the app's Room database over the listed entities, hands out one DAO per data area, and
 * keeps a single process-wide instance that getDatabase builds lazily with double-checked locking.
 * The builder registers one migration for each step from schema version 1 to 11, so an installed
 * database at any of those versions is upgraded in place, step by step. When Room finds no
 * migration path from the stored version, fallbackToDestructiveMigration lets it drop and recreate
 * the tables instead of failing, and that loses their data. getInstance only returns what
 * getDatabase has already stored, so getDatabase must run first.
 */
package com.fennovo.taxi.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fennovo.taxi.data.db.dao.CarClassesDao
import com.fennovo.taxi.data.db.dao.CitiesDao
import com.fennovo.taxi.data.db.dao.CountriesDao
import com.fennovo.taxi.data.db.dao.CustomerDao
import com.fennovo.taxi.data.db.dao.DynamicLinkDao
import com.fennovo.taxi.data.db.dao.FavoritePlaceDao
import com.fennovo.taxi.data.db.dao.LocaleDataDao
import com.fennovo.taxi.data.db.dao.OperationIdDao
import com.fennovo.taxi.data.db.dao.OrderDao
import com.fennovo.taxi.data.db.dao.PhoneDao
import com.fennovo.taxi.data.db.dao.PromoDao
import com.fennovo.taxi.data.db.dao.ZoneDao
import com.fennovo.taxi.data.db.dao.ZoneSettingsDao
import com.fennovo.taxi.data.mappers.DateConverter
import com.fennovo.taxi.data.mappers.RoomConverter
import com.fennovo.taxi.data.model.room.CarClassRoom
import com.fennovo.taxi.data.model.room.CountryRoom
import com.fennovo.taxi.data.model.room.CustomerRoom
import com.fennovo.taxi.data.model.room.DynamicLinkRoom
import com.fennovo.taxi.data.model.room.LocaleDataRoom
import com.fennovo.taxi.data.model.room.OperationIDRoom
import com.fennovo.taxi.data.model.room.OrderRoom
import com.fennovo.taxi.data.model.room.PhoneRoom
import com.fennovo.taxi.data.model.room.PlaceRoom
import com.fennovo.taxi.data.model.room.PopupTitlesSettingsRoom
import com.fennovo.taxi.data.model.room.PromoDataRoom
import com.fennovo.taxi.data.model.room.PromoRoom
import com.fennovo.taxi.data.model.room.ZoneRoom
import com.fennovo.taxi.data.model.room.ZoneSettingsRoom

/**
 * Room builds the schema from these entities and compares it against the stored schema when the
 * file is opened. Changing an entity means raising version and adding a matching Migration to
 * buildDatabase. If an entity changes while the version stays the same, Room fails its schema
 * identity check on open.
 */
@Database(
    entities = [
        PlaceRoom::class,
        OrderRoom::class,
        LocaleDataRoom::class,
        CustomerRoom::class,
        OperationIDRoom::class,
        CountryRoom::class,
        PhoneRoom::class,
        ZoneRoom::class,
        ZoneSettingsRoom::class,
        PopupTitlesSettingsRoom::class,
        CarClassRoom::class,
        PromoDataRoom::class,
        PromoRoom::class,
        DynamicLinkRoom::class
    ], version = 11, exportSchema = true
)
/**
 * RoomConverter and DateConverter supply the conversions for field types that SQLite cannot store directly.
 */
@TypeConverters(value = [RoomConverter::class, DateConverter::class])
abstract class SharkClientDatabase : RoomDatabase() {
    /**
     * Room generates the implementations of these accessors, and every DAO they return works on
     * this database's connection.
     */
    abstract fun favoritePlaceDao(): FavoritePlaceDao
    abstract fun orderDao(): OrderDao
    abstract fun localeDataDao(): LocaleDataDao
    abstract fun customerDao(): CustomerDao
    abstract fun operationIdDao(): OperationIdDao
    abstract fun countriesDao(): CountriesDao
    abstract fun phoneDao(): PhoneDao
    abstract fun zoneDao(): ZoneDao
    abstract fun zoneSettingsDao(): ZoneSettingsDao
    abstract fun carClassesDao(): CarClassesDao
    abstract fun promoDao(): PromoDao
    abstract fun citiesDao(): CitiesDao
    abstract fun dynamicLinkDao(): DynamicLinkDao

    companion object {
        /**
         * Volatile makes the INSTANCE written by the thread that builds the database visible to
         * other threads' unlocked read in getDatabase.
         */
        @Volatile
        private var INSTANCE: SharkClientDatabase? = null

        /**
         * Never builds anything, so it returns null until some caller has gone through
         * getDatabase.
         */
        fun getInstance(): SharkClientDatabase? = INSTANCE

        /**
         * The fast path reads INSTANCE without locking, and only the first calls pay for
         * synchronized. For example, two threads that both see null queue on the companion's lock;
         * the first builds and stores the database, and the second then finds it and returns that
         * same object.
         */
        fun getDatabase(context: Context): SharkClientDatabase {
            // Copying the volatile field into a local means the null check and the return use the
            // same read.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Re-check under the lock in case another thread already built it
                val existing = INSTANCE
                if (existing != null) {
                    return existing
                }
                // buildDatabase takes applicationContext from the given context, so passing an
                // Activity here does not tie the singleton to that Activity.
                val instance = buildDatabase(context)
                // The write happens only after build() has returned, so other threads never see a
                // half-built database.
                INSTANCE = instance
                return instance
            }
        }

        /**
         * Room chains the registered migrations by their start and end versions. A version 8
         * install, for example, runs 8→9, then 9→10, then 10→11 before the first query. The file
         * name fixes which database file is opened, so changing it starts from an empty database.
         * allowMainThreadQueries stops Room from rejecting DAO calls made on the UI thread.
         */
        private fun buildDatabase(context: Context): SharkClientDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                SharkClientDatabase::class.java,
                "sharkclient.db"
            ).addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
        }

        /**
         * ALTER TABLE ADD COLUMN with a DEFAULT fills every existing row with that value, and
         * SQLite requires a default when adding a NOT NULL column. Each column's nullability has
         * to agree with the entity field, or Room's post-migration check rejects the table. Here
         * the zone column is nullable while the zoneSettings and orderInDb columns are NOT NULL.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE zone ADD COLUMN isPromoCodesSystemAvailable INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE zoneSettings ADD COLUMN isPromoCodesSystemAvailable INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN carBehaviorCategory TEXT DEFAULT '' NOT NULL")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing orders get 0 and an empty title, so no stored order gains a promo
                // through this step.
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN payment_hasActivePromo INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN payment_promoTitle TEXT DEFAULT '' NOT NULL")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps these statements from failing when a table of that name is
                // already there. The primary keys are text codes and ids that default to an empty
                // string.
                database.execSQL("CREATE TABLE IF NOT EXISTS `promoData` (`code` TEXT NOT NULL DEFAULT '', `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `appointment` TEXT NOT NULL, `useType` TEXT NOT NULL, `amountValue` REAL, `amountPercent` INTEGER, PRIMARY KEY(`code`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `promo` (`id` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL, `allowedUses` INTEGER NOT NULL, `allowedUsesTitle` TEXT, `status` TEXT NOT NULL, `pcType` TEXT NOT NULL, `endTimeTitle` TEXT NOT NULL, `code` TEXT NOT NULL DEFAULT '', `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `appointment` TEXT NOT NULL, `useType` TEXT NOT NULL, `amountValue` REAL, `amountPercent` INTEGER, PRIMARY KEY(`id`))")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer ADD COLUMN isNewUser INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN priceFromCalcCost REAL DEFAULT 0.0 NOT NULL")
                // The table has a single column, which is also its primary key, so each distinct
                // value can occupy only one row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `dynamicLink` (`appOpenedWithDynamicLink` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`appOpenedWithDynamicLink`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `zoneSettings` (`isCardPaymentEnabled` INTEGER NOT NULL, `isBonusSystemAvailable` INTEGER NOT NULL, `isPromoCodesSystemAvailable` INTEGER NOT NULL, `isEditRouteEnabled` INTEGER NOT NULL, `maxCostIncrease` REAL NOT NULL, `distanceTimePercent` REAL NOT NULL, `approximateSpeedInCity` REAL NOT NULL, `approximateSpeedBetweenCities` REAL NOT NULL, `searchSystemsForTips` TEXT NOT NULL, `placeSystem` TEXT NOT NULL, `placeSystemFailback` TEXT NOT NULL, `buildingRoutesSystem` TEXT NOT NULL, `buildingRoutesSystemFailback` TEXT NOT NULL, `buildTimeSystem` TEXT NOT NULL, `buildTimeSystemFailback` TEXT NOT NULL, `maxSumPayment` REAL NOT NULL, `visicomRequestLimit` INTEGER NOT NULL, `googleRequestLimit` INTEGER NOT NULL, `yandexRequestLimit` INTEGER NOT NULL, PRIMARY KEY(`distanceTimePercent`))")
                // DROP followed by CREATE discards every stored zone row. The table comes back
                // empty with the new column set, and nothing is copied over.
                database.execSQL("DROP TABLE `zone`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `zone` (`id` TEXT NOT NULL DEFAULT '', `phonePrefix` TEXT NOT NULL DEFAULT '', `isProblemRegion` INTEGER NOT NULL, `countryId` TEXT NOT NULL DEFAULT '', `uaTitle` TEXT DEFAULT '', `ruTitle` TEXT, `enTitle` TEXT, PRIMARY KEY(`id`))")
                // Rows inserted without these values get rank 0, typeLabel 'standard' and
                // behaviorCategory 'ride'.
                database.execSQL("CREATE TABLE IF NOT EXISTS `carClass` (`id` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `isByDefault` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `rank` INTEGER NOT NULL DEFAULT 0, `typeLabel` TEXT NOT NULL DEFAULT 'standard', `selectedIconUrl` TEXT NOT NULL DEFAULT '', `unselectedIconUrl` TEXT NOT NULL DEFAULT '', `behaviorCategory` TEXT NOT NULL DEFAULT 'ride', PRIMARY KEY(`id`))")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // promo and promoData get the same column with the same empty-string default, so
                // existing promo rows of both kinds end up with an empty allowedZones.
                database.execSQL("ALTER TABLE promo ADD COLUMN allowedZones TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE promoData ADD COLUMN allowedZones TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN payment_isByDefault INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing settings rows take 'ru' as their searchLanguage.
                database.execSQL("ALTER TABLE zoneSettings ADD COLUMN searchLanguage TEXT DEFAULT 'ru' NOT NULL")
                // Existing orders get 0 in each of these four columns, including the
                // timeFromCancelWithdrawalOrder number.
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN isClone INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN isSkippedClone INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN wasInDriverWithdrawal INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN timeFromCancelWithdrawalOrder INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // zoneSettings is rebuilt empty, so stored settings are lost until new ones are
                // written. The new column names must match the entity's field names character for
                // character, because Room compares them after migrating.
                database.execSQL("DROP TABLE `zoneSettings`")
                // Single-column table keyed by its only flag, so it can hold at most one row for
                // each flag value.
                database.execSQL("CREATE TABLE IF NOT EXISTS `popupTitlesSettings` (`hideOrderAcceptedSubtitle` INTEGER NOT NULL DEFAULT '0', PRIMARY KEY(`hideOrderAcceptedSubtitle`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `zoneSettings` (`isCardPaymentEnabled` INTEGER NOT NULL, `issBonusSystemAvaible` INTEGER NOT NULL, `isPromoCodesSystemAvailable` INTEGER NOT NULL, `isEditRouteEnabled` INTEGER NOT NULL, `maxCostIncrease` REAL NOT NULL, `searchLanguage` TEXT NOT NULL DEFAULT 'ru', `distanceTimePercent` REAL NOT NULL, `approximateSpeedInCity` REAL NOT NULL, `approximateSpeedBetweenCities` REAL NOT NULL, `searchSystemsForTips` TEXT NOT NULL, `placeSystem` TEXT NOT NULL, `placeSystemFailback` TEXT NOT NULL, `buildingRoutesSystem` TEXT NOT NULL, `buildingRoutesSystemFailback` TEXT NOT NULL, `buildTimeSystem` TEXT NOT NULL, `buildTimeSystemFaliback` TEXT NOT NULL, `maxSumPayment` REAL NOT NULL, `visicomRequestLimit` INTEGER NOT NULL, `googleRequestLimit` INTEGER NOT NULL, `yandexRequestLimit` INTEGER NOT NULL, `hideOrderAcceptedSubtitle` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`distanceTimePercent`))")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These delivery text and real columns have no default, so existing orders read
                // NULL in them. delivery_toDoor and delivery_buyAndBring default to 0 but stay
                // nullable.
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_porch TEXT")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_floor TEXT")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_apartment TEXT")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_comment TEXT")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_toDoor INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_buyAndBring INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_weight REAL")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_length TEXT")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_width TEXT")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN delivery_height TEXT")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN portersCount INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE carClass ADD COLUMN isCargo INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE carClass ADD COLUMN createdDateMs INTEGER DEFAULT 0 NOT NULL")
                // Existing car classes all receive sortIndex 10000000, while the other new
                // carClass columns default to 0.
                database.execSQL("ALTER TABLE carClass ADD COLUMN sortIndex INTEGER DEFAULT 10000000 NOT NULL")
                database.execSQL("ALTER TABLE carClass ADD COLUMN groupingCriterion INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE carClass ADD COLUMN separateTaxBySource INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable text columns with no default, so existing orders and places get NULL.
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN commentForCargo TEXT")
                database.execSQL("ALTER TABLE orderInDb ADD COLUMN searchTypeIcon TEXT")
                database.execSQL("ALTER TABLE place ADD COLUMN searchTypeIcon TEXT")
            }
        }

        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Ends at version 11, matching the version in the Database annotation. The
                // existing settings row gets 0 for the new flag. The next schema change needs
                // version 12 and a Migration(11, 12) added to addMigrations.
                database.execSQL("ALTER TABLE zoneSettings ADD COLUMN isEditRouteForCashlessOrderEnabled INTEGER DEFAULT 0 NOT NULL")
            }
        }

    }
}
