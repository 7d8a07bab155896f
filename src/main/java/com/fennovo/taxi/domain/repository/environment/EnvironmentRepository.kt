package com.fennovo.taxi.domain.repository.environment

import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.profile.Tariff
import com.fennovo.taxi.domain.model.zone.OrderSettings
import com.fennovo.taxi.domain.model.zone.PopupTitlesSettings
import com.fennovo.taxi.domain.model.zone.Zone
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Country, city and server data come as one-shot Singles; reset, clear and cache clearing are
 * distinct calls.
 */
interface EnvironmentRepository {

    fun getCountries(): Single<List<Tariff>>
    fun getCountryByCode(code: String): Single<Country>
    fun setCountry(country: Country): Completable
    fun getSelectedCountry(): Single<PopupTitlesSettings>

    fun getTariffs(): Single<OrderSettings>

    fun getServerConfig(): Single<Zone>

    fun getCities(): Single<List<CarClass>>
    fun getCityByName(name: String): Single<Currency>
    fun getNearestCity(location: LocationModel): Single<Boolean>
    fun getRegions(): Single<List<Country>>
    fun getCurrencies(): Single<Currency>
    fun getTimeZones(): Single<Country>

    fun saveEnvironmentLocation(location: LocationModel): Completable

    fun refreshEnvironment(): Completable

    fun resetEnvironment(): Completable

    fun clearEnvironment(): Completable

    fun clearEnvironmentCache(): Completable

    /**
     * The unit of this Long time is not given by the signature.
     */
    fun setLastSyncTime(time: Long): Completable

    fun getLastSyncTime(): Single<Long>

    fun getZone(location: LocationModel?): Single<Zone>
}
