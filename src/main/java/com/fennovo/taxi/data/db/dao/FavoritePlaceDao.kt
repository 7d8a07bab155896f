/*
 * Room access to the favouritePlace table. Single and batch inserts replace rows on key conflict.
 * Reads come as a one-shot Single or as an Observable that re-emits the full list on each table
 * change. Deletes can target one id, one favouriteType or all rows.
 */
package com.fennovo.taxi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fennovo.taxi.data.model.room.FavouritePlaceRoom
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface FavoritePlaceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoritePlaces(place: List<FavouritePlaceRoom>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoritePlace(place: FavouritePlaceRoom): Completable

    @Query("SELECT * FROM favouritePlace")
    fun getFavoritePlaces(): Single<List<FavouritePlaceRoom>>

    @Query("SELECT * FROM favouritePlace")
    fun observeFavoritePlaces(): Observable<List<FavouritePlaceRoom>>

    /**
     * Completes normally even when no row has this id.
     */
    @Query("DELETE FROM favouritePlace WHERE id = :id")
    fun deleteFavoritePlaceById(id: String): Completable

    /**
     * This delete runs synchronously, unlike the others.
     */
    @Query("DELETE FROM favouritePlace WHERE favouriteType = :type")
    fun deleteFavoritePlace(type: Int)

    @Query("DELETE FROM favouritePlace")
    fun deleteAll(): Completable
}
