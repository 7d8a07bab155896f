/*
 * Publishes each DAO of SharkClientDatabase as its own Dagger binding, so consumers inject only
 * the DAO they use. Every provider takes the Context bound elsewhere in the graph and carries no
 * scope, so each injection point triggers a fresh getDatabase call followed by the DAO accessor.
 * The providers are independent of one another and Dagger may call them in any order; adding a DAO
 * means a new accessor on the database plus a matching provider here.
 */
package com.fennovo.taxi.client.di.module

import android.content.Context
import com.fennovo.taxi.data.db.SharkClientDatabase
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
import dagger.Module
import dagger.Provides

@Module
class RoomModule {

    /**
     * Every method fetches its DAO through SharkClientDatabase.getDatabase(context). Any sharing
     * of the database between DAOs therefore depends on getInstance, not on this module.
     */
    @Provides
    fun provideCarClassesDao(context: Context): CarClassesDao =
            SharkClientDatabase.getDatabase(context).carClassesDao()

    /**
     * Like its neighbours, this passes the Context straight through and caches nothing in the
     * module.
     */
    @Provides
    fun provideCitiesDao(context: Context): CitiesDao =
            SharkClientDatabase.getDatabase(context).citiesDao()

    @Provides
    fun provideCountriesDao(context: Context): CountriesDao =
            SharkClientDatabase.getDatabase(context).countriesDao()

    @Provides
    fun provideDynamicLinkDao(context: Context): DynamicLinkDao =
            SharkClientDatabase.getDatabase(context).dynamicLinkDao()

    @Provides
    fun provideFavoritePlaceDao(context: Context): FavoritePlaceDao =
            SharkClientDatabase.getDatabase(context).favoritePlaceDao()

    @Provides
    fun provideLocaleDataDao(context: Context): LocaleDataDao =
            SharkClientDatabase.getDatabase(context).localeDataDao()

    @Provides
    fun provideOperationIdDao(context: Context): OperationIdDao =
            SharkClientDatabase.getDatabase(context).operationIdDao()

    @Provides
    fun provideOrderDao(context: Context): OrderDao =
            SharkClientDatabase.getDatabase(context).orderDao()

    @Provides
    fun providePhoneDao(context: Context): PhoneDao =
            SharkClientDatabase.getDatabase(context).phoneDao()

    @Provides
    fun providePromoDao(context: Context): PromoDao =
            SharkClientDatabase.getDatabase(context).promoDao()

    /**
     * Sits out of alphabetical order, but Dagger resolves bindings by return type, so position in
     * the class does not matter.
     */
    @Provides
    fun provideCustomerDao(context: Context): CustomerDao =
            SharkClientDatabase.getDatabase(context).customerDao()

    @Provides
    fun provideZoneDao(context: Context): ZoneDao =
            SharkClientDatabase.getDatabase(context).zoneDao()

    /**
     * Kept apart from provideZoneDao because each return type is a distinct binding key; two
     * providers returning the same DAO type would be a duplicate binding error.
     */
    @Provides
    fun provideZoneSettingsDao(context: Context): ZoneSettingsDao =
            SharkClientDatabase.getDatabase(context).zoneSettingsDao()
}
