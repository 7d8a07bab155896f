/*
 * Coordinates remote and local stores for the zone, countries, car classes, tariffs and reference
 * info. Reads mostly start from local stores or from the saved zone, whose id and country id drive
 * later remote calls. fetchInitialSettings is the setup path: it loads the zone and reference info
 * together, fills in car classes and the chosen country, and only then saves the zone. Methods
 * that begin with getSavedZone therefore depend on that save.
 */
package com.fennovo.taxi.data.repository.environment

import com.fennovo.taxi.data.datastore.countries.CountriesDataStore
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.mappers.clientReferenceInfoToZoneSettings
import com.fennovo.taxi.data.network.wrappers.ClientReferenceInfo
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.profile.Tariff
import com.fennovo.taxi.domain.model.zone.OrderSettings
import com.fennovo.taxi.domain.model.zone.PopupTitlesSettings
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Each kind of data has a remote and a local store of the same interface; remote results are
 * written into the local ones for later reads.
 */
class EnvironmentRepositoryImpl(
    private var remoteEnvironmentDataStore: EnvironmentDataStore,
    private var localEnvironmentDataStore: EnvironmentDataStore,
    private var remoteCountriesDataStore: CountriesDataStore,
    private var localCountriesDataStore: CountriesDataStore,
    private val remoteZoneDataStore: ZoneDataStore,
    private val localZoneDataStore: ZoneDataStore,
    private var localReferenceInfoDataStore: ReferenceInfoDataStore,
    private val remoteReferenceInfoDataStore: ReferenceInfoDataStore
) : EnvironmentRepository {

    override fun getNearestZone(location: LocationModel?): Single<Zone> {
        // Without a saved zone, the zone for the location is loaded and handed to the local store
        return localZoneDataStore
            .getSavedZone()
            .onErrorResumeNext {
                // This fallback runs on any error from the local read. The zone is emitted only
                // after saveZone completes, so a failed save fails the call. A null location is
                // passed on as it is.
                remoteZoneDataStore
                    .getZoneByLocation(location)
                    .flatMap { zone -> localZoneDataStore.saveZone(zone).andThen(Single.just(zone)) }
            }
    }

    override fun getLastSmsTime(): Single<Long> {
        return localEnvironmentDataStore.getLastSmsTime()
    }

    override fun saveLastSmsTime(value: Long): Completable {
        return localEnvironmentDataStore.saveLastSmsTime(value)
    }

    override fun getCountries(): Single<List<Country>> {
        return localCountriesDataStore
            .getCountries()
            .onErrorResumeNext {
                // On any error from the local read, the remote list is fetched and passed to
                // saveCountries before it is emitted.
                remoteCountriesDataStore
                    .getCountries()
                    .doOnSuccess { localCountriesDataStore.saveCountries(it) }
            }
    }

    override fun getCarClasses(): Single<List<CarClass>> {
        // Local car classes are reused only when the list is non-empty and its first entry's
        // titleLanguage equals StringUtils.detectLanguage(). Otherwise they are fetched remotely
        // for the saved zone, and this path does not store them.
        return localEnvironmentDataStore
            .getCarClassesForZone("")
            .flatMap { carClasses ->
                if (carClasses.isNotEmpty() && carClasses[0].titleLanguage ==
                        StringUtils.detectLanguage()
                ) {
                    Single.just(carClasses)
                } else {
                    localZoneDataStore
                        .getSavedZone()
                        .flatMap { zone ->
                            remoteEnvironmentDataStore.getCarClassesForZone(zone.id)
                        }
                }
            }
    }

    override fun getSavedZone(): Single<Zone> {
        return localZoneDataStore.getSavedZone()
    }

    override fun fetchInitialSettings(location: LocationModel): Completable {
        // zip fails if either request fails, and then nothing below runs.
        return Single.zip(
            remoteZoneDataStore.getZoneByLocation(location),
            remoteReferenceInfoDataStore.getReferenceInfo(),
            BiFunction<Zone, ClientReferenceInfo, Pair<Zone, ClientReferenceInfo>> { zone, referenceInfo ->
                Pair(zone, referenceInfo)
            }
        ).flatMapCompletable { pair ->
            localReferenceInfoDataStore.setLastSavedTerms(pair.second.zoneInfo.termsOfCondition)
            // The terms and policy setters are called as soon as both responses arrive, before the
            // environment load.
            localReferenceInfoDataStore.setLastSavedPolicy(pair.second.zoneInfo.privacyPolicy)
            // The zone is saved only after loadEnvironmentForZone completes. So if loading fails,
            // the previously saved zone stays. Its settings are built from the reference info and
            // set on that same Zone object.
            loadEnvironmentForZone(pair.first.id, pair.first.countryId)
                .andThen(localZoneDataStore.saveZone(
                    pair.first
                        .apply { settings = clientReferenceInfoToZoneSettings(pair.second) }))
        }
    }

    override fun checkLocationInZone(location: LocationModel): Single<Boolean> {
        // Emits true when the remote lookup finds a zone and never emits false, because lookup
        // errors reach the caller as errors.
        return remoteZoneDataStore.getZoneByLocation(location).flatMap {
            Single.just(true)
        }
    }

    /**
     * The argument is used as a country id, and the result is that country's currency.
     */
    override fun getCurrencyByCountryId(currencyId: String): Single<Currency> {
        return localCountriesDataStore
            .getCountryById(currencyId)
            .map { country -> country.currency }
    }

    /**
     * OrderSettings takes the zone settings positionally, so the argument order must match its
     * constructor.
     */
    override fun fetchOrderSettings(): Single<OrderSettings> {
        return localZoneDataStore
            .getZoneSettings()
            .flatMap { tariff ->
                Single.just(
                    OrderSettings(
                        tariff.isCardPaymentEnabled,
                        tariff.isBonusSystemAvaible,
                        tariff.isEditRouteEnabled,
                        tariff.maxCostIncrease,
                        tariff.maxSumPayment,
                        tariff.isEditRouteForCashlessOrderEnabled
                    )
                )
            }
    }

    override fun fetchCountries(): Completable {
        // Fetched countries are passed to saveCountries and then dropped, so only completion or
        // the remote error reaches the caller.
        return remoteCountriesDataStore
            .getCountries()
            .flatMap { countries ->
                localCountriesDataStore.saveCountries(countries)
                Single.just(countries)
            }
            .ignoreElement()
    }

    override fun getTariffs(): Single<List<Tariff>> {
        return getSavedZone().flatMap { zone -> remoteEnvironmentDataStore.getTariffs(zone.id) }
    }

    override fun getCurrency(): Single<Currency> {
        // Sets the currency's displayOrder from tariffRoundValue before returning it, for example
        // 2 gives 2 and null gives 0. A country without a currency is left unchanged.
        return localZoneDataStore
            .getSavedZone()
            .flatMap { zone ->
                localCountriesDataStore.getCountryById(zone.countryId).blockingGet()
                    .apply {
                        currency?.apply {
                            displayOrder =
                                tariffRoundValue ?: 0
                        }
                    }
                    .let { country ->
                        Single.just(
                            country.currency
                        )
                    }
            }
    }

    override fun getChosenCountry(): Single<Country> {
        // This is the country whose id was last saved, as done by setCountry, guessCountry and
        // loadEnvironmentForZone.
        return localCountriesDataStore
            .getSavedCountryId()
            .flatMap { s -> localCountriesDataStore.getCountryById(s) }
    }

    override fun setCountry(country: Country): Completable {
        return localCountriesDataStore.saveCountryId(country.id)
    }

    override fun getOrderPopupSettings(): Single<PopupTitlesSettings> {
        return localZoneDataStore
            .getZoneSettings()
            .flatMap { settings ->
                Single.just(settings.popupTitlesSettings)
            }
    }

    override fun guessCountry(number: String): Single<Country> {
        // A country matched by phone number is saved as chosen before it is emitted.
        return localCountriesDataStore
            .getCountries()
            .flatMap { localCountriesDataStore.findCountryByNumber(number, it) }
            .flatMap {country ->
                localCountriesDataStore
                    .saveCountryId(country.id).andThen(Single.just(country))
            }
    }

    override fun fetchCarClasses(): Completable {
        // Unlike getCarClasses, this always fetches remotely and replaces the local car classes.
        return localZoneDataStore
            .getSavedZone()
            .flatMap { zone -> remoteEnvironmentDataStore.getCarClassesForZone(zone.id) }
            .flatMapCompletable { carClasses -> localEnvironmentDataStore.replaceCarClasses(carClasses) }
    }

    override fun startRateMonitoring(): Completable {
        return localEnvironmentDataStore.startRateMonitoring()
    }

    override fun updateZoneSettings(): Completable {
        // The remote settings overwrite those on the saved Zone object, which is then saved again
        // with its other fields kept.
        return getSavedZone()
            .flatMapCompletable { zone ->
                remoteZoneDataStore
                    .getZoneSettings()
                    .flatMapCompletable { zoneSettings ->
                        zone.settings = zoneSettings
                        localZoneDataStore.saveZone(zone)
                    }
            }
    }

    /**
     * Loads car classes and order details in parallel, then runs these steps in order: replace the
     * local car classes, save the country id as chosen, and update car classes with the details
     * once that country can be read. Any failing step stops the rest.
     */
    private fun loadEnvironmentForZone(zoneId: String, countryId: String) =
        Single.zip(
            remoteEnvironmentDataStore.getCarClassesForZone(zoneId),
            remoteZoneDataStore.getZoneOrderDetails(zoneId).flatMapIterable { it.orEmpty() }.toList(),
            BiFunction<List<CarClass>, List<OrderDetail>, Pair<List<CarClass>, List<OrderDetail>>> { carClasses, orderDetails ->
                Pair(carClasses, orderDetails)
            }
        ).flatMapCompletable { pair ->
            val orderDetails = ArrayList<OrderDetail>().apply {
                // orEmpty turns a null details list into an empty one, and the entries are copied
                // here for updateCarClasses.
                for (e in pair.second) {
                    add(e)
                }
            }
            localEnvironmentDataStore
                .replaceCarClasses(pair.first)
                .andThen(localCountriesDataStore.saveCountryId(countryId))
                .andThen(
                    localCountriesDataStore.getCountryById(countryId)
                        .flatMapCompletable { localEnvironmentDataStore.updateCarClasses(orderDetails) }
                )
        }
}
