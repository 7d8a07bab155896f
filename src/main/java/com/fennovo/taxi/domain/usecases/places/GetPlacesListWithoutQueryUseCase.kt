/*
 * Loads a place list from placesRepository.getPlaces with no search text. The field-less Params
 * carries nothing, and the repository's Single is handed back without filtering or sorting.
 */
package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.PlacesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetPlacesListWithoutQueryUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val placesRepository: PlacesRepository
) : AbsUseCaseSingle<List<Place>, GetPlacesListWithoutQueryUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    class Params

    /**
     * params is ignored, so every call makes the same getPlaces request.
     */
    fun buildUseCaseSingle(params: Params): Single<List<Place>> {
        return placesRepository.getPlaces()
    }
}
