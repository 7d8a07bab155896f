/*
 * Contract between the profile editing screen and its presenter. The view shows a customer with a
 * country, hides progress, reports account deletion and prompts for email verification. The
 * presenter accepts a nullable view.
 */
package com.fennovo.taxi.client.ui.main.profile.edit

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.profile.Customer

interface EditProfileContract {
    interface View : BaseView {
        fun showProfile(customer: Customer, country: Country)
        fun hideProgress()
        fun showAccountDeleted()
        fun showEmailVerification(newEmail: String)
    }

    interface Presenter : BasePresenter<View> {
        fun attachView(view: EditProfileContract.View?)
    }
}
