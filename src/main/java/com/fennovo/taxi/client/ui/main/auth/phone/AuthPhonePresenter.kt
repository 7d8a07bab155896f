/*
 * Drives the phone-entry step of sign-in. It loads the current zone and the country list together
 * to pick the country and its phone mask, and fills in a stored login phone. It shows the privacy
 * policy and terms and logs whether the user accepts them. It then requests an SMS code and opens
 * the code screen. Every Rx chain runs on the io scheduler, delivers on the main thread and is
 * registered with RxUtils under this instance, so clearDisposables disposes them together.
 * lastPhoneNumber and lastSendFailed record the last request's outcome, which decides whether a
 * repeated submit shows an error, reopens the code screen or sends again.
 */
package com.fennovo.taxi.client.ui.main.auth.phone

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.BaseViewModel
import com.fennovo.taxi.client.ui.main.auth.common.AuthCommonPresenter
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.domain.model.ApiException
import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.usecases.GetCountriesUseCase
import com.fennovo.taxi.domain.usecases.SaveChosenCountryUseCase
import com.fennovo.taxi.domain.usecases.profile.GetPrivacyPolicyUseCase
import com.fennovo.taxi.domain.usecases.profile.GetTermsAndConditionsUseCase
import com.fennovo.taxi.domain.usecases.profile.RequestSmsCodeUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLastCodeSmsTimeUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLoginPhoneNumberUseCase
import com.fennovo.taxi.domain.usecases.zone.GetZoneUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AuthPhonePresenter(
        private val getCountriesUseCase: GetCountriesUseCase,
        private val getZoneUseCase: GetZoneUseCase,
        private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
        private val getLoginPhoneNumberUseCase: GetLoginPhoneNumberUseCase,
        private val saveChosenCountryUseCase: SaveChosenCountryUseCase,
        private val requestSmsCodeUseCase: RequestSmsCodeUseCase,
        private val getTermsAndConditionsUseCase: GetTermsAndConditionsUseCase,
        private val getLastCodeSmsTimeUseCase: GetLastCodeSmsTimeUseCase,
        private val appNavigator: AppNavigator,
        private val analyticsApp: AnalyticsApp
) : BaseViewModel(), AuthPhoneContract.Presenter, AuthCommonPresenter {

    /**
     * Set by attachView; callbacks use safe calls, so results arriving while no view is attached
     * are dropped.
     */
    private var view: AuthPhoneContract.View? = null
    private var countries: List<Country>? = null
    /**
     * Country whose id matches the zone's countryId; while it is null, requestSmsCode sends
     * nothing and shows nothing.
     */
    private var selectedCountry: Country? = null
    /**
     * Number of the last SMS request that ended in success or a non-connection error; it is reset
     * to empty to force a new request for the same number.
     */
    private var lastPhoneNumber = ""
    private var isFirstRequest = true
    /**
     * True when the request for lastPhoneNumber failed with a non-connection error; false after a
     * successful send.
     */
    private var lastSendFailed = false

    private fun combineZoneAndCountries(zone: Zone, countries: List<Country>): Pair<Zone, List<Country>> {
        return Pair(zone,countries)
    }
    /**
     * Scans the whole list, so if several countries share the zone's id the last one wins and
     * showPhoneInput runs for each; with no match, selectedCountry keeps its old value and no
     * input is shown.
     */
    private fun selectZoneCountry(pair: Pair<Zone, List<Country>>){
        countries = pair.second
        pair.second.forEach {
            if(it.id == pair.first.countryId) {
                selectedCountry = it

                view?.showPhoneInput(
                        phonePattern = it.androidPhonePattern,
                        phonePrefix = it.phonePrefix
                )
            }
        }
    }
    /**
     * Connection errors are only logged; any other error is also shown to the user.
     */
    private fun onCountriesError(e: Throwable) {
        if(!e.isConnectionError()) view?.showInfo(e.message)
        Timber.e(Log.getStackTraceString(e))
    }

    fun loadZoneAndCountries() {
        // zip emits only when both the zone and the countries arrive; if either fails,
        // onCountriesError receives that error and neither result is used.
        val disposable: Disposable = Single.zip(getZoneUseCase.buildUseCaseSingle(GetZoneUseCase.Params()),
        getCountriesUseCase.buildUseCaseSingle(GetCountriesUseCase.Params()),
        BiFunction<Zone, List<Country>, Pair<Zone, List<Country>>> { zone, list -> combineZoneAndCountries(zone, list) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {pair -> selectZoneCountry(pair)},
                { e -> onCountriesError(e) }
        )

        // Tagged with this presenter so clearDisposables can dispose it.
        RxUtils.addSubscription(this, disposable)
    }

    override fun loadLoginPhone() {
        val disposable = getLoginPhoneNumberUseCase.buildUseCaseSingle(GetLoginPhoneNumberUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {onLoginPhoneLoaded(it)},
                        {onLoginPhoneError(it)}
                )

        RxUtils.addSubscription(this, disposable)
    }

    private fun onLoginPhoneError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
        if(!e.isConnectionError()) view?.showInfo(e.message)
    }

    private fun onLoginPhoneLoaded(phoneNumber: String) {
        // A blank stored number leaves the field as it is.
        if(!phoneNumber.isBlank()) view?.fillPhone(phoneNumber)
    }

    override fun loadPrivacyPolicy() {
        val disposable = getPrivacyPolicyUseCase
                .buildSingle(GetPrivacyPolicyUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { text -> onPrivacyPolicyLoaded(text) },
                        { e -> onPrivacyPolicyError(e) }
                )

        RxUtils.addSubscription(this, disposable)
    }

    private fun onPrivacyPolicyError(e: Throwable) {
        if(!e.isConnectionError()) view?.showInfo(e.message)
        Timber.e(Log.getStackTraceString(e))
    }

    private fun onPrivacyPolicyLoaded(text: String) {
        view?.showPolicy(text)
    }

    override fun onPrivacyPolicyConfirmed() {
        analyticsApp.logEvent("client_confirmed_privacy_policy")
    }

    override fun onPrivacyPolicyDeclined() {
        analyticsApp.logEvent("client_declined_privacy_policy")
    }

    /**
     * Guarded by an exact comparison with lastPhoneNumber, so a number already handled only shows
     * a phone error. The country is saved only after the SMS request completes, and a failure in
     * either step goes to onSmsCodeError.
     */
    private fun requestSmsCode(phoneNumber: String) {
        if(phoneNumber != lastPhoneNumber) {
            val country = selectedCountry
            if (country != null) {
                analyticsApp.logEvent("get_sms_code")

                val disposable = requestSmsCodeUseCase
                        .buildCompletable(RequestSmsCodeUseCase.Params(phoneNumber))
                        .andThen(saveChosenCountryUseCase.saveChosenCountry(SaveChosenCountryUseCase.Params(country)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onSmsCodeSent(phoneNumber) },
                                { e -> onSmsCodeError(phoneNumber, e)}
                        )

                RxUtils.addSubscription(this, disposable)
            }
        } else {
            view?.showPhoneError()
        }
    }

    private fun onSmsCodeSent(phoneNumber: String) {
        lastPhoneNumber = phoneNumber
        lastSendFailed = false
        appNavigator.openAuthCodeFragment()
    }

    /**
     * After a connection error, lastPhoneNumber stays unchanged, so submitting the same number
     * retries. Any other error records the number as failed, so resubmitting it shows the phone
     * error without a request. An ApiException with code 400 shows no message text.
     */
    private fun onSmsCodeError(phoneNumber: String, e: Throwable) {
        if(!e.isConnectionError()){
            lastPhoneNumber = phoneNumber
            lastSendFailed = true
            view?.showPhoneError()
            Timber.e(Log.getStackTraceString(e))
        }
        if(e is ApiException) {
            if(e.code != 400) view?.showInfo(e.message)
        }
    }

    /**
     * The comparison ignores case, while requestSmsCode compares exactly. A new number is
     * requested, a known failed number shows an error, and a known sent number goes through the
     * last-SMS time check.
     */
    override fun submitPhoneNumber(phoneNumber: String) {
        if (!lastPhoneNumber.equals(phoneNumber, true)) {
            requestSmsCode(phoneNumber)
        } else {
            if(lastSendFailed) {
                view?.showPhoneError()
            } else{
                val disposable = getLastCodeSmsTimeUseCase
                        .buildUseCaseSingle(GetLastCodeSmsTimeUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { time -> onLastSmsTimeLoaded(phoneNumber, time) },
                                { e -> onLastSmsTimeError(phoneNumber, e) }
                        )

                RxUtils.addSubscription(this, disposable)
            }
        }

    }

    /**
     * With lastSmsTime at 1,000,000 ms and the clock at 1,030,000, the sum 1,060,000 is still
     * ahead, so the code screen reopens without resending. At 1,070,000 the minute has passed and
     * a new code is requested.
     */
    private fun onLastSmsTimeLoaded(phoneNumber: String, lastSmsTime: Long) {
        val minute = TimeUnit.SECONDS.toMillis(60)
        if(lastSmsTime + minute > System.currentTimeMillis()) {
            appNavigator.openAuthCodeFragment()
        } else {
            // Cleared because requestSmsCode refuses a number equal to lastPhoneNumber.
            lastPhoneNumber = ""
            requestSmsCode(phoneNumber)
        }
    }

    /**
     * If the last send time can't be read, a new code is requested instead.
     */
    private fun onLastSmsTimeError(phoneNumber: String, e: Throwable) {
        lastPhoneNumber = ""
        requestSmsCode(phoneNumber)
    }

    override fun loadTermsAndConditions() {
        val disposable = getTermsAndConditionsUseCase
                .buildSingle(GetTermsAndConditionsUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { text -> onTermsLoaded(text) },
                        { e -> onTermsError(e) }
                )

        RxUtils.addSubscription(this, disposable)
    }

    private fun onTermsError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
        if(!e.isConnectionError()) view?.showInfo(e.message)
    }

    private fun onTermsLoaded(text: String) {
        view?.showTerms(text)
    }

    override fun onTermsConfirmed() {
        analyticsApp.logEvent("client_confirmed_terms_of_use")
    }

    override fun onTermsDeclined() {
        analyticsApp.logEvent("client_declined_terms_of_use")
    }

    override fun clearDisposables() {
        RxUtils.disposeByTag(this)
    }

    /**
     * Passing null detaches the view; the screen event is logged only for a non-null view.
     */
    override fun attachView(view: AuthPhoneContract.View?) {
        this.view = view
        if(view != null) analyticsApp.sendScreen("Login_phone")
    }

    /**
     * Disposes every tagged subscription when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        clearDisposables()
    }
}
