/*
 * Runs the order history screen. attachView reports the screen to analytics and starts loading
 * currencies and the customer, and the view asks for order pages through getOrdersHistoryPage.
 * Each request runs its use case on the io scheduler and delivers its result on the Android main
 * thread. Each subscription is registered in RxUtils under this presenter as tag, so detachView
 * disposes all of them at once. The page counter and loadingNextPage flag are shared between the
 * paging request and its callbacks, and the customer loaded at attach supplies the default email
 * for a bill.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historylist

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.domain.model.CurrencyHistory
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.OrderHistory
import com.fennovo.taxi.domain.usecases.GetCurrenciesHistoryListUseCase
import com.fennovo.taxi.domain.usecases.profile.GetOrdersHistoryUseCase
import com.fennovo.taxi.domain.usecases.profile.RemoveOrderFromHistoryUseCase
import com.fennovo.taxi.domain.usecases.profile.SendBillUseCase
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OrderHistoryListPresenter(
        private val getOrdersHistoryUseCase: GetOrdersHistoryUseCase,
        private val removeOrderFromHistoryUseCase: RemoveOrderFromHistoryUseCase,
        private var sendBillUseCase: SendBillUseCase,
        private val getCurrenciesHistoryListUseCase: GetCurrenciesHistoryListUseCase,
        private val getUserUseCase: GetUserUseCase,
        private val appNavigator: AppNavigator,
        private val analyticsApp: AnalyticsApp
) : OrderHistoryListContract.Presenter {

    private var view: OrderHistoryListContract.View? = null
    /**
     * Next page to fetch, starting at 1 and raised only after a next-page load succeeds. For
     * example, a next-page call loads page 1 and sets page to 2, and a later reload asks for page
     * 1 again; while page is still 1, a reload asks for page 0.
     */
    private var page = 1
    /**
     * Set when a next-page request starts and cleared on success, on error and in detachView.
     */
    private var loadingNextPage = false
    /**
     * Stays null until GetUserUseCase succeeds, so a bill requested earlier or after a failed load
     * gets an empty email.
     */
    private var customer: Customer? = null

    /**
     * Call this before any request, because every callback reports through the view and does
     * nothing while it is null. The currency and customer loads run side by side with no order
     * between their results.
     */
    fun attachView(view: OrderHistoryListContract.View) {
        this.view = view
        analyticsApp.sendScreen("Orders_history")
        loadCurrencies()
        loadCustomer()
    }

    override fun getOrdersHistoryPage(isNextPage: Boolean, onComplete: (() -> Unit)?) {
        // page holds the next page to fetch; otherwise the last fetched page is reloaded
        val pagneToLoad = if (!isNextPage) page - 1 else page
        // A next page already on its way is not asked for again, so page goes up once per page.
        if (isNextPage && loadingNextPage) return
        // Only next-page requests take the flag; reloads are never blocked and never set it.
        if (isNextPage) loadingNextPage = true

        // The result arrives on the main thread, where the callbacks read and write page and the
        // flag.
        RxUtils.addSubscription(this,
                getOrdersHistoryUseCase
                        .createSingle(
                                GetOrdersHistoryUseCase.Params(pagneToLoad)
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { orders -> onOrdersLoaded(isNextPage, onComplete, orders) },
                                { error -> onOrdersError(error) }
                        )
        )
    }



    /**
     * Disposed requests never reach their callbacks, so the flag is cleared here or later
     * next-page calls would return early forever; page is kept, so a new attach continues from the
     * same page.
     */
    fun detachView() {
        RxUtils.disposeByTag(this)
        loadingNextPage = false
        view = null
    }

    private fun loadCurrencies() {
        RxUtils.addSubscription(this,
                getCurrenciesHistoryListUseCase
                        .buildUseCaseSingle(GetCurrenciesHistoryListUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { currencies -> onCurrenciesLoaded(currencies) },
                                { error -> onCurrenciesError(error) }
                        )
        )
    }

    private fun onCurrenciesLoaded(currencies: List<CurrencyHistory>) {
        view?.run {
            showCurrencies(currencies)
        }
    }

    private fun onCurrenciesError(error: Throwable) {
        Timber.e(Log.getStackTraceString(error))

        // Connection errors are only logged; any other error shows its message to the user.
        if (!error.isConnectionError()) {
            view?.showInfo(error.message)
        }
    }

    /**
     * On every success the progress is hidden and the orders go to the view. onComplete runs only
     * for reloads and is never called for a next page.
     */
    private fun onOrdersLoaded(isNextPage: Boolean, onComplete: (() -> Unit)?, orders: List<OrderHistory>) {
        view?.showProgress(false)
        view?.showOrders(orders)
        if (isNextPage) {
            loadingNextPage = false
            page++
        } else {
            onComplete?.invoke()
        }
    }

    /**
     * page is left unchanged, so the next next-page call asks for the same page again.
     */
    private fun onOrdersError(error: Throwable) {
        Timber.e(Log.getStackTraceString(error))
        loadingNextPage = false

        if (!error.isConnectionError()) {
            view?.showInfo(error.message)
        }
    }


    private fun loadCustomer() {
        RxUtils.addSubscription(this,
                getUserUseCase
                        .buildUseCaseSingle(GetUserUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { customer -> onCustomerLoaded(customer) },
                                { error -> onCustomerError(error) }
                        )
        )
    }

    private fun onCustomerLoaded(customer: Customer) {
        // Kept only to prefill the email in onSendBillClicked.
        this.customer = customer
    }

    private fun onCustomerError(error: Throwable) {
        Timber.e(Log.getStackTraceString(error))
    }

    fun goBack() {
        appNavigator.openMain()
    }

    fun onSendBillClicked(order: OrderHistory) {
        // The elvis operator falls back to an empty string when no customer is loaded or it has no
        // email.
        view?.showOrderNote(order, customer?.email ?: "")
    }

    fun removeOrder(order: OrderHistory) {
        RxUtils.addSubscription(this,
                removeOrderFromHistoryUseCase
                        .buildCompletable(RemoveOrderFromHistoryUseCase.Params(order.id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onOrderRemoved(order) },
                                { error -> onRemoveOrderError(error) }
                        )
        )
    }

    private fun onOrderRemoved(order: OrderHistory) {
        view?.showOrderDetails(order)
    }

    private fun onRemoveOrderError(error: Throwable) {
        Timber.e(Log.getStackTraceString(error))

        if (!error.isConnectionError()) {
            view?.showInfo(error.message)
        }
    }

    fun sendBill(order: OrderHistory, email: String) {
        // The event is logged before the request, so it counts every attempt, whether or not it
        // succeeds.
        analyticsApp.logEvent("order_history_send_check")

        RxUtils.addSubscription(this,
                sendBillUseCase
                        .buildCompletable(
                                SendBillUseCase.Params(order.id, email)
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onBillSentSuccess(email) },
                                { error -> onSendBillError(order, email, error) }
                        )
        )
    }

    private fun onBillSentSuccess(email: String) {
        // On success the view gets the address the bill was sent to.
        view?.showMessage(email)
    }

    private fun onSendBillError(order: OrderHistory, email: String, error: Throwable) {
        Timber.e(Log.getStackTraceString(error))

        // Only a SharkHttpException with status 210 shows its message, or an empty string if it
        // has none. Every other failure, connection errors included, hands the order and email
        // back through showOrderUpdate.
        if (error is SharkHttpException && error.statusCode == 210) {
            view?.showError(error.message ?: "")
        } else {
            view?.showOrderUpdate(order, email)
        }
    }

}
