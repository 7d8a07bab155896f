/*
 * Drives the main map screen: once a view attaches, it starts reactive chains that read the user,
 * the starting location, login and logout state and language changes, and it answers by updating
 * the view, sending analytics events or navigating. The geo-token path runs
 * checkAndUpdateGeoToken, then updateGeoTokenStatus, then ensureOrderFragment, which opens the
 * order screen. A 401 in either token step falls back to fetchGeoTokenUnauth, which leads back
 * into updateGeoTokenStatus. Every chain works on the IO scheduler and delivers results on the
 * main thread, so view, lastLocation and isLoggedIn are only touched from main-thread callbacks.
 * Chains are registered in RxUtils under TAG, UPDATE_LOCATION_TAG or the presenter itself, and
 * clearSubscriptions disposes them.
 */
package com.fennovo.taxi.client.ui.main

import android.util.Log

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.custom.MapContainer
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase
import com.fennovo.taxi.domain.usecases.geo.UpdateGeoTokenStatusUseCase
import com.fennovo.taxi.domain.usecases.location.GetInitialLocationUseCase
import com.fennovo.taxi.domain.usecases.location.GetPlaceByLocationWithoutIdUseCase
import com.fennovo.taxi.domain.usecases.location.UpdateUserLocationUseCase
import com.fennovo.taxi.domain.usecases.order.CancelOrderConfirmationUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLoginPhoneNumberUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLogoutUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.LogoutUseCase
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageChangesUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.SendNewPushTokenUseCase
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

import timber.log.Timber

class MainPresenter(
    private val checkLoginUseCase: CheckLoginUseCase,
    private val getLoginPhoneNumberUseCase: GetLoginPhoneNumberUseCase,
    private val cancelOrderConfirmationUseCase: CancelOrderConfirmationUseCase,
    private val loginChangesUseCase: LoginChangesUseCase,
    private val updateUserLocationUseCase: UpdateUserLocationUseCase,
    private val sendNewPushTokenUseCase: SendNewPushTokenUseCase,
    private val getLogoutUseCase: GetLogoutUseCase,
    private val updateGeoTokenStatusUseCase: UpdateGeoTokenStatusUseCase,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getInitialLocationUseCase: GetInitialLocationUseCase,
    private val getGeoTokenUnauthUseCase: GetGeoTokenUnauthUseCase,
    private val getPlaceByLocationWithoutIdUseCase: GetPlaceByLocationWithoutIdUseCase,
    private val getGetLanguageChangesUseCase: GetLanguageChangesUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val appNavigator: AppNavigator,
    private val analyticsApp: AnalyticsApp
) : MainContract.Presenter, MapContainer.CameraChangeListener {

    /**
     * Null after attachView(null). Every use goes through a safe call, so results that arrive with
     * no view attached skip their view updates but still run their other side effects.
     */
    private var view: MainContract.View? = null
    /**
     * Written only by fetchInitialLocation and read only by fetchPlaceForLocation.
     */
    private var lastLocation: LocationModel? = null
    /**
     * Written by loadLoginState, observeLogoutState (inverted) and localLogout, and read by
     * onProfileClicked to pick profile or login.
     */
    private var isLoggedIn: Boolean = false

    /**
     * Passing null only clears the stored view and starts nothing. A non-null view starts all the
     * observers, and loadLoginState runs with firstLaunch = true so that location is enabled once.
     */
    fun attachView(view: MainContract.View?) {
        this.view = view
        view?.let {
            analyticsApp.sendScreen("Main_Order_Start")
            observeUser()
            fetchInitialLocation()
            observeLogoutState()
            loadLoginState(firstLaunch = true)
            refreshView()
            observeLanguageChanges()
        }
    }

    fun refreshView() {
        view?.initMap()
    }

    fun observeLogoutState() {
        RxUtils.addSubscription(
            TAG,
            getLogoutUseCase
                .buildUseCaseFlowable(GetLogoutUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The emitted flag means "logged out", so it is stored inverted: true clears
                    // the analytics user id and the profile button, and false restores them.
                    isLoggedIn = !it
                    if (it) {
                        analyticsApp.setUserId(null)
                        // Disposing this tag lets the hasSubscriptions guard in updateUserLocation
                        // start a fresh chain after the next login.
                        RxUtils.disposeByTag(UPDATE_LOCATION_TAG)
                        view?.setProfileButtonDefault()
                    } else {
                        view?.showProfileButton()
                        // Calling this again while a location chain is still running does nothing
                        // because of its guard.
                        updateUserLocation()
                    }
                },
                    {
                        Timber.e(Log.getStackTraceString(it))
                    })
        )
    }

    /**
     * The emitted value is ignored, and any emission recreates the activity.
     */
    private fun observeLanguageChanges() {
        RxUtils.addSubscription(
            this,
            getGetLanguageChangesUseCase
                .buildUseCaseObservable(GetLanguageChangesUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    appNavigator.recreateActivity()
                },
                    {
                        Timber.e(Log.getStackTraceString(it))
                    })
        )
    }

    /**
     * A single one-shot read despite the name: the user id is sent to analytics once per
     * attachView.
     */
    private fun observeUser() {
        RxUtils.addSubscription(
            this,
            getUserUseCase.buildUseCaseSingle(GetUserUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    analyticsApp.setUserId(it.id)
                }, {
                    Timber.e(Log.getStackTraceString(it))
                })
        )
    }

    /**
     * Reached after checkAndUpdateGeoToken succeeds and after fetchGeoTokenUnauth succeeds. On
     * success it moves on to the order screen.
     */
    private fun updateGeoTokenStatus() {
        analyticsApp.logEvent("geotoken_check_status_start")
        Timber.tag("GeoToken").d("updateGeoTokenStatus()")
        RxUtils.addSubscription(
            this,
            updateGeoTokenStatusUseCase
                .updateStatus(UpdateGeoTokenStatusUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { errors ->
                    errors
                        .flatMap {
                            Timber.tag("GeoToken").d("updateGeoTokenStatus(),retryHandler ${it.message}")
                            // Event name built from the error. For example, a SharkHttpException
                            // with statusCode 500 and message "Server error" gives
                            // "gt_error2_500Servererror": whitespace is stripped and the text is
                            // cut to 30 characters. If the error has a null message, the event
                            // becomes "gt_error2_null".
                            analyticsApp.logEvent("gt_error2_${((it as? SharkHttpException)?.let { "${it.statusCode}${it.message}" } ?: it.message)?.replace("\\s".toRegex(), "")?.take(30)}")
                            // Only a retrofit HttpException with code 401 stops retrying. Any
                            // other error, SharkHttpException included, is retried up to 30 times.
                            // Flowable.delay without delayError passes the 401 error on at once,
                            // while each retry signal waits 5 seconds.
                            if (it is HttpException && it.code() == 401) Flowable.error<Boolean>(it) else Flowable.just(true)
                        }
                        .take(30)
                        .delay(5, TimeUnit.SECONDS)
                }
                .subscribe({
                    Timber.tag("GeoToken").d("updateGeoTokenStatus() - success")
                    analyticsApp.logEvent("geotoken_check_end")
                    ensureOrderFragment()
                },
                    {
                        Timber.tag("GeoToken").d("updateGeoTokenStatus(), ${it.message}")
                        if (it is HttpException && it.code() == 401) {
                            // Other failures, including running out of retries, end the chain here
                            // with no further step.
                            fetchGeoTokenUnauth()
                        }
                    }
                )
        )
    }

    /**
     * Called on every loadLoginState result, whether or not the user is logged in.
     */
    private fun checkAndUpdateGeoToken() {
        analyticsApp.logEvent("geotoken_check_start")
        Timber.tag("GeoToken").d("checkAndUpdateGeoToken()")
        // This uses the same retry rules as updateGeoTokenStatus: 30 tries, 5 seconds apart,
        // ending early with an error only on a SharkHttpException 401.
        RxUtils.addSubscription(
            this,
            updateGeoTokenUseCase
                .checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { retryHandler ->
                    retryHandler
                        .flatMap {
                            Timber.tag("GeoToken").d("checkAndUpdateGeoToken(), retryHandler ${it.message}")
                            analyticsApp.logEvent("gt_error1_${((it as? SharkHttpException)?.let { "${it.statusCode}${it.message}" } ?: it.message)?.replace("\\s".toRegex(), "")?.take(30)}")
                            if (it is SharkHttpException && it.statusCode == 401) Flowable.error<Boolean>(it) else Flowable.just(true)
                        }
                        .take(30)
                        .delay(5, TimeUnit.SECONDS)
                }
                .subscribe({
                    Timber.tag("GeoToken").d("checkAndUpdateGeoToken() - success")
                    // The place lookup and the status update run independently. The lookup does
                    // nothing if no location is stored yet or the panel is hidden.
                    fetchPlaceForLocation()
                    updateGeoTokenStatus()
                },
                    {
                        Timber.tag("GeoToken").d("checkAndUpdateGeoToken(), ${it.message}")
                        if (it is SharkHttpException && it.statusCode == 401) {
                            fetchGeoTokenUnauth()
                        }
                        // The stack trace is logged for every failure, including a 401 that has
                        // already been handed to fetchGeoTokenUnauth.
                        Timber.e(Log.getStackTraceString(it))
                    }
                )
        )
    }

    /**
     * firstLaunch is true only from attachView. It controls enabling my-location and whether a new
     * device token is sent.
     */
    fun loadLoginState(firstLaunch: Boolean) {
        RxUtils.addSubscription(
            TAG,
            checkLoginUseCase
                .buildUseCaseSingle(CheckLoginUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoggedIn = it
                    // The geo-token check starts before the login branch, for both logged-in and
                    // logged-out users.
                    checkAndUpdateGeoToken()
                    if (firstLaunch) view?.enableMyLocation()
                    if (isLoggedIn) {
                        view?.showProfileButton()
                        updateUserLocation()
                        // The push token is re-sent only on later calls, not on the first launch.
                        if (!firstLaunch) sendNewDeviceToken()
                    } else {
                        view?.setProfileButtonDefault()
                        fetchLoginPhoneNumber()
                    }
                },
                    {
                        Timber.e(Log.getStackTraceString(it))
                        // A failed login check still falls through to the phone-number lookup,
                        // like the logged-out branch.
                        fetchLoginPhoneNumber()
                    })
        )
    }

    fun fetchLoginPhoneNumber() {
        RxUtils.addSubscription(
            TAG,
            getLoginPhoneNumberUseCase
                .buildUseCaseSingle(GetLoginPhoneNumberUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty stored number leaves the user on the main screen. A non-empty one
                    // navigates straight to the auth-code screen.
                    if (it.isNotEmpty())
                        appNavigator.openAuthCodeScreen()
                },
                    {
                        Timber.e(Log.getStackTraceString(it))
                    })
        )
    }

    /**
     * Unlike the other token calls, every error is retried here without inspecting it, up to 30
     * times at 5-second intervals.
     */
    private fun fetchGeoTokenUnauth() {
        Timber.tag("GeoToken").d("MainPresenter - getGeoTokenUnauth()")
        RxUtils.addSubscription(
            this,
            getGeoTokenUnauthUseCase
                .getUnauthToken(GetGeoTokenUnauthUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { retryHandler ->
                    retryHandler
                        .take(30)
                        .delay(5, TimeUnit.SECONDS)
                }
                .subscribe({
                    Timber.tag("GeoToken").d("MainPresenter - getGeoTokenUnauth() - success")
                    // A fresh token leads back into the status check, which may come here again on
                    // another 401.
                    updateGeoTokenStatus()
                },
                    {
                        Timber.tag("GeoToken").d("MainPresenter - getGeoTokenUnauth() ${Log.getStackTraceString(it)}")
                        Timber.e(Log.getStackTraceString(it))
                    })
        )
    }

    private fun fetchPlaceForLocation() {
        // A hidden panel skips the address lookup entirely.
        if (view?.isPanelHidden() == true) return
        // Null until fetchInitialLocation succeeds. Both calls are asynchronous, so if the token
        // check wins the race, no address is fetched.
        lastLocation?.let {
            RxUtils.addSubscription(
                this,
                getPlaceByLocationWithoutIdUseCase
                    .createSingle(
                        GetPlaceByLocationWithoutIdUseCase.Params(
                            LocationModel(
                                it.latitude,
                                it.longitude
                            )
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A place with a null address leaves the panel unchanged.
                        it.address?.let {
                            view?.showAddress(it)
                        }
                    },
                        {
                            Timber.e(Log.getStackTraceString(it))
                        })
            )
        }
    }

    private fun fetchInitialLocation() {
        RxUtils.addSubscription(
            this,
            getInitialLocationUseCase
                .createSingle(GetInitialLocationUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The camera is moved before the location is stored. Both steps happen only on
                    // success.
                    view?.moveCameraToLocation(it)
                    lastLocation = it
                },
                    {
                        Timber.e(Log.getStackTraceString(it))
                    })
        )
    }

    /**
     * Reached only when the location updater gets a 401. It clears the location chain and login
     * flag, then sends the user to the auth screen.
     */
    private fun localLogout() {
        Timber.e("LOCAL LOGOUT")
        analyticsApp.logEvent("logout_profile_edit")
        RxUtils.addSubscription(
            this,
            logoutUseCase
                .buildUseCaseCompletable(LogoutUseCase.Params("", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    RxUtils.disposeByTag(UPDATE_LOCATION_TAG)
                    isLoggedIn = false
                    // The flag is set on the navigator before openAuth is called.
                    appNavigator.setMainActivityFlag()
                    appNavigator.openAuth()
                },
                    {
                        Timber.e(Log.getStackTraceString(it))
                    })
        )
    }

    private fun openOrderScreen() {
        appNavigator.openOrder()
    }

    /**
     * Runs only from loadLoginState on a non-first call while logged in.
     */
    private fun sendNewDeviceToken() {
        Timber.tag("GeoToken").d("sendNewDeviceToken()")
        RxUtils.addSubscription(
            this,
            sendNewPushTokenUseCase
                .buildUseCaseCompletable(
                    SendNewPushTokenUseCase.Params()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // doOnError sits before retryWhen, so each failed attempt is logged, not only
                    // the last one.
                    Timber.e(Log.getStackTraceString(it))
                    Timber.tag("GeoToken").d("sendNewDeviceToken(), ${it.message}")
                }
                .retryWhen { retryHandler ->
                    retryHandler
                        .take(30)
                        .delay(5, TimeUnit.SECONDS)
                }
                .subscribe({},
                    {
                        Timber.e(Log.getStackTraceString(it))
                    })
        )
    }

    /**
     * Logged-in users get the profile screen, and everyone else goes to the auth-code screen. Each
     * choice sends its own analytics event.
     */
    fun onProfileClicked() {
        if (isLoggedIn) {
            analyticsApp.logEvent("open_profile_screen")
            appNavigator.openProfile()
        } else {
            analyticsApp.logEvent("open_login_screen_from_profile")
            appNavigator.openAuthCodeScreen()
        }
    }

    override fun onCameraMoved(location: LocationModel) {
    }

    /**
     * The guard allows at most one location chain under UPDATE_LOCATION_TAG. It is cleared by
     * logout, localLogout and clearSubscriptions.
     */
    fun updateUserLocation() {
        RxUtils.apply {
            if (hasSubscriptions(UPDATE_LOCATION_TAG)) {
                return
            }
        }
        RxUtils.addSubscription(
            UPDATE_LOCATION_TAG,
            updateUserLocationUseCase
                .execute(UpdateUserLocationUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { errors ->
                    errors
                        .flatMap {
                            // A SharkHttpException 401 ends the retries with that error, and every
                            // other error is retried, up to 30 times 5 seconds apart.
                            when (it) {
                                is SharkHttpException -> if (it.statusCode == 401) Flowable.error(it) else Flowable.just(true)
                                else -> Flowable.just(true)
                            }
                        }
                        .take(30)
                        .delay(5, TimeUnit.SECONDS)
                }
                .subscribe({

                },
                    {
                        if (it is SharkHttpException && it.statusCode == 401) {
                            // Only a 401 logs the user out. Other final errors are just logged.
                            localLogout()
                        }
                        Timber.e(Log.getStackTraceString(it))
                    })
        )
    }

    /**
     * The fragment-tag check stops a second order screen from being opened when the status check
     * succeeds again.
     */
    fun ensureOrderFragment() {
        // With no view attached, the lookup yields null, so the order screen is still opened while
        // hiding the panel is skipped.
        if (view?.getSupportFragmentManager()?.findFragmentByTag("OrderFragment") == null) {
            view?.hideAddressPanel()
            openOrderScreen()
        }
    }

    override fun onCameraIdle() {
        // Fires each time the camera settles and logs the same event every time.
        analyticsApp.logEvent("maps_sdk_google")
    }

    fun clearSubscriptions() {
        // The two named tags and the chains tagged with this presenter are disposed here.
        RxUtils.disposeByTag(TAG)
        RxUtils.disposeByTag(UPDATE_LOCATION_TAG)
        RxUtils.disposeByTag(this)
    }

    fun trackScreenClosed() {
        analyticsApp.startTicking()
    }

    /**
     * These tags are keys into RxUtils: TAG groups the logout observer, the login check and the
     * phone-number lookup, and UPDATE_LOCATION_TAG holds the single location chain.
     */
    companion object {
        private const val TAG = "MainActivity"
        private val UPDATE_LOCATION_TAG = "UpdateLocationTag"
    }

}
