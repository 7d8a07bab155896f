/*
 * Forwards an order to orderRepository.sendClientGoingOut as a Completable use case on
 * AbsUseCaseCompl, with the work and UI thread objects passed to the base class.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SendClientGoingOutUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SendClientGoingOutUseCase.Params>(executionThread, postExecutionThread) {
    fun buildUseCaseCompletable(params: Params): Completable {
        // The order goes to the repository's sendClientGoingOut unchanged. The Completable's outcome comes
        // entirely from that call.
        return orderRepository.sendClientGoingOut(params.order)
    }

    /**
     * order is the only field and is non-null, so a caller must already hold the order to send.
     */
    class Params(val order: Order)
}
