/*
 * Turns incoming push and socket messages into local data changes and user notifications.
 * getPushMessages and getSocketMessages pass each Message through processMessage, which branches
 * on pushType. Order events refetch the order and recompute its route when its points changed.
 * Chat events update the chat stores and the seen-id cache. Account and zone events rewrite user
 * and zone data. Route recalculation refreshes the geo token first, then asks the geocoding
 * service for distance and path, and estimates the duration locally from zone settings. If the
 * socket flow fails with a data or empty-result error, the customer is reloaded and the socket
 * reconnected before messages resume.
 */
package com.fennovo.taxi.data.repository.common

import android.util.Log
import androidx.room.EmptyResultSetException
import com.fennovo.taxi.data.datastore.chat.ChatDataStore
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore
import com.fennovo.taxi.data.datastore.login.LoginDataStore
import com.fennovo.taxi.data.datastore.messages.ChatMessagesDataStore
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore
import com.fennovo.taxi.data.datastore.supportChat.LocalSupportChatDataStore
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportChatDataStore
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.mappers.toCustomer
import com.fennovo.taxi.data.mappers.toCustomerFromDto
import com.fennovo.taxi.data.mappers.toPlaceFromDto
import com.fennovo.taxi.data.mappers.toPlaceListFromDto
import com.fennovo.taxi.data.model.room.CustomerRoom
import com.fennovo.taxi.data.model.room.OrderRoom
import com.fennovo.taxi.data.network.ClonedOrderWasCompleted
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.data.network.request.geo.GeocodingDistanceByLocationRequest
import com.fennovo.taxi.data.network.request.geo.GeocodingLocModel
import com.fennovo.taxi.data.network.response.order.OrderDTO
import com.fennovo.taxi.data.network.response.places.dto.PlaceDTO
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService
import com.fennovo.taxi.data.network.socket.SocketService
import com.fennovo.taxi.domain.model.DirectionsData
import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.order.Route
import com.fennovo.taxi.domain.model.util.MapHelper
import com.fennovo.taxi.domain.model.util.MapsWrapper
import com.fennovo.taxi.domain.model.zone.ZoneSettings
import com.fennovo.taxi.domain.repository.common.MessagesRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import timber.log.Timber

/**
 * Several store types come as a local and a remote instance. Handlers read the remote one for
 * fresh data and write the result into the local one.
 */
class MessagesRepositoryImpl(
    private val mapHelper: MapHelper,
    private val localUserDataStore: UserDataStore,
    private val remoteUserDataStore: UserDataStore,
    private val localLoginDataStore: LoginDataStore,

    private val chatDataStore: ChatDataStore,
    private var cacheChatMessagesDataStore: ChatMessagesDataStore,
    private val remoteOrderDataStore: RemoteOrderDataStore,
    private val localOrderDataStore: LocalOrderDataStore,
    private val socketService: SocketService,
    private val pushDataStore: PushDataStore,
    private val localRouteTimeDataStore: RouteTimeDataStore,
    private val supportChatDataStore: RemoteSupportChatDataStore,
    private val localSupportChatDataStore: LocalSupportChatDataStore,
    private val remoteSupportChatDataStore: RemoteSupportChatDataStore,
    private val geocodingRetrofitService: GeocodingRetrofitService,
    private val localZoneDataStore: ZoneDataStore,
    private val remoteZoneDataStore: ZoneDataStore,

    private val localGeoTokenDataStore: GeoTokenDataStore,
    private val remoteGeoTokenDataStore: GeoTokenDataStore

) : MessagesRepository {
    /**
     * Created once per repository, and getMessages returns this same instance, so every caller
     * shares one hot stream. A PublishProcessor gives each subscriber only the items emitted after
     * it subscribed.
     */
    private val messageProcessor: PublishProcessor<Message> = PublishProcessor.create<Message>()

    /**
     * A new token is fetched only when the local store says a refresh is due. Its token, allowed
     * call count and seconds to expiry are then saved locally before the Completable finishes.
     * Otherwise it completes at once without any network call.
     */
    private fun checkAndUpdateGeoToken(): Completable {
        return if (localGeoTokenDataStore.shouldRefreshGeoToken()) {
            remoteGeoTokenDataStore.getGeoToken().flatMapCompletable {
                localGeoTokenDataStore.saveGeoToken(it.token)
                localGeoTokenDataStore.saveGeoTokenAllowsCount(it.allowCalls)
                localGeoTokenDataStore.saveGeoTokenExpiryTime(it.secsToExpire)
                Completable.complete()
            }
        } else {
            Completable.complete()
        }
    }

    // A point counts as changed when its latitude or its longitude differs
    private fun isRoutePointsChanged(dto: OrderDTO, room: OrderRoom): Boolean {
        // The first remote place is the source and the rest are destinations. For example, with 3
        // places, points holds places 1 and 2.
        val points = if (dto.places.size > 1) dto.places.subList(1, dto.places.size) else ArrayList<PlaceDTO>()
        // Needs at least one place: an empty places list makes places[0] throw, and the error
        // travels up to the retry logic in processMessage.
        val routePoints = combineRoutePoints(dto.places[0].toPlaceFromDto(), points.toPlaceListFromDto())
        // A local order with no stored source is always treated as changed, so the route gets
        // recalculated.
        val sourceDest = room.sourceDestination ?: return true
        val sourcePoints = combineRoutePoints(sourceDest, room.destinations)
        if (routePoints.size != sourcePoints.size) {
            return true
        }

        // Points are compared by position. For example, (50.1, 30.5) against (50.2, 30.5) is a
        // change, because the latitude differs.
        sourcePoints.forEachIndexed { index, sp ->
            if (sp.location?.latitude != routePoints[index].location?.latitude
                || sp.location?.longitude != routePoints[index].location?.longitude) {
                return true
            }
        }
        return false
    }

    /**
     * Returns a new list with the source first and the destinations after it in their order, so A
     * and [B, C] give [A, B, C]. Both the remote and the local points go through it, which lets
     * them be compared by index.
     */
    private fun <T> combineRoutePoints(source: T, destinations: List<T>): List<T> {
        val routePoints = mutableListOf<T>()
        routePoints.add(source)
        routePoints.addAll(destinations)

        return routePoints
    }

    /**
     * A route needs two points. With zero or one point an empty Route() is returned, and neither
     * zone settings nor the network is queried.
     */
    private fun calculateRouteDistance(points: List<Place>): Single<Route> {
        return if (points.size > 1) {
            // Uses the locally saved zone settings, so the routing system, fallback system, city
            // speed and time percent come from whatever the zone handler last saved.
            localZoneDataStore.getZoneSettings().flatMap { zoneSettings ->
                calcRouteWithZoneSettings(points, zoneSettings)
            }
        } else {
            Single.just(Route())
        }
    }

    private fun calcRouteWithZoneSettings(
        routePoints: List<Place>,
        zoneSettings: ZoneSettings
    ): Single<Route> {
        var route: Route
            // requestDirections always sets the duration to -1L, so the branch below always
            // estimates the duration locally from the distance.
            return requestDirections(
                zoneSettings.buildingRoutesSystem,
                zoneSettings.buildingRoutesSystemFailback,
                routePoints, zoneSettings.approximateSpeedInCity,
                zoneSettings.distanceTimePercent).flatMap { directionsData ->
                if (directionsData.duration == -1L) {
                    // The estimate uses the zone's approximate city speed and distance-time
                    // percent, and the returned duration overwrites the -1L sentinel.
                    localRouteTimeDataStore.estimateRouteTime(directionsData.distance, zoneSettings.approximateSpeedInCity, zoneSettings.distanceTimePercent).flatMap { duration ->
                        directionsData.duration = duration
                        Single.just(directionsData)
                    }
                } else {
                    Single.just(directionsData)
                }
            }.flatMap {
                // The distance is divided by 1000, so 12500 becomes 12.5. The duration is passed
                // on unchanged as a double, together with the encoded polyline.
                route = Route(
                    it.distance.toDouble() / 1000,
                    it.duration.toDouble(),
                    it.polylineString
                )
                Single.just(route)
            }
    }

    private fun requestDirections(system: String,
                                  systemFailback: String,
                                  routePoints: List<Place>,
                                  approximateSpeedInCity: Double,
                                  distanceTimePercent: Double)
            : Single<DirectionsData> {
        // One request point per place, in route order. A place without a location is sent as (0.0,
        // 0.0) instead of being skipped, so the point count always matches routePoints.
        val geocodingLocModelList = ArrayList<GeocodingLocModel>()
        for (place in routePoints) {
            geocodingLocModelList.add(
                GeocodingLocModel(
                    place.location?.latitude ?: 0.0,
                    place.location?.longitude ?: 0.0
                )
            )
        }
        val distanceReq = GeocodingDistanceByLocationRequest(
            geocodingLocModelList,
            system,
            systemFailback,
            approximateSpeedInCity,
            distanceTimePercent
        )

        // andThen runs calcDistance only after the geo token check completes, so a token refresh
        // always comes before the distance request. A failed refresh fails the whole Single.
        return checkAndUpdateGeoToken()
            .andThen(geocodingRetrofitService.calcDistance(distanceReq).flatMap {
                // The service's calcWay coordinates are copied in order and encoded by mapHelper
                // into the polyline string that Route carries.
                val mapPoints = ArrayList<MapsWrapper.MapLatLng>().apply {
                    it.result.calcWay.forEach { it ->
                        add(MapsWrapper.MapLatLng(it.lat, it.lng)) }
                }
                val directionsData = DirectionsData(
                    mapHelper.encode(mapPoints),
                    -1L,
                    it.result.distance)
                Single.just(directionsData)
            })
    }

    private fun handleOrderMessage(message: Message): Flowable<Message> {
        // The remote order and the locally stored order are loaded together. If either load fails,
        // the whole handling fails and processMessage's retry takes over.
        return Single.zip(
            remoteOrderDataStore.getOrder(message.orderId),
            localOrderDataStore.loadOrder(),
            { orderDTO, localOrderRoom ->
                Pair(orderDTO, localOrderRoom)
            }).toFlowable().flatMap { (orderDTO, localOrderRoom) ->
                if (message.pushType != "update_order_disp") {
                    // Every order push other than update_order_disp is shown at once.
                    // update_order_disp is shown only when it concerns the locally stored order
                    // and its payment type or total price changed.
                    pushDataStore.showNotification(message)
                } else {
                    if (localOrderRoom.id == orderDTO.id) {
                        notifyIfOrderChanged(localOrderRoom, orderDTO, message)
                    }
                }
                // A closed or driver-cancel-blocked order that is a clone or skipped clone ends
                // handling with ClonedOrderWasCompleted, after any notification above but before
                // anything is saved.
                if (orderDTO.status == OrderStatus.CLOSED
                    || orderDTO.status == OrderStatus.BLOCK_BY_DRIVER_CANCELING) {
                    if (orderDTO.isCloned || orderDTO.isSkippedClone) {
                        throw ClonedOrderWasCompleted()
                    }
                }
                if (orderDTO.status == OrderStatus.CLOSED
                    && !orderDTO.isCloned
                    && !orderDTO.isSkippedClone) {
                        // Only a closed order that is neither cloned nor a skipped clone locks the
                        // local order. The order_cancelled_system branch unlocks it again.
                        localOrderDataStore.setOrderLocked(true)
                }
                // When the points differ from the stored ones, the route is recalculated and saved
                // along with the order. Otherwise only the order itself is saved, keeping the
                // stored route.
                val updateOrderRouteData: Completable =
                    if (isRoutePointsChanged(orderDTO, localOrderRoom)) {
                        // Same source and destinations split as in isRoutePointsChanged, so the
                        // recalculated route covers the points that were compared.
                        val points = if (orderDTO.places.size > 1) {
                            orderDTO.places.subList(1, orderDTO.places.size)
                        } else {
                            ArrayList<PlaceDTO>()
                        }
                        calculateRouteDistance(
                            combineRoutePoints(orderDTO.places[0].toPlaceFromDto(),
                                points.toPlaceListFromDto())
                        ).flatMapCompletable {
                            // The order and new route are saved locally first, and only then is
                            // the travel time sent to the remote order store. A local save failure
                            // skips the remote update.
                            localOrderDataStore.saveOrderWithRoute(orderDTO, it)
                                .andThen(remoteOrderDataStore.updateTravelTime(orderDTO.id, it))
                        }
                        } else {
                            localOrderDataStore.saveOrder(orderDTO)
                        }
                // The incoming message is emitted only after the save finishes, so subscribers see
                // it once local order data is up to date.
                updateOrderRouteData.andThen(Flowable.just(message))
            }
    }

    private fun notifyIfOrderChanged(
        localOrderRoom: OrderRoom,
        orderDTO: OrderDTO,
        message: Message
    ) {
        // The local price and tips are truncated to ints, while the remote price is rounded up.
        // For example, local 100 + 9 = 109 matches remote 108.3, whose ceiling is 109, so no push
        // is shown.
        if (localOrderRoom.paymentMethod.type != orderDTO.paymentMethod.type.name
            || (localOrderRoom.price.toInt() + localOrderRoom.tips.toInt()) != ceil(orderDTO.price)
                .toInt()
        ) {
            // A differing payment type or a differing total each leads to one notification, never
            // two.
            pushDataStore.showNotification(message)
        }
    }

    /**
     * Connects the socket with a freshly loaded customer before subscribing to a new message flow
     * from the socket service.
     */
    private fun resubscribeSocketMessages(): Flowable<Message> {
        return refreshUserWithSocket()
            .andThen(socketService.getMessageFlow())
    }

    private fun syncCustomerFromRemote(): Completable {
        // Refreshes the stored customer from the remote store. It needs both a local customer id
        // and a saved zone id, and completes without changes when either is null. Errors from the
        // local loads are passed on, unlike in refreshUserWithSocket.
        return (Single.zip(
            localUserDataStore.getCustomer(null, null),
            localZoneDataStore.getSavedZone(),
            { customerDTO, zone ->
                Pair(customerDTO, zone)
            }
        )).flatMapCompletable { (customerDTO, zone) ->
            if (customerDTO.id != null && zone.id != null) {
                remoteUserDataStore
                    .getCustomer(customerDTO.id, zone.id)
                    .map { it.toCustomerFromDto() }
                    .flatMapCompletable { customer ->
                        if (customer.socketToken.isNullOrEmpty()) {
                            // A remote customer without a socket token keeps the one stored
                            // locally, so updateCustomer does not overwrite it with an empty
                            // value.
                            customer.socketToken =
                                localUserDataStore.getSocketToken()
                                    .blockingGet()
                        }
                        localUserDataStore.updateCustomer(customer)
                    }
            } else {
                Completable.complete()
            }
        }
    }

    private fun refreshUserWithSocket(): Completable {
        // Loads the customer to connect the socket with. It prefers remote data when a non-empty
        // customer id and zone id exist, and falls back to an empty customer otherwise.
        return (Single.zip(
            localUserDataStore.getCustomer(null, null),
            localZoneDataStore.getSavedZone(),
            { customerDTO, zone ->
                Pair(customerDTO, zone)
            }
        )
            .flatMap { (customerDTO, zone) ->
                if (customerDTO.id.length > 0 && zone.id?.isNotEmpty() == true) {
                    remoteUserDataStore.getCustomer(customerDTO.id, zone.id).map { it.toCustomerFromDto() }
                } else {
                    // This empty customer is also what onErrorResumeNext below substitutes for any
                    // failure in the loads, so a network error still leads on to the token check
                    // instead of failing.
                    Single.just(CustomerRoom.createEmpty().toCustomer())
                }
            }
            .onErrorResumeNext(Single.just(CustomerRoom.createEmpty().toCustomer())))
            .flatMapCompletable { customer ->
                if (customer.socketToken.isNullOrEmpty()) {
                    customer.socketToken =
                        localUserDataStore.getSocketToken()
                            .blockingGet()
                }

                // The socket connects only with a non-empty token. An empty customer with no
                // stored token completes without connecting.
                if (customer.socketToken.isNotEmpty()) {
                    socketService.connect(customer)
                } else {
                    Completable.complete()
                }
            }
    }

    private fun setOnlineStatus(boolean: Boolean): Completable {
        // setLoggedIn runs when setOnlineStatus is called, that is while a chain using it is being
        // built, not when the returned Completable is subscribed.
        localLoginDataStore.setLoggedIn(boolean)
        return Completable.complete()
    }

    private fun processMessage(messageArg: Message): Flowable<Message> {
        // Every message is wrapped in its own Flowable, so the retryWhen below can resubscribe and
        // re-run the whole handling of this one message.
        val pushTypeWebsocketMessage =
            Flowable.just(messageArg).flatMap { message ->
            var isSupportChatMessage = false
            // Branches that return end handling there. The two support chat types only set
            // isSupportChatMessage, and unknown types do nothing here; both continue to the checks
            // after the when.
            when (message.pushType) {
                "seat_confirmed" -> {
                    // This and the other order event types go through handleOrderMessage, which
                    // refetches the order, may notify, and saves it with or without a recalculated
                    // route.
                    return@flatMap handleOrderMessage(message)
                }
                "order_accepted" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "car_arrived" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "order_cancelled" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "poked" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "update_order_disp" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "order_finished" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "finish_order" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "dismiss_driver" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "drv_remove_himself_from_order" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "car_type_change_zone_list" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "renew_order" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "order_cancelled_system_after_drv_withdrawal" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "order_cancelled_system" -> {
                    // Acts only when the cancelled order is the stored one and its stored status
                    // is not NEW. It then notifies, refetches the order, forces its status back to
                    // NEW and saves it. Other cases just pass the message on.
                    return@flatMap localOrderDataStore.loadOrder().flatMapCompletable { localOrder ->
                        if (localOrder.id == message.orderId && localOrder.status != OrderStatus.NEW.toString()) {
                            pushDataStore.showNotification(message)
                            remoteOrderDataStore.getOrder(message.orderId)
                                .flatMapCompletable { orderDTO ->
                                    orderDTO.status = OrderStatus.NEW
                                    // The local order is unlocked only after the save completes,
                                    // so a failed save leaves the lock state unchanged.
                                    localOrderDataStore.saveOrder(orderDTO).doOnComplete {
                                        localOrderDataStore.setOrderLocked(false)
                                    }
                            }
                        } else {
                            Completable.complete()
                        }
                    }.andThen(Flowable.just(message))
                }
                "driver_update_order" -> {
                    return@flatMap handleOrderMessage(message)
                }
                "calc_forecast_car_delivery_time" -> {
                    // A driver-cancel-blocked order ends handling with ClonedOrderWasCompleted,
                    // which the retry logic does not log.
                    return@flatMap remoteOrderDataStore.getOrder(message.orderId).flatMapCompletable {remoteOrder ->
                        if (remoteOrder.status == OrderStatus.BLOCK_BY_DRIVER_CANCELING) {
                            throw ClonedOrderWasCompleted()
                        }
                        // Stays null when the message has no forecast data, and then nothing is
                        // saved. Otherwise the arrival time and distance to the driver are copied
                        // onto the fresh remote order before saving it.
                        var seTime: Completable? = null
                        val forecastData = message.orderForecastData
                        if (forecastData != null) {
                            remoteOrder.driverArrivalTime =
                                forecastData.driverArrivalTime
                            remoteOrder.distanceToDriver =
                                forecastData.distanceToDriver
                            seTime = localOrderDataStore.saveOrder(remoteOrder)
                        }
                        seTime ?: Completable.complete()
                    }.andThen(Flowable.just(message))
                }
                "customer_block" -> {
                    // The block push is shown before user data is cleared and the socket is
                    // disconnected.
                    pushDataStore.showNotification(message)
                    // Unlike the other branches, the order here is push, clear user data,
                    // disconnect, then emit. setOnlineStatus(false) marks the user logged out as
                    // soon as this chain is built.
                    return@flatMap localUserDataStore.clearUserData()
                        .andThen(socketService.disconnect())
                        .andThen(setOnlineStatus(false))
                        .andThen(Flowable.just(message))
                }
                "chat_with_cus_new_msg" -> {
                    // Both support chat types are handled after the when, where the message is
                    // looked up by elemCwcId.
                    isSupportChatMessage = true
                }
                "chat_with_cus_new_msg_from_alert" -> {
                    isSupportChatMessage = true
                }
                "chat_with_cus_new_msg_deliver" -> {
                    // The local delivered update is started with its own subscribe, so the message
                    // is emitted without waiting for it and its result does not affect the stream.
                    message.delivered = true
                    message.elemCwcId?.let {
                        localSupportChatDataStore.deliverMessage(it).subscribe()
                    }
                    return@flatMap Flowable.just(message)
                }
                "chat_with_cus_new_msg_read" -> {
                    // Same pattern as the delivered case: the read flag is set on the message and
                    // the local update runs on its own.
                    message.read = true
                    message.elemCwcId?.let {
                        localSupportChatDataStore.readMessage(it).subscribe()
                    }
                    return@flatMap Flowable.just(message)
                }
                "chat_new_msg" -> {
                    // Duplicate order chat pushes are shown only once. Their id is remembered in
                    // cacheChatMessagesDataStore, and messages with that id are marked viewed for the
                    // order.
                    if (message.orderId != "" && !message.alert.isNullOrBlank()) {
                        if (!cacheChatMessagesDataStore.hasMessageId(message.id)) {
                            pushDataStore.showNotification(message)
                            return@flatMap message.id?.let { id ->
                                cacheChatMessagesDataStore.saveMessageId(id)
                                    .andThen(
                                        chatDataStore.markMessagesAsViewed(
                                            listOf(id), message.orderId ?: ""
                                        )
                                    )
                                    .andThen(Flowable.just(message))
                            }
                        } else {
                            return@flatMap Flowable.just(message)
                        }
                    } else {
                        return@flatMap Flowable.just(message)
                    }
                }
                "chat_new_service_msg" -> {
                    // These chat types get no work here and are passed on as they are, without the
                    // alert check at the end.
                    return@flatMap Flowable.just(message)
                }
                "chat_view_msg" -> {
                    return@flatMap Flowable.just(message)
                }
                "chat_read_msg" -> {
                    return@flatMap Flowable.just(message)
                }
                "confirmed_new_email" -> {
                    // A confirmed email only triggers a customer refresh from the remote store,
                    // then passes the message on.
                    return@flatMap syncCustomerFromRemote().andThen(Flowable.just(message))
                }
                "zone_storage_changed" -> {
                    // Starts from fresh remote zone settings and overwrites only the fields the
                    // message carries. A message with just isCardPaymentEnabled = false changes
                    // that one setting before everything is saved locally.
                    return@flatMap remoteZoneDataStore.getZoneSettings().toFlowable()
                        .flatMap { zoneSettings ->
                            message.isCardPaymentEnabled?.let {
                                zoneSettings.isCardPaymentEnabled = it
                            }
                            message.isEditRouteEnabled?.let {
                                zoneSettings.isEditRouteEnabled = it
                            }
                            message.isEditRouteForCashlessOrderEnabled?.let {
                                zoneSettings.isEditRouteForCashlessOrderEnabled = it
                            }
                            message.buildingRoutesSystem?.let {
                                zoneSettings.buildingRoutesSystem = it
                            }
                            message.buildingRoutesSystemFailback?.let {
                                zoneSettings.buildingRoutesSystemFailback = it
                            }
                            message.buildTimeSystem?.let {
                                zoneSettings.buildTimeSystem = it
                            }
                            message.buildTimeSystemFaliback?.let {
                                zoneSettings.buildTimeSystemFaliback = it
                            }
                            message.isBonusPaymentEnabled?.let {
                                zoneSettings.isBonusPaymentEnabled = it
                            }
                            message.isBonusSystemAvailable?.let {
                                zoneSettings.isBonusSystemAvaible = it
                            }
                            return@flatMap localZoneDataStore.saveZoneSettings(zoneSettings)
                                .andThen(Flowable.just(message))
                        }
                }
                "customer_balance_changed_v2" -> {
                    // A missing balance is stored as 0.0.
                    return@flatMap localUserDataStore
                        .updateBalance(message.availableBalance ?: 0.0)
                        .andThen(Flowable.just(message))
                }
                "dis_bon_sys" -> {
                    // dis_bon_sys turns the bonus system off and en_bon_sys turns it on; neither
                    // shows a notification.
                    return@flatMap localUserDataStore
                        .setBonusSystemEnabled(false)
                        .andThen(Flowable.just(message))
                }
                "en_bon_sys" -> {
                    return@flatMap localUserDataStore
                        .setBonusSystemEnabled(true)
                        .andThen(Flowable.just(message))
                }
                else -> {
                }
            }
            // A support chat message with a blank id, or one already in the seen-id cache, is
            // passed on without a lookup or notification.
            if (isSupportChatMessage) {
                return@flatMap message.elemCwcId?.let { msgId ->
                    if (!msgId.isBlank() && !cacheChatMessagesDataStore.hasMessageId(msgId)) {
                        // The full chat message is fetched from the remote support chat store by
                        // its id.
                        supportChatDataStore.getMessage(msgId)
                            .toFlowable().flatMap { chatMessage ->
                                if (!chatMessage.message.isNullOrBlank() || chatMessage.hasMediaContent) {
                                    // Only the first media item's image URL is attached to the
                                    // push. A message with neither text nor media is still cached
                                    // and stored, just not shown.
                                    val mediaImage = chatMessage.mediaContentArr?.firstOrNull()
                                    if (mediaImage != null) {
                                        message.imageUrl = mediaImage.imgFileUrl
                                    }
                                    pushDataStore.showNotification(message)
                                }
                                // The id is cached so repeated pushes for it skip the lookup. The
                                // remote delivered mark runs on its own subscription, and the
                                // message is then added to the local support chat store.
                                cacheChatMessagesDataStore.saveMessageId(msgId)
                                remoteSupportChatDataStore.markMessagesDelivered(listOf(chatMessage.id)).subscribe()
                                localSupportChatDataStore.addMessage(chatMessage)
                                // messageArg is the same object as message, so the imageUrl set
                                // above is part of what gets emitted.
                                Flowable.just(messageArg)
                            }
                    } else {
                        Flowable.just(message)
                    }
                }
            } else if (message.pushType != "new_driver_location_in_order") {
                if (!message.alert.isNullOrBlank()) {
                    // Any other type, unknown ones included, shows a notification only when its
                    // alert text is not blank.
                    pushDataStore.showNotification(message)
                }
                return@flatMap Flowable.just(message)
            } else {
                // Driver location updates never notify and are passed on unchanged.
                return@flatMap Flowable.just(message)
            }
        }.retryWhen { errors: Flowable<Throwable> ->
            errors.take(3L)
                .delay(1L, TimeUnit.SECONDS)
                .flatMap {
                    // ClonedOrderWasCompleted is not logged. The logged-in flag decides whether
                    // the original message is emitted again or a DataException is raised.
                    localUserDataStore.isLoggedIn().toFlowable().flatMap { loggedIn ->
                        if (it !is ClonedOrderWasCompleted) {
                            Timber.e(Log.getStackTraceString(it))
                        }
                        if (loggedIn) Flowable.just(messageArg) else Flowable.error(
                            DataException(""))
                    } }

        }
        // Since retryWhen wraps the whole handling, a failure re-runs all of it after one second,
        // including notifications already shown. Only the first three errors are taken from the
        // error stream, so no more than three retries happen.
        return pushTypeWebsocketMessage
    }

    override fun getSocketConnectionState(): Flowable<Boolean> {
        return socketService.getConnectionState()
    }

    override fun getPushMessages(): Flowable<Message> {
        // Each push message is handled in parallel through flatMap. Errors are logged with their
        // stack trace and then still passed on to the subscriber.
        return pushDataStore.observeMessages()
            .flatMap(::processMessage)
            .doOnError { Timber.e(Log.getStackTraceString(it)) }
    }

    override fun getMessages(): PublishProcessor<Message> = messageProcessor
    override fun getSocketMessages(): Flowable<Message> {
        // Only DataException and EmptyResultSetException lead to reconnecting and resubscribing.
        // Any other error is passed on. The resumed flow has no handler of its own, so a second
        // failure ends the stream.
        return socketService.getMessageFlow().onErrorResumeNext(Function<Throwable, Flowable<Message>> {
            if (!(it is DataException || it is EmptyResultSetException)) {
                Flowable.error(it)
            } else {
                resubscribeSocketMessages()
            }
        })
        .flatMap(::processMessage)
    }
}
