/*
 * Declares favourite-place reads and writes for a local and a remote store, using RxJava types.
 * Single carries one-shot results, Observable a stream of lists that can emit repeatedly, and
 * Completable writes that report only success or error.
 */
package com.fennovo.taxi.data.datastore.favourite

import com.fennovo.taxi.domain.model.FavouritePlace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface FavouriteDataStore {
    fun getFavouritesPlaces(): Single<List<com.fennovo.taxi.domain.model.FavouritePlace>>

    fun observeFavouritePlaces(): Observable<List<com.fennovo.taxi.domain.model.FavouritePlace>>

    fun deleteFavourite(favouriteId: String): Completable

    fun createFavourite(request: com.fennovo.taxi.domain.model.FavouritePlace): Single<FavouritePlace>

    fun updateFavourite(request: com.fennovo.taxi.domain.model.FavouritePlace, id: String): Single<FavouritePlace>

    fun clearFavourites(): Completable

    fun saveFavourite(favouritePlace: FavouritePlace): Completable

    fun saveFavourites(favouritePlaces: List<FavouritePlace>): Completable
}
