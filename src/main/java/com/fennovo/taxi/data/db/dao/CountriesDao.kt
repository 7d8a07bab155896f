package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface CountriesDao {


    @Query("SELECT * from table_countries")
    fun loadCountries(): Single<List<Country>>

    /**
     * The Single fails with EmptyResultSetException when no row has this name, instead of emitting
     * null.
     */
    @Query("SELECT * FROM table_countries WHERE name = :name")
    fun findCountry(name: String): Single<Country>

    /**
     * Synchronous insert. REPLACE overwrites countries that share a primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountries(countries: List<Country>)
}
