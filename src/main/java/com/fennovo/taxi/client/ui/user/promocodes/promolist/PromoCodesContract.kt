/*
 * Defines the view and presenter contract for the promo list screen: the presenter drives loading,
 * list and alert rendering on an attached view.
 */
package com.fennovo.taxi.client.ui.user.promocodes.promolist

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.profile.Promo

interface PromoCodesContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showPromos(promos: List<Promo>)
        fun renderAlert(error: Any?)
    }

    interface Presenter : BasePresenter<View> {
        fun attachView(view: PromoCodesContract.View?)
    }
}
