package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennovo.taxi.data.model.room.CountryRoom
import io.reactivex.Single

@Dao
interface CountriesDao {


    @Query("SELECT * FROM country")
    fun loadCountries(): Single<List<CountryRoom>>

    /**
     * The Single fails with EmptyResultSetException when no row has this id, instead of emitting
     * null.
     */
    @Query("SELECT * FROM country WHERE id = :countryId")
    fun findCountry(countryId: String): Single<CountryRoom>

    /**
     * Synchronous insert. REPLACE overwrites countries that share a primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountries(countries: List<CountryRoom>)
}
