/*
 * Runs the splash screen's start-up checks as chains of RxJava calls, each doing its work on the
 * io scheduler and delivering its result on the Android main thread before the next step starts.
 * checkInternet leads through the language, localization strings and countries steps to the
 * version check. checkLocationEnabled leads through the device location, or the location settings
 * prompt, to the initial settings step and then the login check. checkLocationChosen feeds a
 * manually chosen location into the same settings step. Every subscription is registered with
 * RxUtils under this presenter, and detachView disposes them by that same key.
 */
package com.fennovo.taxi.client.ui.splash

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.client.utils.isGoneError
import com.fennovo.taxi.client.utils.isNotFoundError
import com.fennovo.taxi.data.mobileservices.location.LocationHelper
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.data.network.ServerConnectionException
import com.fennovo.taxi.domain.model.ApiException
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Version
import com.fennovo.taxi.domain.usecases.CheckVersionUseCase
import com.fennovo.taxi.domain.usecases.FetchCountriesUseCase
import com.fennovo.taxi.domain.usecases.FetchInitialSettingsUseCase
import com.fennovo.taxi.domain.usecases.FetchLocalizationStringsUseCase
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase
import com.fennovo.taxi.domain.usecases.location.CheckLocationEnabledUseCase
import com.fennovo.taxi.domain.usecases.location.GetLocationUc
import com.fennovo.taxi.domain.usecases.location.LocationChosenUseCase
import com.fennovo.taxi.domain.usecases.location.ResetManualLocationSelectedFlagUseCase
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageUseCase
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase
import com.fennovo.taxi.domain.usecases.user.SaveOpeningFromDynamicLinkUseCase
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import org.reactivestreams.Subscription
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SplashPresenter(
        private val checkVersionUseCase: CheckVersionUseCase,
        private val checkInternetUseCase: CheckInternetUseCase,
        private val checkLoginUseCase: CheckLoginUseCase,
        private val fetchLocalizationStringsUseCase: FetchLocalizationStringsUseCase,
        private val getLanguageUseCase: GetLanguageUseCase,

        private val resetManualLocationSelectedFlagUseCase: ResetManualLocationSelectedFlagUseCase,
        private val checkLocationEnabledUseCase: CheckLocationEnabledUseCase,
        private val getLocationUc: GetLocationUc,
        private val locationChosenUseCase: LocationChosenUseCase,
        private val fetchInitialSettingsUseCase: FetchInitialSettingsUseCase,
        private val fetchCountriesUseCase: FetchCountriesUseCase,
        private val saveOpeningFromDynamicLinkUseCase: SaveOpeningFromDynamicLinkUseCase,

        private val analyticsApp: AnalyticsApp,

        private val appNavigator: AppNavigator,
        private val locationHelper: LocationHelper
) : SplashContract.Presenter {

    /**
     * Nullable, and every call on it uses ?., so a result that arrives while no view is attached
     * is dropped.
     */
    private var view: SplashContract.View? = null
    /**
     * Stays false until the login check succeeds; a failed login check leaves the previous value
     * and never calls onAuthorizationChecked.
     */
    private var authorized: Boolean = false

    /**
     * Only meaningful once view.onAuthorizationChecked has been called.
     */
    fun isAuthorized() = authorized

    fun trackSessionStart() {
        analyticsApp.startTicking()
    }

    /**
     * The splash flow does not wait on this: completion is ignored and failures are only logged.
     */
    fun saveDynamicLinkOpening() {
        RxUtils.addSubscription(this, saveOpeningFromDynamicLinkUseCase.buildUseCaseCompletable(SaveOpeningFromDynamicLinkUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSaveLinkComplete() },
                        { e -> logSaveLinkError(e) }))
    }

    private fun onSaveLinkComplete() {
        // Do nothing
    }

    private fun logSaveLinkError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    fun logEvent(event: String) {
        analyticsApp.logEvent(event)
    }

    /**
     * Appends ref to a fixed prefix, so ref "promo" gives the event "loaded_from_fb_promo".
     */
    fun trackFacebookLoad(ref: String) {
        analyticsApp.logEvent("loaded_from_fb_${ref}")
    }

    /**
     * Passing null drops the view; the screen event is sent only when a real view is attached.
     */
    override fun attachView(view: SplashContract.View?) {
        this.view = view
        if (view != null) {
            analyticsApp.sendScreen("Splash_Activity")
        }
    }

    /**
     * Runs once location is confirmed enabled, and any fetched location goes straight into
     * fetchInitialSettings.
     */
    fun fetchLocation() {
        RxUtils.addSubscription(this, getLocationUc.createSingle(GetLocationUc.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    onLocationFetchedForSettings(model)
                }, { e ->
                    onLocationFetchError(e)
                }))
    }

    private fun onLocationFetchedForSettings(model: LocationModel) {
        fetchInitialSettings(model)
    }

    private fun onLocationFetchError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
        // Other failures are only logged, so no view callback fires and the chain stops here.
        if (e is DataException) {
            view?.showDataError()
        }
    }

    /**
     * The coordinate selection screen opens from doOnSubscribe, as soon as the subscription is
     * made. Each location the flowable emits afterwards triggers another fetchInitialSettings.
     * This path is reached when the settings fetch reports a not-found error.
     */
    fun checkLocationChosen() {
        RxUtils.addSubscription(this, locationChosenUseCase.createFlowable(LocationChosenUseCase.Params())
                .doOnSubscribe { onLocationChosenStart(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    onLocationChosenReceived(model)
                }, { e ->
                    logLocationChosenError(e)
                }))
    }

    private fun onLocationChosenStart(subscription: Subscription) {
        appNavigator.openSelectCoordinates()
    }

    private fun onLocationChosenReceived(model: LocationModel) {
        fetchInitialSettings(model)
    }

    private fun logLocationChosenError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    /**
     * Starts the language, localization, countries and version chain. The manual-location flag
     * reset is started here but not awaited, so it runs alongside the connectivity check.
     */
    fun checkInternet() {
        resetManualLocationFlag()
        RxUtils.addSubscription(this, checkInternetUseCase.createSingle(CheckInternetUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isConnected ->
                    onInternetChecked(isConnected)
                }, { e ->
                    onInternetCheckError(e)
                }))
    }

    private fun onInternetChecked(isInternetConnected: Boolean) {
        if (isInternetConnected) {
            fetchLanguage()
        } else {
            view?.showNoInternet()
        }
    }

    /**
     * An error from the check is treated the same as being offline.
     */
    private fun onInternetCheckError(e: Throwable) {
        view?.showNoInternet()
        Timber.e(Log.getStackTraceString(e))
    }

    /**
     * Starts the location, settings and login chain.
     */
    fun checkLocationEnabled() {
        RxUtils.addSubscription(this, checkLocationEnabledUseCase.createSingle(CheckLocationEnabledUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isEnabled -> onLocationEnabledChecked(isEnabled) },
                        { e ->
                            onLocationEnabledError(e)
                        }))
    }

    private fun onLocationEnabledChecked(isEnabled: Boolean) {
        if (isEnabled) {
            fetchLocation()
        } else {
            checkLocationSettings()
        }
    }

    /**
     * A failed check is handled as if location were disabled.
     */
    private fun onLocationEnabledError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
        checkLocationSettings()
    }

    /**
     * Passes the IntentSender that locationHelper supplies to view.showLocationSettings; nothing
     * here continues the chain.
     */
    private fun checkLocationSettings() {
        logEvent("location_disabled")
        locationHelper.stopLocationUpdates { intentSender ->
            view?.showLocationSettings(intentSender)
        }
    }

    /**
     * Last step of the location chain, run after the initial settings have been fetched.
     */
    private fun checkLoginStatus() {
        RxUtils.addSubscription(this, checkLoginUseCase.buildUseCaseSingle(CheckLoginUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isAuthorizedUser ->
                    onLoginChecked(isAuthorizedUser)
                }, { e ->
                    logLoginError(e)
                }))
    }

    private fun logLoginError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    private fun onLoginChecked(isAuthorizedUser: Boolean) {
        authorized = isAuthorizedUser
        view?.onAuthorizationChecked()
    }

    /**
     * The status is handled in doOnSuccess, placed after observeOn, so the view calls run on the
     * main thread and the success callback has nothing left to do. retryWhen comes after it, so
     * each retry resubscribes to the use case from the start.
     */
    fun checkVersion() {
        RxUtils.addSubscription(this, checkVersionUseCase.buildUseCaseSingle(CheckVersionUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { version -> onVersionChecked(version) }
                .retryWhen { errors -> retryVersionErrors(errors) }
                .subscribe({ version -> onVersionComplete(version) },
                        { e ->
                            onVersionError(e)
                        }))
    }

    private fun onVersionChecked(version: Version) {
        // Any other status shows nothing and leaves the splash as it is.
        when (version.status) {
            Version.VersionStatus.CURRENT -> {
                view?.showUpToDate()
            }
            Version.VersionStatus.LEGACY -> {
                view?.showUpdateAvailable()
            }
            Version.VersionStatus.DENIED -> {
                view?.showAppBlocked()
            }
            else -> {
                // Show nothing
            }
        }
    }

    /**
     * Each error passes through shouldRetryOnServerError. A ServerConnectionException comes back
     * as an error, which ends retrying and reaches onVersionError at once. Any other error emits a
     * value that resubscribes after 5 seconds, at most RETRIES_COUNT times: 30 retries × 5 s means
     * at least 150 s before the chain gives up.
     */
    private fun retryVersionErrors(errors: Flowable<Throwable>): Publisher<*> {
        return errors.flatMap { ex -> shouldRetryOnServerError(ex) }
                .take(RETRIES_COUNT)
                .delay(5, TimeUnit.SECONDS)
    }

    private fun shouldRetryOnServerError(ex: Throwable): Publisher<Boolean> =
            if (ex is ServerConnectionException) {
                Flowable.error(ex)
            } else {
                Flowable.just(true)
            }

    private fun onVersionComplete(version: Version) {
        // Do nothing
    }

    /**
     * A ServerConnectionException gets the dedicated server error. Any other error, including one
     * that outlasted the retries, is shown through showInfo with its message.
     */
    private fun onVersionError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
        if (e is ServerConnectionException) {
            view?.showServerError()
        } else {
            view?.showInfo(e.message)
        }
    }

    /**
     * doOnComplete and doOnError sit before retryWhen, so checkVersion starts on the first
     * successful attempt and every failed attempt is logged, not only the last. Unlike the other
     * retrying steps, every error type is retried here.
     */
    private fun fetchCountries() {
        RxUtils.addSubscription(this, fetchCountriesUseCase.buildUseCaseCompletable(FetchCountriesUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onCountriesFetched() }
                .doOnError { e -> logCountriesError(e) }
                .retryWhen { errors -> retryCountriesErrors(errors) }
                .subscribe(
                        { onCountriesComplete() },
                        { e -> logSettingsError(e) }))
    }

    private fun onCountriesFetched() {
        checkVersion()
    }

    private fun logCountriesError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    /**
     * No filtering: each error is answered with a retry 5 seconds later, up to RETRIES_COUNT
     * times.
     */
    private fun retryCountriesErrors(retryHandler: Flowable<Throwable>): Publisher<*> {
        return retryHandler
                .take(RETRIES_COUNT)
                .delay(5, TimeUnit.SECONDS)
    }

    private fun onCountriesComplete() {

    }

    /**
     * Receives the error that remains once the countries retries stop.
     */
    private fun logSettingsError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    /**
     * doOnComplete sits before retryWhen, so the login check starts as soon as an attempt
     * succeeds. doOnError comes after retryWhen, so onInitialSettingsError sees only the error
     * that ends retrying, not each failed attempt.
     */
    private fun fetchInitialSettings(model: LocationModel) {
        RxUtils.addSubscription(this, fetchInitialSettingsUseCase.buildUseCaseCompletable(FetchInitialSettingsUseCase.Params(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onInitialSettingsFetched() }
                .retryWhen { errors -> retryInitialSettingsErrors(errors) }
                .doOnError { e -> onInitialSettingsError(e) }
                .subscribe(
                        { onInitialSettingsComplete() },
                        { e -> logInitialSettingsError(e) }))
    }

    private fun onInitialSettingsFetched() {
        checkLoginStatus()
    }

    private fun retryInitialSettingsErrors(errors: Flowable<Throwable>): Publisher<*> {
        return errors.flatMap { error -> shouldRetryInitialSettings(error) }
                .take(RETRIES_COUNT)
                .delay(5, TimeUnit.SECONDS)
    }

    /**
     * ApiException, not-found and gone errors come back as errors, so they stop retrying and reach
     * onInitialSettingsError straight away. Every other error is retried.
     */
    private fun shouldRetryInitialSettings(error: Throwable): Publisher<Boolean> {
        return if (error is ApiException || error.isNotFoundError() || error.isGoneError()) {
            Flowable.error<Boolean>(error)
        } else {
            Flowable.just(true)
        }
    }

    /**
     * The manual-location flag is reset for every final error. The checks run in this order: an
     * ApiException with code 401 opens authentication, a not-found error sends the user to pick
     * coordinates, and a gone error shows the generic error. Any other error, such as one that
     * outlasted the retries, shows nothing.
     */
    private fun onInitialSettingsError(e: Throwable) {
        resetManualLocationFlag()
        if (e is ApiException && e.code == 401) {
            appNavigator.openAuth()
        } else if (e.isNotFoundError()) {
            checkLocationChosen()
        } else if (e.isGoneError()) {
            view?.showGenericError()
        }
    }

    private fun onInitialSettingsComplete() {

    }

    private fun logInitialSettingsError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    /**
     * Runs after the language is known; on success the chain continues to fetchCountries.
     */
    private fun fetchLocalizationStrings(locale: String) {
        RxUtils.addSubscription(this, fetchLocalizationStringsUseCase.buildUseCaseCompletable(FetchLocalizationStringsUseCase.Params(locale))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLocalizationStringsFetched() },
                        { e ->
                            onLocalizationError(e)
                        }))
    }

    private fun onLocalizationStringsFetched() {
        fetchCountries()
    }

    /**
     * There is no retry here, so any error ends the chain. Connection errors that are not a
     * ServerConnectionException are only logged; every other error shows its message through
     * showInfo.
     */
    private fun onLocalizationError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
        if (e is ServerConnectionException) {
            view?.showServerError()
        } else if (!e.isConnectionError()) {
            view?.showInfo(e.message)
        }
    }

    /**
     * Reached only after connectivity is confirmed; if the language cannot be read, the error is
     * logged and the chain stops.
     */
    private fun fetchLanguage() {
        RxUtils.addSubscription(this, getLanguageUseCase.buildUseCaseSingle(GetLanguageUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ language ->
                    onLanguageLoaded(language)
                },
                        { e ->
                            logLanguageError(e)
                        }))
    }

    private fun onLanguageLoaded(language: String) {
        fetchLocalizationStrings(language)
    }

    private fun logLanguageError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    /**
     * Disposes every subscription registered under this presenter. The view reference is not
     * cleared here; attachView(null) does that.
     */
    override fun detachView() {
        RxUtils.disposeByTag(this)
    }

    /**
     * Used at the start of checkInternet and on every final initial-settings error; its completion
     * is not awaited.
     */
    private fun resetManualLocationFlag() {
        RxUtils.addSubscription(this, resetManualLocationSelectedFlagUseCase.execute(ResetManualLocationSelectedFlagUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onResetFlagComplete() },
                        { e -> logResetFlagError(e) }))
    }

    private fun onResetFlagComplete() {
        // Do nothing
    }

    private fun logResetFlagError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    companion object {

        /**
         * Declared as Long because take expects a Long count. It limits each retrying step to 30
         * extra attempts, spaced 5 seconds apart.
         */
        private const val RETRIES_COUNT = 30L

    }

}
