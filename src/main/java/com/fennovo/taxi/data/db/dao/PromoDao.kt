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
     * Emits an empty list when no promos are stored.
     */
    @Query("SELECT * FROM table_promo")
    fun getPromos(): Single<List<PromoRoom>>

    @Query("DELETE FROM table_promo")
    fun deleteAll(): Completable
}
