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
     * Every method fetches its DAO through SharkClientDatabase.getInstance(context). Any sharing
     * of the database between DAOs therefore depends on getInstance, not on this module.
     */
    fun provideCarClassesDao(context: Context): CarClassesDao =
            SharkClientDatabase.getInstance(context).carClassesDao

    fun provideCitiesDao(context: Context): CitiesDao =
            SharkClientDatabase.getInstance(context).citiesDao

    fun provideCountriesDao(context: Context): CountriesDao =
            SharkClientDatabase.getInstance(context).countriesDao

    fun provideDynamicLinkDao(context: Context): DynamicLinkDao =
            SharkClientDatabase.getInstance(context).dynamicLinkDao

    fun provideFavoritePlaceDao(context: Context): FavoritePlaceDao =
            SharkClientDatabase.getInstance(context).favoritePlaceDao

    fun provideLocaleDataDao(context: Context): LocaleDataDao =
            SharkClientDatabase.getInstance(context).localeDataDao

    fun provideOperationIdDao(context: Context): OperationIdDao =
            SharkClientDatabase.getInstance(context).operationIdDao

    fun provideOrderDao(context: Context): OrderDao =
            SharkClientDatabase.getInstance(context).orderDao

    fun providePhoneDao(context: Context): PhoneDao =
            SharkClientDatabase.getInstance(context).phoneDao

    fun providePromoDao(context: Context): PromoDao =
            SharkClientDatabase.getInstance(context).promoDao

    fun provideCustomerDao(context: Context): CustomerDao =
            SharkClientDatabase.getInstance(context).customerDao

    fun provideZoneDao(context: Context): ZoneDao =
            SharkClientDatabase.getInstance(context).zoneDao

    fun provideZoneSettingsDao(context: Context): ZoneSettingsDao =
            SharkClientDatabase.getInstance(context).zoneSettingsDao
}
