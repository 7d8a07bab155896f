package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.repository.profile.FavouritesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

/**
 * Takes a whole place but calls updateFavourite. The id is read from the place itself rather than
 * given separately.
 */
class UpdateFavouritePlaceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritesRepository: FavouritesRepository
) : AbsUseCaseCompl<UpdateFavouritePlaceUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    fun buildUseCaseCompletable(params: Params): Completable {
        return favouritesRepository.updateFavourite(params.place, params.place.id)
    }

    /**
     * place.id selects which favourite is renamed, so it has to be set.
     */
    class Params(val place: FavouritePlace)
}
