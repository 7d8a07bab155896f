/*
 * Declares a use case on AbsUseCaseSingle with a Boolean result. It keeps an order repository as a
 * private field, and its Params carries no data.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class SendLocalBillUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository,
) : AbsUseCaseSingle<Boolean, SendLocalBillUseCase.Params>(executionThread, postExecutionThread) {

    class Params
}
