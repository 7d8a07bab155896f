/*
 * Declares a single-result use case typed to emit one FavouritePlace, taking a Params with no
 * fields and holding a FavouritesRepository; the work and UI thread objects are passed up to the
 * base class.
 */
package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.repository.profile.FavouritesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class GetFavouritePlaceTemplateUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritesRepository: FavouritesRepository
) : AbsUseCaseSingle<FavouritePlace, GetFavouritePlaceTemplateUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    class Params
}
