/*
 * Writes locale key-value rows, replacing rows with the same key, and looks up one value by key on
 * the calling thread.
 */
package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennovo.taxi.data.model.room.LocaleDataRoom
import io.reactivex.Completable

@Dao
interface LocaleDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocaleData(localeData: List<LocaleDataRoom>): Completable

    /**
     * Returns null when no row has this key; key is backtick-quoted because KEY is an SQL keyword.
     */
    @Query("SELECT value FROM localeData WHERE `key` = :key")
    fun getLocaleData(key: String): String?
}
