/*
 * Sets up a Completable-style use case over OrderRepository, handing the work and UI threads to
 * AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class CloseOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<CloseOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields, so callers cannot pass an order or id.
     */
    class Params
}
