/*
 * Wraps OrderRepository.skipCancelledByDispOrder as a Completable use case that runs on the work
 * and UI execution threads given to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SkipCancelledByDispOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SkipCancelledByDispOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Resets the status of the local order that the dispatcher cancelled.
     */
    fun buildUseCaseCompletable(params: Params): Completable =
        orderRepository.skipCancelledByDispOrder()

    /**
     * Empty, because the repository call takes no argument: the repository picks which order is
     * reset, not the caller.
     */
    class Params
}
