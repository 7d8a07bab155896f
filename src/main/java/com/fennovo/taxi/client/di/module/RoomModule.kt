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

@Module
class RoomModule {

    /**
     * Every method fetches its DAO through SharkClientDatabase.getDatabase(context). Any sharing
     * of the database between DAOs therefore depends on getInstance, not on this module.
     */
    fun provideCarClassesDao(context: Context): CarClassesDao =
            SharkClientDatabase.getDatabase(context).carClassesDao()

    fun provideCitiesDao(context: Context): CitiesDao =
            SharkClientDatabase.getDatabase(context).citiesDao()

    fun provideCountriesDao(context: Context): CountriesDao =
            SharkClientDatabase.getDatabase(context).countriesDao()

    fun provideDynamicLinkDao(context: Context): DynamicLinkDao =
            SharkClientDatabase.getDatabase(context).dynamicLinkDao()

    fun provideFavoritePlaceDao(context: Context): FavoritePlaceDao =
            SharkClientDatabase.getDatabase(context).favoritePlaceDao()

    fun provideLocaleDataDao(context: Context): LocaleDataDao =
            SharkClientDatabase.getDatabase(context).localeDataDao()

    fun provideOperationIdDao(context: Context): OperationIdDao =
            SharkClientDatabase.getDatabase(context).operationIdDao()

    fun provideOrderDao(context: Context): OrderDao =
            SharkClientDatabase.getDatabase(context).orderDao()

    fun providePhoneDao(context: Context): PhoneDao =
            SharkClientDatabase.getDatabase(context).phoneDao()

    fun providePromoDao(context: Context): PromoDao =
            SharkClientDatabase.getDatabase(context).promoDao()

    fun provideCustomerDao(context: Context): CustomerDao =
            SharkClientDatabase.getDatabase(context).customerDao()

    fun provideZoneDao(context: Context): ZoneDao =
            SharkClientDatabase.getDatabase(context).zoneDao()

    fun provideZoneSettingsDao(context: Context): ZoneSettingsDao =
            SharkClientDatabase.getDatabase(context).zoneSettingsDao()
}
