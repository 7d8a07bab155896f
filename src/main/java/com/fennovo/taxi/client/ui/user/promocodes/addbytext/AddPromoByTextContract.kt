/*
 * Contract between the add-promo-by-text screen and its presenter: success, numeric error codes
 * and view attachment.
 */
package com.fennovo.taxi.client.ui.user.promocodes.addbytext

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView

interface AddPromoByTextContract {

    interface View : BaseView {
        fun onActivated()
        fun showError(errorCode: Int)
    }

    interface Presenter : BasePresenter<AddPromoByTextContract.View> {
        fun attachView(view: AddPromoByTextContract.View?)
    }
}
