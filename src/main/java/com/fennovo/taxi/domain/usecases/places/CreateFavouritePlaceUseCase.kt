/*
 * Adds a favourite place by handing the caller's FavouritePlace to the repository's addFavourite
 * and returning its Single unchanged, with the work and UI thread objects passed up to the base
 * class.
 */
package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.repository.profile.FavouritesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class CreateFavouritePlaceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritesRepository: FavouritesRepository
) : AbsUseCaseSingle<FavouritePlace, CreateFavouritePlaceUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * No mapping happens here, so the emitted place and any error are exactly what addFavourite
     * produces.
     */
    fun buildUseCaseSingle(params: Params): Single<FavouritePlace> {
        return favouritesRepository.addFavourite(params.place)
    }

    class Params(val place: FavouritePlace)
}
