/*
 * Drives the order history detail screen. It removes an order from history, sends an order's bill
 * to an email address, and supplies the current customer's email when an order is displayed.
 * attachView stores the view, starts loading the customer and reports a screen view. Each request
 * runs on the io scheduler, delivers on the main thread and is registered under this presenter's
 * tag, so detachView disposes it. Results reach the view only while one is attached.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historydetail

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.OrderHistory
import com.fennovo.taxi.domain.usecases.profile.RecreateOrderFromHistoryUseCase
import com.fennovo.taxi.domain.usecases.profile.RemoveOrderFromHistoryUseCase
import com.fennovo.taxi.domain.usecases.profile.SendBillUseCase
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OrderHistoryDetailPresenter(
    private val removeOrderFromHistoryUseCase: RemoveOrderFromHistoryUseCase,
    private val recreateOrderFromHistoryUseCase: RecreateOrderFromHistoryUseCase,
    private var sendBillUseCase: SendBillUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val appNavigator: AppNavigator,
    private val analyticsApp: AnalyticsApp
) : OrderHistoryDetailContract.Presenter {

    private var view: OrderHistoryDetailContract.View? = null

    private var order: OrderHistory? = null
    /**
     * order is stored by setOrder. customer is filled asynchronously after attachView and stays
     * null until that load succeeds.
     */
    private var customer: Customer? = null

    private fun loadCustomer() {
        val subscription = getUserUseCase
            .buildUseCaseSingle(GetUserUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { customer-> onCustomerLoaded(customer) },
                { error -> onCustomerLoadError(error) }
            )
        RxUtils.addSubscription(this, subscription)
    }

    private fun onCustomerLoaded(customer: Customer) {
        this.customer = customer
    }

    private fun onCustomerLoadError(e: Throwable) {

    }

    /**
     * After the view handles the removal, the screen pops the back stack through the navigator.
     */
    private fun onOrderRemoved(order: OrderHistory) {
        view?.onOrderRemoved(order)
        navigateBack()
    }

    private fun onRemoveError(e: Throwable) {
        if (e.isConnectionError()) {
            // connection errors are not shown to the user here
        } else {
            view?.showInfo(e.message)
        }
    }

    private fun onBillSent(email: String) {
        view?.showBillSent(email)
    }

    /**
     * Logs the stack trace, then chooses the view callback. A SharkHttpException with status 210
     * shows the server's message, or an empty string if it has none. Any other status, or any
     * other exception type such as an IOException, calls showSendBillFailure with the same order
     * and email.
     */
    private fun onSendBillError(order: OrderHistory, email: String, e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
        when (e) {
            is SharkHttpException -> {
                if (e.statusCode == 210) {
                    view?.showSendBillError(e.message ?: "")
                } else {
                    view?.showSendBillFailure(order, email)
                }
            }
            else -> view?.showSendBillFailure(order, email)
        }
    }

    fun navigateBack() {
        appNavigator.popBackStack()
    }

    /**
     * Each attach starts a new customer load, so displayOrder uses the customer fetched after the
     * latest attach.
     */
    fun attachView(view: OrderHistoryDetailContract.View?) {
        this.view = view
        loadCustomer()
        analyticsApp.sendScreen("Orders_history")
    }

    fun detachView() {
        RxUtils.disposeByTag(this)
        view = null
    }


    fun removeOrder(order: OrderHistory) {
        val subscription = removeOrderFromHistoryUseCase
            .buildCompletable(RemoveOrderFromHistoryUseCase.Params(order.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onOrderRemoved(order) },
                { onRemoveError(it) }
            )

        RxUtils.addSubscription(this, subscription)
    }

    /**
     * The analytics event is logged on every call, before the request runs and whatever its
     * outcome.
     */
    fun sendBill(order: OrderHistory, email: String) {
        analyticsApp.logEvent("order_history_send_check")
        val subscription = sendBillUseCase
            .buildCompletable(SendBillUseCase.Params(order.id, email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onBillSent(email) },
                { onSendBillError(order, email, it) }
            )
        RxUtils.addSubscription(this, subscription)
    }

    /**
     * Stores the order and shows it without an email. Nothing is shown if no view is attached.
     */
    fun setOrder(order: OrderHistory) {
        this.order = order
        this.view?.showOrder(order)
    }

    /**
     * Falls back to an empty email string while the customer is not loaded. For example, a call
     * right after attachView, before the load completes, shows the order with "". With no view
     * attached, nothing happens.
     */
    fun displayOrder(order: OrderHistory) {
        view?.let {
            val email = if (customer != null) customer!!.email else ""
            it.showOrderWithEmail(order, email)
        }
    }

}
