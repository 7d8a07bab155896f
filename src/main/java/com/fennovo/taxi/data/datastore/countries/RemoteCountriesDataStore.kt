/*
 * Builds the country list from the V5 service by fetching countries and currency history together
 * and attaching to each country the currency whose id matches its currencyId.
 */
package com.fennovo.taxi.data.datastore.countries

import com.fennovo.taxi.data.mappers.toCurrency
import com.fennovo.taxi.data.network.response.order.CurrencyDTO
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.Country
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class RemoteCountriesDataStore(private val v5RetrofitService: V5RetrofitService) :
    CountriesDataStore {

    override fun getCountries(): Single<List<Country>> {
        val countriesObservable = v5RetrofitService.getCountries().map { it.countries }
        val currenciesObservable = v5RetrofitService.getCurrencyHistory().map { it.currencyList }
        // zip subscribes to both requests and emits once both succeed; if either fails, the
        // combined Single fails.
        return Single.zip(countriesObservable, currenciesObservable,
            BiFunction<List<Country>, List<CurrencyDTO>, List<Country>> { countries, currencies ->
                countries.map {
                    // The first currency with a matching id wins; a country with no match keeps
                    // its currency field as it was.
                    currencies.firstOrNull { currency -> currency.id == it.currencyId }?.let { currencyDTO ->
                        it.currency = currencyDTO.toCurrency()
                    }
                    // The country objects are changed in place and returned as the same instances.
                    it
                }
            })
    }

    override fun getCountryById(countryId: String): Single<Country> {
        TODO("not implemented")
    }

    override fun saveCountries(countries: List<Country>) {
        TODO("not implemented")
    }

    override fun saveCountryId(countryID: String): Completable {
        TODO("not implemented")
    }

    override fun findCountryByNumber(number: String, countries: List<Country>): Single<Country> {
        TODO("not implemented")
    }

    override fun getSavedCountryId(): Single<String> {
        TODO("not implemented")
    }
}
