/*
 * Binds the order screen's views to OrderPresenter. User actions go to the presenter, and the
 * presenter calls back through OrderContract.View to render the route, price, car class, payment
 * and order progress. One main button changes meaning with the order state through a mutable
 * action holder. hasActiveOrder, set from that button's label, decides what the route, price and
 * payment views allow. All alerts share one bottom sheet wrapped in a WatchedView: renderAlert
 * fills it and hides the drag panel, and the helper actions bring the panel back through the
 * public members before the View methods. The tariff popup is kept in a field so that only one is
 * open at a time.
 */
package com.fennovo.taxi.client.ui.main.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.helper.WatchedView
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.base.Map
import com.fennovo.taxi.client.ui.main.order.adapters.OrderDestinationsAdapter
import com.fennovo.taxi.client.ui.main.order.adapters.PaymentMethodsAdapter
import com.fennovo.taxi.client.ui.main.order.adapters.RoutePointsAdapter
import com.fennovo.taxi.client.ui.main.order.adapters.draganddrop.ItemTouchHelperCallback
import com.fennovo.taxi.client.ui.main.order.popups.TariffInfoCallback
import com.fennovo.taxi.client.ui.main.order.popups.TariffInfoPopup
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.displayTitle
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.Route
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.model.profile.Tariff
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_order.*

/**
 * The order panel over the map of MainActivity: the route, car class, price and payment of the
 * draft, the button that sends it, then the order's status, its driver and the rating. Alerts
 * (no drivers, the driver left, cancellation, payment errors) come up in a bottom sheet.
 */
class OrderFragment : BaseFragment(), OrderContract.View, TariffInfoCallback {

    // presenter and map are set from outside and must be set before onViewCreated, which attaches
    // the view and wires listeners that use them.
    lateinit var presenter: OrderPresenter
    lateinit var map: Map

    private val destinationsAdapter = OrderDestinationsAdapter()
    private val paymentsAdapter = PaymentMethodsAdapter()
    // Tapping any route point opens the destination search, whatever the point or position.
    private val pointsAdapter = RoutePointsAdapter { _, _ -> presenter.openSearchWhere() }
    private lateinit var pointsDragListener: EditPointsDragListener
    private lateinit var alert: WatchedView
    private lateinit var alertBehavior: BottomSheetBehavior<*>
    /** What the main button does in the order's current state. */
    private val mainAction = Ref.ObjectRef<() -> Unit>().apply { element = {} }
    private var tariffPopup: TariffInfoPopup? = null
    // carClasses and addresses are the last lists the presenter sent. The first address is the
    // source: route editing drops it, and clearRoute keeps only it.
    private var carClasses: List<CarClass> = listOf()
    private var addresses: List<Place> = listOf()
    // Stays -1 until showCarClass reports a position.
    private var selectedPosition = -1
    // True only while the main button shows the cancel label; see setButtonState.
    private var hasActiveOrder = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvChosenCoordinates.layoutManager = LinearLayoutManager(context)
        rvChosenCoordinates.adapter = destinationsAdapter
        destinationsAdapter.setOnAddAction { presenter.openSearchWhere() }
        rvPaymentMethods.layoutManager = LinearLayoutManager(context)
        rvPaymentMethods.adapter = paymentsAdapter
        rvRoutePoints.layoutManager = LinearLayoutManager(context)
        rvRoutePoints.adapter = pointsAdapter
        // Drag and drop among route points goes through ItemTouchHelperCallback on the points
        // adapter.
        val touchHelper = ItemTouchHelper(ItemTouchHelperCallback(pointsAdapter))
        touchHelper.attachToRecyclerView(rvRoutePoints)
        pointsDragListener = EditPointsDragListener(touchHelper, this)

        // The listener holds the mainAction reference itself, not its current lambda, so
        // setButtonState can change what the button does without setting a new listener.
        btnOrder.setOnClickListener(ViewClickListener(InvokeActionListener(mainAction)))
        tvCarClass.setSafeOnClickListener { showTariffs(presenter.tariffs) }
        // The price can be edited before ordering or while the order is still OPEN; in later
        // statuses the tap is ignored.
        tvPrice.setSafeOnClickListener { if (!hasActiveOrder || presenter.order?.status == OrderStatus.OPEN) presenter.renderEditPrice() }
        tvPaymentMethod.setSafeOnClickListener { if (!hasActiveOrder) showPaymentSelector() }
        // During an order the stops are edited through search; before that the in-place editor
        // opens, reloaded from addresses.
        tvEditPoints.setSafeOnClickListener { if (hasActiveOrder) presenter.openSearchWhere() else showOrderSettingLayout(openAndroidKeyboard = false, loadRoutes = true) }
        btnSavePrice.setSafeOnClickListener {
            etAddPrice.text.toString().toDoubleOrNull()?.let { presenter.saveAddedPrice(it, hasActiveOrder, !hasActiveOrder) }
        }
        // The save button follows whether the text parses as a number.
        etAddPrice.doAfterTextChanged { btnSavePrice.isEnabled = it.toString().toDoubleOrNull() != null }
        btnSavePoints.setSafeOnClickListener {
            // toList hands the presenter a separate list, so later drags in the adapter do not
            // change what was sent.
            presenter.editDestinations(pointsAdapter.getPointList().toList())
            rvRoutePoints.visibility = View.GONE
            btnSavePoints.visibility = View.GONE
        }
        inputFlightNumber.hint = StringUtils.getLocalizedString(getString(R.string.v5_add_comment))
        inputFlightNumber.addTextChangedListener(OrderFragmentTextWatcher(view, this, 0, view, 0))
        btnOk.setSafeOnClickListener { presenter.saveCommentForCargo(null, inputFlightNumber.text.toString()) }
        btnChat.setSafeOnClickListener { presenter.openChat() }
        btnComingOut.setSafeOnClickListener { presenter.sendClientGoingOut() }
        btnRate.setSafeOnClickListener { presenter.sendRate(ratingBar.rating.toInt(), etRateComment.text.toString()) }

        alert = WatchedView(llAlert)
        alertBehavior = BottomSheetBehavior.from(llAlert)
        alertBehavior.addBottomSheetCallback(RenderAlertSheetCallback(alert, this, alertBehavior))
        alert.setListener(RenderAlertVisibilityListener(alertBehavior, this))

        // attachView comes last, so anything the presenter renders straight away finds the
        // adapters, listeners and alert sheet already set up.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Message listening is turned on in onResume and off in onPause, so it runs only while the
        // screen is in the foreground.
        presenter.listenToMessages(true)
    }

    override fun onPause() {
        presenter.listenToMessages(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // dismissAllowingStateLoss, unlike dismiss, does not throw when state has already been
        // saved. The presenter is detached before the views go away.
        tariffPopup?.dismissAllowingStateLoss()
        presenter.detachView()
        super.onDestroyView()
    }

    // ---- members the alert helpers call ----

    fun refreshState() = presenter.refreshState()

    /** The panel scrolls back to its top and wraps its content again. */
    fun resetOrderLayout() {
        // With the view destroyed, nestedScrollView is null and the ?. makes this do nothing.
        nestedScrollView?.apply {
            layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            scrollTo(0, 0)
        }
    }

    /** The alert sheet takes the drag panel's place and darkens the status bar while it is up. */
    fun updateSheetVisibility(visible: Boolean) {
        flDragPanel?.isVisible = !visible
        // Hiding the sheet does not restore the colour here; resetStatusBar does that.
        if (visible) activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.grey)
    }

    fun resetStatusBar() {
        // Without a context the function returns before touching the window.
        activity?.window?.statusBarColor = ContextCompat.getColor(context ?: return, R.color.colorPrimary)
    }

    fun onAlertHidden() {
        // The panel comes back first, and then the presenter learns that the alert is closed.
        ShowPanelAction(alert, this)()
        presenter.setAlertClosed(true)
    }

    private fun renderAlert(
        title: String,
        text: String?,
        onOk: () -> Unit,
        okKey: String = "v5_ok",
        onCancel: (() -> Unit)? = null,
        support: (() -> Unit)? = null
    ) {
        // title and okKey are localisation keys, while text is shown as given.
        tvAlertTitle.text = StringUtils.getLocalizedString(title)
        tvAlertText.text = text
        btnAlertOk.text = StringUtils.getLocalizedString(okKey)
        // OK and Cancel each dismiss the sheet before running their action, so an action that
        // calls renderAlert again shows its new alert afterwards.
        btnAlertOk.setOnClickListener(ViewClickListener(DriverInfoClickAction {
            DismissAlertAction(alert, this)()
            onOk()
        }))
        // Passing {} for onCancel still shows the Cancel button, which then only dismisses the
        // sheet; passing null hides the button.
        btnAlertCancel.isVisible = onCancel != null
        btnAlertCancel.setOnClickListener(ViewClickListener(DriverInfoClickAltAction {
            DismissAlertCancelAction(alert, this)()
            onCancel?.invoke()
        }))
        btnAlertSupport.isVisible = support != null
        // A listener is set only when a support action is given; without one the button is hidden.
        support?.let { btnAlertSupport.setOnClickListener(ViewClickListener(DriverInfoClickOtherAction(it))) }
        // The presenter is told that the alert is open and the drag panel hidden before the sheet
        // is shown and its listener notified.
        presenter.setAlertClosed(false)
        presenter.setDragPanelHidden(true)
        flDragPanel.visibility = View.GONE
        alert.setVisibilityAndNotify(View.VISIBLE)
    }

    // ---- OrderContract.View ----

    override fun showError(info: Any?) = when (info) {
        // info is compared by equality, so a boxed Int 933 matches here; anything else goes to
        // showAlert unchanged.
        OWN_PRICE_BY_BONUS -> showAlert(R.string.insufficient_bonus_balance)
        CARD_LIMIT_EXCEEDED -> showAlert(R.string.exceeded_bonus_balance_payment_limit)
        else -> showAlert(info)
    }

    override fun showInfo(info: Any?) = showToast(info)

    override fun showMessage(message: String?) = showToast(message)

    override fun hideCarClasses() {
        tvCarClass.visibility = View.GONE
    }

    override fun isPriceEditable() = llPriceEditor?.isVisible == true

    override fun setButtonState(enabled: Boolean, txt: Int?) {
        btnOrder.isEnabled = enabled
        // A null label changes only the enabled state, and hasActiveOrder and the action keep
        // their previous values.
        txt ?: return
        btnOrder.text = StringUtils.getLocalizedString(getString(txt))
        // hasActiveOrder follows the label. v5_cancel makes it true and the button cancels the
        // order, v5_where_we_go opens search, and any other label sends the order.
        hasActiveOrder = txt == R.string.v5_cancel
        mainAction.element = when (txt) {
            R.string.v5_cancel -> presenter::onCancelClicked
            R.string.v5_where_we_go -> presenter::openSearchWhere
            else -> presenter::sendOrder
        }
        // The comment field is shown only while no order is active.
        setCommentVisible(!hasActiveOrder)
    }

    override fun showCarClasses(carClasses: List<CarClass>?) {
        this.carClasses = carClasses ?: listOf()
        // A null or empty list hides the car class view.
        tvCarClass.isVisible = this.carClasses.isNotEmpty()
    }

    // Update renews the order, and the cancel button skips it.
    override fun showNoDrivers() = renderAlert("v5_no_drivers", null, presenter::renewOrder, "v5_update", presenter::skipOrder)

    override fun showPaymentMethod(paymentMethod: PaymentMethod?) {
        tvPaymentMethod.text = paymentMethod?.title
        paymentsAdapter.selectedMethod = paymentMethod
    }

    override fun hasActiveOrder() = hasActiveOrder

    override fun showDestination(destination: LocationModel?) {
        destination?.let { map.centerOn(it) }
    }

    override fun showAddresses(addresses: List<Place>) {
        this.addresses = addresses
        // A place without a display title shows as an empty line.
        destinationsAdapter.setDestinations(addresses.map { it.displayTitle() ?: "" }, !hasActiveOrder)
    }

    override fun showSearchProgress() {
        pbSearch.visibility = View.VISIBLE
    }

    override fun showOrderInfo(tariff: Any?) {
        (tariff as? Tariff)?.let { showTariff(it) }
    }

    override fun showSearchingDriver() {
        pbSearch.visibility = View.VISIBLE
        tvStatus.text = StringUtils.getLocalizedString("v5_order_status_open")
    }

    override fun showOrderSummary(couponId: Int?, paymentMethod: PaymentMethod, points: List<LocationModel>, fares: List<Route>) {
        showPaymentMethod(paymentMethod)
        showRouteList(fares)
    }

    override fun showPrice(priceFrom: String?, priceTo: Price?) {
        tvPrice.text = priceFrom
        // If the popup is open, it gets the new price for priceTo's car type.
        priceTo?.let { tariffPopup?.updatePrice(it.carTypeId, it) }
    }

    override fun hideSearchingDriver() {
        pbSearch.visibility = View.GONE
    }

    /** Asks to confirm the cancellation of the order, or tells that the driver or the dispatcher cancelled it. */
    override fun showCancelDialog() = if (presenter.order?.status == OrderStatus.CANCELED_BY_DRIVER)
        // The driver-cancelled alert skips the order on OK and offers support. The confirm alert
        // cancels the order on OK, and passes {} so its Cancel button only closes the sheet.
        renderAlert("v5_order_status_canceled_by_driver", null, presenter::skipOrder, support = OpenChatSupportOtherAction(alert, this))
    else renderAlert("v5_cancel_order", null, presenter::cancelOrder, "v5_confirm", {})

    override fun hideRouteInfo() {
        rvChosenCoordinates.visibility = View.GONE
    }

    override fun showDriverName(driverName: String?) {
        tvDriver.text = driverName
        tvDriver.visibility = View.VISIBLE
    }

    /** time: seconds the driver still needs to reach the pickup point. */
    override fun showPickupPoint(pickup: LocationModel?, time: Long, driverIsComming: Boolean) {
        pickup?.let { map.showPickup(it) }
        val driver = tvDriver.text.toString().substringBefore(" · ")
        // (time + 59) / 60 rounds up: 61 s gives 2 min, 60 s gives 1 min and 0 s gives 0 min.
        // substringBefore strips the previous ETA, so repeated calls do not stack suffixes.
        tvDriver.text = if (driverIsComming) "$driver · ${(time + 59) / 60} min" else driver
    }

    override fun drawRoute(route: Route?, crossing: LocationModel?, points: List<LocationModel>) {
        // A route is drawn only with a non-empty route string and at least two points. It ends at
        // crossing when that is given, otherwise at the last point.
        if (route != null && route.routeString.isNotEmpty() && points.size > 1) map.drawRoute(route.routeString, points.first(), crossing ?: points.last())
        else map.clearRoute()
    }

    override fun isOrderActive() = hasActiveOrder

    // Fewer than two addresses means there is no destination beyond the source.
    override fun isRouteEmpty() = addresses.size < 2

    override fun showTariffs(singlePlaceTariffs: List<Tariff?>?) {
        // Returns silently for a null or all-null list, when there is no current order, during an
        // active order, or while a popup is already open.
        val tariffs = singlePlaceTariffs?.filterNotNull()?.takeIf { it.isNotEmpty() } ?: return
        val order = presenter.order ?: return
        if (hasActiveOrder || tariffPopup != null) return
        // cargo is null when no tariff is cargo. cargoId is the order's class id only if that
        // class is a cargo tariff, otherwise an empty string.
        val cargo = tariffs.filter { it.isCargo }.takeIf { it.isNotEmpty() }
        val cargoId = cargo?.firstOrNull { it.id == order.carClassId }?.id ?: ""
        tariffPopup = TariffInfoPopup(this, presenter.currencySymbol()).apply {
            // The third argument counts the non-cargo tariffs; for example, five tariffs of which
            // two are cargo give 3.
            setData(tariffs, cargo, tariffs.count { !it.isCargo }, cargoId, order.portersCount)
            setPrices(presenter.prices, order.isByTaximeter)
            showWithSettings(this@OrderFragment.childFragmentManager, "TariffInfoPopup", order.carClassId, Triple(cargoId, order.portersCount, order.commentForCargo))
        }
    }

    override fun getSelectedPosition() = selectedPosition

    override fun showHistory(history: List<Order?>?) {
        // Only the first order in the list is used: its source followed by its destinations
        // becomes the address list.
        history?.firstOrNull()?.let { showAddresses(listOf(it.sourceDestination) + it.destinations) }
    }

    override fun setSaveButtonEnabled(isEnabled: Boolean) {
        btnSavePoints.isEnabled = isEnabled
        // The price button is also enabled while the field holds non-blank text, whatever
        // isEnabled says.
        btnSavePrice.isEnabled = isEnabled || etAddPrice.text?.isNotBlank() == true
    }

    override fun showTariff(tariff: Tariff) = showTariffs(listOf(tariff))

    /** Distance and time of the route. */
    override fun showRouteList(routes: List<Route?>?) {
        val route = routes?.firstOrNull() ?: return
        // Zero or negative distance clears the status. Otherwise minutes are truncated, so 12.34
        // and 659 give "12.3 km · 10 min".
        tvStatus.text = if (route.distance > 0) "%.1f km · %d min".format(route.distance, (route.duration / 60).toInt()) else ""
    }

    /** With editPrice the price editor opens; else the price the order the driver left would be renewed at. */
    override fun showPriceDetails(price: Price, fromPrice: Double, priceType: String, isFixPrice: Boolean, isOwnPrice: Boolean, editPrice: Boolean) {
        if (editPrice) {
            llPriceEditor.visibility = View.VISIBLE
            // The field is cleared, and its hint shows cusChangeCost as formatted by the
            // presenter.
            etAddPrice.setText("")
            etAddPrice.hint = presenter.priceText(price.cusChangeCost)
        } else renderAlert("v5_order_status_drv_withdrawal", presenter.priceText(price.price), { presenter.renderEditPrice(true) },
            "v5_continue", presenter::skipOrder)
    }

    /** The pickup point's comment (an entrance, a flight number) is what the comment field edits. */
    override fun renderRouteInfo(place: Place, points: List<LocationModel?>?, free_waiting_time: Double?) {
        // Only an empty field is filled, so text the user typed is not overwritten.
        if (inputFlightNumber.text.isNullOrEmpty()) inputFlightNumber.setText(place.comments)
    }

    override fun showWaitTime(secondsToSearch: Int) {
        // secondsToSearch 125 shows as 2:05 after the localised status.
        tvStatus.text = "${StringUtils.getLocalizedString("v5_order_status_open")} %d:%02d".format(secondsToSearch / 60, secondsToSearch % 60)
    }

    override fun showOrderCompleted() {
        llRate.visibility = View.VISIBLE
        btnOrder.visibility = View.GONE
    }

    override fun showOrderPayment(order: Order, driverCurName: Currency, paymentMethod: PaymentMethod, isCouponSuccess: Boolean) {
        tvPrice.text = presenter.priceText(order.price.price)
        showPaymentMethod(paymentMethod)
    }

    override fun setCommentVisible(isCommentVisible: Boolean) {
        inputFlightNumber.isVisible = isCommentVisible
        btnOk.isVisible = isCommentVisible
    }

    override fun hideOrderCompleted() {
        llRate.visibility = View.GONE
        btnOrder.visibility = View.VISIBLE
    }

    override fun showCarClass(carClass: CarClass?, saveOrUpdate: Boolean, position: Int) {
        selectedPosition = position
        tvCarClass.text = carClass?.title
    }

    override fun setLoadingVisible(isStopPointTabViewLoadingVisible: Boolean) {
        pbSearch.isVisible = isStopPointTabViewLoadingVisible
    }

    override fun clearRoute() {
        map.clearRoute()
        // Keeps only the first address, the source; an empty list stays empty.
        showAddresses(addresses.take(1))
    }

    override fun showOrderHint() = showToast(R.string.v5_where_we_go)

    override fun showPaymentError() = renderAlert("error_pay_card_title", StringUtils.getLocalizedString(getString(R.string.error_pay_card_general)),
        {}, support = OpenChatSupportAltAction(alert, this))

    override fun hideDriverInfo() {
        tvDriver.visibility = View.GONE
        llDriverActions.visibility = View.GONE
    }

    override fun showRouteError() = showToast(R.string.v5_hmm_an_error_occured)

    override fun isOrderValid() = !isRouteEmpty()

    override fun showCurrencyRates(currencies: List<Currency?>?, selectedCity: Currency?, isAutoOrder: Boolean) {
        presenter.order?.let { tvPrice.text = presenter.priceText(it.price.price) }
    }

    override fun showLoading() {
        // The main button stays disabled until hideLoading or setButtonState enables it.
        pbSearch.visibility = View.VISIBLE
        btnOrder.isEnabled = false
    }

    override fun hideLoading() {
        pbSearch.visibility = View.GONE
        btnOrder.isEnabled = true
    }

    override fun showRouteStep(position: Int) = rvChosenCoordinates.smoothScrollToPosition(position)

    override fun dismissDialog() {
        llPriceEditor.visibility = View.GONE
        hideKeyboard()
        // The alert is hidden and reported closed only if it was showing, so a second call does
        // not tell the presenter twice.
        if (llAlert.isVisible) {
            HideViewAction(alert)()
            presenter.setAlertClosed(true)
        }
    }

    override fun showPaymentInfo(currencies: List<Currency>?, paymentMethod: PaymentMethod?, price: Double?, paymentSource: Boolean, isToMeter: Boolean) {
        showPaymentMethod(paymentMethod)
        price?.let { tvPrice.text = presenter.priceText(it) }
    }

    override fun setCounter(counter: Int) {
        tvBonus.text = counter.toString()
        paymentsAdapter.bonusLabel = counter.toString()
    }

    /** Opens or closes the list of payment methods; a choice closes it. */
    override fun showPaymentSelector() {
        // A tap while the list is open closes it without reloading.
        if (rvPaymentMethods.isVisible) {
            rvPaymentMethods.visibility = View.GONE
            return
        }
        // The bonus option follows tvBonus's visibility at the moment the list opens.
        paymentsAdapter.bonusEnabled = tvBonus.isVisible
        paymentsAdapter.setItems(presenter.paymentMethods) {
            rvPaymentMethods.visibility = View.GONE
            presenter.savePaymentMethod(it)
        }
        rvPaymentMethods.visibility = View.VISIBLE
    }

    override fun showBonusLayout() {
        tvBonus.visibility = View.VISIBLE
    }

    override fun showOrderList(orders: List<Order?>?) = showHistory(orders)

    override fun hideMap() = map.clearMarkers()

    /** Opens the editor of the draft's stops: they can be dragged into another order or removed. */
    override fun showOrderSettingLayout(openAndroidKeyboard: Boolean, loadRoutes: Boolean) {
        // drop(1) leaves out the source, so only the later stops are editable, and any change
        // enables the save button.
        if (loadRoutes) pointsAdapter.updatePoints(addresses.drop(1), pointsDragListener) { _, _ -> setSaveButtonEnabled(true) }
        rvRoutePoints.visibility = View.VISIBLE
        btnSavePoints.visibility = View.VISIBLE
        if (openAndroidKeyboard) inputFlightNumber.requestFocus()
    }

    override fun hideOrderPanel() {
        clHandle.visibility = View.GONE
        // Passes 0 where showOrderPanel passes the panel's measured height.
        map.setMarkerVisible(0, true)
    }

    override fun isBonusAvailable() = tvBonus?.isVisible == true

    override fun showMapRoutes(routes: List<Route?>, shownRoutes: List<Route>) {
        shownRoutes.firstOrNull()?.let { map.showMarker(it.routeString) }
    }

    override fun showStartPoint(marker: LocationModel?) {
        marker?.let { map.showPickup(it) }
    }

    /** The driver block: chat with him, and "I am coming out" once he has arrived. */
    override fun showDriverInfo() {
        llDriverActions.visibility = View.VISIBLE
        // The coming-out button appears only once the order status is CAR_ARRIVED.
        btnComingOut.isVisible = presenter.order?.status == OrderStatus.CAR_ARRIVED
    }

    override fun showPromoCode(discountAmount: String?) {
        tvBonus.text = discountAmount
        tvBonus.visibility = View.VISIBLE
    }

    override fun showRouteBetween(from: Place?, to: Place?, position: Int) {
        showAddresses(listOfNotNull(from, to))
        showRouteStep(position)
    }

    override fun showOptions(options: List<Int?>?) {
        options?.filterNotNull()?.forEach { showToast(it) }
    }

    override fun showProgressAt(secondsToSearch: Int) = showWaitTime(secondsToSearch)

    override fun showStops(stops: List<*>?) {
        stops?.filterIsInstance<Place>()?.let { map.showRoutePoints(it) }
    }

    override fun showComment(comment: String?) {
        inputFlightNumber.setText(comment)
    }

    /** checked: "I am coming out" was sent already. */
    override fun setSwitchChecked(checked: Boolean) {
        btnComingOut.isEnabled = !checked
    }

    /** A sent order: its status, and its driver once one has taken it; the panel takes the size of what it shows. */
    override fun showOrderDetails(order: Order, selectedDriverCurName: Currency?, paymentMethod: PaymentMethod, isCouponSucces: Boolean) {
        // The status key is built from the enum name; for example, CAR_ARRIVED gives
        // v5_order_status_car_arrived, so each status needs a matching key.
        tvStatus.text = StringUtils.getLocalizedString("v5_order_status_${order.status.name.lowercase()}")
        showPaymentMethod(paymentMethod)
        rvPaymentMethods.visibility = View.GONE
        rvRoutePoints.visibility = View.GONE
        btnSavePoints.visibility = View.GONE
        // A new WatchedView wraps clHandle on each call, and only when a driver is assigned; its
        // listener gets this order.
        if (order.driver != null) WatchedView(clHandle).apply {
            setListener(DriverInfoPopupListener(order))
            setVisibilityAndNotify(View.VISIBLE)
        }
    }

    override fun showCommentDialog(isAlterEditPrice: Boolean, comment: String) {
        setCommentVisible(true)
        inputFlightNumber.setText(comment)
        inputFlightNumber.requestFocus()
    }

    override fun showOrderPanel() {
        clHandle.visibility = View.VISIBLE
        // post waits for layout so that the height is measured, and the ?. covers a view destroyed
        // in between.
        clHandle.post { clHandle?.let { map.setMarkerVisible(it.height, true) } }
    }

    override fun showCarClassDetails(carClass: CarClass?, toShowDetails: Boolean) {
        // Opens the popup for just that class, subject to the guards in showTariffs.
        if (toShowDetails) carClass?.let { c -> showTariffs(presenter.tariffs.filter { it.id == c.id }) }
    }

    override fun hideBonusLayout() {
        tvBonus?.visibility = View.GONE
    }

    override fun showMap() = map.refreshMap()

    /** Cars near the pickup point, or near the order while a driver is looked for. */
    override fun showSearchResults(results: List<*>?) = map.showAddresses(results?.filterIsInstance<LocationModel>() ?: listOf())

    override fun showRouteInfo() {
        rvChosenCoordinates.visibility = View.VISIBLE
    }

    override fun showOriginMarker(source_int: LocationModel?, driverIsComming: Boolean) {
        source_int?.let { map.showAddresses(listOf(it)) }
    }

    // ---- TariffInfoCallback ----

    override fun onPopupClosed(classId: String, cargoComment: String?) {
        // Clearing the field lets showTariffs open a popup again. Closing the popup reports the
        // choice with false; the action button dismisses it first and reports with true.
        tariffPopup = null
        presenter.selectCarClass(classId, cargoComment, false)
    }

    override fun onActionClicked(classId: String, cargoComment: String?) {
        tariffPopup?.dismiss()
        tariffPopup = null
        presenter.selectCarClass(classId, cargoComment, true)
    }

    override fun onCarClassChanged(classId: String, portersCount: Int) = presenter.changeCargo(classId, portersCount)

    override fun onPopupShown() = presenter.trackEvent("open_car_classes")

    companion object {
        /** Error codes of OrderPresenter's payment checks (CarClassPaymentCheck). */
        private const val OWN_PRICE_BY_BONUS = 933
        // Both codes are compared with the info passed to showError.
        private const val CARD_LIMIT_EXCEEDED = 5

        fun newInstance() = OrderFragment()
    }
}
