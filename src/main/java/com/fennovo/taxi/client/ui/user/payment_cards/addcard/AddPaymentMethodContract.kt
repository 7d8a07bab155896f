/*
 * Pairs the add-card screen's view and presenter: the view loads a web page with request headers,
 * shows a loading indicator and renders alerts.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.addcard

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView

interface AddPaymentMethodContract {

    interface View : BaseView {
        fun initWebView(url: String, callbackUrl: String, headers: Map<String, String>)

        fun showLoading()
        fun renderAlert(data: Any?)
    }

    interface Presenter : BasePresenter<View>

}
