/*
 * Stores a dynamic link row, replacing an existing row with the same key, and reads the first row
 * of the dynamicLink table back as a one-shot Single.
 */
package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennovo.taxi.data.model.room.DynamicLinkRoom
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DynamicLinkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDynamicLink(dynamicLink: DynamicLinkRoom): Completable

    @Query("SELECT * FROM dynamicLink LIMIT 1")
    fun getDynamicLink(): Single<Boolean>
}
