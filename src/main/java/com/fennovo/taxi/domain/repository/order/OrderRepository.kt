package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.order.Order
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface OrderRepository {

    fun getPlaceEstimate(place: Place): Single<*>

    fun getRoutePrice(placesList: List<Place>): Single<*>

    fun getOrder(): Observable<*>

    fun clearOrderDraft(): Completable

    fun setDropoffPlace(place: Place): Completable

    fun setPickupPlace(place: Place): Completable

    /**
     * Interface default: overrides inherit clearOldOrder = false, and Kotlin forbids them to
     * redeclare it.
     */
    fun createNewDefaultOrder(place: Place, clearOldOrder: Boolean = false): Completable
    fun createOrder(placesList: List<Place>, tariffID: String): Single<*>
    /**
     * The scheduled date is an Int; its unit is not given by the signature.
     */
    fun createScheduledOrder(placesList: List<Place>, tariffID: String, date: Int): Single<*>
    fun cancelOrder(order: Order): Completable
    fun confirmOrder(order: Order): Completable
    /**
     * The flag named type is a Boolean, so only two variants can be chosen.
     */
    fun confirmOrderChanges(order: Order, type: Boolean): Completable
    fun setOrderScheduled(order: Order, isScheduled: Boolean): Completable
    fun applyPromoToOrder(order: Order, promo: String): Single<*>
    fun changeOrderPayment(order: Order, cardId: String, payCash: Boolean): Completable

    fun getOrderEta(order: Order): Single<*>

    fun getOrderReceipt(order: Order): Single<*>

    fun sendOrderReceipt(order: Order): Completable

    fun getActiveOrders(): Single<*>

    fun createNewOrder(placesList: List<Place>, tripID: String): Single<*>
    fun getOrderDetails(orderId: String, info: String): Single<*>

    fun updateOrderStatus(order: Order, preorder: Boolean): Completable
    fun removeOrder(order: Order): Completable
    /**
     * The tip is an Int, so no fractional amount can be passed.
     */
    fun setTipAmount(sumAmount: Int): Completable
    fun setOrderComment(text: String): Completable
    fun setOrderUrgent(orderId: String, isUrgent: Boolean): Completable

    /**
     * tripID is nullable here but non-null in createNewOrder.
     */
    fun requestOrderQuote(placesList: List<Place>, tripID: String?, withBonuses: Boolean, isPreorder: Boolean): Single<*>

    fun rateOrder(orderId: String): Completable

    fun clearActiveOrders(): Completable

    fun observeOrderStatus(): Flowable<*>
    /**
     * Status is a backpressured Flowable, while updates come as an Observable.
     */
    fun observeOrderUpdates(): Observable<*>

    fun observeActiveOrders(): Observable<*>

    fun setOrderPaid(order: Order, paid: Boolean): Completable

    /**
     * Discount is a Float, which cannot represent most decimal fractions exactly.
     */
    fun applyOrderDiscount(orderId: String, discount: Float): Completable

    fun observeOrderSearch(searchEnabled: Boolean): Observable<*>

    fun observeOrder(orderID: String): Flowable<*>

    fun cancelOrderById(orderId: String): Completable

    fun completeOrder(): Completable
}
