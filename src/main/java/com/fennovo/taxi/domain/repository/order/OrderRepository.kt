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

    fun fetchOrdersAfterAuthorization(place: Place): Single<Boolean>

    fun getPriceForOrderUpdate(newDestinations: List<Place>): Single<Order>

    fun getUnauthOrder(): Observable<Order>

    fun refreshOrderAfterReconnection(): Completable

    fun checkForLiveOrder(place: Place): Completable

    fun fetchLiveOrder(place: Place): Completable

    /**
     * Interface default: overrides inherit clearOldOrder = false, and Kotlin forbids them to
     * redeclare it.
     */
    fun createNewDefaultOrder(place: Place, clearOldOrder: Boolean = false): Completable
    fun getPricesWithSavedRoute(carTypeIds: List<String>, defaultCarClassId: String): Single<List<Price>>
    /**
     * The porters count is an Int; its range is not given by the signature.
     */
    fun recalculatePriceWithCargoSettings(carTypeIds: List<String>, defaultCarClassId: String, portersCount: Int): Single<List<Price>>
    fun updateActiveOrder(order: Order): Completable
    fun renewOrderWithAddedPrice(order: Order): Completable
    /**
     * The flag isStoredRoute is a Boolean, so only two variants can be chosen.
     */
    fun saveOrder(order: Order, isStoredRoute: Boolean): Completable
    fun renewOrderAfterDriverWithdrawal(order: Order, cashless: Boolean): Completable
    fun placePaymentForCashlessOrder(order: Order, cardId: String): Single<PaymentCardRequestInfo>
    fun sendCashlessOrder(order: Order, operationId: String, orderAfterAuthorization: Boolean): Completable

    fun getOrderDriverInfo(order: Order): Single<Driver>

    fun recalculateOrderAfterWithdrawal(order: Order): Single<Price>

    fun renewOrder(order: Order): Completable

    fun getLastLocalOrder(): Single<Order>

    fun cloneCalcCost(orderId: String, calcCostLogsId: String): Single<Price>

    fun cancelOrder(order: Order, cancelOnServer: Boolean): Completable
    fun setOrderToSendId(orderId: String): Completable
    /**
     * The porters count is an Int, so no fractional amount can be passed.
     */
    fun savePortersCount(portersCount: Int): Completable
    fun skipOutdatedOrder(orderId: String): Completable
    fun setOrderByTaximeter(orderId: String, isByTaximeter: Boolean): Completable

    /**
     * Prices for the car class ids, with the default car class id.
     */
    fun recalculatePriceWithDeliverySettings(carTypeIds: List<String>, defaultCarClassId: String, toDoor: Boolean, buyAndBring: Boolean): Single<List<Price>>

    fun sendClientGoingOut(order: Order): Completable

    fun sendOrderWithDeliverySettings(): Completable

    fun observeLoginChanges(): Flowable<Boolean>
    /**
     * Login changes are a backpressured Flowable, while this comes as an Observable.
     */
    fun getSendingOrderWithDeliverySettings(): Observable<Boolean>

    fun getPricesUpdatesByDeliverySettingChanges(): Observable<List<Price>>

    fun sendOrder(order: Order, orderAfterAuthorization: Boolean): Completable

    /**
     * The cost is a Float, which cannot represent most decimal fractions exactly.
     */
    fun changeCost(orderId: String, cost: Float): Completable

    fun getOrderInfinite(infinite: Boolean): Observable<Order>

    fun checkOrderClientOutCar(orderId: String): Flowable<Boolean>

    fun skipWithdrawalOrder(orderId: String): Completable

    fun skipCancelledByDispOrder(): Completable
    fun getDistancePrices(carTypeIds: List<String>, defaultCarClassId: String): Single<List<Price>>
}
