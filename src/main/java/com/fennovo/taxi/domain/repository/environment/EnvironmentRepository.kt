/*
 * Declares regional data for ordering: countries and the chosen country, currencies, tariffs, car
 * classes, zones and order popup texts, plus a stored SMS time.
 */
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
 * Zone, country, tariff and car-class data come as one-shot Singles; fetches and updates are
 * Completables.
 */
interface EnvironmentRepository {

    fun getTariffs(): Single<List<Tariff>>
    /**
     * Derives a Country from a number String; the signature does not fix the number's format.
     */
    fun guessCountry(number: String): Single<Country>
    fun setCountry(country: Country): Completable
    fun getOrderPopupSettings(): Single<PopupTitlesSettings>

    /**
     * Unlike fetchCarClasses and fetchCountries, which only complete, this fetch emits the
     * settings as a Single.
     */
    fun fetchOrderSettings(): Single<OrderSettings>

    fun getSavedZone(): Single<Zone>

    fun getCarClasses(): Single<List<CarClass>>
    fun getCurrencyByCountryId(countryId: String): Single<Currency>
    fun checkLocationInZone(location: LocationModel): Single<Boolean>
    fun getCountries(): Single<List<Country>>
    fun getCurrency(): Single<Currency>
    fun getChosenCountry(): Single<Country>

    fun fetchInitialSettings(location: LocationModel): Completable

    fun fetchCarClasses(): Completable

    fun fetchCountries(): Completable

    /**
     * Completes without a value; what is monitored is not set by this signature.
     */
    fun startRateMonitoring(): Completable

    fun updateZoneSettings(): Completable

    /**
     * Takes a Long that getLastSmsTime reads back; its unit is not set by the signature.
     */
    fun saveLastSmsTime(time: Long): Completable

    fun getLastSmsTime(): Single<Long>

    /**
     * The location is nullable here, unlike in checkLocationInZone, so null is accepted.
     */
    fun getNearestZone(location: LocationModel?): Single<Zone>
}
