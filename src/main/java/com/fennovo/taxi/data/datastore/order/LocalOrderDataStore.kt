/*
 * Stores one current taxi order as a row in the OrderDao table and exposes reads and writes as
 * RxJava types. Incoming orders are mapped onto an OrderRoom row: a network OrderDTO goes through
 * saveOrderWithRoute and a domain Order through saveDomainOrder. Single fields of the stored row
 * are changed through dedicated DAO update calls. Most methods first read orderDao.getOrder() and
 * either index its first row or check that it is non-empty, and failures inside their try blocks
 * come back as an erroring Completable. Price lists and change signals go out through
 * PublishSubjects, and a SharedPreferences key keeps the id of the order where the client left the
 * car.
 */
package com.fennovo.taxi.data.datastore.order

import android.content.SharedPreferences
import android.util.Log
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore
import com.fennovo.taxi.data.db.dao.OrderDao
import com.fennovo.taxi.data.mappers.driverToRoom
import com.fennovo.taxi.data.mappers.orderChangesDtoToRoom
import com.fennovo.taxi.data.mappers.orderDetailListToRooms
import com.fennovo.taxi.data.mappers.orderToRoom
import com.fennovo.taxi.data.mappers.paymentMethodDtoToRoom
import com.fennovo.taxi.data.mappers.placeListToRooms
import com.fennovo.taxi.data.mappers.placeToRoom
import com.fennovo.taxi.data.mappers.toPaymentMethod
import com.fennovo.taxi.data.mappers.toPlaceFromDto
import com.fennovo.taxi.data.mappers.toPlaceListFromDto
import com.fennovo.taxi.data.model.room.OrderRoom
import com.fennovo.taxi.data.model.room.PlaceRoom
import com.fennovo.taxi.data.network.response.order.OrderDTO
import com.fennovo.taxi.data.network.response.places.dto.PlaceDTO
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.Route
import com.fennovo.taxi.domain.model.price.Price
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.Date

/**
 * Keeps a single current order in the OrderDao table. Most methods read or change only the first
 * stored row, orderDao.getOrder()[0].
 */
class LocalOrderDataStore(
        private var orderDao: OrderDao,
        private var localEnvironmentDataStore: EnvironmentDataStore,
        private val sharedPreferences: SharedPreferences
) : OrderDataStore {

     private val priceList: MutableList<Price> = mutableListOf()

     private val statusSubject: PublishSubject<Boolean> = PublishSubject.create()

     /**
      * Carries the price lists pushed by updatePrices. A PublishSubject keeps no last value, so a
      * subscriber that attaches after an emission misses it.
      */
     private val pricesSubject = PublishSubject.create<List<Price>>()

     /**
      * Inside this class only signalChange pushes into it, and always with true, so the value
      * itself carries no data.
      */
     private val changeSubject = PublishSubject.create<Boolean>()

     /**
      * Written only when the Completable from setPendingOrderId is subscribed, not when that
      * method is called.
      */
     private var pendingOrderId = ""

     private var orderLocked = false

     /**
      * Returns the orderFlowCategory of the cached car class with this id, or null when none
      * matches, so callers either keep the old value or use a default.
      */
     private fun findCarClassName(carClassId: String): String? {
          return localEnvironmentDataStore.getCachedCarClasses()
                  .find { ct -> ct.id == carClassId }?.orderFlowCategory
     }

     /**
      * The first place is stored separately as sourceDestination, so only the rest become
      * destinations. Places [A, B, C] yield rows for B and C, and a list of zero or one place
      * yields an empty list.
      */
     private fun mapTailToData(list: List<Place>): ArrayList<PlaceRoom> {
          return if(list.size > 1) {
               placeListToRooms(list.subList(1, list.size))
          } else {
               arrayListOf()
          }
     }

     fun loadOrder() = orderDao.loadOrders()

     /**
      * Reads the payment method of the first stored row, or returns null when the table is empty.
      */
     fun getPaymentMethod(): PaymentMethod? {
          val currentOrder = orderDao.getOrder()
          return if(currentOrder.isNotEmpty()) {
               currentOrder[0].paymentMethod.toPaymentMethod()
          } else {
               null
          }
     }

     fun observeOrders(): Observable<OrderRoom> {
          return orderDao.observeOrders()
     }

     fun getOrderCount() = orderDao.getCount()

     fun getPricesSubject(): PublishSubject<List<Price>> {
          return pricesSubject
     }

     fun getChangeSubject(): PublishSubject<Boolean> {
          return changeSubject
     }

     /**
      * The read runs on subscribe. With an empty table, get(0) throws inside create, and RxJava
      * delivers that as onError rather than as a success.
      */
     fun getPreviousOrder(): Single<OrderRoom?> {
          return Single.create { emitter ->
               emitter.onSuccess(orderDao.getOrder().get(0))
          }
     }

     /**
      * Refines ACCEPTED and IN_PROGRESS only. An arrived car gives CAR_ARRIVED, and a non-null
      * customerSeatToCar then overrides it with SEAT_CONFIRMED, so a row with both gives
      * SEAT_CONFIRMED. Other statuses pass through unchanged, and a null order gives NEW. valueOf
      * throws IllegalArgumentException when the stored text matches no constant.
      */
     fun resolveOrderStatus(savedOrder: OrderRoom?): OrderStatus {
          var result = OrderStatus.NEW
          savedOrder?.let { order ->
               result = OrderStatus.valueOf(order.status)

               when(result) {
                    OrderStatus.ACCEPTED,
                    OrderStatus.IN_PROGRESS -> {
                         if (order.isCarArrived) {
                              result = OrderStatus.CAR_ARRIVED
                         }
                         order.customerSeatToCar?.let {
                              result = OrderStatus.SEAT_CONFIRMED
                         }
                    }
                    else -> {}
               }
          } ?: run {result = OrderStatus.NEW}
          return result
     }

     /**
      * Nothing reaches pricesSubject until the returned Completable is subscribed.
      */
     fun updatePrices(newPricesList: List<Price>): Completable {
          return Completable.create { emitter ->
               pricesSubject.onNext(newPricesList)
               emitter.onComplete()
          }
     }

     /**
      * The comparison uses the first stored row, but the DAO update targets orderId. The two refer
      * to the same order only when orderId is that row's id.
      */
     fun updateOrderFlag(orderId: String, flag: Boolean): Completable {
          // Nothing to update when no order is stored or the flag is already set
          val order = orderDao.getOrder().firstOrNull()
                  ?: return Completable.create { emitter -> emitter.onComplete() }

          if(order.isByTaximeter == flag) {
               return Completable.create { emitter -> emitter.onComplete() }
          }

          return try {
               orderDao.updateByTaximeter(orderId, flag)
          } catch (ex: IllegalArgumentException) {
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(ex)
                    }
               }
          } catch (e: Throwable) {
               Timber.e(Log.getStackTraceString(e))
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(e)
                    }
               }
          }
     }

     /**
      * Reads the first row when called, not on subscribe, and writes it back whole with only
      * needReview changed. An empty table makes the index throw, which turns into an erroring
      * Completable.
      */
     fun updateFirstOrderNeedReview(needReview: Boolean): Completable {
          return try {
               val order = orderDao.getOrder()[0]
               order.needReview = needReview
               orderDao.insertOrder(order)
          } catch (e: Throwable) {
               Timber.e(Log.getStackTraceString(e))
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(e)
                    }
               }
          }
     }

     /**
      * With a null route, duration and routeString keep whatever the stored row already held.
      */
     fun saveOrder(order: OrderDTO): Completable {
          return saveOrderWithRoute(order, null)
     }

     fun saveOrderWithRoute(order: OrderDTO, route: Route?): Completable {
          Timber.e("SAVE ORDER with ID "+ order.id + " 2 ")

          // Needs an existing row. With an empty table, getOrder()[0] throws and the method
          // returns an error, so this path never writes the first order into an empty table.
          return try {
               val newOrder: OrderRoom
               val existsOrder = orderDao.getOrder()[0]

               // A different id wipes the table, but the row object read above is reused. Fields
               // not assigned below keep its values, for example needReview, and also duration
               // and routeString when route is null.
               if (order.id != existsOrder.id) {
                    orderDao.clearOrders()
               }
               newOrder = existsOrder
               newOrder.id = order.id
               // Fewer than two places means no destination. One place sets the flag to true, and
               // three places set it to false.
               newOrder.isByTaximeter = order.places.size < 2
               // The order must have at least one place, otherwise this index throws and the whole
               // save fails.
               newOrder.sourceDestination = placeToRoom(order.places[0].toPlaceFromDto())
               newOrder.destinations = mapTailToData(order.places.toPlaceListFromDto())
               newOrder.createdDate = order.createdDate
               // Missing server dates here and below are replaced by the current time.
               newOrder.driverArrivalTime = order.driverArrivalTime ?: Date()
               newOrder.seatConfirmDate = order.seatConfirmDate ?: Date()
               newOrder.price = order.price
               // Derived value: a price of 520 with an unchangedPrice of 480 stores 40.
               newOrder.cusChangeCost = order.price - order.unchangedPrice

               // Starts equal to the DTO price. Later calls to updateOrderPrice or
               // applyPriceToOrder may set it separately.
               newOrder.priceFromCalcCost = order.price

               newOrder.distance = order.distance
               newOrder.driver =  order.driver?.let { driverToRoom(it) }
               newOrder.carClassId = order.carClassId
               // When the car class is not cached, orderFlowCategory keeps the value from the
               // reused row.
               val carCategoryName = findCarClassName(order.carClassId)
               carCategoryName?.let {
                    newOrder.orderFlowCategory = carCategoryName
               }
               newOrder.orderDetails = orderDetailListToRooms(order.orderDetails)
               newOrder.status = order.status.toString()
               newOrder.isCarArrived = order.isCarArrived
               newOrder.orderAcceptDate = order.orderAcceptDate ?: Date()
               newOrder.arriveDate = order.arriveDate ?: Date()
               newOrder.paymentMethod = paymentMethodDtoToRoom(order.paymentMethod)
               newOrder.calculateId = order.calculateId
               // A missing pokeCount is stored as -1, and a missing portersCount below is stored
               // as 0.
               newOrder.pokeCount = order.pokeCount ?: -1
               newOrder.lastPokeDate = order.lastPokeDate
               newOrder.distanceToDriver = order.distanceToDriver
               newOrder.customerSeatToCar = order.customerSeatToCar
               newOrder.cusPredictedTravelTime = order.cusPredictedTravelTime
               newOrder.unchangedPrice = order.unchangedPrice
               newOrder.paymentOperationId = order.paymentOperationId
               newOrder.changes = order.changes?.let { orderChangesDtoToRoom(it) }
               newOrder.isSkippedClone = order.isSkippedClone
               newOrder.isClone = order.isCloned
               newOrder.wasInDriverWithdrawal = order.wasInDriverWithdrawal
               newOrder.timeFromCancelWithdrawalOrder = order.timeFromCancelWithdrawalOrder
               newOrder.portersCount = order.portersCount ?: 0
               newOrder.commentForCargo = order.commentForCargo

               // A given route overrides the order's distance
               route?.let {
                    newOrder.duration = it.duration
                    newOrder.distance = it.distance
                    newOrder.routeString = it.routeString
               }

               orderDao.insertOrder(newOrder)
          } catch (e: Throwable) {
               Timber.e(Log.getStackTraceString(e))
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(e)
                    }
               }
          }
     }

     /**
      * Unlike saveOrderWithRoute, this works on an empty table: the failed lookup is only logged,
      * and the order is still inserted.
      */
     fun saveDomainOrder(order: Order, isStoredRout: Boolean): Completable {
          Timber.e("SAVE ORDER with ID "+ order.id + " start: " + order.sourceDestination.address )

          try {
               val existsOrder = orderDao.getOrder()[0]

               // Replaces the route data in the incoming order with the values already stored, so
               // a recalculated route is not lost.
               if(isStoredRout) {
                    order.route.apply {
                         routeString = existsOrder.routeString
                         duration = existsOrder.duration
                         distance = existsOrder.distance
                    }
               }

               // A pending review on the same order survives an incoming false. For a different
               // id, the incoming value is kept.
               if (!order.needReview && existsOrder.needReview && existsOrder.id == order.id) {
                    order.needReview = existsOrder.needReview
               }

               // Clears the old order before the insert, so only the new one remains in the table.
               if (order.id != existsOrder.id) {
                    orderDao.clearOrders()
               }

          } catch (e: Exception) {
               Timber.e(e.localizedMessage)
          }

          // orderToRoom builds a new row, so no stored field carries over except those copied into
          // the order above.
          return orderDao.insertOrder(orderToRoom(order))
     }

     /**
      * With no stored order, it completes without writing. The category falls back to "ride" when
      * the car class is not in the cache.
      */
     fun updateCarClass(orderId: String, carClassId: String): Completable {
          return try {
               if (orderDao.getOrder().isNotEmpty()) {
                    val carCategoryName = findCarClassName(carClassId)
                    orderDao.updateCarClass(orderId, carClassId, carCategoryName ?: "ride")
               } else {
                    Completable.create { emitter -> emitter.onComplete() }
               }
          } catch (e: Throwable) {
               Timber.e(Log.getStackTraceString(e))
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(e)
                    }
               }
          }
     }

     /**
      * The target id comes from the first stored row, which is read when the method is called.
      */
     fun savePortersCount(portersCount: Int): Completable {
          val order = orderDao.getOrder()[0]

          return try {
               orderDao.updatePortersCount(order.id, portersCount)
          } catch (e: Throwable) {
               Timber.e(Log.getStackTraceString(e))
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(e)
                    }
               }
          }
     }

     /**
      * A null calculateId is written as an empty string. The check only confirms that some row
      * exists, not that orderId matches it.
      */
     fun updateOrderPrice(orderId: String, price: Price): Completable {
          return try {
               if (orderDao.getOrder().isNotEmpty()) {
                    orderDao.updateOrderPrice(orderId,
                            price.price,
                            price.priceFromCalcCost,
                            price.unchangedPrice,
                            price.cusChangeCost,
                            price.calculateId ?: "")
               } else {
                    Completable.create { emitter -> emitter.onComplete() }
               }
          } catch (e: Throwable) {
               Timber.e(Log.getStackTraceString(e))
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(e)
                    }
               }
          }
     }

     /**
      * Completes without writing when the table is empty. As in updateOrderFlag,
      * IllegalArgumentException is passed on without logging.
      */
     fun updateOrderRoute(orderId: String, route: Route): Completable {
          return try {
               if (orderDao.getOrder().isNotEmpty()) {
                    orderDao.updateOrderRoute(orderId, route.routeString, route.distance, route.duration)
               } else {
                    Completable.create { emitter -> emitter.onComplete() }
               }
          } catch (ex: IllegalArgumentException) {
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(ex)
                    }
               }
          } catch (e: Throwable) {
               Timber.e(Log.getStackTraceString(e))
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(e)
                    }
               }
          }
     }

     fun signalChange(): Completable {
          return Completable.create { emitter ->
               changeSubject.onNext(true)
               emitter.onComplete()
          }
     }
     fun saveClientOutOrderId(orderId: String): Completable {
          // apply() writes to disk in the background. The in-memory value is updated at once, so
          // checkOrderClientOutCar sees it immediately.
          sharedPreferences.edit().putString(clientOutTag, orderId).apply()
          // The preference is already written when this returns, so the Completable has nothing
          // left to do.
          return Completable.complete()
     }

     fun setOrderLocked(locked: Boolean) {
          orderLocked = locked
     }

     fun setPendingOrderId(orderId: String): Completable {
          return Completable.create { emitter ->
               pendingOrderId = orderId
               emitter.onComplete()
          }

     }

     companion object {
          /**
           * Key under which saveClientOutOrderId writes the order id and checkOrderClientOutCar
           * reads it back.
           */
          private val clientOutTag = "ORDER_TAG_FOR_CLIENT_OUT"
     }

     /**
      * Resets the first row to NEW and clears needReview, keeping every other field. Fails with an
      * error when no row is stored.
      */
     fun resetOrderStatus(): Completable {
          return try {
               val order = orderDao.getOrder()[0]
               order.status = OrderStatus.NEW.toString()
               order.needReview = false
               orderDao.insertOrder(order)
          } catch (e: Throwable) {
               Timber.e(Log.getStackTraceString(e))
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(e)
                    }
               }
          }
     }

     /**
      * Changes the given row object before inserting it, so the caller's instance holds the new
      * price even if the insert fails. Unlike updateOrderPrice, a null calculateId is kept as
      * null.
      */
     fun applyPriceToOrder(order: OrderRoom, price: Price, carClassId: String): Completable {
          return try {
               order.price = price.price
               order.calculateId = price.calculateId
               order.priceFromCalcCost = price.priceFromCalcCost
               order.unchangedPrice = price.unchangedPrice
               order.cusChangeCost = price.cusChangeCost
               order.carClassId = carClassId
               orderDao.insertOrder(order)
          } catch (e: Throwable) {
               Timber.e(Log.getStackTraceString(e))
               Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                         emitter.onError(e)
                    }
               }
          }
     }

     /**
      * Emits true only when orderId is non-empty and equals the id saved under tag. The preference
      * is read on subscribe.
      */
     private fun checkOrderIdByTag(orderId: String, tag: String): Single<Boolean> {
          return Single.create { emitter ->
               val tagOrderId = sharedPreferences.getString(tag, "")
               if(orderId != "" && orderId == tagOrderId) {
                    emitter.onSuccess(true)
               } else {
                    emitter.onSuccess(false)
               }
          }
     }

     /**
      * Exposes the single check result as a one-item Flowable.
      */
     fun checkOrderClientOutCar(orderId: String): Flowable<Boolean> {
          return checkOrderIdByTag(orderId, clientOutTag)
                  .toFlowable()
     }


     /**
      * After this, the methods that index the first row fail until saveDomainOrder inserts an
      * order again.
      */
     fun clearOrders(): Completable {
          return orderDao.deleteAll()
     }
}
