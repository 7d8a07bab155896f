/*
 * Returns OrderRepository.getLastLocalOrder as a single-result use case typed on Order.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetLastLocalOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseSingle<Order, GetLastLocalOrderUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * Params is empty, so the order looked up does not depend on any input.
     */
    class Params

    /**
     * Emits the Order from getLastLocalOrder. A failing repository call reaches the caller as this
     * Single's error.
     */
    fun execute(params: Params): Single<Order> {
        // No scheduler operators are applied in this method, and the repository's Single is
        // returned as is.
        return orderRepository.getLastLocalOrder()
    }
}
