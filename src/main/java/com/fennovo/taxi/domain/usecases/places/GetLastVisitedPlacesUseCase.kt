/*
 * Returns recently visited places from getRecentPlaces as one Single list. The empty Params means
 * callers pass no filter, so order and length come from the repository.
 */
package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.PlacesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetLastVisitedPlacesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val placesRepository: PlacesRepository
) : AbsUseCaseSingle<List<Place>, GetLastVisitedPlacesUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    class Params

    /**
     * params is never read, so any Params instance leads to the same call.
     */
    fun buildUseCaseSingle(params: Params): Single<List<Place>> {
        return placesRepository.getRecentPlaces()
    }
}
