/*
 * Forwards an order id to OrderRepository.skipOutdatedOrder as a Completable, and leaves
 * scheduling to the execution threads passed to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SkipOutdatedOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SkipOutdatedOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Tells the server to skip the outdated order, so it is not offered again.
     */
    fun buildUseCaseCompletable(params: Params): Completable =
        orderRepository.skipOutdatedOrder(params.orderId)

    /**
     * The id reaches the repository unchanged and is not checked here, so an empty or unknown id
     * can only fail inside the repository's Completable.
     */
    class Params(val orderId: String)
}
