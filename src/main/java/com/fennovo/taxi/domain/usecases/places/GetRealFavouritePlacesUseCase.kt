/*
 * Streams favourite places as an Observable of lists from observeFavourites, instead of the
 * one-shot Single that getFavourites gives. Each emission is a whole list, not a single change.
 */
package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.repository.profile.FavouritesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

class GetRealFavouritePlacesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritesRepository: FavouritesRepository
) : AbsUseCaseObs<List<FavouritePlace>, GetRealFavouritePlacesUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Subscribers keep receiving lists for as long as the repository's Observable emits.
     */
    fun buildUseCaseObs(params: Params): Observable<List<FavouritePlace>> {
        return favouritesRepository.observeFavourites()
    }

    class Params
}
