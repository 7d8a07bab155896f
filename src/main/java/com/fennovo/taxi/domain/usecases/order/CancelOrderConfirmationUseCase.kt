/*
 * Sets up a Completable-style use case over OrderRepository on AbsUseCaseCompl, passing the work
 * and UI threads to the base.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class CancelOrderConfirmationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<CancelOrderConfirmationUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is empty, so it carries no order or id.
     */
    class Params
}
