/*
 * Contract between the payment card list screen and its presenter. The presenter loads and deletes
 * cards and handles card and add-card taps. It reports back through showPaymentCards or
 * renderAlert; attachView accepts null so the view can detach itself.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.PaymentCard

interface PaymentCardsContract {
    interface View: BaseView {
        fun showPaymentCards(list: List<PaymentCard>)
        fun renderAlert(error: Any)
    }
    interface Presenter: BasePresenter<View> {
        fun attachView(view: PaymentCardsContract.View?)
        /**
         * position is the row index reported by the list adapter for the card being deleted.
         */
        fun deletePaymentCard(id: String, position: Int)
        fun loadPaymentCards()
        fun onAddCardClick()
        fun onPaymentCardClick(paymentCard: PaymentCard)
    }
}
