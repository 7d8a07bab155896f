package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennovo.taxi.data.model.room.PromoRoom
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface PromoDao {

    /**
     * REPLACE overwrites a promo with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPromo(promo: PromoRoom): Completable

    /**
     * Fails with EmptyResultSetException when no promo is stored.
     */
    @Query("SELECT * FROM promo LIMIT 1")
    fun getPromos(): Single<PromoRoom>

    @Query("DELETE FROM promo")
    fun deleteAll(): Completable
}
