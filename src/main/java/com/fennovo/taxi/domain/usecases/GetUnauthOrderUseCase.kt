/*
 * Exposes the unauthenticated order from OrderRepository as an Observable of Order. The class is
 * typed on the Observable-based base class, and both thread arguments go only to that parent.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

class GetUnauthOrderUseCase constructor(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseObs<Order, GetUnauthOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The repository call takes no arguments and params is never read, so every Params value gets
     * the same stream.
     */
    fun getUnauthOrder(params: Params): Observable<Order> =
        orderRepository.getUnauthOrder()

    class Params
}
