/*
 * Defines the contract for the paged order history list: the view receives orders, currencies,
 * details, notes, progress and messages, while the presenter exposes a single call that fetches
 * one page of orders.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historylist

import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.CurrencyHistory
import com.fennovo.taxi.domain.model.profile.OrderHistory

interface OrderHistoryListContract {
    interface View : BaseView {
        fun showOrders(orders: List<OrderHistory>)
        fun showOrderDetails(orders:OrderHistory)
        fun showProgress(show: Boolean)
        fun showOrderNote(order: OrderHistory, serviceType: String)
        fun showError(message: String)
        fun showCurrencies(currencies: List<CurrencyHistory>)
        fun showMessage(message:String)
        fun showOrderUpdate(order: OrderHistory, message: String)

    }

    interface Presenter {
        /**
         * onFinish defaults to null, so callers may pass only isFirstPage.
         */
        fun getOrdersHistoryPage(isFirstPage: Boolean, onFinish: (() -> Unit)? = null)
    }
}
