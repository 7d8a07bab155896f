/*
 * Wraps orderRepository.getOrderInfinite as an observable use case on AbsUseCaseObs, passing the
 * infinite flag from Params straight through.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

class GetOrderInfiniteUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository
) : AbsUseCaseObs<Order, GetOrderInfiniteUseCase.Params>(executionThread, postExecutionThread) {
    fun buildUseCaseObservable(params: Params): Observable<Order> {
        return orderRepository.getOrderInfinite(params.infinite)
    }

    /**
     * infinite defaults to false when Params gets no argument; SendOrderUseCase builds it with
     * true.
     */
    class Params(val infinite: Boolean = false)
}
