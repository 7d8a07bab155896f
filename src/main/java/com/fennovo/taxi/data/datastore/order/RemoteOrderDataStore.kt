/*
 * Wraps the V5 Retrofit service to create, cancel, renew, skip and reprice taxi orders, and to
 * fetch orders and trip prices as RxJava Singles or Completables. Each call that returns orders
 * maps the response through a helper that turns the order's timeFromCancelWithdrawalOrder from a
 * server count into a millisecond timestamp on the device clock. renewFromDriverWithdrawal
 * compares that field with the current clock, so it expects the timestamp form these helpers
 * produce. Only the price calls choose a scheduler (IO); every other call leaves threading to the
 * subscriber.
 */
package com.fennovo.taxi.data.datastore.order

import com.fennovo.taxi.data.network.request.ChangeCostRequest
import com.fennovo.taxi.data.network.request.OrderRequest
import com.fennovo.taxi.data.network.request.RenewFromDriverWithdrawalRequest
import com.fennovo.taxi.data.network.request.RequestCalculateTripPrice
import com.fennovo.taxi.data.network.request.UpdateActiveOrderRouteRequest
import com.fennovo.taxi.data.network.response.PriceResponse
import com.fennovo.taxi.data.network.response.SinglePriceResponse
import com.fennovo.taxi.data.network.response.order.CurrentOrdersResponse
import com.fennovo.taxi.data.network.response.order.OrderDTO
import com.fennovo.taxi.data.network.response.order.OrderResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.Route
import com.fennovo.taxi.domain.model.price.Price
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RemoteOrderDataStore(
        private val retrofitService: V5RetrofitService
) : OrderDataStore {

    fun sendOrder(order: Order, orderAfterAuthorization: Boolean): Single<OrderDTO?> {

        // Orders with no destinations are sent with zero tips; this writes to the caller's Order,
        // not only to the request.
        if (order.destinations.isEmpty()) {
            order.tips = 0
        }

        // The constructor only receives the Order, so the authorization flag and the delivery
        // settings are set on the request afterwards, and the cargo comment is written onto the
        // request's nested order.
        val orderRequest = OrderRequest(order).apply {
            this.orderAfterAuthorization = orderAfterAuthorization
            this.deliverySettings = order.deliverySettings
            this.order.commentForCargo = order.commentForCargo
        }

        // The Single emits null when the response has no order object.
        return retrofitService.createOrder(orderRequest).map(::mapSentOrder)
    }

    /**
     * ignoreElement drops the response body but still passes on network errors, so callers only
     * see success or failure.
     */
    fun cancelOrder(orderId: String?) = retrofitService.cancelOrder(orderId).ignoreElement()

    fun sendClientGoingOut(order: Order) = retrofitService.markOrderComingOut(order.id).ignoreElement()

    fun renewFromDriverWithdrawal(order: Order, cashless: Boolean): Single<OrderDTO?> {
        // Cancelled orders within the 30 second window may be renewed with their calculation
        val isCancelledRecently = order.timeFromCancelWithdrawalOrder > System.currentTimeMillis() - 30000
        // The first argument is true only when the payment source is not CACHE and cashless is
        // requested, otherwise null; the second is calculateId for CASHLESS payments, or for a
        // recent CANCELED_BY_CUSTOMER order (&& binds before ||), otherwise null.
        val renewRequest = RenewFromDriverWithdrawalRequest(
                if (order.paymentMethod.paymentSource != PaymentSource.CACHE && cashless) true else null,
                if (order.paymentMethod.paymentSource == PaymentSource.CASHLESS || isCancelledRecently && order.status == OrderStatus.CANCELED_BY_CUSTOMER) order.calculateId else null)

        return retrofitService.renewFromDriverWithdrawal(order.id, renewRequest).map(::mapRenewedOrder)
    }

    fun skipOutdatedOrder(orderId: String) = retrofitService.skipOutdatedOrder(orderId).ignoreElement()

    fun skipFromDriverWithdrawal(orderId: String): Single<OrderDTO?> {
        return retrofitService.skipFromDriverWithdrawal(orderId).map(::mapSkippedOrder)
    }

    /**
     * The customer's changed cost is sent as a Float, so values beyond Float precision are
     * rounded.
     */
    fun renewOrderWithCost(order: Order) = retrofitService.renewOrderWithCost(order.id, ChangeCostRequest(order.price.cusChangeCost.toFloat())).map(::mapChangedCostOrder)

    fun updateTravelTime(orderId: String, route: Route) = retrofitService.updateTravelTime(orderId, route.duration).ignoreElement()

    /**
     * Unlike the other order calls, the raw service response is returned without mapping or
     * ignoreElement.
     */
    fun updateOrderCost(id: String, cost: Float) = retrofitService.changeOrderCost(id, cost)

    fun getOrder(orderId: String?): Single<OrderDTO?> {
        return retrofitService.getOrder(orderId).map(::mapFetchedOrder)
    }

    fun getCurrentOrders(currentOrdersOnly: Boolean): Single<List<OrderDTO>> {
        // The flag chooses the endpoint: true reads current orders, false reads active orders;
        // both responses go through the same extraction.
        val responseSingle = if (currentOrdersOnly) retrofitService.getCurrentOrders() else retrofitService.getActiveOrders()
        return responseSingle.map(::extractCurrentOrders)
    }

    fun cloneCalcCost(calcCostLogsId: String): Single<Price> {
        return retrofitService.cloneCalcCostLog(calcCostLogsId).map(::extractPrice)
    }

    fun renewOrder(order: Order): Single<OrderDTO?> {
        return retrofitService.renewOrder(order.id).map(::mapRouteRenewedOrder)
    }

    fun getTripPrice(requestBody: RequestCalculateTripPrice): Single<Price> {
        // Runs on the IO scheduler, and a null or empty price list becomes a default Price instead
        // of an error.
        return retrofitService.calculatePrice(requestBody)
                .subscribeOn(Schedulers.io())
                .map(::extractFirstPrice)
    }

    fun getTripPriceList(requestBody: RequestCalculateTripPrice): Single<List<Price>?> {
        // Shares the endpoint with getTripPrice but passes the whole list through, so subscribers
        // must handle null.
        return retrofitService.calculatePrice(requestBody)
                .subscribeOn(Schedulers.io())
                .map(::extractPriceList)
    }

    fun updateActiveOrderRoute(order: Order): Single<OrderDTO?> {
        val request = UpdateActiveOrderRouteRequest(order)
        return retrofitService.updateOrderRoute(order.id, request).map(::mapUpdatedRouteOrder)
    }

    // The server sends the remaining time in seconds; it is stored as an absolute timestamp in milliseconds
    private fun mapRenewedOrder(it: OrderResponse) = it.order?.apply { timeFromCancelWithdrawalOrder = (timeFromCancelWithdrawalOrder - 1) * 1000 + System.currentTimeMillis() }

    /**
     * Worked example: a server value of 31 becomes 30 * 1000 + now, i.e. now + 30000 ms; one
     * second is taken off before scaling, and a null order skips the update.
     */
    private fun mapChangedCostOrder(it: OrderResponse) = it.order?.apply { timeFromCancelWithdrawalOrder = (timeFromCancelWithdrawalOrder - 1) * 1000 + System.currentTimeMillis() }

    private fun mapSentOrder(response: OrderResponse) = response.order?.apply { timeFromCancelWithdrawalOrder = (timeFromCancelWithdrawalOrder - 1) * 1000 + System.currentTimeMillis() }

    private fun mapSkippedOrder(it: OrderResponse) = it.order?.apply { timeFromCancelWithdrawalOrder = (timeFromCancelWithdrawalOrder - 1) * 1000 + System.currentTimeMillis() }

    private fun mapUpdatedRouteOrder(it: OrderResponse) = it.order?.apply { timeFromCancelWithdrawalOrder = (timeFromCancelWithdrawalOrder - 1) * 1000 + System.currentTimeMillis() }

    private fun mapFetchedOrder(response: OrderResponse) = response.order?.apply { timeFromCancelWithdrawalOrder = (timeFromCancelWithdrawalOrder - 1) * 1000 + System.currentTimeMillis() }

    private fun mapRouteRenewedOrder(it: OrderResponse) = it.order?.apply { timeFromCancelWithdrawalOrder = (timeFromCancelWithdrawalOrder - 1) * 1000 + System.currentTimeMillis() }

    /**
     * Every order in the list is rewritten in place, since apply returns the same object.
     */
    private fun extractCurrentOrders(response: CurrentOrdersResponse) = response.orders.map { it.apply { timeFromCancelWithdrawalOrder = (timeFromCancelWithdrawalOrder - 1) * 1000 + System.currentTimeMillis() } }

    /**
     * The index access is reached only when the list is non-null and has at least one element; any
     * further prices are dropped.
     */
    private fun extractFirstPrice(it: PriceResponse) = if (it.priceResponse.isNullOrEmpty()) Price() else it.priceResponse!![0]

    private fun extractPriceList(it: PriceResponse) = it.priceResponse

    private fun extractPrice(it: SinglePriceResponse) = it.price
}
