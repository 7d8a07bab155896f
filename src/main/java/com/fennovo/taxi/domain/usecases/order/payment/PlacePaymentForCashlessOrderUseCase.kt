package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.model.PaymentCardRequestInfo
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase
import io.reactivex.Single

class PlacePaymentForCashlessOrderUseCase(executionThread: WorkExecutionThread,
                                          postExecutionThread: UIExecutionThread,
                                          private val orderRepository: OrderRepository,
                                          private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase) :
        AbsUseCaseSingle<PaymentCardRequestInfo, PlacePaymentForCashlessOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * andThen subscribes to placePaymentForCashlessOrder only after the geo token Completable succeeds, so a
     * failed token update means the order request is never subscribed to.
     */
    fun buildUseCaseSingle(params: Params): Single<PaymentCardRequestInfo> {
        return updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .andThen(orderRepository.placePaymentForCashlessOrder(params.order, params.paymentCardId))
    }

    /**
     * Both values are forwarded to placePaymentForCashlessOrder unchanged; paymentCardId is non-null.
     */
    class Params(val order: Order, val paymentCardId: String)

}
