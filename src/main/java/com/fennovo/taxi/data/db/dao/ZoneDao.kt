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
     * Fails with EmptyResultSetException when no zone is stored.
     */
    @Query("SELECT * FROM zone LIMIT 1")
    fun getZones(): Single<ZoneRoom>

    @Query("DELETE FROM zone")
    fun deleteAll(): Completable
}
