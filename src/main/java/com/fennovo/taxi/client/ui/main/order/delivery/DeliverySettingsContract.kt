/*
 * Pairs the delivery settings view with its presenter: the presenter receives the view through
 * attachView and pushes it recalculated prices and the loaded order's delivery settings.
 */
package com.fennovo.taxi.client.ui.main.order.delivery

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.order.DeliverySettings

interface DeliverySettingsContract  {
    interface  View : BaseView {
        fun showPrice(price: Int, isByTaximeter: Boolean)
        fun showSettings(deliverySettings: DeliverySettings?, byTaximeter: Boolean)
    }

    interface  Presenter : BasePresenter<View> {
        fun attachView(view: View)
    }
}
