/*
 * Drives the screen for changing the stops of an order already in progress. Attaching a view loads
 * the currency and the current order, and the order's pickup point and destinations are handed to
 * the view. When the user proceeds, the new stops are cached and the payment source picks the next
 * path. Cash or bonus orders are updated directly, while cashless orders first fetch a new price
 * and payment request, then poll the payment status, and send the updated order once the hold
 * succeeds. The mutable view, order, price and currency fields are shared between these steps, and
 * both update success paths close the screen.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.data.utils.helpers.CurrencyHelper
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.PaymentCardRequestInfo
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.TransactionStatus
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.GetPriceAndPlacePaymentForOrderUpdateUseCase
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.UpdateActiveOrderByCashOrBonusesUseCase
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.UpdateActiveOrderUseCase
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentStatusUseCase
import com.fennovo.taxi.domain.usecases.order.route.SaveDestinationsToCacheUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil
import timber.log.Timber

/**
 * Holds its work as Rx subscriptions registered in RxUtils under tags: most use the presenter
 * instance itself, while the order load and the payment status poll use their own string tags.
 */
class EditActiveOrderPresenter(
    private var getOrderUnauthUseCase: GetUnauthOrderUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val saveDestinationsToCacheUseCase: SaveDestinationsToCacheUseCase,
    private val updateActiveOrderByCashOrBonusesUseCase: UpdateActiveOrderByCashOrBonusesUseCase,
    private val getPriceAndPlacePaymentForOrderUpdateUseCase: GetPriceAndPlacePaymentForOrderUpdateUseCase,
    private val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    private val updateActiveOrderUseCase: UpdateActiveOrderUseCase,
    private val appNavigator: AppNavigator,
    private val analyticsApp: AnalyticsApp
) : EditActiveOrderContract.Presenter {

    /**
     * Null until attachView receives a view; every callback reaches the view through a safe call,
     * so results arriving without one change nothing on screen.
     */
    private var view: EditActiveOrderContract.View? = null
    /**
     * Set by onOrderLoaded and replaced by the order returned from the price request; methods that
     * need it copy it to a local first and do nothing while it is null.
     */
    private var order: Order? = null
    /**
     * Taken from the loaded order's price and stays 0.0 until the order arrives; it is rounded up
     * only when formatted into an alert.
     */
    private var price = 0.0
    /**
     * Null until the currency request succeeds; formatAlertMessage returns an empty string while
     * it is null.
     */
    private var currency: Currency? = null

    override fun attachView(view: EditActiveOrderContract.View?) {
        this.view = view

        // A null view only clears the reference; a non-null view starts both loads at once, and
        // their results can arrive in either order.
        if (view != null) {
            loadCurrency()
            loadOrder()
        }
    }

    override fun logEvent(event: String) {
        analyticsApp.logEvent(event)
    }

    /**
     * Puts the price, rounded up to a whole number, into the template's first format argument,
     * then lets CurrencyHelper add the currency. For example a price of 149.2 fills the template
     * with 150.
     */
    override fun formatAlertMessage(alertMessage: String): String? {
        val currency = this.currency
        return if (currency != null) {
            var message = String.format(alertMessage, ceil(price).toInt())
            message = CurrencyHelper.formatWithCurrency(message, currency)
            // Each two-character sequence of backslash and n in the text becomes a real line
            // break.
            message = message.replace("\\n", "\n")
            message
        } else {
            ""
        }
    }

    /**
     * Returns the pickup point of the loaded order, or null before the order has arrived.
     */
    override fun getPlace(): Place? {
        return if (order != null) {
            order!!.sourceDestination
        } else {
            null
        }
    }

    /**
     * Expects the pickup point first in places; an empty list makes subList throw inside the
     * success callback. The new destinations are stored only after the cache write completes. The
     * next step is chosen from the payment source of the order captured when this method was
     * called, and any source other than the three listed stops here.
     */
    override fun saveDestinations(places: List<Place>) {
        logEvent("edit_order_proceed")

        val order = this.order
        if (order != null) {
            RxUtils
                .addSubscription(
                    this,
                    saveDestinationsToCacheUseCase.buildCompletable(SaveDestinationsToCacheUseCase.Params(places))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // The first place is the pickup point, the rest are destinations
                                this.order?.destinations = places.subList(1, places.size)

                                // Both follow-up requests read destinations from the stored order,
                                // so the assignment above has to run first.
                                when (order.paymentMethod.paymentSource) {
                                    PaymentSource.CACHE, PaymentSource.BONUS -> updateCashOrBonuses()
                                    PaymentSource.CASHLESS -> loadPriceAndPlacePayment()
                                    else -> {}
                                }
                            },
                            { Timber.e(Log.getStackTraceString(it)) })
                )
        }
    }

    /**
     * Disposes only subscriptions tagged with this presenter; the order load and the payment
     * status poll use their own string tags and are not disposed here.
     */
    override fun unsubscribe() {
        RxUtils.disposeByTag(this)
    }

    override fun navigateBack() {
        appNavigator.finishActivity()
    }

    /**
     * The currency is stored through applyCurrency; a failure is only logged, so
     * formatAlertMessage keeps returning empty text.
     */
    private fun loadCurrency() {
        RxUtils.addSubscription(
            this,
            getCurrencyUseCase
                .buildUseCaseSingle(GetCurrencyUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        applyCurrency(this, it)
                    },
                    {
                        logError(it)
                    }
                )
        )
    }

    /**
     * Tagged with a fixed string rather than the presenter; only the success path, in
     * onOrderLoaded, disposes that tag.
     */
    private fun loadOrder() {
        RxUtils.addSubscription(
            "EditActiveOrderPresenter getOrder()",
            getOrderUnauthUseCase.getUnauthOrder(GetUnauthOrderUseCase.Params())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { order -> onOrderLoaded(this, order) },
                    { throwable -> onOrderLoadError(this, throwable) }
                )
        )
    }

    /**
     * Requests a new price and payment request for the edited destinations. On success the
     * returned order replaces the stored one and polling of the payment status starts. On failure
     * onPriceError maps the error for the view.
     */
    private fun loadPriceAndPlacePayment() {
        val order = this.order
        if (order != null) {
            RxUtils
                .addSubscription(
                    this,
                    getPriceAndPlacePaymentForOrderUpdateUseCase
                        .buildUseCase(
                            GetPriceAndPlacePaymentForOrderUpdateUseCase.Params(
                                order.destinations
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                onPriceLoaded(this, order, it)
                            },
                            {
                                onPriceError(this, it)
                            }
                        )
                )
        }
    }

    /**
     * Sends only the destination list. Success closes the screen, while errors other than
     * SharkHttpException are logged without any message to the user.
     */
    private fun updateCashOrBonuses() {
        val order = this.order
        if (order != null) {
            RxUtils
                .addSubscription(
                    this,
                    updateActiveOrderByCashOrBonusesUseCase
                        .buildUseCase(
                            UpdateActiveOrderByCashOrBonusesUseCase.Params(
                                order.destinations
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                onCashOrBonusesUpdated(this)
                            },
                            {
                                onCashOrBonusesUpdateError(this, it)
                            }
                        )
                )
        }
    }

    /**
     * Sends the whole stored order, which on the cashless path is the one returned by the price
     * request. It is called only from onPaymentStatus once the status reaches the on-hold value.
     */
    private fun updateActiveOrder() {
        val order = this.order
        if (order != null) {
            RxUtils
                .addSubscription(
                    this,
                    updateActiveOrderUseCase
                        .buildUseCase(UpdateActiveOrderUseCase.Params(order))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                onActiveOrderUpdated(this)
                            },
                            {
                                onActiveOrderUpdateError(this, it)
                            }
                        )
                )
        }
    }

    /**
     * Disposes any earlier poll under this tag before subscribing a new one. No schedulers are
     * applied, so onPaymentStatus runs on whatever thread the use case's Flowable emits on, and it
     * may start updateActiveOrder from there.
     */
    private fun checkPaymentStatus(paymentCardId: String, operationId: String) {
        RxUtils.disposeByTag("CHECK_PAYMENT_STATUS_SUBSCRIPTION")
        RxUtils.addSubscription(
            "CHECK_PAYMENT_STATUS_SUBSCRIPTION",
            getPaymentStatusUseCase
                .buildUseCaseFlowable(
                    GetPaymentStatusUseCase.Params(
                        paymentCardId,
                        operationId,
                        false
                    )
                )
                .subscribe(
                    { status ->
                        onPaymentStatus(this, status)
                    },
                    { throwable -> onPaymentStatusError(this, throwable) }
                )
        )
    }

    /**
     * The numeric codes go to the view unchanged through showError or showPointsCount, and the
     * string constants are compared with TransactionStatus.status.
     */
    companion object {
        private const val REQUEST_OPERATION_ERROR = 1111
        private const val HTTP_EXCESS_PRICES_ERROR = 37010
        private const val PAYMENT_ERROR_CARD_REMOVED = 100
        private const val PAYMENT_ERROR_CARD_DECLINED = 100
        private const val PAYMENT_ERROR_CARD_BLOCK = 200
        private const val PAYMENT_ERROR_INSUFFICIENT_FUNDS = 300
        private const val PAYMENT_ERROR_CVC_FAILURE = 400
        private const val PAYMENT_ERROR_HOLD_FAILURE = 500
        private const val ERROR_CODE_HOLD_FAILURE = "hold_failure"
        private const val PAYMENT_STATUS_ON_HOLD = "in_hold"

        /**
         * Companion helpers write the given presenter's private fields directly.
         */
        private fun applyCurrency(presenter: EditActiveOrderPresenter, currency: Currency) {
            presenter.currency = currency
        }

        private fun logError(error: Throwable) {
            Timber.e(Log.getStackTraceString(error))
        }

        /**
         * Stores the order and its price, then shows the pickup followed by the destinations;
         * pickup A with destinations B and C gives the list [A, B, C].
         */
        private fun onOrderLoaded(presenter: EditActiveOrderPresenter, order: Order) {
            presenter.order = order
            presenter.price = order.price.price

            presenter.view?.let { view ->
                val points = ArrayList<Place>()
                points.add(order.sourceDestination)
                points.addAll(order.destinations)

                view.showPoints(points)
            }

            RxUtils.disposeByTag("EditActiveOrderPresenter getOrder()")
        }

        /**
         * Shows the generic request error code whatever the failure type.
         */
        private fun onOrderLoadError(presenter: EditActiveOrderPresenter, throwable: Throwable) {
            Timber.e(Log.getStackTraceString(throwable))
            presenter.view?.showError(REQUEST_OPERATION_ERROR)
        }

        /**
         * Loading is hidden first, so it ends on every failure path. With no view attached the
         * checks fall through to the last branch, whose safe call then does nothing.
         */
        private fun onPriceError(presenter: EditActiveOrderPresenter, throwable: Throwable) {
            presenter.view?.hideLoading()
            Timber.e(Log.getStackTraceString(throwable))
            if (presenter.view != null && throwable is SharkHttpException) {
                // Excess price is shown with the card-removed code through showPointsCount. Errors
                // other than SharkHttpException are shown as a request error.
                if (throwable.statusCode == HTTP_EXCESS_PRICES_ERROR) {
                    presenter.view?.showPointsCount(PAYMENT_ERROR_CARD_REMOVED)
                } else {
                    presenter.view?.showError(throwable.statusCode)
                }
            } else {
                presenter.view?.showError(REQUEST_OPERATION_ERROR)
            }
        }

        /**
         * The order parameter is the one captured before the request, so the second id passed on
         * comes from its payment method. The first id comes from the returned payment request
         * info, and the stored order is replaced by the order from the response.
         */
        private fun onPriceLoaded(
            presenter: EditActiveOrderPresenter,
            order: Order,
            orderAndPlacePayment: Pair<Order, PaymentCardRequestInfo>
        ) {
            presenter.order = orderAndPlacePayment.first

            presenter.checkPaymentStatus(
                orderAndPlacePayment.second.id,
                order.paymentMethod.id
            )
        }

        /**
         * Closes the screen through the navigator after a successful update.
         */
        private fun onCashOrBonusesUpdated(presenter: EditActiveOrderPresenter) {
            presenter.view?.hideLoading()
            presenter.navigateBack()
        }

        /**
         * Only SharkHttpException produces a visible error, using its status code; any other
         * failure is just logged after loading is hidden.
         */
        private fun onCashOrBonusesUpdateError(
            presenter: EditActiveOrderPresenter,
            throwable: Throwable
        ) {
            presenter.view?.hideLoading()

            if (throwable is SharkHttpException) {
                presenter.view?.showError(throwable.statusCode)
            }

            Timber.e(Log.getStackTraceString(throwable))
        }

        private fun onActiveOrderUpdated(presenter: EditActiveOrderPresenter) {
            presenter.view?.hideLoading()
            presenter.navigateBack()
        }

        /**
         * Handles failures the same way as the cash or bonus error path.
         */
        private fun onActiveOrderUpdateError(
            presenter: EditActiveOrderPresenter,
            throwable: Throwable
        ) {
            presenter.view?.hideLoading()

            if (throwable is SharkHttpException) {
                presenter.view?.showError(throwable.statusCode)
            }

            Timber.e(Log.getStackTraceString(throwable))
        }

        /**
         * Handles each emission by status. A hold failure disposes the poll and shows the first
         * card problem that matches, in the order tested. If no flag matches and the message is
         * empty, nothing is shown. The on-hold status disposes the poll and sends the updated
         * order. Any other status keeps polling unless lastCall is set.
         */
        private fun onPaymentStatus(
            presenter: EditActiveOrderPresenter,
            paymentStatus: TransactionStatus
        ) {
            when (paymentStatus.status) {
                ERROR_CODE_HOLD_FAILURE -> {
                    RxUtils.disposeByTag("CHECK_PAYMENT_STATUS_SUBSCRIPTION")

                    val view = presenter.view

                    // The order of these checks matters: a status with both insufficient funds and
                    // an expired card shows only PAYMENT_ERROR_INSUFFICIENT_FUNDS.
                    if (paymentStatus.isCardInsufficientFunds) {
                        view?.showPointsCount(PAYMENT_ERROR_INSUFFICIENT_FUNDS)
                    } else if (paymentStatus.isCardExpired) {
                        view?.showPointsCount(PAYMENT_ERROR_CARD_BLOCK)
                    } else if (paymentStatus.isDeclinedToCardIssuer) {
                        view?.showPointsCount(PAYMENT_ERROR_CARD_DECLINED)
                    } else if (paymentStatus.isCardExceedWithdrawalFrequency) {
                        view?.showPointsCount(PAYMENT_ERROR_CVC_FAILURE)
                    } else if (paymentStatus.isCardPaymentLimitExceeded) {
                        view?.showPointsCount(PAYMENT_ERROR_HOLD_FAILURE)
                    } else if (paymentStatus.errorMessage.isNotEmpty()) {
                        // The server's message is used only when none of the specific flags is
                        // set.
                        view?.showError(paymentStatus.errorMessage)
                    }
                }

                PAYMENT_STATUS_ON_HOLD -> {
                    RxUtils.disposeByTag("CHECK_PAYMENT_STATUS_SUBSCRIPTION")
                    // The poll is disposed before the update is sent.
                    presenter.updateActiveOrder()
                }
            }

            // Stop polling once the payment reaches a final state
            if (paymentStatus.lastCall) {
                RxUtils.disposeByTag("CHECK_PAYMENT_STATUS_SUBSCRIPTION")
            }
        }

        private fun onPaymentStatusError(
            presenter: EditActiveOrderPresenter,
            throwable: Throwable
        ) {
            // An error ends the Flowable, so polling stops on its own. The raw exception message,
            // which may be null, is passed to the view.
            presenter.view?.showError(throwable.message)
        }
    }
}
