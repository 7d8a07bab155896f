/*
 * Saves a given order as the active order by passing it to the order repository and returning its
 * Completable, with no geo token check or repricing beforehand.
 */
package com.fennovo.taxi.domain.usecases.order.editingactiveorder

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class UpdateActiveOrderUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository
) : AbsUseCaseCompl<UpdateActiveOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The caller supplies a complete Order, and nothing here changes it before the update.
     */
    class Params(val order: Order)

    fun buildUseCase(params: Params): Completable {
        return orderRepository.updateActiveOrder(params.order)
    }
}
