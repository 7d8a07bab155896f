/*
 * Keeps one current taxi order in step between the local order store and the server. It builds and
 * saves a default order, sends, cancels, renews and skips orders on the server, and writes each
 * server reply back locally. Price flows load the stored order and put its pickup first and its
 * destinations after it. They may rebuild the route through the geocoding service, then encode the
 * points into a trip price request with per-car-class amounts, ask the server for prices and store
 * the one for the order's car class or the default one. fetchLiveOrder reconciles the stored order
 * with the server and replaces it with a fresh default order on any error, and route geometry
 * needs mapHelper assigned before the first geocoded route.
 */
package com.fennovo.taxi.data.repository.order

import android.util.Base64

import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore
import com.fennovo.taxi.data.datastore.driver.DriverDataStore
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.datastore.login.LoginDataStore
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore
import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore
import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.mappers.mapToList
import com.fennovo.taxi.data.mappers.toCustomer
import com.fennovo.taxi.data.mappers.toCustomerFromDto
import com.fennovo.taxi.data.mappers.toFavouritePlace
import com.fennovo.taxi.data.mappers.toOrder
import com.fennovo.taxi.data.mappers.toOrderDTO
import com.fennovo.taxi.data.mappers.toOrderDetailList
import com.fennovo.taxi.data.mappers.toOrderFromDto
import com.fennovo.taxi.data.mappers.toOrderPaymentSource
import com.fennovo.taxi.data.mappers.toPlace
import com.fennovo.taxi.data.mappers.toPlaceFromDto
import com.fennovo.taxi.data.mappers.toPlaceList
import com.fennovo.taxi.data.mappers.toPlaceListFromDto
import com.fennovo.taxi.data.model.room.CustomerRoom
import com.fennovo.taxi.data.model.room.FavouritePlaceRoom
import com.fennovo.taxi.data.model.room.OrderRoom
import com.fennovo.taxi.data.network.LiveOrderNotFoundException
import com.fennovo.taxi.data.network.OrderRouteNotFoundException
import com.fennovo.taxi.data.network.request.RequestCalculateTripPrice
import com.fennovo.taxi.data.network.request.geo.GeocodingDistanceByLocationRequest
import com.fennovo.taxi.data.network.request.geo.GeocodingLocModel
import com.fennovo.taxi.data.network.response.geo.GeocodingDistanceResponse
import com.fennovo.taxi.data.network.response.order.OrderDTO
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService
import com.fennovo.taxi.domain.model.DirectionsData
import com.fennovo.taxi.domain.model.Driver
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.PaymentCardRequestInfo
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.enums.order.OrderPaymentSource
import com.fennovo.taxi.domain.model.enums.toOrderPaymentSource as toRequestPaymentSource
import com.fennovo.taxi.domain.model.order.DeliverySettings
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.order.Route
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.util.MapHelper
import com.fennovo.taxi.domain.model.util.MapsWrapper
import com.fennovo.taxi.domain.repository.order.OrderRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.UnsupportedEncodingException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException

import timber.log.Timber

/**
 * Every dependency arrives through the constructor except mapHelper. The local stores hold the
 * current order, user, login state, cached car classes and payment method, while the remote stores
 * and the geocoding service make the network calls.
 */
class OrderRepositoryImpl(
    private val localOrderDataStore: LocalOrderDataStore,
    private val remoteOrderDataStore: RemoteOrderDataStore,
    private var editDestinationsDataStore: EditDestinationsDataStore,
    private val localEnvironmentDataStore: EnvironmentDataStore,
    private val localUserDataStore: UserDataStore,
    private val localLoginDataStore: LoginDataStore,
    private val localDriverDataStore: DriverDataStore,
    private val remotePaymentCardDataStore: PaymentCardDataStore,
    private val localPaymentCardsDataStore: PaymentCardsDataStore,
    private val localRouteTimeDataStore: RouteTimeDataStore,
    private val localZoneDataStore: ZoneDataStore,
    private val geocodingRetrofitService: GeocodingRetrofitService,
) :
    OrderRepository {
    /**
     * Emits through the local order store's change signal; getSendingOrderWithDeliverySettings
     * exposes the matching change subject of the same store.
     */
    override fun sendOrderWithDeliverySettings(): Completable =
        localOrderDataStore.signalChange()

    /**
     * Turns a list of points into a Route. With two or more points it reads the zone settings,
     * asks the geocoding service for distance and polyline, fills in a locally estimated duration
     * when none came back, and converts the result with toRoute. The zone settings give the
     * routing system, its fallback, the average city speed and the distance-time percentage, used
     * by both the geocoder and the estimate.
     */
    fun getRouteData(routePoints: List<Place>): Single<Route> {
        // A single point or an empty list has no route to build, so an empty Route is returned
        // without any network call.
        return if (routePoints.size > 1) {
            localZoneDataStore.getZoneSettings().flatMap { settings ->
                geocodeRoute(
                    settings.buildingRoutesSystem,
                    settings.buildingRoutesSystemFailback,
                    routePoints,
                    settings.approximateSpeedInCity,
                    settings.distanceTimePercent
                ).flatMap { directionsData ->
                    // The geocoder reports -1 when it could not estimate the duration itself
                    if (directionsData.duration == -1L) {
                        // toDirections always sets the duration to -1, so routes built through
                        // geocodeRoute take this branch and get their duration from the local
                        // estimate, based on distance, city speed and percentage.
                        localRouteTimeDataStore.estimateRouteTime(
                            directionsData.distance,
                            settings.approximateSpeedInCity,
                            settings.distanceTimePercent
                        ).flatMap { duration ->
                            directionsData.duration = duration
                            return@flatMap Single.just(directionsData)
                        }
                    } else {
                        return@flatMap Single.just(directionsData)
                    }
                }.flatMap { toRoute(it) }
            }
        } else {
            Single.just(Route())
        }
    }

    /**
     * Prices every given car class with the distance already stored on the order, so no route is
     * rebuilt and a missing pickup becomes an empty Place. The stored car class, extra cost,
     * payment method, delivery flags and porter count all feed the request, and
     * fetchPricesForOrder writes the chosen price back.
     */
    override fun getPricesWithSavedRoute(
        carTypeIds: List<String>,
        defaultCarClassId: String
    ): Single<List<Price>> =
        localOrderDataStore.loadOrder().flatMap { order ->
            val sortedPoints = combinePoints(
                order.sourceDestination?.toPlace() ?: Place(),
                order.destinations.toPlaceList()
            )
            // The two false arguments are fromClient and confirming.
            getPriceRequestBody(
                sortedPoints,
                order.orderDetails.toOrderDetailList(),
                order.distance,
                carTypeIds,
                buildCarClassAmounts(order.carClassId ?: "", order.cusChangeCost),
                order.paymentMethod.toOrderPaymentSource(),
                false,
                false,
                order.deliverySettings?.toDoor,
                order.deliverySettings?.buyAndBring,
                order.portersCount
            ).flatMap { price ->
                fetchPricesForOrder(order, price, defaultCarClassId)
            }
        }

    /**
     * The server cancel happens only when cancelOnServer is true. Either way the local copy is
     * then reset to a NEW order with an empty id and saved without a stored route.
     */
    override fun cancelOrder(order: Order, cancelOnServer: Boolean): Completable =
        (if (cancelOnServer) remoteOrderDataStore.cancelOrder(order.id) else Completable.complete())
            .andThen(Completable.defer {
                // Inside defer, so the caller's order changes only after the server cancel
                // completes, and stays untouched if that call fails.
                order.id = ""
                order.status = OrderStatus.NEW
                localOrderDataStore.saveDomainOrder(order, false)
            })

    /**
     * Exposes the change subject of the local order store, the counterpart of
     * sendOrderWithDeliverySettings.
     */
    override fun getSendingOrderWithDeliverySettings(): Observable<Boolean> =
        localOrderDataStore.getChangeSubject()

    /**
     * Same flow as getPricesWithSavedRoute, except the porter count comes from the argument
     * instead of the stored order. This method does not store the count itself; savePortersCount
     * does that.
     */
    override fun recalculatePriceWithCargoSettings(
        carTypeIds: List<String>,
        defaultCarClassId: String,
        portersCount: Int
    ): Single<List<Price>> =
        localOrderDataStore.loadOrder().flatMap { order ->
            val sortedPoints = combinePoints(
                order.sourceDestination?.toPlace() ?: Place(),
                order.destinations.toPlaceList()
            )
            getPriceRequestBody(
                sortedPoints,
                order.orderDetails.toOrderDetailList(),
                order.distance,
                carTypeIds,
                buildCarClassAmounts(order.carClassId ?: "", order.cusChangeCost),
                order.paymentMethod.toOrderPaymentSource(),
                false,
                false,
                order.deliverySettings?.toDoor,
                order.deliverySettings?.buyAndBring,
                portersCount
            ).flatMap { price ->
                fetchPricesForOrder(order, price, defaultCarClassId)
            }
        }

    /**
     * Delegates to the local store's status reset; no server call is made.
     */
    override fun skipCancelledByDispOrder(): Completable =
        localOrderDataStore.resetOrderStatus()

    /**
     * Maps the stored order with an empty Customer, so user fields on the result are not filled
     * from the user store.
     */
    override fun getLastLocalOrder(): Single<Order> =
        localOrderDataStore.loadOrder().map { it.toOrder(Customer()) }

    /**
     * The server's updated order is saved together with the route carried by the caller's order,
     * not with a recomputed one.
     */
    override fun updateActiveOrder(order: Order): Completable =
        remoteOrderDataStore.updateActiveOrderRoute(order)
            .flatMapCompletable { localOrderDataStore.saveOrderWithRoute(it, order.route) }

    /**
     * Unlike the saved-route variant, this rebuilds the route from the stored points, writes it to
     * the order and uses its fresh distance in the price request.
     */
    override fun getDistancePrices(carTypeIds: List<String>, defaultCarClassId: String): Single<List<Price>> =
        localOrderDataStore.loadOrder().flatMap { order ->
            val source = order.sourceDestination?.toPlace() ?: throw OrderRouteNotFoundException()
            val places = combinePoints(source, order.destinations.toPlaceList())
            // The route is stored before prices are requested, because andThen subscribes to the
            // price request only once updateOrderRoute completes.
            getRouteData(places).flatMap { route ->
                localOrderDataStore.updateOrderRoute(order.id, route).andThen(
                    getPriceRequestBody(
                        places,
                        order.orderDetails.toOrderDetailList(),
                        route.distance,
                        carTypeIds,
                        buildCarClassAmounts(order.carClassId ?: "", order.cusChangeCost),
                        order.paymentMethod.toOrderPaymentSource(),
                        false,
                        false,
                        order.deliverySettings?.toDoor,
                        order.deliverySettings?.buyAndBring,
                        order.portersCount
                    ).flatMap { price ->
                        fetchPricesForOrder(order, price, defaultCarClassId)
                    }
                )
            }
        }

    /**
     * Pays for a cashless order with a card. An existing calculate id is paid against directly;
     * otherwise a new price is calculated first.
     */
    override fun placePaymentForCashlessOrder(order: Order, cardId: String): Single<PaymentCardRequestInfo> {
        Timber.tag("OperationStatus").d("placePaymentForCashlessOrder")

        val calcCostId = order.calculateId
        return if (calcCostId != null)
            remotePaymentCardDataStore.placePaymentForCashlessOrder(
                calcCostId, cardId, order.tips
            ).flatMap { price ->
                Timber.tag("OperationStatus").d("placePaymentForCashlessOrder finished")
                // The calculate id used for the payment is copied onto the result as cclId, so the
                // result carries the calculation that was paid.
                price.cclId = calcCostId
                Single.just(price)
            }
        else {
            // Without a calculate id, the route and price are rebuilt before paying.
            getNewPriceAndPlacePaymentForCashlessOrder(order, cardId)
        }
    }

    override fun getPricesUpdatesByDeliverySettingChanges(): Observable<List<Price>> = localOrderDataStore.getPricesSubject()

    /**
     * Must be assigned before any route is geocoded: toDirections reads it, and reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var mapHelper: MapHelper

    /**
     * Reconciles the previously stored order with the server. A closed order awaiting review is
     * kept; finished, skipped-clone or cloned orders are cleared and replaced by a default order
     * at place. Anything else is refreshed from the server, or replaced by the live order the
     * server reports. Any error in the chain, including no live order found, also ends with a
     * fresh default order.
     */
    override fun fetchLiveOrder(place: Place): Completable = localOrderDataStore.getPreviousOrder().flatMapCompletable { order ->
        when {
            // A closed order is kept untouched while needReview is set.
            order.status == OrderStatus.CLOSED.toString() && order.needReview ->
                Completable.complete()
            // && binds tighter than ||, so each line is its own case: closed without review, a
            // driver-cancel block on a skipped clone, a customer cancel during driver withdrawal
            // on a skipped clone, or any clone.
            order.status == OrderStatus.CLOSED.toString() && !order.needReview
                    || order.status == OrderStatus.BLOCK_BY_DRIVER_CANCELING.toString() && order.isSkippedClone
                    || order.status == OrderStatus.CANCELED_BY_CUSTOMER.toString() && order.wasInDriverWithdrawal && order.isSkippedClone
                    || order.isClone -> {
                localOrderDataStore.clearOrders().andThen(createNewDefaultOrder(place))
            }
            else -> {
                // An order with an id that is no longer NEW is fetched by id. Otherwise the
                // server's current orders are searched for a live one; finding none ends in an
                // error that resumes to a default order.
                val liveOrder = if (order.id != "" && order.status != OrderStatus.NEW.toString()) {
                    remoteOrderDataStore.getOrder(order.id).flatMap { state ->
                        val price = Price()
                        price.price = state.price
                        price.calculateId = state.calculateId
                        // Prices are reconciled before the status checks. When the payment sources
                        // differ, the server price and calculate id are always stored. When they
                        // match, the store is updated only if the whole-number local price differs
                        // from the server price rounded up.
                        if (order.paymentMethod.paymentSource == state.paymentMethod.paymentSource.toString()) {
                            // Example: a local 120 and a server 119.2 give ceil 120, so nothing is
                            // written; a server 120.5 gives 121, so the local price becomes 120.5
                            // and is stored.
                            if (order.price.toInt() == Math.ceil(state.price).toInt()) {
                                Single.just(state)
                            } else {
                                order.price = state.price
                                localOrderDataStore.updateOrderPrice(order.id, price)
                                    .andThen(Single.just(state))
                            }
                        } else {
                            localOrderDataStore.updateOrderPrice(order.id, price).andThen(Single.just(state))
                        }
                    }
                } else {
                    fetchSkippedOrders(false)
                }
                liveOrder
                    .flatMapCompletable {
                        // True when both copies are already closed; such an order is not saved
                        // again and a default order replaces it.
                        val isGoneToTrash =
                            it.status == OrderStatus.CLOSED && order.status == OrderStatus.CLOSED.toString()

                        val isCanceledByDriver = it.status == OrderStatus.CANCELED_BY_DRIVER

                        // A customer cancel during driver withdrawal counts as cancelled only for
                        // a skipped clone; any cloned order counts too.
                        val isCancelled =
                            it.status == OrderStatus.CANCELED_BY_CUSTOMER && it.wasInDriverWithdrawal && it.isSkippedClone
                                    || it.isCloned
                        when {
                            // A newly closed order is saved from the server and the local record
                            // object is set to closed with needReview. Its route and price are
                            // then recalculated from that record's points.
                            it.status == OrderStatus.CLOSED && order.status != OrderStatus.CLOSED.toString() -> {
                                order.status = it.status.toString()
                                order.needReview = true
                                localOrderDataStore.saveOrder(it).andThen(
                                    recalculateRouteAndSave(order)
                                )
                            }
                            // Orders still in play are saved; an outdated one passes only while
                            // isOrderOutdated is false.
                            !isGoneToTrash && !isCanceledByDriver && !isOrderOutdated(it) && !isCancelled -> {
                                if (it.pokeCount != order.pokeCount) {
                                    localOrderDataStore.saveClientOutOrderId("")
                                }
                                // Only a moved, added or removed point costs a new geocoding call;
                                // otherwise the server order is saved as it is.
                                if (hasRouteChanged(it, order)) {
                                    getRouteData(it.places.mapToList { dto -> dto.toPlaceFromDto() })
                                        .flatMapCompletable { route ->
                                            localOrderDataStore.saveOrderWithRoute(it, route)
                                        }
                                } else
                                    localOrderDataStore.saveOrder(it)
                            }
                            else -> {
                                // Trashed, driver-cancelled, outdated or cancelled orders are
                                // replaced by a fresh default order at place.
                                createNewDefaultOrder(place)
                            }
                        }
                    }
            }
        }
    }.onErrorResumeNext { _: Throwable -> createNewDefaultOrder(place) }

    /**
     * Rebuilds the route from the stored points, which also stores the route through
     * saveRouteAndPrice, then requests the price and stores it under the order's id.
     */
    private fun recalculateRouteAndSave(order: OrderRoom): Completable
    {
        val sortedPoints = combinePoints(
            order.sourceDestination?.toPlace() ?: Place(),
            order.destinations.toPlaceList()
        )
        return requestPriceForRoute(
            sortedPoints,
            order.orderDetails.toOrderDetailList(),
            order.carClassId,
            order.cusChangeCost,
            order.paymentMethod.toOrderPaymentSource(),
            order.deliverySettings?.toDoor,
            order.deliverySettings?.buyAndBring,
            order.portersCount
        ).flatMapCompletable { price ->
            saveCalcPrice(order.id, price)
        }
    }

    /**
     * Compares the server order's points with the stored pickup plus destinations, in order, by
     * exact coordinate equality. The first server place is read as the pickup, so the server order
     * must carry at least one place.
     */
    private fun hasRouteChanged(newOrder: OrderDTO, oldOrder: OrderRoom): Boolean {
        val sortedPlaces: List<Place>
        // With one place the destination list is empty, so only the pickup is compared.
        val destinationsWithSource = if (newOrder.places.size > 1) newOrder.places.subList(1, newOrder.places.size) else ArrayList()
        sortedPlaces = combinePoints(newOrder.places[0].toPlaceFromDto(), destinationsWithSource.toPlaceListFromDto())
        // A stored order without a pickup always counts as changed.
        val oldDestinationsWithSource = oldOrder.sourceDestination?.let { source -> combinePoints(source, oldOrder.destinations) } ?: return true
        // Example: a stored pickup with two stops against a server pickup with three stops differs
        // in size, so it counts as changed without comparing coordinates.
        if (sortedPlaces.size != oldDestinationsWithSource.size) return true
        // A point counts as moved when either its latitude or its longitude differs
        for ((index, place) in oldDestinationsWithSource.withIndex()) {
            if (place.location?.latitude != sortedPlaces[index].location?.latitude
                || place.location?.longitude != sortedPlaces[index].location?.longitude) return true
        }
        return false
    }

    /**
     * Returns the first live order in the list, or throws LiveOrderNotFoundException;
     * findLiveOrderSingle turns that into an error of its Single.
     */
    private fun pickLiveOrder(list: List<OrderDTO>): OrderDTO {
        val order = list.firstOrNull(
            fun(it: OrderDTO): Boolean {
                // Grouped by precedence, an order is live when it is one of these: OUTDATED but
                // not set outdated; IN_PROGRESS; ACCEPTED; OPEN; BLOCK_BY_DRIVER_CANCELING and
                // neither a skipped clone nor cloned; or CANCELED_BY_CUSTOMER during driver
                // withdrawal and neither cloned nor a skipped clone.
                return (it.status == OrderStatus.OUTDATED && !it.isSetOutdated
                        || it.status == OrderStatus.IN_PROGRESS
                        || it.status == OrderStatus.ACCEPTED
                        || it.status == OrderStatus.OPEN
                        || it.status == OrderStatus.BLOCK_BY_DRIVER_CANCELING
                    && !it.isSkippedClone
                    && !it.isCloned
                        || it.status == OrderStatus.CANCELED_BY_CUSTOMER
                    && it.wasInDriverWithdrawal
                    && !it.isCloned && !it.isSkippedClone)
            }
        ) ?: throw LiveOrderNotFoundException()

        return order
    }

    /**
     * Builds a new list with o first and the list after it, leaving the input untouched; for
     * pickup P and stops [A, B] it returns [P, A, B].
     */
    private fun <T> combinePoints(o: T, list: List<T>): List<T> {
        val list1: MutableList<T> = ArrayList()
        list1.add(o)
        list1.addAll(list)
        return list1
    }

    /**
     * Only OUTDATED orders can be outdated here, and one flagged as set outdated always is.
     * Otherwise the age since driver arrival decides: cashless orders after two whole hours, other
     * payments after two whole days.
     */
    private fun isOrderOutdated(it: OrderDTO): Boolean {
        return if (it.status == OrderStatus.OUTDATED) {
            if (it.isSetOutdated) {
                true
            } else {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // A missing arrival time falls back to now, giving an age near zero, so such an
                // order is not outdated.
                calendar.time = it.driverArrivalTime ?: Date()
                val currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // Seconds are floored into whole hours and days. Example: 90 minutes is 5400 s and
                // 1 hour, not enough for cashless, while 7200 s is 2 hours and counts; other
                // payments need 48 hours to reach 2 days.
                val diff = (currentCalendar.timeInMillis - calendar.timeInMillis) / 1000
                val hours: Long = diff / 60 / 60
                val days = hours / 24
                if (it.paymentMethod.paymentSource == PaymentSource.CASHLESS) {
                    hours > 1
                } else {
                    days > 1
                }
            }
        } else {
            false
        }
    }

    /**
     * Saves the server's live order locally. When none is live the Single errors with
     * LiveOrderNotFoundException, and the Completable fails.
     */
    override fun checkForLiveOrder(place: Place): Completable =
        fetchSkippedOrders(false)
            .flatMapCompletable { orderDTO ->
                localOrderDataStore.saveOrder(orderDTO)
            }

    /**
     * Each stored order emission is mapped with an empty Customer, without reading the user store.
     */
    override fun getUnauthOrder(): Observable<Order> =
        localOrderDataStore.observeOrders().map { it.toOrder(Customer()) }

    override fun observeLoginChanges(): Flowable<Boolean>  =
        localLoginDataStore.observeLoggedIn()

    /**
     * Same request as getPricesWithSavedRoute but with the given delivery flags. The chosen price
     * goes through pickPriceForRoom, which also stores the whole price list.
     */
    override fun recalculatePriceWithDeliverySettings(
        carTypeIds: List<String>,
        defaultCarClassId: String,
        toDoor: Boolean,
        buyAndBring: Boolean
    ): Single<List<Price>> = localOrderDataStore.loadOrder().flatMap { order ->
        val sortedPoints = combinePoints(
            order.sourceDestination?.toPlace() ?: Place(),
            order.destinations.toPlaceList()
        )
        getPriceRequestBody(
            sortedPoints,
            order.orderDetails.toOrderDetailList(),
            order.distance,
            carTypeIds,
            buildCarClassAmounts(order.carClassId ?: "", order.cusChangeCost),
            order.paymentMethod.toOrderPaymentSource(),
            false,
            false,
            toDoor,
            buyAndBring,
            order.portersCount
        ).flatMap { price ->
            remoteOrderDataStore.getTripPriceList(price).flatMap { pricesList ->
                pickPriceForRoom(order, defaultCarClassId, pricesList)
            }
        }
    }

    override fun savePortersCount(portersCount: Int): Completable =
        localOrderDataStore.savePortersCount(portersCount)

    /**
     * Sends the order and replaces the local copy with the server's reply. When nobody is logged
     * in, the login flag is set and the send waits until the user store reports a customer with a
     * non-blank id. The reply is converted with the current customer and the route duration,
     * polyline string and flow category of the caller's order, and saved with the stored-route
     * flag set.
     */
    override fun sendOrder(order: Order, orderAfterAuthorization: Boolean): Completable {
        return localUserDataStore.isLoggedIn().flatMap {
            // Logged in, the order is sent at once; otherwise the user is marked logged in
            // first.
            if (it) {
                remoteOrderDataStore.sendOrder(order, orderAfterAuthorization)
            } else {
                localLoginDataStore.setLoggedIn(true)
                // firstOrError takes the first send result; if the user stream completes with no
                // such customer, the Completable fails with NoSuchElementException.
                localUserDataStore.observeChanges().filter { customer -> customer.id.isNotBlank() }
                    .flatMapSingle {
                        remoteOrderDataStore.sendOrder(order, orderAfterAuthorization)
                    }.firstOrError()
            }
        }.flatMapCompletable { orderDTO ->
            localUserDataStore.getCustomer(null, null).map { it.toCustomerFromDto() }
                .flatMapCompletable { customer ->
                    localOrderDataStore.saveDomainOrder(
                        orderDTO.toOrderFromDto(
                            customer,
                            order.route.duration,
                            true,
                            order.route.routeString,
                            order.orderFlowCategory
                        ), true
                    )
                }
        }
    }

    override fun skipOutdatedOrder(orderId: String): Completable =
        remoteOrderDataStore.skipOutdatedOrder(orderId)

    /**
     * The server's renewed order replaces the local copy.
     */
    override fun renewOrderAfterDriverWithdrawal(order: Order, cashless: Boolean): Completable =
        remoteOrderDataStore.renewFromDriverWithdrawal(order, cashless)
            .flatMapCompletable { saveRemoteOrder(it) }

    /**
     * Prices the order again for its own car class with its current route distance, fromClient set
     * and confirming clear. The server price is then stored under the order id and returned.
     */
    override fun recalculateOrderAfterWithdrawal(order: Order): Single<Price>  {
        val sortedPoints = combinePoints(
            order.sourceDestination,
            order.destinations
        )
        // Here carTypeIds and the amounts each hold one element, so the amount lines up with the
        // single car class, not with the cached class list.
        return getPriceRequestBody(
            sortedPoints,
            order.orderDetails,
            order.route.distance,
            listOf(order.carClassId),
            listOf(order.price.cusChangeCost),
            order.paymentMethod.paymentSource.toRequestPaymentSource(),
            true,
            false,
            order.deliverySettings?.toDoor,
            order.deliverySettings?.buyAndBring,
            order.portersCount
        ).flatMap { price ->
            remoteOrderDataStore.getTripPrice(price).flatMap { remPrice ->
                val priceForCashOrder = remPrice
                localOrderDataStore.updateOrderPrice(order.id, priceForCashOrder).andThen(
                    Single.just(
                        priceForCashOrder
                    )
                )
            }
        }
    }

    @Synchronized
    override fun getOrderDriverInfo(order: Order): Single<Driver> {
        // For an accepted order, a route from the driver's position to the pickup is built, and
        // its polyline string and duration go into the driver's note and score. Other statuses
        // return the driver as stored.
        return if (order.status == OrderStatus.ACCEPTED) {
            // For an accepted order the driver and both coordinates must be present; !! throws
            // otherwise.
            val coordinates =
                LocationModel(order.driver?.latitude!!, order.driver?.longitude!!)
            // A Place with empty text fields and only the driver's coordinates serves as the route
            // start.
            getRouteData(
                combinePoints(
                    Place("", "", coordinates, "", "", "", "", "", ""),
                    listOf(order.sourceDestination)
                )
            ).flatMap { directionData ->
                order.driver?.note = directionData.routeString
                order.driver?.score = directionData.duration
                val s = Completable.complete()
                    .andThen(Single.just(order.driver))
                return@flatMap s.onErrorResumeNext(Single.just(order.driver))
            }
        } else {
            Single.just(order.driver)
        }
    }

    override fun checkOrderClientOutCar(orderId: String): Flowable<Boolean>  =
        localOrderDataStore.checkOrderClientOutCar(orderId)

    override fun setOrderToSendId(orderId: String): Completable =
        localOrderDataStore.setPendingOrderId(orderId)

    /**
     * switchMap drops a pending conversion when a newer stored order arrives. Each conversion uses
     * the user store's first emission at that time.
     */
    override fun getOrderInfinite(infinite: Boolean): Observable<Order> =
        localOrderDataStore.observeOrders().switchMap { orderRoom ->
            return@switchMap localUserDataStore.observeChanges().firstOrError().flatMapObservable {
                Observable.just(orderRoom.toOrder(it))
            }
        }

    override fun saveOrder(order: Order, isStoredRoute: Boolean): Completable =
        localOrderDataStore.saveDomainOrder(order, isStoredRoute)

    /**
     * Same flow as sendOrder, after stamping the payment operation id onto the order and onto its
     * price calculate id.
     */
    override fun sendCashlessOrder(order: Order, operationId: String, orderAfterAuthorization: Boolean): Completable {
        // These writes change the caller's order object before anything is sent.
        order.paymentOperationId = operationId
        order.price.calculateId = operationId
        return localUserDataStore.isLoggedIn().flatMap {
            when {
                it -> remoteOrderDataStore.sendOrder(order, orderAfterAuthorization)
                else -> {
                    localLoginDataStore.setLoggedIn(true)
                    localUserDataStore.observeChanges().filter { customer ->
                        customer.id.isNotBlank()
                    }.flatMapSingle {
                        remoteOrderDataStore.sendOrder(order, orderAfterAuthorization)
                    }.firstOrError()
                }
            }
        }.flatMapCompletable {
            localUserDataStore.getCustomer(null, null).map { customerDto -> customerDto.toCustomerFromDto() }
                .flatMapCompletable { customer ->
                    localOrderDataStore.saveDomainOrder(
                        it.toOrderFromDto(
                            customer,
                            order.route.duration,
                            true,
                            order.route.routeString,
                            order.orderFlowCategory
                        ), true
                    )
                }
        }
    }

    override fun changeCost(orderId: String, f: Float): Completable =
        remoteOrderDataStore.updateOrderCost(orderId, f)

    /**
     * The id is blanked before saving, so the local copy is no longer linked to the skipped server
     * order.
     */
    override fun skipWithdrawalOrder(orderId: String): Completable =
        remoteOrderDataStore.skipFromDriverWithdrawal(orderId).flatMapCompletable { orderDTO ->
            orderDTO.id = ""
            localOrderDataStore.saveOrder(orderDTO)
        }

    /**
     * Returns true after saving a live order found after login. On any error it falls back to the
     * stored order and returns false; if that also fails, it creates a default order at place and
     * returns false.
     */
    override fun fetchOrdersAfterAuthorization(place: Place): Single<Boolean> =
        fetchSkippedOrders(true)
            .flatMap { saveAndReturnTrue(it) }
            .onErrorResumeNext { e: Throwable -> fallbackToLocalOrder(e) }
            .onErrorResumeNext { e: Throwable -> fallbackOnSkippedError(place, e) }

    /**
     * Prices the edited point list from the destinations store with a fresh route, fromClient set
     * and the order id attached. It returns the stored order, rebuilt for the current user with
     * the new price, route and destinations.
     */
    override fun getPriceForOrderUpdate(newDestinations: List<Place>): Single<Order> =
        localOrderDataStore.loadOrder().flatMap { orderDB ->
            val routePoints = editDestinationsDataStore.getDestinations().toList()
            getRouteData(routePoints).flatMap { route ->
                val newPrice =
                    getPriceRequestBody(
                        routePoints,
                        orderDB.orderDetails.toOrderDetailList(),
                        route.distance,
                        listOf(orderDB.carClassId ?: ""),
                        listOf(orderDB.cusChangeCost),
                        orderDB.paymentMethod.toOrderPaymentSource(),
                        true,
                        false,
                        orderDB.deliverySettings?.toDoor,
                        orderDB.deliverySettings?.buyAndBring,
                        orderDB.portersCount,
                        orderDB.id
                    ).flatMap { price ->
                        Single.zip(
                            remoteOrderDataStore.getTripPrice(price),
                            this.observeOrderForUser(orderDB).singleOrError()) { priceNew, order ->
                            order.paymentOperationId = priceNew.calculateId
                            // The payment operation id and the order's calculate id both take the
                            // new calculate id.
                            order.calculateId = priceNew.calculateId
                            order.price = priceNew
                            order.route = route
                            // The first edited point is the pickup, so it is dropped; [P, A, B]
                            // leaves [A, B].
                            order.destinations = routePoints.subList(1, routePoints.size)
                            order
                        }
                    }
                newPrice
            }
        }

    override fun renewOrderWithAddedPrice(order: Order): Completable =
        remoteOrderDataStore.renewOrderWithCost(order).flatMapCompletable { orderDTO ->
            localOrderDataStore.saveOrder(orderDTO)
        }

    override fun renewOrder(order: Order): Completable =
        remoteOrderDataStore.renewOrder(order)
            .flatMapCompletable { saveRemoteOrder(it) }

    /**
     * The client-out id is stored only after the server accepts the notice.
     */
    override fun sendClientGoingOut(order: Order): Completable =
        remoteOrderDataStore.sendClientGoingOut(order)
            .andThen(localOrderDataStore.saveClientOutOrderId(order.id))

    override fun cloneCalcCost(orderId: String, calcCostLogsId: String): Single<Price> =
        remoteOrderDataStore.cloneCalcCost(calcCostLogsId)

    /**
     * Fetches a sent order from the server and saves it only when it differs from the stored
     * record converted to a DTO; new or unsent orders are left alone.
     */
    override fun refreshOrderAfterReconnection(): Completable =
        localOrderDataStore.getPreviousOrder().flatMapCompletable { savedOrder ->
            if (savedOrder.id != "" && savedOrder.status != OrderStatus.NEW.toString()) {
                // The comparison uses OrderDTO equality, so any differing field triggers a save.
                remoteOrderDataStore.getOrder(savedOrder.id).flatMapCompletable { remoteOrder ->
                    if (savedOrder.toOrderDTO() != remoteOrder) {
                        localOrderDataStore.saveOrder(remoteOrder)
                    } else {
                        Completable.complete()
                    }
                }
            } else {
                Completable.complete()
            }
        }

    /**
     * Wraps pickLiveOrder so its exception becomes an error of the Single instead of being thrown
     * to the caller.
     */
    private fun findLiveOrderSingle(orders: List<OrderDTO>): Single<OrderDTO> {
        return Single.just(orders).map { pickLiveOrder(it) }
    }

    override fun setOrderByTaximeter(orderId: String, urgent: Boolean): Completable = localOrderDataStore.updateOrderFlag(orderId, urgent)


    /**
     * Rebuilds the route and price request, fetches a trip price, then zips storing that price
     * locally with placing the card payment against its calculate id. The result comes only once
     * both finish, and an error in either fails the Single. The fetched price must carry a
     * calculate id; !! throws otherwise.
     */
    private fun getNewPriceAndPlacePaymentForCashlessOrder(order: Order, cardId: String): Single<PaymentCardRequestInfo> {
        Timber.tag("OperationStatus").d("getNewPriceAndPlacePaymentForCashlessOrder")
        val sortedPoints = combinePoints(
            order.sourceDestination,
            order.destinations
        )
        return requestPriceForRoute(
            sortedPoints,
            order.orderDetails,
            order.carClassId,
            order.price.cusChangeCost,
            order.paymentMethod.paymentSource.toRequestPaymentSource(),
            order.deliverySettings?.toDoor,
            order.deliverySettings?.buyAndBring,
            order.portersCount
        ).flatMap { calculatedRequest ->
            remoteOrderDataStore.getTripPrice(calculatedRequest).flatMap { price ->
                Single.zip(
                    localOrderDataStore.updateOrderPrice(order.id, price)
                        .toSingle { price },
                    remotePaymentCardDataStore.placePaymentForCashlessOrder(
                        price.calculateId!!,
                        cardId,
                        order.tips
                    )
                ) { _, paymentResult ->
                    Timber.tag("OperationStatus")
                        .d("getNewPriceAndPlacePaymentForCashlessOrder finished")
                    paymentResult.cclId = price.calculateId
                    paymentResult
                }
            }
        }
    }

    /**
     * Builds the trip price request. Null details are dropped from the detail ids, each point
     * becomes a base64 string of its coordinates, and every other value passes through unchanged.
     */
    private fun getPriceRequestBody(
        points: List<Place>,
        orderDetails: List<OrderDetail?>,
        distance: Double,
        carTypeIds: List<String>,
        cusChangeCost: List<Double>,
        paymentSource: OrderPaymentSource,
        fromClient: Boolean = false,
        confirming: Boolean = false,
        isToDoor: Boolean?,
        isBuyAndBring: Boolean?,
        porters: Int,
        orderId: String? = null
    ): Single<RequestCalculateTripPrice> {
        val detailIds = orderDetails.mapNotNull { detail -> detail?.id }
        val listPoints = mutableListOf<String>()
        // Every point is sent as a base64-encoded [longitude, latitude] JSON array
        points.forEach { x ->
            var base64: String
            val latLonArray = JSONArray()
                try {
                    latLonArray.put(x.location?.longitude)
                    latLonArray.put(x.location?.latitude)
                    Timber.e(
                        "LOCATION lat: " + x.location?.latitude + " lng " + x.location?.longitude
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            // If UTF-8 encoding fails, the platform default charset is used instead.
            try {
                base64 =
                    Base64.encodeToString(
                        latLonArray.toString().toByteArray(charset("UTF-8")),
                        Base64.DEFAULT
                    )
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                base64 = Base64.encodeToString(latLonArray.toString().toByteArray(), Base64.DEFAULT)
            }
            // Base64.DEFAULT ends its output with a newline; trim removes it along with any other
            // leading or trailing characters up to a space.
            listPoints.add(base64.trim { it <= ' ' })
        }
        return Single.just(
            RequestCalculateTripPrice(
                detailIds,
                distance,
                carTypeIds,
                listPoints,
                cusChangeCost,
                paymentSource,
                fromClient,
                confirming,
                isToDoor,
                isBuyAndBring,
                porters,
                orderId
            )
        )
    }

    /**
     * Returns one amount per cached car class, in cache order: amount at the position of carClass
     * and 0.0 elsewhere. Classes [A, B, C], class B and amount 50 give [0.0, 50.0, 0.0]. An
     * unknown class gives all zeros, an empty cache an empty list.
     */
    private fun buildCarClassAmounts(carClass: String?, amount: Double): List<Double> {
        val carClasses = localEnvironmentDataStore.getCachedCarClasses()
        val carClassIndex = carClasses.indexOfFirst { it.id == carClass }
        return carClasses.mapIndexed { index, _ ->
            if (index == carClassIndex) amount else 0.0
        }
    }

    /**
     * Distance is divided by 1000, so 12500 becomes 12.5; duration is passed on as a Double
     * unchanged.
     */
    private fun toRoute(it: DirectionsData): Single<Route>    =
        Single.just(Route(it.distance.toDouble() / 1000, it.duration.toDouble(), it.polylineString))

    /**
     * Sends every point with the routing system, its fallback, the average city speed and the
     * distance-time percentage, then converts the reply into DirectionsData.
     */
    private fun geocodeRoute(
        routeServiceProviderChain: String, fallbackProvider: String,
        points: List<Place>, averageCityCarSpeedKmh: Double,
        percentage: Double
    ): Single<DirectionsData> {
        val routeGeocodingModels = ArrayList<GeocodingLocModel>()
        // A point without a location is sent as 0.0, 0.0.
        for (point in points) {
            routeGeocodingModels.add(
                GeocodingLocModel(
                    point.location?.latitude ?: 0.0,
                    point.location?.longitude ?: 0.0
                )
            )
        }
        val geocodingDistanceRequest = GeocodingDistanceByLocationRequest(
            routeGeocodingModels,
            routeServiceProviderChain,
            fallbackProvider,
            averageCityCarSpeedKmh,
            percentage
        )
        return geocodingRetrofitService.calcDistance(geocodingDistanceRequest).flatMap {
            toDirections(it)
        }
    }

    /**
     * Encodes the returned way points into a polyline with mapHelper and keeps the reported
     * distance; the duration stays -1 for getRouteData to estimate.
     */
    private fun toDirections(geocodingResponse: GeocodingDistanceResponse): Single<DirectionsData> {
        val mapLatLngs = ArrayList<MapsWrapper.MapLatLng>()
        for (point in geocodingResponse.result.calcWay) {
            mapLatLngs.add(MapsWrapper.MapLatLng(point.lat, point.lng))
        }
        val encodedPolyline = mapHelper.encode(mapLatLngs)
        return Single.just(
            DirectionsData(
                encodedPolyline,
                -1L, geocodingResponse.result.distance
            )
        )
    }

    /**
     * Uses only the user store's first emission, so the result emits one order instead of
     * following user changes.
     */
    private fun observeOrderForUser(orderRoom: OrderRoom): Observable<Order>    = localUserDataStore.observeChanges().firstOrError().flatMapObservable { wrapOrder(orderRoom, it) }

    private fun wrapOrder(orderRoom: OrderRoom, user: Customer): Observable<Order>  = Observable.just(orderRoom.toOrder(user))

    /**
     * z goes straight to getCurrentOrders; fetchLiveOrder and checkForLiveOrder pass false,
     * fetchOrdersAfterAuthorization passes true.
     */
    private fun fetchSkippedOrders(z: Boolean): Single<OrderDTO>   = remoteOrderDataStore.getCurrentOrders(z).flatMap { findLiveOrderSingle(it) }

    /**
     * The stored order's content is ignored; a successful read only turns the earlier error into
     * false.
     */
    private fun fallbackToLocalOrder(it: Throwable): Single<Boolean>  = localOrderDataStore.getPreviousOrder().flatMap { toFalseSingle(it) }

    private fun toFalseSingle(it: OrderRoom): Single<Boolean>   = Single.just(false)

    private fun saveAndReturnTrue(orderDTO: OrderDTO): Single<Boolean>    = localOrderDataStore.saveOrder(orderDTO).andThen(Single.just(true))

    /**
     * Last fallback after login: a fresh default order at place, reported as false.
     */
    private fun fallbackOnSkippedError(place: Place, it: Throwable): Single<Boolean>  = createNewDefaultOrder(place).andThen(Single.just(false))

    private fun saveRemoteOrder(it: OrderDTO): Completable   = localOrderDataStore.saveOrder(it)

    /**
     * Builds the route first, then a request for the single car class s with amount d, using the
     * route's distance.
     */
    private fun requestPriceForRoute(
        points: List<Place>,
        orderDetails: List<OrderDetail?>,
        s: String?,
        d: Double,
        source: OrderPaymentSource,
        toDoor: Boolean?,
        buyAndBring: Boolean?,
        porters: Int
    ): Single<RequestCalculateTripPrice>   = getRouteData(points).flatMap { priceAfterRoute(points, orderDetails, s, d, source, toDoor, buyAndBring, porters, it) }

    /**
     * Prefers the price for the order's car class, then the default class. The chosen price is
     * applied to the order with its own car type id and the full list is stored; with neither
     * class priced, nothing is written.
     */
    private fun pickPriceForRoom(order: OrderRoom, defaultCarClassId: String, pricesList: List<Price>): Single<List<Price>>    {
        val priceForCarClass = pricesList.firstOrNull { it.carTypeId == order.carClassId }
            ?: pricesList.firstOrNull { it.carTypeId == defaultCarClassId }
        return if (priceForCarClass != null) {
            localOrderDataStore.applyPriceToOrder(order, priceForCarClass, priceForCarClass.carTypeId)
                .andThen(localOrderDataStore.updatePrices(pricesList))
                .andThen(Single.just(pricesList))
        } else {
            Single.just(pricesList)
        }
    }

    /**
     * A single car class and amount are sent, with fromClient and confirming both false.
     */
    private fun priceAfterRoute(
        points: List<Place>,
        orderDetails: List<OrderDetail?>,
        s: String?,
        d: Double,
        paymentSource: OrderPaymentSource,
        b: Boolean?,
        b1: Boolean?,
        i: Int,
        route: Route
    ): Single<RequestCalculateTripPrice> = getPriceRequestBody(
        points, orderDetails, route.distance,
        listOf(s ?: ""), listOf(d), paymentSource, false, false, b, b1, i
    ).flatMap { saveRouteAndPrice(route, it) }

    /**
     * Stores the route under an empty order id before handing the request on.
     */
    private fun saveRouteAndPrice(
        route: Route,
        request: RequestCalculateTripPrice
    ): Single<RequestCalculateTripPrice>    = localOrderDataStore.updateOrderRoute("", route).andThen(Single.just(request))

    /**
     * Fetches prices for all requested classes and lets pickPriceForOrder write the matching one.
     */
    private fun fetchPricesForOrder(
        orderDB: OrderRoom,
        price: RequestCalculateTripPrice, defaultCarClassId: String
    ): Single<List<Price>> = remoteOrderDataStore.getTripPriceList(price).flatMap { pickPriceForOrder(orderDB, defaultCarClassId, it) }

    /**
     * The order's own car class wins. Failing that, the order switches to the default class and
     * that price is stored. If neither class is priced, the list is returned with nothing written.
     */
    private fun pickPriceForOrder(orderDB: OrderRoom, defaultCarClassId: String, it: List<Price>): Single<List<Price>> {
        val p = it.find { price -> price.carTypeId == orderDB.carClassId }
        if (p != null) {
            return localOrderDataStore.updateOrderPrice(orderDB.id, p).andThen(Single.just(it))
        }
        return it.find { price ->
            price.carTypeId == defaultCarClassId
        }?.let { priceForCarClass ->
            localOrderDataStore.updateCarClass(orderDB.id, defaultCarClassId)
                .andThen(localOrderDataStore.updateOrderPrice(orderDB.id, priceForCarClass))
                .andThen(Single.just(it))
        } ?: Single.just(it)
    }

    /**
     * The pickup is set on the caller's default order before it is saved, without a stored route.
     */
    private fun saveOrderWithPlace(place: Place, defaultOrder: Order): Completable    = run {
        defaultOrder.sourceDestination = place
        localOrderDataStore.saveDomainOrder(defaultOrder, false)
    }

    /**
     * Fetches the server price for the request and stores it under orderId.
     */
    private fun saveCalcPrice(orderId: String, price: RequestCalculateTripPrice): Completable    = remoteOrderDataStore.getTripPrice(price).flatMapCompletable { localOrderDataStore.updateOrderPrice(orderId, it) }

    /**
     * Builds and saves a fresh default order at place. With z set, the payment method comes from
     * the local order store; otherwise createDefaultOrder uses the cached payment method. Existing
     * orders are cleared first, and a failed customer read falls back to an empty customer.
     */
    override fun createNewDefaultOrder(place: Place, z: Boolean): Completable =
    (if (z) {
        localOrderDataStore.getPaymentMethod()
    } else {
        null
    }).let { getCard ->
        (if (localOrderDataStore.getOrderCount() > 0) {
            localOrderDataStore.clearOrders()
        } else {
            Completable.complete()
        }).andThen(localUserDataStore.getCustomer(null, null).map { it.toCustomerFromDto() }.onErrorResumeNext(
            Single.just(
                CustomerRoom.createEmpty().toCustomer()
            )))
            .flatMapCompletable { createOrderForCustomer(getCard, place, it) }
    }

    private fun createOrderForCustomer(getCard: PaymentMethod?, place: Place, it: Customer): Completable = createDefaultOrder(it, getCard).flatMapCompletable { saveOrderWithPlace(place, it) }

    /**
     * The launch place starts as an empty favourite place and is replaced by place in
     * saveOrderWithPlace; car classes come from the zone lookup with an empty zone id.
     */
    private fun createDefaultOrder(user: Customer, getCard: PaymentMethod?): Single<Order> = FavouritePlaceRoom.createEmpty().toFavouritePlace().let { launchPlace ->
        val defPaymentMethod = getCard ?: localPaymentCardsDataStore.getCachedPaymentMethod()
        localEnvironmentDataStore.getCarClassesForZone("").flatMap { carClasses -> createOrderWithCheapestCar(launchPlace, user, defPaymentMethod, carClasses) }
    }

    /**
     * Builds the default order: status NEW, empty id, no destinations, empty Route and Price, and
     * the given customer and payment method. It also takes the chosen car class id and flow
     * category.
     */
    private fun createOrderWithCheapestCar(
        launchPlace: FavouritePlace,
        user: Customer,
        defaultPaymentMethod: PaymentMethod,
        carClasses: List<CarClass>
    ): Single<Order> {
        // minByOrNull is null only for an empty list, in which case a placeholder CarClass with an
        // empty id is used.
        val cheapestCarClass = carClasses.minByOrNull { it.rank }
            ?: carClasses.firstOrNull()
            ?: CarClass(null, "", "", false, false)
        // The last default car class wins; otherwise the cheapest one is used
        val carClass = carClasses.lastOrNull { it.isByDefault } ?: cheapestCarClass
        return Single.just(
            Order(
                "", launchPlace, ArrayList(), defaultScheduledTime(), Date(), Date(),
                Date(), Price(), user, null, ArrayList(), OrderStatus.NEW, Date(), null,
                defaultPaymentMethod, carClass.id, carClass.orderFlowCategory, false, Route(), false, "", -1,
                Date(), null, null, null, "", null, "", 0, false, null, false, false, false, 0L,
                DeliverySettings(), 0,
                null, null, null, null
            )
        )
    }


    /**
     * Uses the device clock plus three minutes; called at 12:00 it returns 12:03.
     */
    private fun defaultScheduledTime(): Date = Calendar.getInstance().also { it.add(Calendar.MINUTE, 3) }.let { Date(it.timeInMillis) }

}
