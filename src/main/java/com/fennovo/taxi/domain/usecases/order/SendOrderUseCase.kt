/*
 * Sends the current order as a Completable. It takes the first Order from GetOrderInfiniteUseCase
 * with infinite set to true, copies the Google and advertiser ids from Params onto it, then calls
 * sendCashlessOrder or sendOrder.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SendOrderUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository,
        private val getOrderInfiniteUseCase: GetOrderInfiniteUseCase
) : AbsUseCaseCompl<SendOrderUseCase.Params>(executionThread, postExecutionThread) {

    class Params(
            val cashless: Boolean,
            val operationId: String,
            val orderAfterAuthorization: Boolean,
            val googleClientId: String?,
            val googleSessionId: Long?,
            val advertiserId: String?
    )

    fun buildUseCaseCompletable(params: Params): Completable {
        /**
         * firstOrError keeps only the first emitted order; if the observable completes empty, the
         * Completable fails with NoSuchElementException and nothing is sent.
         */
        return getOrderInfiniteUseCase.buildUseCaseObservable(GetOrderInfiniteUseCase.Params(true))
                .firstOrError()
                .flatMapCompletable { order: Order ->
                    order.googleClientId = params.googleClientId
                    // Null ids in Params are written as is, clearing any value the emitted Order
                    // already held.
                    order.googleSessionId = params.googleSessionId
                    order.advertiserId = params.advertiserId
                    // cashless picks the repository call. Only sendCashlessOrder receives
                    // operationId, while orderAfterAuthorization goes to either branch.
                    if (params.cashless) {
                        orderRepository.sendCashlessOrder(order, params.operationId, params.orderAfterAuthorization)
                    } else {
                        orderRepository.sendOrder(order, params.orderAfterAuthorization)
                    }
                }
    }


}
