/*
 * Pairs the SMS-code screen's view with its presenter. The presenter drives fetching the phone
 * number, login, resending and going back to phone entry. The view supplies the entered code and
 * reports whether edit-profile is visible. It renders errors, the resend countdown and messages,
 * and can open the main screen. attachView takes null so the view can detach.
 */
package com.fennovo.taxi.client.ui.main.auth.code

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView

interface AuthCodeContract {

    interface View : BaseView {

        fun showCodeError(isError: Boolean)

        /**
         * timerSeconds is the time left; the fragment treats zero or less as finished.
         */
        fun showResendTimer(timerSeconds: Long)

        fun getEnteredCode(): String

        fun isEditProfileOpen(): Boolean

        fun openMain()

        fun showMessage(message: String)
    }

    interface Presenter : BasePresenter<View> {
        fun clearSubscriptions()
        fun fetchPhoneNumber()
        fun login(code: String)
        fun sendSmsCode()
        fun attachView(view: AuthCodeContract.View?)
        fun navigateBackToPhoneNumber()
    }
}
