/*
 * Room access to the car class table: reads every row as a one-shot Rx Single or as a blocking
 * list, inserts a batch that replaces rows on key conflict, and clears the table.
 */
package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennovo.taxi.data.model.room.CarClassRoom
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CarClassesDao {

    /**
     * Despite its name this emits one snapshot and completes; it does not emit again when the
     * table changes.
     */
    @Query("SELECT * FROM ${CarClassRoom.TABLE_NAME}")
    fun observeCarClasses(): Single<List<CarClassRoom>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCarClasses(carClasses: List<CarClassRoom>): Completable

    /**
     * Blocking twin of observeCarClasses that runs on the calling thread.
     */
    @Query("SELECT * FROM ${CarClassRoom.TABLE_NAME}")
    fun getCarClasses(): List<CarClassRoom>

    @Query("DELETE FROM ${CarClassRoom.TABLE_NAME}")
    fun deleteAll(): Completable
}
