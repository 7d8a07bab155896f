/*
 * Defines both sides of the phone-entry step. The presenter receives the typed number, requests
 * for the document links and the user's accept or decline choices. It sends back through the View
 * the input setup, a stored phone, the document URLs and errors.
 */
package com.fennovo.taxi.client.ui.main.auth.phone

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView

interface AuthPhoneContract {

    interface View: BaseView {
        fun showPhoneError()
        fun showPhoneInput(phonePattern: String, phonePrefix: String)
        fun fillPhone(phone: String)
        fun showTerms(terms: String)
        fun showPolicy(policy: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadLoginPhone()
        fun loadPrivacyPolicy()
        fun onPrivacyPolicyConfirmed()
        fun onPrivacyPolicyDeclined()
        fun submitPhoneNumber(phoneNumber: String)
        fun loadTermsAndConditions()
        fun onTermsConfirmed()
        fun onTermsDeclined()
        fun clearDisposables()
        fun attachView(view: AuthPhoneContract.View?)
    }
}
