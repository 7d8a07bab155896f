/*
 * Backs the favourite-place contract with network calls through V5RetrofitService. Domain models
 * go out as FavouriteRequest bodies built with toFavouritePlaceRequest. Response DTOs come back
 * through toFavouritePlaceFromDto, so callers deal only in FavouritePlace. Nothing is cached here,
 * and each subscription makes its own request.
 */
package com.fennovo.taxi.data.datastore.favourite

import com.fennovo.taxi.data.mappers.mapToList
import com.fennovo.taxi.data.mappers.toFavouritePlaceFromDto
import com.fennovo.taxi.data.mappers.toFavouritePlaceRequest
import com.fennovo.taxi.data.network.request.FavouriteRequest
import com.fennovo.taxi.data.network.response.places.dto.FavouritePlaceDTO
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.FavouritePlace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class RemoteFavouriteDataStore(
    private val v5RetrofitService: V5RetrofitService
) : FavouriteDataStore {

    override fun getFavouritesPlaces(): Single<List<com.fennovo.taxi.domain.model.FavouritePlace>> {
        // A null result in the response yields an empty list, not an error.
        return v5RetrofitService.getFavouritePlaces().flatMap { response ->
            val listFavoritePlaces = response.wrapper?.mapToList(FavouritePlaceDTO::toFavouritePlaceFromDto)
                ?: ArrayList<FavouritePlace>()
            Single.just(listFavoritePlaces)
        }
    }

    override fun observeFavouritePlaces(): Observable<List<com.fennovo.taxi.domain.model.FavouritePlace>> {
        TODO("not implemented")
    }

    override fun deleteFavourite(favouriteId: String): Completable {
        // ignoreElement drops the response value, so the Completable completes on success and
        // still signals any request error.
        return v5RetrofitService.deleteFavouritePlace(favouriteId).ignoreElement()
    }

    override fun createFavourite(request: com.fennovo.taxi.domain.model.FavouritePlace): Single<FavouritePlace> {
        // The domain model becomes the request payload and is then wrapped in FavouriteRequest as
        // the body.
        val favourite = request.toFavouritePlaceRequest()
        val requestBody = FavouriteRequest(favourite)
        // The result is built from the response's favouritePlace, not from request, so the caller
        // receives the server's copy.
        return v5RetrofitService.addFavouritePlace(requestBody).map { it.favouritePlace.toFavouritePlaceFromDto() }
    }

    override fun updateFavourite(
        request: com.fennovo.taxi.domain.model.FavouritePlace,
        id: String
    ): Single<FavouritePlace> {
        val favourite = request.toFavouritePlaceRequest()
        val requestBody = FavouriteRequest(favourite)
        // id is passed to the call separately from the body, so the place updated is the one named
        // by id.
        return v5RetrofitService.updateFavouritePlace(id, requestBody).map { it.favouritePlace.toFavouritePlaceFromDto() }
    }

    override fun clearFavourites(): Completable {
        TODO("not implemented")
    }

    override fun saveFavourite(favouritePlace: FavouritePlace): Completable {
        TODO("not implemented")
    }

    override fun saveFavourites(favouritePlaces: List<FavouritePlace>): Completable {
        TODO("not implemented")
    }
}
