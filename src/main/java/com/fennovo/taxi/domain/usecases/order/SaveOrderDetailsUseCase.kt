/*
 * Declares a Completable use case on AbsUseCaseCompl that keeps an order repository and passes the
 * work and UI thread objects to its base.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class SaveOrderDetailsUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SaveOrderDetailsUseCase.Params>(executionThread, postExecutionThread) {
    /**
     * Params has no fields.
     */
    class Params
}
