/*
 * Declares a use case typed on the Single-based base class to yield a list of OrderDetail, with a
 * Params type that has no fields. It holds an OrderRepository and passes both thread arguments to
 * its parent.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class GetOrderDetailsUseCase constructor(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseSingle<List<OrderDetail>, GetOrderDetailsUseCase.Params>(executionThread, postExecutionThread) {

    class Params
}
