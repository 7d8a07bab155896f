/*
 * Drives the SMS-code login screen. attachView starts a 60-second resend countdown from the stored
 * send time and watches connectivity. When the connection comes back, it resubmits a four-digit
 * code. login sends the code, and on success runs a chain: fetchUser, then checkDynamicLink, then
 * requestGeoToken, which logs analytics and picks where to navigate. Every subscription is
 * registered under the presenter itself, except the countdown, which has its own tag so it can be
 * restarted alone; clearSubscriptions disposes both. sendSmsCode uses phoneNumber, which stays
 * empty until fetchPhoneNumber succeeds.
 */
package com.fennovo.taxi.client.ui.main.auth.code

import android.util.Log

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.BaseViewModel
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.domain.model.ApiException
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUseCase
import com.fennovo.taxi.domain.usecases.internet.GetInternetConnectionSubscriptionUseCase
import com.fennovo.taxi.domain.usecases.profile.RequestSmsCodeUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLastCodeSmsTimeUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLoginPhoneNumberUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginUseCase
import com.fennovo.taxi.domain.usecases.user.CheckForDynamicLinkUseCase
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class AuthCodePresenter(
        private val loginUseCase: LoginUseCase,
        private val getLoginPhoneNumberUseCase: GetLoginPhoneNumberUseCase,
        private val requestSmsCodeUseCase: RequestSmsCodeUseCase,
        private val getGeoTokenUseCase: GetGeoTokenUseCase,
        private val getLastCodeSmsTimeUseCase: GetLastCodeSmsTimeUseCase,
        private val checkForDynamicLinkUseCase: CheckForDynamicLinkUseCase,
        private val getInternetConnectionSubscriptionUseCase: GetInternetConnectionSubscriptionUseCase,
        private val getUserUseCase: GetUserUseCase,
        private val appNavigator: AppNavigator,
        private val analyticsApp: AnalyticsApp)
    : BaseViewModel(), AuthCodeContract.Presenter {

    companion object {
        /**
         * Seconds that must pass after an SMS request before another one is allowed;
         * startResendTimer counts down from it.
         */
        private const val REQUEST_CODE_TIMEOUT = 60L
        /**
         * Tag for the countdown subscription only, so startResendTimer can dispose the previous
         * timer without touching the presenter's other subscriptions.
         */
        private const val SEND_NEXT_SMS_CODE_SUBSCRIPTION = "SEND_NEXT_SMS_CODE_SUBSCRIPTION"
    }

    private var view: AuthCodeContract.View? = null
    private var phoneNumber: String = ""
    /**
     * Holds the last code that was accepted or rejected with error 49; login refuses to send the
     * same code again.
     */
    private var lastCode: String = ""
    /**
     * Starts true so sendSmsCode works before the first connectivity value arrives;
     * observeInternetConnection overwrites it.
     */
    private var connected: Boolean = true

    override fun clearSubscriptions() {
        RxUtils.disposeByTag(SEND_NEXT_SMS_CODE_SUBSCRIPTION)
        RxUtils.disposeByTag(this)
    }

    override fun fetchPhoneNumber() {
        val sub = getLoginPhoneNumberUseCase.buildUseCaseSingle(GetLoginPhoneNumberUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                phoneNumber = it
            }, {
                Timber.e(Log.getStackTraceString(it))
                // Connection errors are only logged; other failures show their message.
                if (!it.isConnectionError()) {
                    view?.showInfo(it.message)
                }
            })
        RxUtils.addSubscription(this, sub)
    }

    override fun login(code: String) {
        // Repeating the previous code shows the error state without a network call. This also
        // applies to a code that was already accepted, since success stores it too.
        if (code == lastCode) {
            view?.showCodeError(true)
        } else {
            val sub = loginUseCase.buildUseCaseCompletable(LoginUseCase.Params(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    lastCode = code
                    fetchUser()
                }, {
                    // Errors that are not ApiException, such as connection failures, are only
                    // logged and leave the view unchanged.
                    if (it is ApiException) {
                        // 49: the entered code was not accepted
                        if (it.code == 49) {
                            // Remembering the rejected code makes an identical retry fail locally
                            // at the check above.
                            lastCode = code
                            view?.showCodeError(true)
                        } else {
                            view?.showCodeError(false)
                            view?.showMessage(it.message)
                        }
                    }
                    Timber.e(Log.getStackTraceString(it))
                })
            RxUtils.addSubscription(this, sub)
        }
    }

    override fun sendSmsCode() {
        // While offline, nothing happens: no countdown starts and no request is sent.
        if (!connected) {
            return
        }

        // The countdown starts from the current time before the request completes, so the button
        // stays locked even if the request then fails.
        startResendTimer(System.currentTimeMillis())

        analyticsApp.logEvent("get_sms_code")

        val sub = requestSmsCodeUseCase.buildCompletable(RequestSmsCodeUseCase.Params(phoneNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //ignore
            }, {
                if (!it.isConnectionError()) {
                    view?.showInfo(it.message)
                }
                Timber.e(Log.getStackTraceString(it))
            })
        RxUtils.addSubscription(this, sub)
    }

    override fun attachView(view: AuthCodeContract.View?) {
        this.view = view

        analyticsApp.sendScreen("Login_code")

        // Restores the countdown from the stored send time, so reopening the screen continues the
        // remaining wait rather than resetting it.
        fetchLastCodeSmsTime()
        observeInternetConnection()
    }

    override fun navigateBackToPhoneNumber() {
        analyticsApp.logEvent("back_to_enter_phone_number")

        appNavigator.goBack()
    }

    /**
     * The dynamic-link result only decides whether new_user_registration is logged. If this check
     * fails, the chain stops and no navigation happens.
     */
    private fun checkDynamicLink(customer: Customer?) {
        val sub = checkForDynamicLinkUseCase.buildUseCaseSingle(CheckForDynamicLinkUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isOpen ->
                requestGeoToken(customer, isOpen)
            }, {
                Timber.e(Log.getStackTraceString(it))
            })
        RxUtils.addSubscription(this, sub)
    }

    private fun requestGeoToken(customer: Customer?, isOpen: Boolean) {
        val sub = getGeoTokenUseCase.getToken(GetGeoTokenUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                analyticsApp.logEvent("authorization")

                // customer is null when fetchUser failed, so that case counts as an existing user
                // and logs signed_in.
                if (customer?.isNewUser == true && isOpen) {
                    analyticsApp.logEvent("new_user_registration")
                }

                analyticsApp.logEvent(if (customer?.isNewUser == true) "signed_up" else "signed_in")

                // With edit profile open, the order screen is opened. Otherwise a running
                // MainActivity is returned to by finishing this activity, or the view opens main.
                if (view?.isEditProfileOpen() == true) {
                    appNavigator.openOrder()
                } else {
                    if (MainActivity.isStarted()) {
                        appNavigator.finishActivity()
                    } else {
                        view?.openMain()
                    }
                }
            }, {
                if (!it.isConnectionError()) {
                    view?.showInfo(it.message)
                }
                Timber.e(Log.getStackTraceString(it))
            })
        RxUtils.addSubscription(this, sub)
    }

    private fun fetchLastCodeSmsTime() {
        val sub = getLastCodeSmsTimeUseCase.buildUseCaseSingle(GetLastCodeSmsTimeUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                startResendTimer(it)
            }, {
                Timber.e(Log.getStackTraceString(it))
            })
        RxUtils.addSubscription(this, sub)
    }

    private fun fetchUser() {
        val sub = getUserUseCase.buildUseCaseSingle(GetUserUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                analyticsApp.setUserId(user.id)

                // Both branches continue the chain, so a failed user fetch still completes login
                // with a null customer.
                checkDynamicLink(user)
            }, {
                checkDynamicLink(null)
                Timber.e(Log.getStackTraceString(it))
            })
        RxUtils.addSubscription(this, sub)
    }

    private fun startResendTimer(lastCodeSmsTime: Long) {
        // Whole seconds since the last request, truncated. For example, 15999 ms becomes 15 s, so
        // 45 is shown. A send time older than 60 s gives zero or a negative value, which is passed
        // to the view unchanged.
        var timeFromLastRequest = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastCodeSmsTime)
        var timeToUnlockRequestCodeButton = REQUEST_CODE_TIMEOUT - timeFromLastRequest

        view?.showResendTimer(timeToUnlockRequestCodeButton)

        // Only one countdown may run; a new call replaces any earlier timer.
        RxUtils.disposeByTag(SEND_NEXT_SMS_CODE_SUBSCRIPTION)
        val sub = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Recomputed from the wall clock on each tick instead of decremented, so late or
                // skipped ticks do not make the display drift.
                timeFromLastRequest = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastCodeSmsTime)
                timeToUnlockRequestCodeButton = (REQUEST_CODE_TIMEOUT - timeFromLastRequest)

                // Each inner Observable stays silent and never completes until the remaining time
                // reaches zero or below. Then it emits once, and the subscriber below ends the
                // timer.
                view?.showResendTimer(timeToUnlockRequestCodeButton)

                // emits only once the timeout has run out
                Observable.create<Long> { emitter ->
                    if (timeToUnlockRequestCodeButton <= 0) {
                        emitter.onNext(it)
                        emitter.onComplete()
                    }
                }
            }
            .subscribe({
                // Disposing by tag stops the interval after the first emission, so later ticks
                // cannot emit again.
                RxUtils.disposeByTag(SEND_NEXT_SMS_CODE_SUBSCRIPTION)

                // Sends exactly 0 at the end, even if the last computed value was negative.
                view?.showResendTimer(0)
            }, {
                Timber.e(Log.getStackTraceString(it))
            })
        RxUtils.addSubscription(SEND_NEXT_SMS_CODE_SUBSCRIPTION, sub)
    }

    private fun observeInternetConnection() {
        val sub = getInternetConnectionSubscriptionUseCase.createObservable(GetInternetConnectionSubscriptionUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // sendSmsCode reads this flag to block requests while offline.
                connected = it

                // On each true value, a complete four-digit code is submitted automatically.
                // login's lastCode check keeps the same rejected code from being sent again.
                if (view != null && it) {
                    val code = view?.getEnteredCode() ?: ""
                    if (code.length == 4) {
                        login(code)
                    }
                }
            }, {
                Timber.e(Log.getStackTraceString(it))
            })
        RxUtils.addSubscription(this, sub)
    }

}
