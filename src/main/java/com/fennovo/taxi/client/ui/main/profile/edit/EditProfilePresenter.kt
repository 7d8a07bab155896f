/*
 * ViewModel behind the profile editing screen, which loads the customer with a country, saves
 * edits, logs out and deletes the account. Each action runs a use case on the IO scheduler and is
 * delivered on the main thread. Subscriptions are registered with RxUtils under three groups: the
 * presenter itself for one-shot actions, a login tag for the observer started by attachView, and a
 * user tag for the profile stream. Logout and deleteAccount only act once loadProfile has set
 * currentCustomer. Screen updates go through the nullable view, so they are skipped while none is
 * attached.
 */
package com.fennovo.taxi.client.ui.main.profile.edit

import android.os.Build
import android.util.Log
import androidx.room.EmptyResultSetException
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.BaseViewModel
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.data.network.CountriesDataException
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.usecases.GetChosenCountryUseCase
import com.fennovo.taxi.domain.usecases.GuessCountryUseCase
import com.fennovo.taxi.domain.usecases.media.SaveImageToCacheUseCase
import com.fennovo.taxi.domain.usecases.order.SetOrderToSendIdUseCase
import com.fennovo.taxi.domain.usecases.profile.SendLocalBillUseCase
import com.fennovo.taxi.domain.usecases.profile.UpdateUserUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.LogoutUseCase
import com.fennovo.taxi.domain.usecases.user.DeleteAccountUseCase
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.Pair
import timber.log.Timber

class EditProfilePresenter(
    private val getUserInfiniteUseCase: GetUserInfiniteUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val getChosenCountryUseCase: GetChosenCountryUseCase,
    private var setOrderToSendIdUseCase: SetOrderToSendIdUseCase,
    private val sendLocalBillUseCase: SendLocalBillUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val guessCountryUseCase: GuessCountryUseCase,
    private val loginChangesUseCase: LoginChangesUseCase,
    private val saveImageToCacheUseCase: SaveImageToCacheUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val appNavigator: AppNavigator,
    private val analyticsApp: AnalyticsApp
) : BaseViewModel(), EditProfileContract.Presenter {
    private var view: EditProfileContract.View? = null
    /**
     * Holds the last customer emitted by loadProfile. While it is null, logout, forceLogout and
     * deleteAccount return without doing anything.
     */
    private var currentCustomer: Customer? = null

    /**
     * Fallback for a 401 from logout. It cancels the login observer, then runs a logout with
     * allDevices false; on success it closes the screen and opens authorization, and failures are
     * only logged.
     */
    private fun forceLogout() {
        RxUtils.disposeByTag(TAG_LOGIN_EDIT_PROFILE)
        currentCustomer?.let {
            val subscription = logoutUseCase
                .buildUseCaseCompletable(
                    LogoutUseCase.Params(
                        userId = "",
                        allDevices = false
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    appNavigator.finishActivity()
                    appNavigator.openAuth()
                }, { error ->
                    Timber.e(Log.getStackTraceString(error))
                })
            RxUtils.addSubscription(this, subscription)
        }
    }

    /**
     * Navigates to the auth code screen only when the flowable emits true; false values are
     * ignored. The subscription is kept under its own tag so that logout and forceLogout can stop
     * it first.
     */
    private fun observeLoginChanges() {
        val subscription = loginChangesUseCase
            .buildUseCaseFlowable(LoginChangesUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    appNavigator.finishActivity()
                    appNavigator.openAuthCodeScreen()
                }
            }, { error ->
                Timber.e(Log.getStackTraceString(error))
            })

        RxUtils.addSubscription(TAG_LOGIN_EDIT_PROFILE, subscription)
    }

    /**
     * On success, finishes with onProfileSaved, which navigates back. On failure, hides progress
     * and shows the error message unless it is a connection error.
     */
    private fun updateUser(user: Customer) {
        val subscription = updateUserUseCase
            .buildCompletable(UpdateUserUseCase.Params(user))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The file is deleted only when avatarUri is set, which is the case in which
                // saveProfile filled avatarPath from the cached copy.
                if (user.avatarUri != null) {
                    File(user.avatarPath ?: "").delete()
                }
                view?.hideProgress()
                if (user.email.isNotEmpty() && !user.emailSignedArray.contains(user.email))
                    view?.showEmailVerification(user.email)
                onProfileSaved()
            }, {
                Timber.e(Log.getStackTraceString(it))
                view?.hideProgress()
                if (!it.isConnectionError()) {
                    view?.showInfo(it.message)
                }
            })

        RxUtils.addSubscription(this, subscription)
    }

    /**
     * Resets the stored order id. Success needs no handling; a failure other than a connection
     * error is shown. It is also called from clearSubscriptions.
     */
    fun clearOrderId() {
        val subscription = setOrderToSendIdUseCase
            .buildSetOrderToSendIdCompletable(
                SetOrderToSendIdUseCase.Params(
                    orderId = ""
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //nothing to do
            }, { error ->
                Timber.e(Log.getStackTraceString(error))
                if (!error.isConnectionError()) {
                    view?.showInfo(error.message)
                }
            })

        RxUtils.addSubscription(this, subscription)
    }

    /**
     * When an avatar URI is present, the image is first copied to cache and its path is stored on
     * the user before updateUser runs. Without a URI, the update runs directly. A cache failure
     * hides progress and sends no update.
     */
    fun saveProfile(user: Customer) {
        analyticsApp.logEvent("profile_edit_save")
        val uri = user.avatarUri
        if (uri != null) {
            val subscription = saveImageToCacheUseCase
                .execute(SaveImageToCacheUseCase.Params(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    user.avatarPath = it.path
                    updateUser(user)
                }, {
                    Timber.e(Log.getStackTraceString(it))
                    view?.hideProgress()
                    if (!it.isConnectionError()) {
                        view?.showInfo(it.message)
                    }
                })
            RxUtils.addSubscription(this, subscription)
        } else {
            updateUser(user)
        }
    }

    /**
     * Does nothing until a profile is loaded. Otherwise it deletes the account by the current
     * customer's id and tells the view on success.
     */
    fun deleteAccount() {
        val disposable = currentCustomer?.let { customer ->
            deleteAccountUseCase
                .buildUseCaseCompletable(DeleteAccountUseCase.Params(customer.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showAccountDeleted()
                }, {
                    Timber.e(Log.getStackTraceString(it))
                    if (!it.isConnectionError()) {
                        view?.showInfo(it.message)
                    }
                })
        }
        disposable?.let { RxUtils.addSubscription(this, it) }
    }

    /**
     * The presenter's own group is disposed first. clearOrderId then registers its new
     * subscription after that step, so it is not cancelled; the profile stream and the login
     * observer are stopped last.
     */
    fun clearSubscriptions() {
        RxUtils.disposeByTag(this)
        clearOrderId()
        RxUtils.disposeByTag(USER_SUBSCRIPTION)
        RxUtils.disposeByTag(TAG_LOGIN_EDIT_PROFILE)
    }


    /**
     * Stops the login observer, then logs the current customer out of all devices. On success, it
     * clears the analytics user id and returns to authorization.
     */
    fun logout() {
        RxUtils.disposeByTag(TAG_LOGIN_EDIT_PROFILE)
        currentCustomer?.let {
            analyticsApp.logEvent("logout_profile_edit")
            val subscription = logoutUseCase
                .buildUseCaseCompletable(
                    LogoutUseCase.Params(
                        userId = it.id,
                        allDevices = true
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    analyticsApp.setUserId(null)
                    returnToStart()
                }, { error ->
                    Timber.e(Log.getStackTraceString(error))
                    // A 401 falls back to forceLogout, which repeats the logout with allDevices
                    // false. Other non-connection errors are shown, and connection errors are only
                    // logged.
                    if (error is SharkHttpException && error.statusCode == 401) {
                        forceLogout()
                    } else if (!error.isConnectionError()) {
                        view?.showInfo(error.message)
                    }
                })

            RxUtils.addSubscription(this, subscription)
        }
    }

    fun returnToStart() {
        appNavigator.finishActivity()
        appNavigator.openAuth()
    }

    fun navigateToHelp() {
        appNavigator.openChatSupport()
    }

    /**
     * When the manufacturer string equals "samsung", the profile stream is disposed before
     * navigating back. On other devices it stays subscribed until clearSubscriptions.
     */
    fun onProfileSaved() {
        if (Build.MANUFACTURER == "samsung")
            RxUtils.disposeByTag(USER_SUBSCRIPTION)
        appNavigator.goBack()
    }

    fun logEvent(event: String) {
        analyticsApp.logEvent(event)
    }

    /**
     * A null view detaches the presenter. A non-null view records the screen and starts a new
     * login observer, so each attach adds another observer under the same tag.
     */
    override fun attachView(view: EditProfileContract.View?) {
        this.view = view
        if (view != null) {
            //Analytics
            analyticsApp.sendScreen("Profile_edit")
            observeLoginChanges()
        }
    }

    /**
     * For every customer the stream emits, reads the chosen country and pairs the two for the
     * view. The customer is also stored for logout and deletion.
     */
    fun loadProfile() {
        val disposable = getUserInfiniteUseCase.buildUseCaseObservable(GetUserInfiniteUseCase.Params())
            .flatMap { customer ->
                getChosenCountryUseCase
                    .buildUseCaseSingle(GetChosenCountryUseCase.Params())
                    .onErrorResumeNext { error ->
                        if (error is CountriesDataException || error is EmptyResultSetException) {
                            // If reading the chosen country fails with CountriesDataException or
                            // EmptyResultSetException, the country is guessed from the customer's
                            // phone. Any other error ends the whole stream through the error
                            // handler.
                            guessCountryUseCase
                                .guessCountry(GuessCountryUseCase.Params(customer.phone))
                                .flatMap { country -> Single.just(country) }
                        } else {
                            Single.error(error)
                        }
                    }
                    .flatMapObservable {
                        Observable.just(Pair(customer, it))
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                currentCustomer = result.first
                view?.showProfile(result.first, result.second)
            }, { error ->
                Timber.e(Log.getStackTraceString(error))
                if (!error.isConnectionError()) {
                    view?.showInfo(error.message)
                }
            })
        RxUtils.addSubscription(USER_SUBSCRIPTION, disposable)
    }

    /**
     * When the ViewModel is cleared, disposes the subscriptions under all three groups.
     */
    override fun onCleared() {
        super.onCleared()
        clearSubscriptions()
    }

    companion object {
        private const val TAG_LOGIN_EDIT_PROFILE = "TAG_LOGIN_EDIT_PROFILE"

        private const val USER_SUBSCRIPTION = "user_subscription"
    }
}
