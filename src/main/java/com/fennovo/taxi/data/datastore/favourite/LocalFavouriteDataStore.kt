/*
 * Backs the favourite-place contract with a DAO on the device. Reads turn DAO rows into domain
 * models through toFavouritePlaceList. Writes convert domain models with mapper functions before
 * handing them to the DAO, so callers never see DAO row types.
 */
package com.fennovo.taxi.data.datastore.favourite

import com.fennovo.taxi.data.db.dao.FavoritePlaceDao
import com.fennovo.taxi.data.mappers.toFavouritePlaceList
import com.fennovo.taxi.data.mappers.favouritePlaceToRoom
import com.fennovo.taxi.data.mappers.favouritePlaceListToRooms
import com.fennovo.taxi.domain.model.FavouritePlace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class LocalFavouriteDataStore(
    private var favoritePlaceDao: com.fennovo.taxi.data.db.dao.FavoritePlaceDao
) : FavouriteDataStore {

    /**
     * Emits the stored list once; unlike observeFavouritePlaces, later changes are not delivered.
     */
    override fun getFavouritesPlaces(): Single<List<com.fennovo.taxi.domain.model.FavouritePlace>> {
        return favoritePlaceDao.getFavoritePlaces()
            .map { it.toFavouritePlaceList() }
    }

    /**
     * Each list the DAO emits is mapped, so subscribers get a new domain list every time the DAO's
     * observable emits.
     */
    override fun observeFavouritePlaces(): Observable<List<com.fennovo.taxi.domain.model.FavouritePlace>> {
        Timber.e("GetFavoritePLACE work GET REAL")
        return favoritePlaceDao.observeFavoritePlaces()
            .map { it.toFavouritePlaceList() }
    }


    override fun deleteFavourite(favouriteId: String): Completable {
        return favoritePlaceDao.deleteFavoritePlaceById(favouriteId)
    }

    override fun createFavourite(request: com.fennovo.taxi.domain.model.FavouritePlace): Single<FavouritePlace> {
        TODO("not implemented")
    }

    override fun updateFavourite(
        request: com.fennovo.taxi.domain.model.FavouritePlace,
        id: String
    ): Single<FavouritePlace> {
        TODO("not implemented")
    }

    override fun clearFavourites(): Completable {
        return favoritePlaceDao.deleteAll()
    }

    override fun saveFavourite(favouritePlace: FavouritePlace): Completable {
        // Only favouriteType 1 or 2 reaches the delete-by-type call; any other type goes straight
        // to the insert.
        if (favouritePlace.favouriteType in 1..2) {
            favoritePlaceDao.deleteFavoritePlace(favouritePlace.favouriteType)
        }

        return favoritePlaceDao.insertFavoritePlace(favouritePlaceToRoom(favouritePlace))
    }

    /**
     * The whole list is converted and passed in one insert call rather than one call per place.
     */
    override fun saveFavourites(favouritePlaces: List<FavouritePlace>): Completable {
        Timber.e("GetFavoritePLACE work SET")
        return favoritePlaceDao.insertFavoritePlaces(favouritePlaceListToRooms(favouritePlaces))
    }
}
