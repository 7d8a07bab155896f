/*
 * Presenter for the taxi order panel: it keeps the current order, the car classes, the prices and
 * the payment methods, and tells the view what to show. attachView starts every subscription. Each
 * result of the order subscription goes to onOrder, which redraws everything through applyOrder or
 * hands smaller changes to PricesAndUiUpdate. For a draft, refreshPrices compares the draft's
 * pricing inputs with pricedFor and calls recalculatePrice only when they differ. sendOrder checks
 * the draft, and a cashless order waits until its card hold is confirmed before send runs. All
 * streams use the private go helpers: work runs on the io scheduler, callbacks run on the main
 * thread, and each subscription is registered under a tag so detach or a later call can dispose
 * it.
 */
package com.fennovo.taxi.client.ui.main.order

import android.util.Log

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.enums.MethodType
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.Route
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.model.profile.Tariff
import com.fennovo.taxi.domain.model.zone.OrderSettings
import com.fennovo.taxi.domain.usecases.CheckShowRateUseCase
import com.fennovo.taxi.domain.usecases.FetchCustomerAndPaymentCardsUseCase
import com.fennovo.taxi.domain.usecases.GetCarClassesListUseCase
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase
import com.fennovo.taxi.domain.usecases.GetOrderDetailsUseCase
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase
import com.fennovo.taxi.domain.usecases.PlaySoundUseCase
import com.fennovo.taxi.domain.usecases.internet.GetInternetConnectionSubscriptionUseCase
import com.fennovo.taxi.domain.usecases.location.CheckLocationInZoneUseCase
import com.fennovo.taxi.domain.usecases.location.CheckZoneAndGetAddressUseCase
import com.fennovo.taxi.domain.usecases.location.CurrentLocationUseCase
import com.fennovo.taxi.domain.usecases.location.GetUserLocationUseCase
import com.fennovo.taxi.domain.usecases.location.IsManualPlaceSelectionUseCase
import com.fennovo.taxi.domain.usecases.order.CancelOrderUseCase
import com.fennovo.taxi.domain.usecases.order.CheckForLiveOrderUseCase
import com.fennovo.taxi.domain.usecases.order.CheckOrderClientOutCarUseCase
import com.fennovo.taxi.domain.usecases.order.FetchLiveOrderUseCase
import com.fennovo.taxi.domain.usecases.order.FetchOrdersAfterAuthorizationUseCase
import com.fennovo.taxi.domain.usecases.order.GetOrderInfiniteUseCase
import com.fennovo.taxi.domain.usecases.order.GetSendingOrderWithDeliverySettingsUseCase
import com.fennovo.taxi.domain.usecases.order.RecalculatePriceWithCargoSettingsUseCase
import com.fennovo.taxi.domain.usecases.order.RenewOrderAfterDriverWithdrawalUseCase
import com.fennovo.taxi.domain.usecases.order.RenewOrderUseCase
import com.fennovo.taxi.domain.usecases.order.RenewOrderWithAddedPriceUseCase
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase
import com.fennovo.taxi.domain.usecases.order.SavePortersCountUseCase
import com.fennovo.taxi.domain.usecases.order.SendClientGoingOutUseCase
import com.fennovo.taxi.domain.usecases.order.SendOrderUseCase
import com.fennovo.taxi.domain.usecases.order.SendRateUseCase
import com.fennovo.taxi.domain.usecases.order.SetPaymentMethodUseCase
import com.fennovo.taxi.domain.usecases.order.SkipCancelledByDispOrderUseCase
import com.fennovo.taxi.domain.usecases.order.SkipOutdatedOrderUseCase
import com.fennovo.taxi.domain.usecases.order.SkipWithdrawalOrderUseCase
import com.fennovo.taxi.domain.usecases.order.driver.GetChatMessagesUseCase
import com.fennovo.taxi.domain.usecases.order.driver.GetDriversInitialUseCase
import com.fennovo.taxi.domain.usecases.order.driver.GetDriversUseCase
import com.fennovo.taxi.domain.usecases.order.driver.GetOrderDriverInfoUseCase
import com.fennovo.taxi.domain.usecases.order.payment.CancelPaymentUseCase
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentMethodUseCase
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentStatusUseCase
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentMethodsUnauthUseCase
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentMethodsUseCase
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForCashlessOrderUseCase
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForOrderAfterWithdrawalUseCase
import com.fennovo.taxi.domain.usecases.order.price.ChangeCostUseCase
import com.fennovo.taxi.domain.usecases.order.price.GetDistancePricesUseCase
import com.fennovo.taxi.domain.usecases.order.price.GetPricesUpdatesByDeliverySettingChangesUseCase
import com.fennovo.taxi.domain.usecases.order.price.GetPricesWithSavedRouteUseCase
import com.fennovo.taxi.domain.usecases.order.price.RecalculateOrderAfterWithdrawalUseCase
import com.fennovo.taxi.domain.usecases.order.route.ClearDestinationsUseCase
import com.fennovo.taxi.domain.usecases.order.route.EditCachedDestinationByIndexUseCase
import com.fennovo.taxi.domain.usecases.order.route.EditDestinationsAndRecalculateOrderUseCase
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase
import com.fennovo.taxi.domain.usecases.places.GetLastVisitedPlacesUseCase
import com.fennovo.taxi.domain.usecases.places.GetRealFavouritePlacesUseCase
import com.fennovo.taxi.domain.usecases.profile.GetUserDiscountsUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLogoutUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.LogoutUseCase
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusBalanceUseCase
import com.fennovo.taxi.domain.usecases.profile.info.GetTariffsUseCase
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase
import com.fennovo.taxi.domain.usecases.profile.promocodes.FetchUserActivePromoUseCase
import com.fennovo.taxi.domain.usecases.profile.promocodes.UpdateActivePromoAndPaymentMethodsUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketReconnectionUseCase
import com.fennovo.taxi.domain.usecases.user.CheckForAppOpenedWithDynamicLinkUseCase
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase
import com.fennovo.taxi.domain.usecases.zone.GetOrderPopupSettingsUseCase
import com.fennovo.taxi.domain.usecases.zone.GetOrderSettingsInZoneUseCase
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase
import com.fennovo.taxi.domain.usecases.zone.UpdateZoneSettingsUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import timber.log.Timber

/**
 * Drives the order panel: the draft order with its route, car class, price and payment, then the
 * sent order through its statuses until it is rated. The order itself lives in the local store;
 * the use cases change it there and on the server, and every change comes back through the order
 * stream.
 */
class OrderPresenter(
    private val fetchLiveOrderUseCase: FetchLiveOrderUseCase,
    private val checkForLiveOrderUseCase: CheckForLiveOrderUseCase,
    private val fetchOrdersAfterAuthorizationUseCase: FetchOrdersAfterAuthorizationUseCase,
    private val getOrderInfiniteUseCase: GetOrderInfiniteUseCase,
    private val getOrderSettingsInZoneUseCase: GetOrderSettingsInZoneUseCase,
    private val getCarClassesListUseCase: GetCarClassesListUseCase,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getUserInfiniteUseCase: GetUserInfiniteUseCase,
    private val sendOrderUseCase: SendOrderUseCase,
    private val messagesUseCase: MessagesUseCase,
    private val socketReconnectionUseCase: SocketReconnectionUseCase,
    private val checkLoginUseCase: CheckLoginUseCase,
    private val getSavedZoneUseCase: GetSavedZoneUseCase,
    private val appNavigator: AppNavigator,
    private val loginChangesUseCase: LoginChangesUseCase,
    private val getLogoutUseCase: GetLogoutUseCase,
    private val fetchPaymentMethodsUseCase: FetchPaymentMethodsUseCase,
    private val observePaymentMethodsUseCase: ObservePaymentMethodsUseCase,
    private val observePaymentMethodsUnauthUseCase: ObservePaymentMethodsUnauthUseCase,
    private val setPaymentMethodUseCase: SetPaymentMethodUseCase,
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase,
    private val cancelPaymentUseCase: CancelPaymentUseCase,
    private val placePaymentForCashlessOrderUseCase: PlacePaymentForCashlessOrderUseCase,
    private val placePaymentForOrderAfterWithdrawalUseCase: PlacePaymentForOrderAfterWithdrawalUseCase,
    private val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    private val getFavouritePlacesUseCase: GetFavouritePlacesUseCase,
    private val getLastVisitedPlacesUseCase: GetLastVisitedPlacesUseCase,
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    private val getDriversInitialUseCase: GetDriversInitialUseCase,
    private val editDestinationsAndRecalculateOrderUseCase: EditDestinationsAndRecalculateOrderUseCase,
    private val editCachedDestinationByIndexUseCase: EditCachedDestinationByIndexUseCase,
    private val getUnauthOrderUseCase: GetUnauthOrderUseCase,
    private val getDistancePricesUseCase: GetDistancePricesUseCase,
    private val getPricesWithSavedRouteUseCase: GetPricesWithSavedRouteUseCase,
    private val sendRateUseCase: SendRateUseCase,
    private val renewOrderUseCase: RenewOrderUseCase,
    private val changeCostUseCase: ChangeCostUseCase,
    private val sendClientGoingOutUseCase: SendClientGoingOutUseCase,
    private val fetchCustomerAndPaymentCardsUseCase: FetchCustomerAndPaymentCardsUseCase,
    private val isManualPlaceSelectionUseCase: IsManualPlaceSelectionUseCase,
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val currentLocationUseCase: CurrentLocationUseCase,
    private val getBonusBalanceUseCase: GetBonusBalanceUseCase,
    private val getSendingOrderWithDeliverySettingsUseCase: GetSendingOrderWithDeliverySettingsUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val saveOrderUseCase: SaveOrderUseCase,
    private val getDriversUseCase: GetDriversUseCase,
    private val getChatMessagesUseCase: GetChatMessagesUseCase,
    private val clearDestinationsUseCase: ClearDestinationsUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val skipOutdatedOrderUseCase: SkipOutdatedOrderUseCase,
    private val skipCancelledByDispOrderUseCase: SkipCancelledByDispOrderUseCase,
    private val renewOrderWithAddedPriceUseCase: RenewOrderWithAddedPriceUseCase,
    private val renewOrderAfterDriverWithdrawalUseCase: RenewOrderAfterDriverWithdrawalUseCase,
    private val skipWithdrawalOrderUseCase: SkipWithdrawalOrderUseCase,
    private val getOrderDriverInfoUseCase: GetOrderDriverInfoUseCase,
    private val getRealFavouritePlacesUseCase: GetRealFavouritePlacesUseCase,
    private val checkZoneAndGetAddressUseCase: CheckZoneAndGetAddressUseCase,
    private val playSoundUseCase: PlaySoundUseCase,
    private val updateZoneSettingsUseCase: UpdateZoneSettingsUseCase,
    private val checkOrderClientOutCarUseCase: CheckOrderClientOutCarUseCase,
    private val getInternetConnectionSubscriptionUseCase: GetInternetConnectionSubscriptionUseCase,
    private val fetchUserActivePromoUseCase: FetchUserActivePromoUseCase,
    private val updateActivePromoAndPaymentMethodsUseCase: UpdateActivePromoAndPaymentMethodsUseCase,
    private val checkForAppOpenedWithDynamicLinkUseCase: CheckForAppOpenedWithDynamicLinkUseCase,
    private val recalculateOrderAfterWithdrawalUseCase: RecalculateOrderAfterWithdrawalUseCase,
    private val getOrderPopupSettingsUseCase: GetOrderPopupSettingsUseCase,
    private val getPricesUpdatesByDeliverySettingChangesUseCase: GetPricesUpdatesByDeliverySettingChangesUseCase,
    private val recalculatePriceWithCargoSettingsUseCase: RecalculatePriceWithCargoSettingsUseCase,
    private val savePortersCountUseCase: SavePortersCountUseCase,
    private val checkLocationInZoneUseCase: CheckLocationInZoneUseCase,
    private val getUserDiscountsUseCase: GetUserDiscountsUseCase,
    private val checkShowRateUseCase: CheckShowRateUseCase,
    private val analyticsApp: AnalyticsApp
) : OrderContract.Presenter {

    // Null while detached. Callbacks that arrive late read getView(), so after a detach they do
    // nothing.
    private var view: OrderContract.View? = null

    /** The order as the local store last gave it. */
    var order: Order? = null
        private set
    // Loaded once per attachView. While it is empty, recalculatePrice returns at once and
    // refreshPrices never asks for prices.
    var carClasses: List<CarClass> = listOf()
        private set
    // Filled from the tariffs use case when the view is attached.
    var tariffs: List<Tariff> = listOf()
        private set
    // One Price per car class. It is replaced by recalculatePrice, by changeCargo and by the
    // delivery-settings price stream, and saveCarClass copies the chosen class's entry into the
    // draft.
    var prices: List<Price> = listOf()
        private set
    /** The methods the order can be paid with, followed by the rows that add a card or a promo code. */
    var paymentMethods: List<PaymentMethod> = listOf()
        // Rebuilt on each emission of whichever payment-methods stream matches the login state.
        private set
    // Null until loaded. priceText then prints the bare number, and the CLOSED state skips
    // showOrderPayment.
    var currency: Currency? = null
        private set
    // Comes from the bonus balance use case (a null available balance becomes 0.0) or from
    // customer_balance_changed_v2 messages. sendOrder and getBonusBalance compare the order price
    // with it.
    var bonusBalance = 0.0
        private set
    // Follows the logout stream. While it is true, getBonusBalance hides the bonus layout.
    var isLoggingOut = false
        private set

    // Set only by loadLoginState. It picks the payment-methods stream and decides whether the
    // add-card and add-promo rows are appended. When it is false, sendOrder opens authorization.
    private var isLoggedIn = false
    // Zone settings, loaded on attach and again on a zone_storage_changed message. While null,
    // getZoneLimit gives Double.MAX_VALUE and the bonus layout counts as allowed.
    private var orderSettings: OrderSettings? = null
    /** What the last price request was made for: the points, car class, payment source, services, porters and delivery settings. */
    private var pricedFor: List<Any?>? = null
    /** A price request is on its way: the draft is not confirmed before its answer. */
    private var pricing = false
    /** The id of an order the system closed for want of drivers, until it is renewed or skipped. */
    private var outdatedOrderId: String? = null
    /** The last order renewed or let go of, so that it is not taken for a closed one while that goes on. */
    private var settledOrderId: String? = null
    // False while an alert is open. onOrder then only stores the incoming order, and
    // setAlertClosed(true) shows it later.
    private var alertClosed = true
    // When true, a draft does not reopen the order panel.
    private var dragPanelHidden = false
    // True once applyOrder has shown the current order. It turns false when an order arrives while
    // an alert is open.
    private var stateActual = false

    fun getView() = view

    // Passing null is the detach path. A non-null view starts every subscription the panel needs
    // and then asks the server for the live order.
    fun attachView(view: OrderContract.View?) {
        this.view = view
        if (view == null) {
            // Disposes the presenter's default tag and the five named tags, so no stream outlives
            // the view.
            listOf(this, DRIVERS, PAYMENT, PAYMENT_METHODS, CLIENT_OUT, MESSAGES).forEach { RxUtils.disposeByTag(it) }
            return
        }
        // Runs first, so that isLoggedIn and the payment-methods stream are set before orders and
        // prices arrive.
        loadLoginState()
        getLogoutUseCase.buildUseCaseFlowable(GetLogoutUseCase.Params()).go { isLoggingOut = it }
        // Each login change runs the login check again, which also swaps the payment-methods
        // stream between the logged-in and the unauthorized one.
        loginChangesUseCase.buildUseCaseFlowable(LoginChangesUseCase.Params()).go { loadLoginState() }
        getOrderSettingsInZoneUseCase.buildUseCaseSingle(GetOrderSettingsInZoneUseCase.Params()).go { orderSettings = it }
        getCurrencyUseCase.buildUseCaseSingle(GetCurrencyUseCase.Params()).go { currency = it }
        getTariffsUseCase.buildUseCaseSingle(GetTariffsUseCase.Params()).go { tariffs = it }
        // recalculatePrice does nothing without classes, so a draft that arrived before this list
        // is priced here once the classes are in.
        getCarClassesListUseCase.buildUseCaseSingle(GetCarClassesListUseCase.Params()).go {
            carClasses = it
            view.showCarClasses(it)
            order?.let { o -> if (o.status == OrderStatus.NEW) refreshPrices() }
        }
        // Every order from this stream goes through onOrder.
        getUnauthOrderUseCase.getUnauthOrder(GetUnauthOrderUseCase.Params()).go { onOrder(it) }
        // When delivery settings change, this stream brings new prices and they replace the list
        // as they are.
        getPricesUpdatesByDeliverySettingChangesUseCase.buildUseCaseObservable(GetPricesUpdatesByDeliverySettingChangesUseCase.Params())
            .go { prices = it }
        // Subscribed under the presenter tag with an empty handler, so the reconnection stream
        // runs only while the view is attached.
        socketReconnectionUseCase.createUseCaseFlowable(SocketReconnectionUseCase.Params()).go { }
        // The delivery settings screen saved the draft with its settings: the panel sends it
        getSendingOrderWithDeliverySettingsUseCase.buildUseCaseObservable(GetSendingOrderWithDeliverySettingsUseCase.Params())
            .go { getView()?.showSearchProgress(); order?.let { sendWithPayment(it) } }
        // Called after all subscriptions are in place.
        refreshOrder()
    }

    /** Pushes and socket events reach the panel only while it is shown, as BaseActivity's; a push in the background becomes a notification. */
    fun listenToMessages(listen: Boolean) {
        // The old subscription is dropped first, so calling this twice with true never leaves two
        // message streams running.
        RxUtils.disposeByTag(MESSAGES)
        // Uses its own MESSAGES tag, so messages can be switched off without touching the other
        // subscriptions.
        if (listen) messagesUseCase.buildUseCaseFlowable(MessagesUseCase.Params()).go(MESSAGES) { onMessage(it) }
    }

    // attachView(null) clears the view first, so callbacks still in flight find no view. It also
    // disposes the presenter tag along with the named ones.
    fun detachView() {
        attachView(null)
        RxUtils.disposeByTag(this)
    }

    fun trackEvent(event: String) = analyticsApp.logEvent(event)

    // When the alert closes and an order came in while it was open, that stored order is shown
    // now.
    fun setAlertClosed(closed: Boolean) {
        alertClosed = closed
        if (closed && !stateActual) order?.let { applyOrder(it) }
    }

    fun setDragPanelHidden(hidden: Boolean) {
        dragPanelHidden = hidden
    }

    // False means an order arrived while an alert was open and has not been shown yet.
    fun isStateActual() = stateActual

    /** The most a cashless order may cost in this zone. */
    fun getZoneLimit() = orderSettings?.maxSumPayment ?: Double.MAX_VALUE

    // isLoggedIn is assigned before observePaymentMethods runs, because that method picks its
    // stream by the flag. A logged-in user also gets their payment methods, active promo and bonus
    // balance fetched (without the approval dialog); otherwise the bonus layout is hidden.
    private fun loadLoginState() {
        checkLoginUseCase.buildUseCaseSingle(CheckLoginUseCase.Params()).go {
            isLoggedIn = it
            observePaymentMethods()
            if (it) {
                // Only completion matters here, and an error is just logged by the default
                // handler.
                fetchPaymentMethodsUseCase.buildUseCaseCompletable(FetchPaymentMethodsUseCase.Params()).go { }
                fetchUserActivePromoUseCase.buildUseCaseCompletable(FetchUserActivePromoUseCase.Params()).go { }
                getBonusBalance(false)
            } else getView()?.hideBonusLayout()
        }
    }

    private fun observePaymentMethods() {
        // Only the stream for the current login state stays alive. When logged in, each emission
        // gets two extra rows, so two saved cards give four entries. When not logged in, the list
        // holds only the methods as emitted.
        RxUtils.disposeByTag(PAYMENT_METHODS)
        (if (isLoggedIn) observePaymentMethodsUseCase.buildUseCaseObservable(ObservePaymentMethodsUseCase.Params())
        else observePaymentMethodsUnauthUseCase.buildUseCaseObservable(ObservePaymentMethodsUnauthUseCase.Params()))
            .go(PAYMENT_METHODS) { methods ->
                paymentMethods = methods + listOfNotNull(
                    if (isLoggedIn) addRow(MethodType.ADD_PAYMENT_CARD, "v5_add_card") else null,
                    if (isLoggedIn) addRow(MethodType.ADD_PROMO_CODE, "v5_add_promocode") else null
                )
            }
    }

    // A list row that is not a real payment method. savePaymentMethod sends these two types to the
    // add-card or promo screens and leaves the order untouched.
    private fun addRow(type: MethodType, key: String) = PaymentMethod(
        type = type, title = StringUtils.getLocalizedString(key), isByDefault = false,
        paymentSource = if (type == MethodType.ADD_PAYMENT_CARD) PaymentSource.ADD_PAYMENT_CARD else PaymentSource.ADD_PROMO_CODE
    )

    // ---- the order as it changes ----

    private fun onOrder(new: Order) {
        // The previous order is kept so it can be compared with the new one below.
        val old = order
        // Stored even while an alert is open, so setAlertClosed can show it later.
        order = new
        if (!alertClosed) {
            stateActual = false
            return
        }
        if (old == null || old.status != new.status || old.id != new.id ||
            old.sourceDestination != new.sourceDestination || old.destinations != new.destinations) {
            // Full redraw when this is the first order or the status, id, pickup or stops changed.
            // updateLocation then fetches the nearby cars again for the order's class and pickup
            // point.
            applyOrder(new)
            updateLocation(new.carClassId, new.sourceDestination.location)
        } else {
            // Smaller changes, such as a new price on an unchanged route. The first flag is true
            // for a draft. The second is true for a sent order that has a server id and is past
            // NEW; for example, an OPEN order with id "42" gives false and true.
            PricesAndUiUpdate(new.status == OrderStatus.NEW, new.id.isNotEmpty() && new.status != OrderStatus.NEW, old, new, this)()
        }
    }

    /** Shows the order in the state it is in. */
    fun applyOrder(o: Order) {
        // Without a view nothing is drawn, and stateActual stays as it was.
        val v = view ?: return
        order = o
        stateActual = true
        // Every sent order, whatever its status, gets its details panel first.
        if (o.status != OrderStatus.NEW) v.showOrderDetails(o, currency, o.paymentMethod, o.paymentMethod.hasActivePromo)
        when (o.status) {
            OrderStatus.NEW -> {
                v.hideSearchingDriver()
                v.hideDriverInfo()
                v.hideOrderCompleted()
                // A panel the user dragged away stays hidden.
                if (!dragPanelHidden) v.showOrderPanel()
                v.showRouteList(listOf(o.route))
                // A draft that keeps its server id is one the system closed for want of drivers.
                if (o.id.isNotEmpty() && !o.wasInDriverWithdrawal && o.id != settledOrderId) outdatedOrderId = o.id
                // Shows the draft's class, payment and price, and asks for prices only if the
                // pricing inputs changed.
                refreshPrices()
            }
            // The order is out and waiting for a driver.
            OrderStatus.OPEN, OrderStatus.OPEN_FOR_QUEUE, OrderStatus.DETECT_GPS -> {
                // The order is live again, so it no longer counts as closed for want of drivers.
                outdatedOrderId = null
                v.hideDriverInfo()
                v.showSearchingDriver()
                // Whole seconds since the order was created; an order made 90 500 ms ago shows 90.
                v.showWaitTime(((System.currentTimeMillis() - o.createdDate.time) / 1000).toInt())
                v.showPrice(priceText(o), o.price)
                // The cancel button is enabled while the order waits for a driver.
                v.setButtonState(true, R.string.v5_cancel)
            }
            OrderStatus.ACCEPTED, OrderStatus.CAR_ARRIVED, OrderStatus.SEAT_CONFIRMED, OrderStatus.IN_PROGRESS -> {
                v.hideSearchingDriver()
                v.showDriverInfo()
                // A null driver gives null. An empty last name leaves no trailing space, because
                // the result is trimmed.
                v.showDriverName(o.driver?.let { "${it.name} ${it.nameLast}".trim() })
                // Cancelling is possible only before the customer is seated: in ACCEPTED and
                // CAR_ARRIVED.
                v.setButtonState(o.status == OrderStatus.ACCEPTED || o.status == OrderStatus.CAR_ARRIVED, R.string.v5_cancel)
                loadDriverInfo(o)
                if (o.status == OrderStatus.CAR_ARRIVED) {
                    // Each redraw in CAR_ARRIVED drops the earlier check before starting a new
                    // one, so only one client-out check runs and it drives the switch.
                    RxUtils.disposeByTag(CLIENT_OUT)
                    checkOrderClientOutCarUseCase.execute(CheckOrderClientOutCarUseCase.Params(o.id)).go(CLIENT_OUT) { getView()?.setSwitchChecked(it) }
                }
            }
            OrderStatus.CLOSED -> {
                v.hideDriverInfo()
                // Payment is shown only once the currency has loaded.
                currency?.let { v.showOrderPayment(o, it, o.paymentMethod, o.paymentMethod.hasActivePromo) }
                // A closed order that needs a review shows the completion screen. Otherwise the
                // server is asked for the next live order.
                if (o.needReview) v.showOrderCompleted() else refreshOrder()
            }
            OrderStatus.OUTDATED -> {
                // Remembered, so a later renew, skip or added price knows which order to act on.
                outdatedOrderId = o.id
                v.showNoDrivers()
            }
            OrderStatus.BLOCK_BY_DRIVER_CANCELING -> showWithdrawal(o)
            // A customer cancel during a driver withdrawal still shows the withdrawal price. Any
            // other customer cancel just refreshes.
            OrderStatus.CANCELED_BY_CUSTOMER -> if (o.wasInDriverWithdrawal) showWithdrawal(o) else refreshOrder()
            OrderStatus.CANCELED_BY_DRIVER -> {
                v.hideDriverInfo()
                v.showCancelDialog()
            }
        }
        // The pickup followed by the stops; a pickup with two stops gives three points.
        val points = listOf(o.sourceDestination) + o.destinations
        v.showAddresses(points)
        v.showStops(points)
        v.showStartPoint(o.sourceDestination.location)
        v.renderRouteInfo(o.sourceDestination, points.map { it.location })
        // Points without a location are left out of the drawing. The route ends at the last stop,
        // or at null when there are no stops.
        v.drawRoute(o.route, o.destinations.lastOrNull()?.location, points.mapNotNull { it.location })
        // Runs after the addresses and route are drawn, so the no-drivers view sits above a draft
        // that is still marked outdated.
        if (o.status == OrderStatus.NEW && outdatedOrderId != null) v.showNoDrivers()
    }

    /** The driver left the order: it is shown again with the price it would be renewed at. */
    private fun showWithdrawal(o: Order) {
        // The driver is gone, so their card is removed before the new price comes in.
        view?.hideDriverInfo()
        // If the recalculation fails, the dialog falls back to the order's current price. Both
        // paths pass the current price as the reference amount.
        recalculateOrderAfterWithdrawalUseCase.buildUseCaseSingle(RecalculateOrderAfterWithdrawalUseCase.Params(o))
            .go({ getView()?.showPriceDetails(o.price, o.price.price, o.paymentMethod.paymentSource.name, true, false, false) }) {
                getView()?.showPriceDetails(it, o.price.price, o.paymentMethod.paymentSource.name, true, false, false)
            }
    }

    /** Shows the cars near the pickup point of the car class the order is for. */
    fun updateLocation(carClassId: String, location: LocationModel?) {
        // Only one nearby-cars stream runs at a time. Each call drops the last one before choosing
        // a new one.
        RxUtils.disposeByTag(DRIVERS)
        val o = order ?: return
        when {
            // A draft with a known pickup point asks for cars of the chosen class around that
            // point.
            o.status == OrderStatus.NEW && location != null ->
                getDriversInitialUseCase.buildUseCase(GetDriversInitialUseCase.Params(carClassId, location.latitude, location.longitude))
                    .go(DRIVERS) { getView()?.showSearchResults(it) }
            // An order waiting for a driver asks for the cars that match the order.
            o.status == OrderStatus.OPEN || o.status == OrderStatus.OPEN_FOR_QUEUE ->
                getDriversUseCase.buildUseCase(GetDriversUseCase.Params(o)).go(DRIVERS) { getView()?.showSearchResults(it) }
            else -> view?.showSearchResults(listOf<LocationModel>())
        }
    }

    // Without a driver nothing is drawn.
    private fun loadDriverInfo(o: Order) {
        val driver = o.driver ?: return
        // The marker sits at the driver's reported coordinates. The flag is true only while the
        // driver is on the way (ACCEPTED).
        view?.showOriginMarker(LocationModel(driver.latitude, driver.longitude), o.status == OrderStatus.ACCEPTED)
        // The pickup point is shown with the driver's score as a whole number.
        getOrderDriverInfoUseCase.buildUseCase(GetOrderDriverInfoUseCase.Params(o)).go {
            getView()?.showPickupPoint(o.sourceDestination.location, it.score.toLong(), o.status == OrderStatus.ACCEPTED)
        }
    }

    /** Re-reads the live order from the server; a finished or missing one gives a new draft here, in place of the old. */
    fun refreshOrder() {
        // Both handlers are empty, so a failure is only logged.
        fetchLiveOrderUseCase.buildCompletable(FetchLiveOrderUseCase.Params()).go { }
    }

    /** A sent order is read again from the server; a draft, which only the local store holds, is kept. */
    fun refreshWithCallback(onFinished: () -> Unit = {}) {
        // A draft needs no server call, so the callback runs at once.
        if (order?.status == OrderStatus.NEW) return onFinished()
        // onFinished runs once, after success or after an error, so a caller waiting on it always
        // gets it.
        fetchLiveOrderUseCase.buildCompletable(FetchLiveOrderUseCase.Params()).go({ onFinished() }) { onFinished() }
    }

    // Redraws the stored order as it is, without asking the server.
    fun refreshState() {
        order?.let { applyOrder(it) }
    }

    // Reacts to push and socket messages by their pushType. Types not listed here are ignored.
    private fun onMessage(message: Message) {
        val o = order
        when (message.pushType) {
            "order_cancelled_system" -> if (o != null && message.orderId == o.id) {
                // Only a system cancel of the current order marks it outdated. Messages about
                // other order ids are ignored.
                outdatedOrderId = o.id
                view?.showNoDrivers()
            }
            "new_driver_location_in_order" -> message.driverLocationData?.location?.takeIf { it.size > 1 }?.let {
                // Arrays with fewer than two entries are dropped. Entry 1 is the latitude and
                // entry 0 the longitude, as LocationModel takes latitude first.
                view?.showOriginMarker(LocationModel(it[1], it[0]), o?.status == OrderStatus.ACCEPTED)
            }
            "customer_balance_changed_v2" -> bonusBalance = message.availableBalance ?: bonusBalance
            "zone_storage_changed" -> getOrderSettingsInZoneUseCase.buildUseCaseSingle(GetOrderSettingsInZoneUseCase.Params()).go { orderSettings = it }
            "order_accepted", "car_arrived", "seat_confirmed", "order_finished", "drv_remove_himself_from_order", "order_cancelled" ->
                view?.showMessage(message.alert)
        }
    }

    // ---- the draft: car class, payment, price ----

    private fun priceInputs(o: Order) = listOf(
        o.sourceDestination.location, o.destinations.map { it.location }, o.carClassId, o.paymentMethod.paymentSource,
        o.orderDetails, o.portersCount, o.deliverySettings
    )

    /** Shows the draft's car class, payment and price, and asks for the prices again when what they depend on has changed. */
    fun refreshPrices() {
        // Needs both an order and a view. Either one missing ends the call quietly.
        val o = order ?: return
        val v = view ?: return
        // A class id missing from the list gives null here, and indexOf then gives -1.
        val carClass = carClasses.firstOrNull { it.id == o.carClassId }
        v.showCarClass(carClass, false, carClasses.indexOf(carClass))
        v.showPaymentMethod(o.paymentMethod)
        v.showPrice(priceText(o), o.price)
        // Prices are asked for only when classes are loaded and some pricing input changed. The
        // route is measured anew when the pickup or stop locations differ; a null pricedFor also
        // counts as changed. Changing only the payment source prices the saved route.
        if (carClasses.isNotEmpty() && priceInputs(o) != pricedFor) recalculatePrice(pricedFor?.take(2) != priceInputs(o).take(2)) { }
        // A draft with no stops and no taximeter keeps its button enabled and labelled for
        // choosing a destination. Otherwise the button waits for the price answer.
        val noRoute = o.destinations.isEmpty() && !o.isByTaximeter
        v.setButtonState(noRoute || !pricing, if (noRoute) R.string.v5_where_we_go else R.string.v5_confirm)
    }

    /**
     * Asks the server for the price of every car class. A new route is measured first; otherwise
     * the saved route is priced. The local order takes the price of its class.
     */
    fun recalculatePrice(routeChanged: Boolean, onDone: () -> Unit) {
        // With no order, or with no classes loaded, no request is made and onDone is not called.
        val o = order ?: return
        if (carClasses.isEmpty()) return
        // Recorded before the request, so a refreshPrices during the request sees the same inputs
        // and asks nothing new.
        pricedFor = priceInputs(o)
        pricing = true
        val ids = carClasses.map { it.id }
        // The last class flagged as default, or else the first class. ids is not empty here
        // because of the check above.
        val default = carClasses.lastOrNull { it.isByDefault }?.id ?: ids.first()
        (if (routeChanged || o.route == Route()) getDistancePricesUseCase.buildUseCaseSingle(GetDistancePricesUseCase.Params(ids, default))
        else getPricesWithSavedRouteUseCase.buildUseCaseSingle(GetPricesWithSavedRouteUseCase.Params(ids, default)))
            .go({ logError(it); getView()?.showRouteError(); priced(); onDone() }) {
                // The whole list is replaced. The price shown is the one for the order's class at
                // the moment the answer arrives, which may differ from the class when the request
                // went out.
                prices = it
                it.firstOrNull { p -> p.carTypeId == order?.carClassId }?.let { p -> getView()?.showPrice(priceText(p.price), p) }
                // Runs on the error path too, so the confirm button is enabled again whether or
                // not a price came back.
                priced()
                onDone()
            }
    }

    /** The route is priced: the draft can be confirmed. */
    private fun priced() {
        // Clears the in-flight flag that refreshPrices checks before enabling confirm.
        pricing = false
        getView()?.setButtonState(true, null)
    }

    // Taximeter orders show a localized label instead of an amount.
    private fun priceText(o: Order) = if (o.isByTaximeter) StringUtils.getLocalizedString("v5_info_popup_by_counter")
    else priceText(o.price.price)

    // Rounded up to whole units: 149.2 gives 150, shown between the currency prefix and postfix,
    // each empty when no currency is loaded.
    fun priceText(price: Double) = "${currency?.prefix ?: ""}${ceil(price).toInt()}${currency?.postfix ?: ""}"

    // Empty until the currency has loaded.
    fun currencySymbol() = currency?.descrSymbol ?: ""

    // Saves the whole draft. An error is logged and shown to the user; onSaved runs only on
    // success.
    private fun saveOrder(o: Order, onSaved: () -> Unit = {}) {
        saveOrderUseCase.buildUseCaseCompletable(SaveOrderUseCase.Params(o)).go(::showError, onSaved)
    }

    // Changes the draft in place (class, flow category, and the price copied from prices) before
    // saving it. After the save, the view and CarClassPaymentCheck get the class.
    override fun saveCarClass(carClass: CarClass, carClassSaved: ((Any?) -> Unit)?, saveOrUpdate: Boolean) {
        val o = order ?: return
        trackEvent("choose_car_class")
        o.carClassId = carClass.id
        o.orderFlowCategory = carClass.orderFlowCategory
        // The draft takes its new class's price, which a send at once (the delivery screen, the balance checks) goes by
        prices.firstOrNull { it.carTypeId == carClass.id }?.let { o.price = it; o.calculateId = it.calculateId }
        // A holder for the chosen class, filled after the save and passed on to
        // CarClassPaymentCheck.
        val result = Ref.ObjectRef<Any?>()
        // Nothing below runs if the save fails.
        saveOrder(o) {
            // The draft just saved, even if the store's copy from an earlier save arrived meanwhile: a send goes by its class
            order = o
            result.element = carClass
            // saveOrUpdate is passed on to the view unchanged.
            getView()?.showCarClass(carClass, saveOrUpdate, carClasses.indexOf(carClass))
            CarClassPaymentCheck(carClass, o, this, carClassSaved, result)()
        }
    }

    /** The class chosen in the tariff popup, with the cargo comment given there; send orders it at once. */
    fun selectCarClass(classId: String, cargoComment: String?, send: Boolean) {
        // An id missing from the loaded classes is ignored.
        val carClass = carClasses.firstOrNull { it.id == classId } ?: return
        // The comment is saved before the class, and the send comes last. Each step saves the
        // whole draft, so the send gets both changes.
        saveCommentForCargo(cargoComment, null) {
            saveCarClass(carClass, { if (send) sendOrder() })
        }
    }

    /** The porters or the truck body chosen in the tariff popup: the cargo price is asked for again. */
    fun changeCargo(classId: String, portersCount: Int) {
        // The class is changed only in memory here. It is not saved with the draft.
        val o = order ?: return
        o.carClassId = classId
        // The porter count is saved before the cargo price request starts, because of andThen.
        savePortersCountUseCase.buildUseCaseCompletable(SavePortersCountUseCase.Params(portersCount))
            .andThen(recalculatePriceWithCargoSettingsUseCase.buildUseCaseSingle(
                RecalculatePriceWithCargoSettingsUseCase.Params(carClasses.map { it.id }, classId, portersCount)))
            .go {
                // Prices for every class are replaced. Only the chosen class's price is shown.
                prices = it
                it.firstOrNull { p -> p.carTypeId == classId }?.let { p -> getView()?.showPrice(priceText(p.price), p) }
            }
    }

    // A null argument leaves its field as it was. The view gets the pickup comment and the
    // callback only after a successful save.
    override fun saveCommentForCargo(comment: String?, pointComment: String?, onCommentAdded: (() -> Unit)?) {
        val o = order ?: return
        comment?.let { o.commentForCargo = it }
        pointComment?.let { o.sourceDestination.comments = it }
        saveOrder(o) {
            getView()?.showComment(o.sourceDestination.comments)
            onCommentAdded?.invoke()
        }
    }

    // The add-card and add-promo rows only open their screens; the order is left as it is.
    override fun savePaymentMethod(paymentMethod: PaymentMethod, toSave: Boolean, fromHibernation: Boolean) {
        when (paymentMethod.type) {
            MethodType.ADD_PAYMENT_CARD -> return appNavigator.openAddPaymentCard()
            MethodType.ADD_PROMO_CODE -> return appNavigator.openPromoByText()
            else -> {}
        }
        val o = order ?: return
        trackEvent("choose_payment_method")
        // Set on the draft in memory before the server call, so the order holds it even if that
        // call fails.
        o.paymentMethod = paymentMethod
        setPaymentMethodUseCase.buildUseCaseCompletable(SetPaymentMethodUseCase.Params(paymentMethod)).go(::showError) {
            // When toSave is false, the draft is not saved and the view is not updated here.
            if (toSave) saveOrder(o) { getView()?.showPaymentMethod(paymentMethod) }
            // Bonus payment checks the balance against the price right away, with the approval
            // dialog allowed.
            if (paymentMethod.paymentSource == PaymentSource.BONUS) getBonusBalance(true)
        }
    }

    // Updates the bonus counter and layout from the server balance and may warn about too small a
    // balance. setCounterAndButtonState runs last, after a successful fetch with a view attached.
    override fun getBonusBalance(showApprovePaymentDialog: Boolean, openAppropriatePaymentDialog: Boolean, setCounterAndButtonState: () -> Unit) {
        getBonusBalanceUseCase.buildUseCaseSingle(GetBonusBalanceUseCase.Params()).go {
            // A null available balance counts as zero.
            bonusBalance = it.balanceAvailable ?: 0.0
            val v = getView() ?: return@go
            // The counter drops the fraction; 12.9 shows 12.
            v.setCounter(bonusBalance.toInt())
            // Null zone settings count as bonuses allowed. Only an explicit false, or a logout in
            // progress, hides the layout.
            if (orderSettings?.isBonusSystemAvaible != false && !isLoggingOut) v.showBonusLayout() else v.hideBonusLayout()
            val o = order
            // The warning comes only when asked for, for a bonus-paid order whose price is above
            // the balance; 120 against 100 warns.
            if (showApprovePaymentDialog && o != null && o.paymentMethod.paymentSource == PaymentSource.BONUS && o.price.price > bonusBalance) {
                v.showError(R.string.insufficient_bonus_balance)
                if (openAppropriatePaymentDialog) v.showPaymentSelector()
            }
            // Runs after the counter and layout are updated, even when no warning was shown.
            setCounterAndButtonState()
        }
    }

    /**
     * The price the customer adds to the order. A sent order gets the new cost on the server; a
     * draft keeps it and, with loadRouts, has its prices asked for again.
     */
    override fun saveAddedPrice(price: Double, saveOrUpdate: Boolean, loadRouts: Boolean) {
        // With no order the price is dropped.
        val o = order ?: return
        trackEvent("change_price")
        // For an order closed for want of drivers, the price is stored and the order renewed. A
        // price above 0 makes renewOrder use the added-price renewal.
        if (outdatedOrderId != null) {
            o.price.cusChangeCost = price
            return renewOrder()
        }
        (if (saveOrUpdate) changeCostUseCase.buildUseCaseCompletable(ChangeCostUseCase.Params(o.id, price.toFloat()))
        else {
            // A draft keeps the price locally and saves the whole order.
            o.price.cusChangeCost = price
            saveOrderUseCase.buildUseCaseCompletable(SaveOrderUseCase.Params(o))
        }).go(::showError) {
            // Cleared so the next refreshPrices sees changed inputs and asks for prices again.
            pricedFor = null
            AddedPriceSave(loadRouts, this)()
        }
    }

    // Closes the price dialog and shows the order's current price.
    fun onPriceSaved() {
        view?.dismissDialog()
        order?.let { view?.showPrice(priceText(it), it.price) }
    }

    /** Opens the price editor, or with confirmChanges renews the order the driver left at the price shown. */
    override fun renderEditPrice(confirmChanges: Boolean) {
        val o = order ?: return
        // Renews the order the driver left at the shown price. The editor does not open.
        if (confirmChanges) return renewAfterWithdrawal()
        // Opens with the price before changes as the reference. The own-price flag is true only
        // for the "own_price" flow category.
        view?.showPriceDetails(o.price, o.price.unchangedPrice, o.paymentMethod.paymentSource.name, o.isByTaximeter,
            o.orderFlowCategory == "own_price", true)
        // Saving stays disabled until the user changes something.
        view?.setSaveButtonEnabled(false)
    }

    /** The draft's stops as edited in the panel. */
    fun editDestinations(points: List<com.fennovo.taxi.domain.model.Place>) {
        trackEvent("edit_points")
        // The use case gets the full list of stops and recalculates the order. On success the save
        // button is disabled again.
        editDestinationsAndRecalculateOrderUseCase.buildCompletable(EditDestinationsAndRecalculateOrderUseCase.Params(points)).go(::showError) {
            getView()?.setSaveButtonEnabled(false)
        }
    }

    // Clears the draft's stops. When saveTariff is false, the class is reset to the last default
    // one, or kept if none is flagged.
    override fun clearOrderData(saveTariff: Boolean, unsetHasActiveOrder: Boolean) {
        val o = order ?: return
        if (!saveTariff) carClasses.lastOrNull { it.isByDefault }?.let { o.carClassId = it.id }
        // Forgets the outdated order, so later price edits and skips treat it as an ordinary
        // draft.
        if (unsetHasActiveOrder) outdatedOrderId = null
        // The stops are cleared first and then set to an empty list. The route on the map is
        // cleared only after both succeed.
        clearDestinationsUseCase.buildCompletable(ClearDestinationsUseCase.Params())
            .andThen(editDestinationsAndRecalculateOrderUseCase.buildCompletable(EditDestinationsAndRecalculateOrderUseCase.Params(listOf())))
            .go(::showError) { getView()?.clearRoute() }
    }

    // ---- sending and following the order ----

    fun openSearchWhere() {
        trackEvent("open_search_where")
        // The search screen is told whether it was opened from an active order.
        appNavigator.openSearchWhere(if (view?.hasActiveOrder() == true) "SEARCH_PLACES_FROM_ACTIVE_ORDER" else "order")
    }

    /** Sends the draft: a cashless one once the card holds its price; a delivery one through its settings screen. */
    fun sendOrder() {
        // Does nothing without an order or a view. The checks below run in order, and the first
        // one that matches ends the send.
        val o = order ?: return
        val v = view ?: return
        when {
            // Only a draft can be sent.
            o.status != OrderStatus.NEW -> return
            // A draft with no stops opens the destination search instead, unless it runs on the
            // taximeter.
            o.destinations.isEmpty() && !o.isByTaximeter -> return openSearchWhere()
            // Delivery orders go to their settings screen with the price rounded up. That screen's
            // save comes back through the stream subscribed in attachView, which sends the draft.
            o.orderFlowCategory == "delivery_with_add_opportunities" ->
                return appNavigator.openDeliverySettings(ceil(o.price.price).toInt(), currencySymbol())
            // Sending needs a login.
            !isLoggedIn -> return appNavigator.openAuth()
            // A bonus-paid order above the balance is refused.
            o.paymentMethod.paymentSource == PaymentSource.BONUS && o.price.price > bonusBalance ->
                return v.showError(R.string.insufficient_bonus_balance)
            // A cashless order above the zone's limit is refused.
            o.paymentMethod.paymentSource == PaymentSource.CASHLESS && o.price.price > getZoneLimit() -> return v.showError(5)
        }
        trackEvent("send_order")
        // The loading view is hidden by the error paths of send and payByCard.
        v.showLoading()
        sendWithPayment(o)
    }

    /** A cashless order goes out once its card holds the price; any other at once. */
    private fun sendWithPayment(o: Order) {
        // Cashless orders are sent only after the hold is confirmed, with its operation id. Any
        // other order is sent with no operation.
        if (o.paymentMethod.paymentSource == PaymentSource.CASHLESS) payByCard(o) { send(it) } else send(null)
    }

    /** The order goes out with the payment operation that holds its price, if any, and the analytics ids of this install. */
    private fun send(operationId: String?) {
        // The first flag is true when a payment operation holds the price. Without one an empty id
        // is sent. A failure hides the loading view and shows the error.
        sendOrderUseCase.buildUseCaseCompletable(SendOrderUseCase.Params(operationId != null, operationId ?: "", false,
            analyticsApp.getFirebaseInstanceId(), analyticsApp.getSessionId(), analyticsApp.getAdvertisingId()))
            .go({ getView()?.hideLoading(); showError(it) }) { }
    }

    /** Holds the order's price on its card; onHeld gets the payment operation once the hold is confirmed. */
    private fun payByCard(o: Order, onHeld: (String) -> Unit) {
        // Starts a hold for the order's price on the chosen card. A failure to start it shows the
        // payment error. Otherwise the hold's status is watched.
        placePaymentForCashlessOrderUseCase.buildUseCaseSingle(PlacePaymentForCashlessOrderUseCase.Params(o, o.paymentMethod.id))
            .go({ getView()?.hideLoading(); getView()?.showPaymentError() }) { waitForHold(it.id, o.paymentMethod.id, onHeld) }
    }

    // Watches a card hold until it is confirmed or given up.
    private fun waitForHold(operationId: String, cardId: String?, onHeld: (String) -> Unit) {
        // Only one status stream runs. A new hold replaces any earlier watch.
        RxUtils.disposeByTag(PAYMENT)
        getPaymentStatusUseCase.buildUseCaseFlowable(GetPaymentStatusUseCase.Params(operationId, cardId, false))
            .go(PAYMENT, { getView()?.hideLoading(); getView()?.showPaymentError() }) { status ->
                when {
                    // The hold is confirmed: watching stops and the order goes out.
                    status.status == "in_hold" -> {
                        RxUtils.disposeByTag(PAYMENT)
                        onHeld(operationId)
                    }
                    // A failed hold, or the last status check, stops watching, cancels the payment
                    // operation and shows the error. Other statuses leave the stream running.
                    status.status == "hold_failure" || status.lastCall -> {
                        RxUtils.disposeByTag(PAYMENT)
                        cancelPaymentUseCase.buildUseCaseCompletable(CancelPaymentUseCase.Params(operationId)).go { }
                        getView()?.hideLoading()
                        getView()?.showPaymentError()
                    }
                }
            }
    }

    /** Asks the customer to confirm the cancellation of a sent order. */
    fun onCancelClicked() {
        view?.showCancelDialog()
    }

    // Cancels the order, then cancels its payment operation if it had one.
    fun cancelOrder() {
        val o = order ?: return
        trackEvent("cancel_order")
        // Read before the cancel call is made.
        val operationId = o.paymentOperationId
        // The flag is true when the order has a server id, that is, when it was sent.
        cancelOrderUseCase.execute(CancelOrderUseCase.Params(o, o.id.isNotEmpty())).go(::showError) {
            // The payment is cancelled only after the order cancel succeeds.
            operationId?.let { cancelPaymentUseCase.buildUseCaseCompletable(CancelPaymentUseCase.Params(it)).go { } }
        }
    }

    /** Sends the order again after the system closed it for want of drivers, with the added price if one was set. */
    fun renewOrder() {
        // Renews the stored order.
        val o = order ?: return
        trackEvent("renew_order")
        // Both fields change before the request, so an order that arrives meanwhile as a draft
        // with this id is not marked outdated again.
        outdatedOrderId = null
        settledOrderId = o.id
        (if (o.price.cusChangeCost > 0) renewOrderWithAddedPriceUseCase.buildUseCaseCompletable(RenewOrderWithAddedPriceUseCase.Params(o))
        else renewOrderUseCase.buildUseCaseCompletable(RenewOrderUseCase.Params(o))).go(::showError) { RenewOrderPayment(false, this, o)() }
    }

    /** Sends the order again after its driver left it; a cashless one first holds the new price on its card. */
    fun renewAfterWithdrawal() {
        // Renews the order its driver left.
        val o = order ?: return
        trackEvent("renew_after_withdrawal")
        // Built at once but subscribed only through the chain below. For a cashless order that
        // happens after the new hold is placed, and the hold's result is not used further. A
        // missing calculation id is sent as an empty string.
        val renew = renewOrderAfterDriverWithdrawalUseCase.buildUseCaseCompletable(RenewOrderAfterDriverWithdrawalUseCase.Params(o, true))
        (if (o.paymentMethod.paymentSource == PaymentSource.CASHLESS)
            placePaymentForOrderAfterWithdrawalUseCase.buildUseCaseSingle(
                PlacePaymentForOrderAfterWithdrawalUseCase.Params(o.id, o.calculateId ?: "")).flatMapCompletable { renew }
        else renew).go(::showError) { RenewOrderPayment(o.timeFromCancelWithdrawalOrder > 0, this, o)() }
    }

    /** After a renewal: the price is shown as it was kept, or asked for again. */
    fun applyFareState(fromCache: Boolean) {
        // fromCache shows the stored price. Otherwise the price after withdrawal is asked for and
        // shown.
        val o = order ?: return
        if (fromCache) view?.showPrice(priceText(o), o.price)
        else recalculateOrderAfterWithdrawalUseCase.buildUseCaseSingle(RecalculateOrderAfterWithdrawalUseCase.Params(o))
            .go { getView()?.showPrice(priceText(it.price), it) }
    }

    /** Lets go of an order that was closed for want of drivers, left by its driver or cancelled by the dispatcher. */
    fun skipOrder() {
        // Lets go of the stored order.
        val o = order ?: return
        // Captured before clearing. An order that is outdated takes the outdated skip even if it
        // also went through a withdrawal; otherwise a withdrawal takes that skip, and any other
        // order the dispatcher-cancel skip.
        val outdated = outdatedOrderId
        outdatedOrderId = null
        // Marks this order as let go of, so applyOrder does not treat it as closed for want of
        // drivers when it comes back as a draft.
        settledOrderId = o.id
        when {
            outdated != null -> skipOutdatedOrderUseCase.buildUseCaseCompletable(SkipOutdatedOrderUseCase.Params(outdated))
            o.status == OrderStatus.BLOCK_BY_DRIVER_CANCELING || o.wasInDriverWithdrawal ->
                skipWithdrawalOrderUseCase.buildUseCaseCompletable(SkipWithdrawalOrderUseCase.Params(o.id))
            else -> skipCancelledByDispOrderUseCase.buildUseCaseCompletable(SkipCancelledByDispOrderUseCase.Params())
        }.go(::showError) { refreshOrder() }
    }

    /** "I am coming out": tells the driver who waits at the pickup point. */
    fun sendClientGoingOut() {
        // Tells the waiting driver the customer is coming out.
        val o = order ?: return
        trackEvent("client_going_out")
        sendClientGoingOutUseCase.buildUseCaseCompletable(SendClientGoingOutUseCase.Params(o)).go(::showError) {
            // The switch turns on only after the server accepts the message.
            getView()?.setSwitchChecked(true)
        }
    }

    // Opens the chat with the driver.
    fun openChat() {
        val o = order ?: return
        trackEvent("open_chat_with_driver")
        // Seconds until the driver arrives, never below zero; an arrival 125 000 ms ahead gives
        // 125, and one already past gives 0.
        appNavigator.openChatWithDriver(maxOf(0L, (o.driverArrivalTime.time - System.currentTimeMillis()) / 1000))
    }

    /** Rates the driver of the finished order; the panel then starts a new draft. */
    fun sendRate(rate: Int, comment: String) {
        // Sends the rating and comment. The completion screen is hidden only on success; errors
        // are shown.
        trackEvent("rate_driver")
        sendRateUseCase.buildUseCaseCompletable(SendRateUseCase.Params(rate, comment)).go(::showError) {
            getView()?.hideOrderCompleted()
        }
    }

    // ---- Rx ----

    private fun logError(e: Throwable) {
        // Logs the full stack trace rather than only the message.
        Timber.e(Log.getStackTraceString(e))
    }

    // Logs, then shows the error's message on the view if one is attached. The message may be
    // null.
    private fun showError(e: Throwable) {
        logError(e)
        view?.showError(e.message)
    }

    // Every Completable here is subscribed on io, observed on the main thread, and registered
    // under the presenter tag, so detach disposes it.
    private fun Completable.go(onError: (Throwable) -> Unit = ::logError, onDone: () -> Unit) =
        RxUtils.addSubscription(this@OrderPresenter,
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onDone, onError))

    // Same as for Completable. Errors go to logError unless a handler is given.
    private fun <T> Single<T>.go(onError: (Throwable) -> Unit = ::logError, onSuccess: (T) -> Unit) =
        RxUtils.addSubscription(this@OrderPresenter,
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError))

    // Registered under the presenter tag unless a named tag is passed. Errors are only logged.
    private fun <T> Observable<T>.go(tag: Any = this@OrderPresenter, onNext: (T) -> Unit) =
        RxUtils.addSubscription(tag, subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, ::logError))

    // Like the Observable helper, but the error handler can be replaced, as the payment-status
    // watch does.
    private fun <T> Flowable<T>.go(tag: Any = this@OrderPresenter, onError: (Throwable) -> Unit = ::logError, onNext: (T) -> Unit) =
        RxUtils.addSubscription(tag, subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError))

    // Each tag is its own string, so each group of subscriptions can be disposed without touching
    // the others.
    companion object {
        private const val DRIVERS = "OrderPresenter drivers"
        private const val PAYMENT = "OrderPresenter payment status"
        private const val PAYMENT_METHODS = "OrderPresenter payment methods"
        private const val CLIENT_OUT = "OrderPresenter client out"
        private const val MESSAGES = "OrderPresenter messages"
    }
}
