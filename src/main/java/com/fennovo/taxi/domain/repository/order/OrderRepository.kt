package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.PaymentCardRequestInfo
import com.fennovo.taxi.domain.model.Driver
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.order.Order
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface OrderRepository {

    fun getPlaceEstimate(place: Place): Single<Boolean>

    fun getRoutePrice(placesList: List<Place>): Single<Order>

    fun getOrder(): Observable<Order>

    fun clearOrderDraft(): Completable

    fun setDropoffPlace(place: Place): Completable

    fun fetchLiveOrder(place: Place): Completable

    /**
     * Interface default: overrides inherit clearOldOrder = false, and Kotlin forbids them to
     * redeclare it.
     */
    fun createNewDefaultOrder(place: Place, clearOldOrder: Boolean = false): Completable
    fun createOrder(placesList: List<String>, tariffID: String): Single<List<Price>>
    /**
     * The scheduled date is an Int; its unit is not given by the signature.
     */
    fun createScheduledOrder(placesList: List<String>, tariffID: String, date: Int): Single<List<Price>>
    fun cancelOrder(order: Order): Completable
    fun confirmOrder(order: Order): Completable
    /**
     * The flag named type is a Boolean, so only two variants can be chosen.
     */
    fun confirmOrderChanges(order: Order, type: Boolean): Completable
    fun setOrderScheduled(order: Order, isScheduled: Boolean): Completable
    fun applyPromoToOrder(order: Order, promo: String): Single<PaymentCardRequestInfo>
    fun changeOrderPayment(order: Order, cardId: String, payCash: Boolean): Completable

    fun getOrderEta(order: Order): Single<Driver>

    fun getOrderReceipt(order: Order): Single<Price>

    fun sendOrderReceipt(order: Order): Completable

    fun getActiveOrders(): Single<Order>

    fun getOrderDetails(orderId: String, info: String): Single<Price>

    fun updateOrderStatus(order: Order, preorder: Boolean): Completable
    fun removeOrder(orderId: String): Completable
    /**
     * The tip is an Int, so no fractional amount can be passed.
     */
    fun setTipAmount(sumAmount: Int): Completable
    fun setOrderComment(text: String): Completable
    fun setOrderUrgent(orderId: String, isUrgent: Boolean): Completable

    /**
     * Prices for the car class ids, with the default car class id.
     */
    fun requestOrderQuote(placesList: List<String>, tripID: String, withBonuses: Boolean, isPreorder: Boolean): Single<List<Price>>

    fun rateOrder(order: Order): Completable

    fun clearActiveOrders(): Completable

    fun observeOrderStatus(): Flowable<Boolean>
    /**
     * Status is a backpressured Flowable, while updates come as an Observable.
     */
    fun observeOrderUpdates(): Observable<Boolean>

    fun observeActiveOrders(): Observable<List<Price>>

    fun setOrderPaid(order: Order, paid: Boolean): Completable

    /**
     * Discount is a Float, which cannot represent most decimal fractions exactly.
     */
    fun applyOrderDiscount(orderId: String, discount: Float): Completable

    fun observeOrderSearch(searchEnabled: Boolean): Observable<Order>

    fun observeOrder(orderID: String): Flowable<Boolean>

    fun cancelOrderById(orderId: String): Completable

    fun completeOrder(): Completable
    fun estimateOrder(carTypeIds: List<String>, defaultCarClassId: String): Single<List<Price>>
}
