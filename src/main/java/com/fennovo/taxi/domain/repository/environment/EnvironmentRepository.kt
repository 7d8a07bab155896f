package com.fennovo.taxi.domain.repository.environment

import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.LocationModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Country, city and server data come as one-shot Singles; reset, clear and cache clearing are
 * distinct calls.
 */
interface EnvironmentRepository {

    fun getCountries(): Single<*>
    fun getCountryByCode(code: String): Single<*>
    /**
     * Country and nearest city can be looked up by LocationModel as well as by code or name.
     */
    fun getCountryByLocation(location: LocationModel): Single<*>
    fun setCountry(country: Country): Completable
    fun getSelectedCountry(): Single<*>

    fun getTariffs(): Single<*>

    fun getServerConfig(): Single<*>

    fun getCities(): Single<*>
    fun getCityByName(name: String): Single<*>
    fun getNearestCity(location: LocationModel): Single<*>
    fun getRegions(): Single<*>
    fun getCurrencies(): Single<*>
    fun getTimeZones(): Single<*>

    fun saveEnvironmentLocation(location: LocationModel): Completable

    fun getEnvironment(): Single<*>

    fun refreshEnvironment(): Completable

    fun resetEnvironment(): Completable

    fun clearEnvironment(): Completable

    fun clearEnvironmentCache(): Completable

    /**
     * The unit of this Long time is not given by the signature.
     */
    fun setLastSyncTime(time: Long): Completable
}
