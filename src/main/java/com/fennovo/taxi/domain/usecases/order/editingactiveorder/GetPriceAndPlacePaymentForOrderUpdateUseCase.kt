/*
 * Reprices an active order for new destinations, then places a cashless payment for it, and emits
 * the repriced order paired with the payment request info. The geo token is checked and updated
 * first, and the price request is subscribed only after that Completable finishes. The Order it
 * returns then feeds the payment use case. A failure at any step ends the Single with that error,
 * and the later steps do not run.
 */
package com.fennovo.taxi.domain.usecases.order.editingactiveorder

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.PaymentCardRequestInfo
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForCashlessOrderUseCase

import io.reactivex.Single
import io.reactivex.SingleSource

class GetPriceAndPlacePaymentForOrderUpdateUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase,
        private val orderRepository: OrderRepository,
        private val placePaymentForCashlessOrderUseCase: PlacePaymentForCashlessOrderUseCase
) : AbsUseCaseSingle<Pair<Order, PaymentCardRequestInfo>, GetPriceAndPlacePaymentForOrderUpdateUseCase.Params>(
        executionThread, postExecutionThread) {


    /**
     * The list goes to getPriceForOrderUpdate unchanged.
     */
    class Params(val newDestinations: List<Place>)

    /**
     * The payment method id comes from the repriced order, so that order must carry a payment
     * method. A null one throws NullPointerException inside the flatMap, and RxJava reports it as
     * an error of the returned Single.
     */
    private fun placePaymentForOrder(order: Order): SingleSource<Pair<Order, PaymentCardRequestInfo>> {
        /**
         * The payment use case's Single is obtained through buildUseCaseSingle and chained here,
         * so flatMap subscribes to it as part of this chain.
         */
        return placePaymentForCashlessOrderUseCase.buildUseCaseSingle(
                PlacePaymentForCashlessOrderUseCase.Params(order, order.paymentMethod!!.id))
                .flatMap { pairOrderWithPaymentInfo(order, it) }
    }

    private fun pairOrderWithPaymentInfo(order: Order, info: PaymentCardRequestInfo): SingleSource<Pair<Order, PaymentCardRequestInfo>> {
        return Single.just(Pair(order, info))
    }

    fun buildUseCase(params: Params): Single<Pair<Order, PaymentCardRequestInfo>> {
        // getPriceForOrderUpdate is called while the chain is assembled, but andThen subscribes
        // its Single only after the geo token check completes.
        return updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .andThen(orderRepository.getPriceForOrderUpdate(params.newDestinations))
                .flatMap { placePaymentForOrder(it) }
    }
}
