package com.fennovo.taxi.domain.usecases.order.price

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class ChangeCostUseCase (executionThread: WorkExecutionThread,
                         postExecutionThread: UIExecutionThread,
                         private val orderRepository: OrderRepository)
    : AbsUseCaseCompl<ChangeCostUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The cost goes to changeCost unchanged. Nothing here checks its range, so zero,
     * negative or NaN values reach the repository.
     */
    fun buildUseCaseCompletable(params: Params): Completable {
        return orderRepository.changeCost(params.orderId, params.cost)
    }

    /**
     * Holds the target order id and the new cost value.
     */
    class Params  (
            val orderId: String,
            val cost: Float
    )

}
