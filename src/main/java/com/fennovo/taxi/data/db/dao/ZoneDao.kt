package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennovo.taxi.data.model.room.ZoneRoom
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ZoneDao {

    /**
     * REPLACE overwrites a zone with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertZone(zone: ZoneRoom): Completable

    /**
     * Emits an empty list when no zones are stored.
     */
    @Query("SELECT * FROM table_zones")
    fun getZones(): Single<List<ZoneRoom>>

    @Query("DELETE FROM table_zones")
    fun deleteAll(): Completable
}
