/*
 * Declares the two sides of the order screen: a passive View that renders order, route, price,
 * payment and driver state and answers UI queries, and a Presenter that saves user choices. The
 * Presenter is bound as BasePresenter<View?>, so the view it holds may be null. The callback
 * classes in this package reach the view only through getView()?, which skips rendering when no
 * view is attached. Control runs from the Presenter's save methods through presenter logic to the
 * View's show, hide and set methods, while the View's boolean queries let presenter code branch on
 * current UI state.
 */
package com.fennovo.taxi.client.ui.main.order

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.Route
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.model.profile.Tariff

/**
 * This specifies the contract between the view and the presenter
 */
interface OrderContract {

    /**
     * Besides rendering, the view answers boolean and position queries about current UI state;
     * PricesAndUiUpdate, for example, treats a missing view as a price that cannot be edited.
     */
    interface View : BaseView {
        fun hideCarClasses()

        /**
         * PricesAndUiUpdate reads this when the route is unchanged or empty. If it is false, that
         * class returns early, after only redrawing the start point if taximeter mode was just
         * switched on.
         */
        fun isPriceEditable(): Boolean

        fun setButtonState(enabled: Boolean, txt: Int?)

        fun showCarClasses(carClasses: List<CarClass>?)

        fun showNoDrivers()

        fun showPaymentMethod(paymentMethod: PaymentMethod?)

        fun hasActiveOrder(): Boolean

        fun showDestination(destination: LocationModel?)

        fun showAddresses(addresses: List<Place>)

        fun showSearchProgress()

        fun showOrderInfo(tariff: Any?)

        fun showSearchingDriver()

        fun showOrderSummary(couponId: Int?, paymentMethod: PaymentMethod, points: List<LocationModel>, fares: List<Route>)

        fun showPrice(priceFrom: String?, priceTo: Price?)

        fun hideSearchingDriver()

        fun showCancelDialog()

        fun hideRouteInfo()

        fun showDriverName(driverName: String?)

        fun showPickupPoint(pickup: LocationModel?, time: Long, driverIsComming: Boolean)

        fun drawRoute(route: Route?, crossing: LocationModel?, points: List<LocationModel>)

        fun isOrderActive(): Boolean

        fun isRouteEmpty(): Boolean

        fun showTariffs(singlePlaceTariffs: List<Tariff?>?)

        fun getSelectedPosition(): Int

        fun showHistory(history: List<Order?>?)

        fun setSaveButtonEnabled(isEnabled: Boolean)

        fun showTariff(tariff: Tariff)

        fun showRouteList(routes: List<Route?>?)

        fun showPriceDetails(price: Price, fromPrice: Double, priceType: String, isFixPrice: Boolean, isOwnPrice: Boolean, editPrice: Boolean)

        /**
         * Both extra arguments default to null, so a caller may pass only the place, as
         * PricesAndUiUpdate does with the order's source destination.
         */
        fun renderRouteInfo(place: Place, points: List<LocationModel?>? = null, free_waiting_time: Double? = null)

        fun showWaitTime(secondsToSearch: Int)

        fun showOrderCompleted()

        fun showOrderPayment(order: Order, driverCurName: Currency, paymentMethod: PaymentMethod, isCouponSuccess: Boolean)

        fun setCommentVisible(isCommentVisible: Boolean)

        fun hideOrderCompleted()

        fun showCarClass(carClass: CarClass?, saveOrUpdate: Boolean, position: Int)

        fun setLoadingVisible(isStopPointTabViewLoadingVisible: Boolean)

        fun clearRoute()

        fun showOrderHint()

        fun showPaymentError()

        fun hideDriverInfo()

        fun showRouteError()

        fun isOrderValid(): Boolean

        fun showCurrencyRates(currencies: List<Currency?>?, selectedCity: Currency?, isAutoOrder: Boolean)

        fun showLoading()

        fun hideLoading()

        fun showRouteStep(position: Int)

        fun dismissDialog()

        fun showPaymentInfo(currencies: List<Currency>?, paymentMethod: PaymentMethod?, price: Double?, paymentSource: Boolean, isToMeter: Boolean)

        fun setCounter(counter: Int)

        fun showPaymentSelector()

        fun showBonusLayout()

        fun showOrderList(orders: List<Order?>?)

        fun hideMap()

        /**
         * The defaults open the keyboard and skip loading routes, so a bare call shows the
         * settings layout ready for typing.
         */
        fun showOrderSettingLayout(openAndroidKeyboard: Boolean = true, loadRoutes: Boolean = false)

        fun hideOrderPanel()

        fun isBonusAvailable(): Boolean

        fun showMapRoutes(routes: List<Route?>, shownRoutes: List<Route>)

        fun showStartPoint(marker: LocationModel?)

        fun showMessage(message: String?)

        fun showDriverInfo()

        fun showPromoCode(discountAmount: String?)

        fun showRouteBetween(from: Place?, to: Place?, position: Int)

        fun showOptions(options: List<Int?>?)

        fun showProgressAt(secondsToSearch: Int)

        fun showStops(stops: List<*>?)

        fun showComment(comment: String?)

        fun setSwitchChecked(checked: Boolean)

        fun showOrderDetails(order: Order, selectedDriverCurName: Currency?, paymentMethod: PaymentMethod, isCouponSucces: Boolean)

        fun showCommentDialog(isAlterEditPrice: Boolean, comment: String)

        fun showOrderPanel()

        fun showCarClassDetails(carClass: CarClass?, toShowDetails: Boolean)

        fun hideBonusLayout()

        fun showMap()

        fun showSearchResults(results: List<*>?)

        fun showRouteInfo()

        fun showOriginMarker(source_int: LocationModel?, driverIsComming: Boolean)
    }

    interface Presenter : BasePresenter<View?> {
        fun saveCommentForCargo(comment: String?, pointComment: String?, onCommentAdded: (() -> Unit)? = null)

        /**
         * carClassSaved has the same (Any?) -> Unit shape as the callback that
         * CarClassPaymentCheck passes its result to. It defaults to null, and saveOrUpdate
         * defaults to false.
         */
        fun saveCarClass(carClass: CarClass, carClassSaved: ((Any?) -> Unit)? = null, saveOrUpdate: Boolean = false)


        /**
         * setCounterAndButtonState defaults to an empty lambda, so callers need not pass a
         * follow-up action. openAppropriatePaymentDialog defaults to false.
         */
        fun getBonusBalance(showApprovePaymentDialog: Boolean, openAppropriatePaymentDialog: Boolean = false, setCounterAndButtonState: () -> Unit = {})

        fun saveAddedPrice(price: Double, saveOrUpdate: Boolean = false, loadRouts: Boolean = false)

        /**
         * Only saveTariff is required; unsetHasActiveOrder stays true unless a caller overrides
         * it.
         */
        fun clearOrderData(saveTariff: Boolean, unsetHasActiveOrder: Boolean = true)

        /**
         * Both flags default to true, so a call that passes only the method saves it with
         * fromHibernation set.
         */
        fun savePaymentMethod(paymentMethod: PaymentMethod, toSave: Boolean = true, fromHibernation: Boolean = true)

        fun renderEditPrice(confirmChanges: Boolean = false)
    }
}
