/*
 * Places payment again for the last locally stored order. It clones a cost calculation for the
 * given order and log ids, sets the resulting calculateId on the local order, then hands that
 * order to the cashless payment use case.
 */
package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.model.PaymentCardRequestInfo
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class PlacePaymentForOrderAfterWithdrawalUseCase(executionThread: WorkExecutionThread,
                                                 postExecutionThread: UIExecutionThread,
                                                 private val orderRepository: OrderRepository,
                                                 private val placePaymentForCashlessOrderUseCase: PlacePaymentForCashlessOrderUseCase) :
        AbsUseCaseSingle<PaymentCardRequestInfo, PlacePaymentForOrderAfterWithdrawalUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseSingle(params: Params): Single<PaymentCardRequestInfo> {
        // Steps run strictly in sequence: a failure in cloneCalcCost or getLastLocalOrder ends the
        // Single before any payment request is built.
        return orderRepository.cloneCalcCost(params.orderId, params.calcCostLogsId)
                .flatMap { price ->
                    orderRepository.getLastLocalOrder()
                            .flatMap { order ->
                                order.calculateId = price.calculateId
                                // Calling buildUseCaseSingle directly places the geo token check
                                // and payment request inside this chain; the card id is taken from
                                // the order's current payment method.
                                placePaymentForCashlessOrderUseCase.buildUseCaseSingle(
                                        PlacePaymentForCashlessOrderUseCase.Params(order, order.paymentMethod.id))
                            }
                }
    }

    /**
     * Both ids are passed to cloneCalcCost unchanged.
     */
    class Params(val orderId: String, val calcCostLogsId: String)

}
