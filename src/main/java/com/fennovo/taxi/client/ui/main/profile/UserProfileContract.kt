/*
 * Defines the contract for the profile screen: the View takes loading, edit and save state and the
 * loaded customer, and the Presenter takes user actions and subscription calls from it.
 */
package com.fennovo.taxi.client.ui.main.profile

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.profile.Customer

interface UserProfileContract {

    interface View: BaseView {

        fun setLoadingVisible(isVisible: Boolean)

        fun setEditEnabled(isEnabled: Boolean)

        fun showSaveSuccess()

        fun showSaveError()

        fun setSaveButtonEnabled(isEnabled: Boolean)

        /**
         * The customer is shown only together with its country and currency.
         */
        fun showProfile(customer: Customer, country: Country, currency: Currency)
    }

    /**
     * The members UserProfilePresenter implements for the fragment, bound to this View.
     */
    interface Presenter : BasePresenter<View> {
        fun onCloseProfileClicked()
        /**
         * The parameter is nullable, so callers may pass null here.
         */
        fun attachView(view: UserProfileContract.View?)
        fun checkDebugMode()
        fun openProfileEditor()
        fun checkEmailStatus()
        fun unsubscribe()
        fun loadUserInfo()
    }
}
