/*
 * Cancels an order through OrderRepository.cancelOrder and does its own thread switching.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class CancelOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private var orderRepository: OrderRepository
) : AbsUseCaseCompl<CancelOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * subscribeOn starts the repository call on the work scheduler, and observeOn delivers
     * completion or error on the UI scheduler.
     */
    fun execute(params: Params): Completable =
        orderRepository
            .cancelOrder(params.order, params.forced)
            .subscribeOn(executionThread.scheduler)
            .observeOn(postExecutionThread.scheduler)

    /**
     * forced is passed to cancelOrder unchanged, alongside the order.
     */
    class Params(val order: Order, val forced: Boolean)
}
