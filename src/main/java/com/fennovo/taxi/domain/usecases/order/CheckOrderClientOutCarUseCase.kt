package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class CheckOrderClientOutCarUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private var orderRepository: OrderRepository
) : AbsUseCaseFlow<Boolean, CheckOrderClientOutCarUseCase.Params>(executionThread, postExecutionThread) {

    class Params(val orderId: String)

    /**
     * Streams the Boolean values that checkOrderClientOutCar emits for this orderId. It ends only when that
     * repository stream ends or fails.
     */
    fun execute(params: Params): Flowable<Boolean> =
        orderRepository.checkOrderClientOutCar(params.orderId)
}
