package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennovo.taxi.data.model.room.ZoneSettingsRoom
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ZoneSettingsDao {

    /**
     * REPLACE overwrites stored settings that share the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertZoneSettings(zoneSettings: ZoneSettingsRoom): Completable

    /**
     * Fails with EmptyResultSetException on an empty table. If there are several rows, only the
     * first is returned.
     */
    @Query("SELECT * FROM zoneSettings LIMIT 1")
    fun getZoneSettings(): Single<ZoneSettingsRoom>

    /**
     * Blocking counterpart of getZoneSettings that runs on the calling thread.
     */
    @Query("SELECT * FROM zoneSettings LIMIT 1")
    fun loadZoneSettings(): ZoneSettingsRoom
}
