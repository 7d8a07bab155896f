/*
 * Serves countries from a memory list or the Room DAO and keeps the chosen country id in
 * SharedPreferences. getCountries prefers the list that saveCountries fills; before that, each
 * call reads the DAO. findCountryByNumber searches only the list it is given.
 */
package com.fennovo.taxi.data.datastore.countries

import android.content.SharedPreferences
import com.fennovo.taxi.data.db.dao.CountriesDao
import com.fennovo.taxi.data.mappers.countryListToRooms
import com.fennovo.taxi.data.mappers.toCountry
import com.fennovo.taxi.data.mappers.toCountryList
import com.fennovo.taxi.data.model.room.CountryRoom
import com.fennovo.taxi.domain.model.Country
import io.reactivex.Completable
import io.reactivex.Single

class LocalCountriesDataStore(
    private val sharedPreferences: SharedPreferences,
    private val countriesDao: CountriesDao
) : CountriesDataStore {

    /**
     * Filled only by saveCountries; while it is empty, reads go to the DAO.
     */
    private var countries = emptyList<Country>()

    override fun getCountries(): Single<List<Country>> {
        return if (countries.isNotEmpty()) {
            Single.just(countries)
        } else {
            countriesDao.loadCountries()
                .map { it.toCountryList() }
        }
    }

    override fun getCountryById(countryId: String): Single<Country> {
        return countriesDao.findCountry(countryId)
            .map { it.toCountry() }
    }

    override fun saveCountries(countries: List<Country>) {
        countriesDao.insertCountries(countryListToRooms(countries))
        // The cache is set only after the insert returns.
        this.countries = countries
    }

    override fun saveCountryId(countryID: String): Completable {
        // apply() writes to disk in the background; the Completable completes at once.
        sharedPreferences.edit().putString("country_id", countryID).apply()
        return Completable.complete()
    }

    override fun findCountryByNumber(number: String, countries: List<Country>): Single<Country> {
        var country: Country? = null
        for (auxCountry in countries) {
            val prefix = auxCountry.phonePrefix
            // Later matches overwrite earlier ones, so the last match in list order wins; a known
            // prefix whose country code is missing resets the result to null.
            if (number.startsWith(prefix)) {
                country = when (prefix) {
                    "+371" -> countries.firstOrNull { it.countryCode == "lv" }
                    "+372" -> countries.firstOrNull { it.countryCode == "ee" }
                    "+7" -> countries.firstOrNull { it.countryCode == "ru" }
                    "+38" -> countries.firstOrNull { it.countryCode == "ua" }
                    "+995" -> countries.firstOrNull { it.countryCode == "ge" }
                    "+48" -> countries.firstOrNull { it.countryCode == "pl" }
                    else -> {
                        // Unknown prefix: the result is discarded and the current match is kept
                        CountryRoom.empty().toCountry()
                        continue
                    }
                }
            }
        }

        // No match falls back to the first country; an empty list throws here instead of failing
        // the Single.
        if (country == null) {
            country = countries[0]
        }

        return Single.just(country)
    }

    override fun getSavedCountryId(): Single<String> {
        // Returns an empty string when no id was saved.
        return Single.just(
            sharedPreferences.getString("country_id", "") ?: ""
        )
    }
}
