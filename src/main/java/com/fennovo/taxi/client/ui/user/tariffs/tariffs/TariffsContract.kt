/*
 * Defines the roles of the tariff screen's view and presenter. The presenter pushes tariffs with
 * an optional currency to the view, and the view asks the presenter to go back and to record named
 * tracking events.
 */
package com.fennovo.taxi.client.ui.user.tariffs.tariffs

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.profile.Tariff

interface TariffsContract {
    interface View : BaseView {
        fun showTariffs(tariffs: List<Tariff>, currency: Currency?)
    }

    interface Presenter : BasePresenter<View> {
        fun goBack()
        fun trackEvent(event: String)
        /**
         * Passing null detaches the view, as TariffsFragment does in onDestroyView.
         */
        fun attachView(view: com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsContract.View?)
    }
}
