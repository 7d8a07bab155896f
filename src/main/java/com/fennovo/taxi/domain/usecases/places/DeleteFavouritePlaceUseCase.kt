/*
 * Deletes a favourite by its id string and returns the repository's Completable as is, so callers
 * get completion with no value or the repository's error.
 */
package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.repository.profile.FavouritesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class DeleteFavouritePlaceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritesRepository: FavouritesRepository
) : AbsUseCaseCompl<DeleteFavouritePlaceUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    fun buildUseCaseCompletable(params: Params): Completable {
        return favouritesRepository.deleteFavourite(params.favouriteId)
    }

    /**
     * The id is passed through unchecked, so an empty or unknown id reaches deleteFavourite
     * unchanged.
     */
    class Params(val favouriteId: String)
}
