/*
 * Declares a completable use case over DestinationsRepository. It passes the worker and UI threads
 * to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.order.route

import com.fennovo.taxi.domain.repository.order.DestinationsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class RemoveDestinationFromCacheUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val destinationsRepository: DestinationsRepository
) : AbsUseCaseCompl<RemoveDestinationFromCacheUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Has no fields, so callers pass an empty instance.
     */
    class Params
}
