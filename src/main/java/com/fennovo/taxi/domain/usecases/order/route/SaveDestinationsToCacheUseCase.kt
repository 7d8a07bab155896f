package com.fennovo.taxi.domain.usecases.order.route

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.DestinationsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SaveDestinationsToCacheUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val destinationsRepository: DestinationsRepository
) : AbsUseCaseCompl<SaveDestinationsToCacheUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Passes the list to setDestinations, not replaceDestinations as the edit use case does. An empty
     * or duplicate-containing list is forwarded unchanged.
     */
    fun buildCompletable(params: Params): Completable {
        return destinationsRepository.setDestinations(params.points)
    }

    class Params(val points: List<Place>)
}
