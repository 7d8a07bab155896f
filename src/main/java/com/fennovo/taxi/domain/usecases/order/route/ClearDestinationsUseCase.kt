/*
 * Clears every stored destination by returning the repository's clearDestinations Completable
 * unchanged. The worker and UI execution threads are only handed up to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.order.route

import com.fennovo.taxi.domain.repository.order.DestinationsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class ClearDestinationsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val destinationsRepository: DestinationsRepository
) : AbsUseCaseCompl<ClearDestinationsUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    fun buildCompletable(params: Params): Completable {
        return destinationsRepository.clearDestinations()
    }

    /**
     * Has no fields, and buildCompletable never reads it.
     */
    class Params
}
