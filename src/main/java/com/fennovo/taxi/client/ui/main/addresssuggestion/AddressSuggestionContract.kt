/*
 * Links the suggestion screen to its presenter. The view's one callback of its own reports a
 * finished submission.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView

interface AddressSuggestionContract {
    interface View : BaseView {

        fun onAddressSent()
    }

    interface Presenter : BasePresenter<AddressSuggestionContract.View>
}
