/*
 * Loads the full list of favourite places as one Single from getFavourites. Params has no fields,
 * so every call asks the repository the same way, and the result depends only on repository state.
 */
package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.repository.profile.FavouritesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetFavouritePlacesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritesRepository: FavouritesRepository
) : AbsUseCaseSingle<List<FavouritePlace>, GetFavouritePlacesUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    class Params

    /**
     * params is not read here.
     */
    fun buildUseCaseSingle(params: Params): Single<List<FavouritePlace>> {
        return favouritesRepository.getFavourites()
    }
}
