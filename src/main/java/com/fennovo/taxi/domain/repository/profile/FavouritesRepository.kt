package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.FavouritePlace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface FavouritesRepository {

    /**
     * Adding returns a Single and so yields a value, while delete and update only complete.
     */
    fun addFavourite(place: FavouritePlace): Single<FavouritePlace>

    fun getFavourite(id: String): Single<FavouritePlace>

    fun getFavourites(): Single<List<FavouritePlace>>

    fun observeFavourites(): Observable<List<FavouritePlace>>

    fun deleteFavourite(id: String): Completable

    fun fetchFavouritePlaces(): Completable

    fun updateFavourite(place: FavouritePlace, id: String): Completable
}
