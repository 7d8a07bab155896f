/*
 * Callback that checks a chosen car class against the order's payment before passing a stored
 * result on. Own-price classes paid by bonus show error 933, and cashless orders whose price
 * exceeds the zone limit show error 5.
 */
package com.fennovo.taxi.client.ui.main.order

import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.order.Order
import kotlin.jvm.internal.Ref

internal class CarClassPaymentCheck(
    private val carClass: CarClass,
    private val order: Order,
    private val presenter: OrderPresenter,
    private val callback: ((Any?) -> Unit)?,
    private val result: Ref.ObjectRef<Any?>
) : () -> Unit {

    override fun invoke() {
        if (carClass.orderFlowCategory == "own_price" &&
            order.paymentMethod.paymentSource === PaymentSource.BONUS
        ) {
            presenter.getView()?.showError(933)
        }
        // Example: unchangedPrice 100 plus cusChangeCost 20 gives 120; with a zone limit of 110
        // the sum is larger, so error 5 is shown.
        if (order.paymentMethod.paymentSource === PaymentSource.CASHLESS &&
            order.price.unchangedPrice + order.price.cusChangeCost > presenter.getZoneLimit()
        ) {
            presenter.getView()?.showError(5)
        }
        // This runs even after an error was shown. The holder's element is read only now, so a
        // value set after construction is the one passed on.
        callback?.invoke(result.element)
    }
}
