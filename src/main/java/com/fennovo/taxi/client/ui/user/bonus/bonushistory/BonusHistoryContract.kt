/*
 * Defines the calls between the bonus history screen and its presenter. The presenter pushes
 * balance, transaction pages and loading state to View, and getBonusHistory defaults to reset =
 * false when asked for more.
 */
package com.fennovo.taxi.client.ui.user.bonus.bonushistory

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.profile.BonusTransaction

interface BonusHistoryContract {
    interface View : BaseView {
        fun showBalance(bonusBalance: String, currencySymbol: String)
        fun showTransactions(bonusList: MutableList<BonusTransaction>)
        fun appendTransactions(bonusList: List<BonusTransaction>)
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun getBonusHistory(reset: Boolean = false)
    }
}
