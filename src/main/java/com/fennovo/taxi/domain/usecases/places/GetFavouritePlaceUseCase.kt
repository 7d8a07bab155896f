/*
 * Fetches one favourite place by its id: Params carries the id string, and buildUseCaseSingle
 * forwards it to getFavourite and returns that Single with no mapping.
 */
package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.repository.profile.FavouritesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetFavouritePlaceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritesRepository: FavouritesRepository
) : AbsUseCaseSingle<FavouritePlace, GetFavouritePlaceUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * What happens for an id with no match is up to getFavourite, because nothing here checks or
     * substitutes a value.
     */
    fun buildUseCaseSingle(params: Params): Single<FavouritePlace> {
        return favouritesRepository.getFavourite(params.placeId)
    }

    class Params(val placeId: String)
}
