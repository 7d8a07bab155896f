package com.fennovo.taxi.domain.usecases.order.route

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.DestinationsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class EditDestinationsAndRecalculateOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val destinationsRepository: DestinationsRepository
) : AbsUseCaseCompl<EditDestinationsAndRecalculateOrderUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Hands the whole list to replaceDestinations in one call. How it merges with points already
     * stored is decided by the repository. An empty list is forwarded as is.
     */
    fun buildCompletable(params: Params): Completable {
        return destinationsRepository.replaceDestinations(params.points)
    }

    class Params(val points: List<Place>)
}
