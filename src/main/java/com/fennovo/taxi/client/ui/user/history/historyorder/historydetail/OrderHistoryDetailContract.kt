/*
 * Declares the calls the order detail presenter makes on its view: the removal result, the bill
 * sending outcomes, and showing an order with or without the customer's email. The presenter side
 * declares no methods.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historydetail

import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.profile.OrderHistory

interface OrderHistoryDetailContract {

    interface View : BaseView {

        fun onOrderRemoved(order: OrderHistory)

        fun showBillSent(email: String)
        fun showSendBillFailure(order:OrderHistory, email: String)
        fun showSendBillError(message: String)

        fun showOrder(order: OrderHistory)

        fun showOrderWithEmail(order: OrderHistory, email: String)

    }

    interface Presenter {

    }

}
