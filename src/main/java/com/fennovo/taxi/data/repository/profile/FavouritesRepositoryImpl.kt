/*
 * Keeps favourite places in a local store that mirrors the remote one. Lookups by id and
 * observation use only the local store, while getFavourites first refreshes the local copy from
 * the remote list. Create, update and delete go to the remote store first and then write the
 * result locally, so the local copy changes only after the server call succeeds.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.repository.profile.FavouritesRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class FavouritesRepositoryImpl(
    private val shortcutDataStore: ShortcutDataStore,
    private val remoteFavouriteDataStore: FavouriteDataStore,
    private val localFavouriteDataStore: FavouriteDataStore) : FavouritesRepository {
    /**
     * Downloads the full remote list and hands it to saveFavouritePlaces. A remote failure
     * completes with that error before anything is saved locally.
     */
    override fun fetchFavouritePlaces(): Completable {
        return remoteFavouriteDataStore.getFavouritesPlaces()
                .flatMapCompletable {
                    this.saveFavouritePlaces(it)
                }
    }

    /**
     * Looks only in the local copy, so the place must already have been fetched or saved there. An
     * unknown id fails with a DataException.
     */
    override fun getFavourite(placeId: String): Single<FavouritePlace> {
        return localFavouriteDataStore.getFavouritesPlaces().flatMap { it ->
            val place = it.firstOrNull { it.id == placeId }
            if (place != null) Single.just(place) else Single.error<FavouritePlace>(DataException("Place not found"))
        }
    }

    fun saveFavouritePlaces(favouritePlaces: List<FavouritePlace>): Completable {
        return localFavouriteDataStore.saveFavourites(favouritePlaces)
    }

    override fun getFavourites(): Single<List<FavouritePlace>> {
      // The local read starts only after the remote refresh completes, so a network failure fails
      // this call rather than returning local data.
      return  fetchFavouritePlaces().andThen (
                localFavouriteDataStore.getFavouritesPlaces())
    }

    override fun observeFavourites(): Observable<List<FavouritePlace>> {
        return localFavouriteDataStore.observeFavouritePlaces()
    }

    /**
     * The local removal runs only if the remote delete completes.
     */
    override fun deleteFavourite(favouriteId: String): Completable {
        return remoteFavouriteDataStore.deleteFavourite(favouriteId)
                .andThen (
                    localFavouriteDataStore.getFavouritePlacesForDelete(favouriteId)
                )
    }

    /**
     * Finds the favourite in this store's list. A missing id fails with a DataException instead of
     * completing without effect.
     */
    private fun FavouriteDataStore.getFavouritePlacesForDelete(favouriteId: String): Completable {
        return getFavouritesPlaces()
                .flatMapCompletable {
                    var place = it.firstOrNull { it.id == favouriteId}
                    if (place != null) {
                        // Favourites of type 1 and 2 get their address data cleared before removal
                        if (place.favouriteType in 1..2) {
                            place.address = ""
                            place.location = null
                            place.porch = ""
                            place.building = ""

                            localFavouriteDataStore.saveFavourite(place)
                        }
                        localFavouriteDataStore.deleteFavourite(favouriteId)
                    } else {
                        return@flatMapCompletable Completable.error(com.fennovo.taxi.data.network.DataException("Place not found"))

                    }
                }
    }

    override fun addFavourite(request: FavouritePlace): Single<FavouritePlace> {
        return remoteFavouriteDataStore.createFavourite(request)
                .flatMap {
                    // The place returned by the server, not the request, is the one stored locally
                    // and emitted.
                    localFavouriteDataStore.saveFavourite(it).andThen(Single.just(it))
                }
    }

    override fun updateFavourite(request: FavouritePlace, id: String): Completable {
        // Completes once the updated place returned by the server is saved locally.
        return remoteFavouriteDataStore.updateFavourite(request, id)
                .flatMapCompletable {
                    localFavouriteDataStore.saveFavourite(it)

                }
    }

}
