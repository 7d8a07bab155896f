/*
 * Contract for country data sources: reading countries as Rx Singles, caching a fetched list,
 * storing the chosen country id and matching a phone number to a country.
 */
package com.fennovo.taxi.data.datastore.countries

import com.fennovo.taxi.domain.model.Country
import io.reactivex.Completable
import io.reactivex.Single

interface CountriesDataStore {

    fun getCountries(): Single<List<Country>>

    fun getCountryById(countryId: String): Single<Country>

    fun saveCountries(countries: List<Country>)

    fun saveCountryId(countryID: String): Completable

    fun findCountryByNumber(number: String, countries: List<Country>): Single<Country>

    fun getSavedCountryId(): Single<String>
}
