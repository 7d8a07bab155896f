/*
 * Chooses how to renew the fare after an order's payment changes. With useCache set it always
 * applies the fare state with true. Otherwise cash and bonus sources apply it with false, cashless
 * refreshes the whole order, and any other source does nothing.
 */
package com.fennovo.taxi.client.ui.main.order

import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.order.Order

internal class RenewOrderPayment(
    private val useCache: Boolean,
    private val presenter: OrderPresenter,
    private val order: Order
) : () -> Unit {

    override fun invoke() {
        if (useCache) {
            presenter.applyFareState(true)
        } else if (order.paymentMethod.paymentSource === PaymentSource.CACHE
                || order.paymentMethod.paymentSource === PaymentSource.BONUS) {
            presenter.applyFareState(false)
        } else if (order.paymentMethod.paymentSource === PaymentSource.CASHLESS) {
            presenter.refreshOrder()
        }
    }
}
