/*
 * Drives the user profile screen: attaching a view records the screen, watches login changes and
 * loads the saved zone, and loadUserInfo joins each emitted customer with a country and a currency
 * before showing them. Four flags hold state from two sources, customer flags and zone settings,
 * and updateZoneViews and updatePhoneViews AND them, so the view ends in the same state whichever
 * source answers first. Rx work runs on the io scheduler and results are handled on the main
 * thread. Subscriptions are registered with RxUtils under this presenter or the "email_tag" tag,
 * and unsubscribe disposes both when the presenter is cleared.
 */
package com.fennovo.taxi.client.ui.main.profile

import android.util.Log
import androidx.room.EmptyResultSetException
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.BaseViewModel
import com.fennovo.taxi.client.ui.base.LinksNavigator
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.data.network.CountriesDataException
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase
import com.fennovo.taxi.domain.usecases.GetChosenCountryUseCase
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase
import com.fennovo.taxi.domain.usecases.GuessCountryUseCase
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase
import com.fennovo.taxi.domain.usecases.user.CheckUserEmailStatusUseCase
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class UserProfilePresenter(
        private val appNavigator: AppNavigator,
        private val linksNavigator: LinksNavigator,
        private val getChosenCountryUseCase: GetChosenCountryUseCase,
        private val getUserInfiniteUseCase: GetUserInfiniteUseCase,
        private val loginChangesUseCase: LoginChangesUseCase,
        private val getCurrencyUseCase: GetCurrencyUseCase,
        private val guessCountryUseCase: GuessCountryUseCase,
        private val getSavedZoneUseCase: GetSavedZoneUseCase,
        private val checkDebugModeUseCase: CheckDebugModeUseCase,
        private val analyticsApp: AnalyticsApp,
        private val checkUserEmailStatusUseCase: CheckUserEmailStatusUseCase
) : BaseViewModel(), UserProfileContract.Presenter {
    /**
     * Copied from the zone settings' isPromoCodesSystemAvailable; updateZoneViews passes it to
     * setSaveButtonEnabled.
     */
    private var showDebugSection = false
    /**
     * Every call goes through ?. so results that arrive while no view is attached are dropped,
     * though the flags they set are still kept.
     */
    private var view: UserProfileContract.View? = null
    /**
     * Set from the customer's isBonusSystemEnabled and ANDed with zoneEditAllowed; every flag
     * starts true so a source that has not answered yet does not disable anything.
     */
    private var editProfileAllowed = true
    private var zoneEditAllowed = true
    /**
     * Set from the customer's isCardSystemEnabled and ANDed with zoneEditable in updatePhoneViews.
     */
    private var phoneEditAllowed = true
    private var zoneEditable = true

    fun getAppNavigator(): AppNavigator = appNavigator

    fun getLinksNavigator(): LinksNavigator {
        return linksNavigator
    }

    /**
     * When MainActivity is already running, finishing this activity is enough; otherwise the main
     * screen is opened.
     */
    override fun onCloseProfileClicked() {
        analyticsApp.logEvent("profile_close_profile")
        if (MainActivity.isStarted()) {
            appNavigator.finishActivity()
        } else {
            appNavigator.openMain()
        }
    }

    /**
     * The view is stored before the subscriptions start so their results can reach it; each call
     * starts a new login watch and zone load under this presenter's tag.
     */
    override fun attachView(view: UserProfileContract.View?) {
        this.view = view
        analyticsApp.sendScreen("Profile")
        checkLoginStatus()
        loadSavedZone()
    }

    /**
     * Only a true result reaches the view, as showSaveSuccess; errors are only logged.
     */
    override fun checkDebugMode() {
        RxUtils.addSubscription(this, checkDebugModeUseCase
                .buildUseCaseSingle(
                        CheckDebugModeUseCase.Params()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) view?.showSaveSuccess()
                }, {
                    Timber.e(Log.getStackTraceString(it))
                }))
    }

    fun openEditProfileScreen() {
        analyticsApp.logEvent("profile_edit_profile")
        appNavigator.openEditProfile()
    }

    override fun openProfileEditor() {
        analyticsApp.logEvent("profile_edit_profile")
        appNavigator.openEditProfileEmail()
    }

    /**
     * Uses its own tag rather than this, so it can be disposed apart from the presenter's other
     * subscriptions; a true result is shown with showSaveError.
     */
    override fun checkEmailStatus() {
        RxUtils.disposeByTag("email_tag")
        RxUtils
                .addSubscription("email_tag", checkUserEmailStatusUseCase
                        .buildUseCaseSingle(
                                CheckUserEmailStatusUseCase.Params()
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it)
                                view?.showSaveError()
                        }, { Timber.e(Log.getStackTraceString(it)) }))
    }

    /**
     * Both tags must be disposed, because the email check is not registered under this.
     */
    override fun unsubscribe() {
        RxUtils.disposeByTag(this)
        RxUtils.disposeByTag("email_tag")
    }

    /**
     * The customer source is an Observable, so every emitted customer runs the lookup again:
     * chosen country (or a guess), then currency, packed as Triple(profile, country, currency). A
     * customer without a phone becomes DataException("Phone not found"). Any error ends the Rx
     * chain, so later customer updates are not received after one.
     */
    override fun loadUserInfo() {
        RxUtils
                .addSubscription(this,
                        getUserInfiniteUseCase
                                .buildUseCaseObservable(
                                        GetUserInfiniteUseCase.Params()
                                )
                                .flatMap { profile: Customer ->
                                    profile.phone?.let { phone ->
                                        getChosenCountryUseCase
                                                .buildUseCaseSingle(
                                                        GetChosenCountryUseCase.Params()
                                                )
                                                // Without a stored country, guess it from the phone number
                                                .onErrorResumeNext {
                                                    // Only these two exceptions mean no stored country;
                                                    // any other error is passed on unchanged by
                                                    // Single.error.
                                                    if (it is CountriesDataException || it is EmptyResultSetException) {
                                                        guessCountryUseCase
                                                                .guessCountry(
                                                                        GuessCountryUseCase.Params(
                                                                                phone
                                                                        )
                                                                )
                                                                .flatMap { country: Country ->
                                                                    Single.just(
                                                                            country
                                                                    )
                                                                }
                                                    } else {
                                                        Single.error(it)
                                                    }
                                                }
                                                .flatMapObservable { country: Country ->
                                                    getCurrencyUseCase
                                                            .buildUseCaseSingle(
                                                                    GetCurrencyUseCase.Params()
                                                            )
                                                            .flatMapObservable { currency: Currency ->
                                                                Observable.just(
                                                                        Triple(
                                                                                profile,
                                                                                country,
                                                                                currency
                                                                        )
                                                                )
                                                            }
                                                }
                                    } ?: run {
                                        Observable.error(
                                                DataException(
                                                        "Phone not found"
                                                )
                                        )
                                    }
                                }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // Flags are updated before showProfile; for example,
                                    // isBonusSystemEnabled false makes setEditEnabled(false)
                                    // whatever the zone allows.
                                    editProfileAllowed = it.first.isBonusSystemEnabled
                                    updateZoneViews()
                                    phoneEditAllowed = it.first.isCardSystemEnabled
                                    updatePhoneViews()
                                    view?.showProfile(it.first, it.second, it.third)
                                    // The email status is checked only for an empty email; a
                                    // profile with an email skips it.
                                    if (it.first.email.isEmpty()) {
                                        checkEmailStatus()
                                    }
                                }, {
                                    // Connection errors are dropped silently; other errors show
                                    // their message, which may be null.
                                    if (!it.isConnectionError()) {
                                        view?.showInfo(
                                                it.message
                                        )
                                    }
                                })
                )
    }

    /**
     * Disposes everything registered under this presenter and the email tag when the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        unsubscribe()
    }

    /**
     * Example: phoneEditAllowed true and zoneEditable false gives setLoadingVisible(false); both
     * must be true for true.
     */
    private fun updatePhoneViews() {
        view?.setLoadingVisible(phoneEditAllowed && zoneEditable)
    }

    /**
     * If the zone has no settings, nothing changes and the zone flags stay true; errors are only
     * logged.
     */
    private fun loadSavedZone() {
        RxUtils.addSubscription(this, getSavedZoneUseCase.buildUseCaseSingle(
                GetSavedZoneUseCase.Params()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ zone: Zone ->
                    zone.settings?.run {
                        zoneEditable = isCardPaymentEnabled
                        updatePhoneViews()
                        zoneEditAllowed = isBonusSystemAvaible
                        // Inside run the receiver is the settings object, so the labelled this
                        // makes the assignment target the presenter's field.
                        this@UserProfilePresenter.showDebugSection = isPromoCodesSystemAvailable
                        updateZoneViews()
                    }
                }, {
                    Timber.e(Log.getStackTraceString(it))
                }))
    }

    /**
     * Example: zoneEditAllowed true and editProfileAllowed false gives setEditEnabled(false); the
     * save button follows showDebugSection alone.
     */
    private fun updateZoneViews() {
        view?.setEditEnabled(zoneEditAllowed && editProfileAllowed)
        view?.setSaveButtonEnabled(showDebugSection)
    }

    /**
     * Listens to a Flowable of login changes for as long as the subscription lives; a true value
     * closes this screen and opens the auth code screen, and false values are ignored.
     */
    private fun checkLoginStatus() {
        RxUtils.addSubscription(this, loginChangesUseCase
                .buildUseCaseFlowable(
                        LoginChangesUseCase.Params()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        appNavigator.finishActivity()
                        appNavigator.openAuthCodeScreen()
                    }
                }, {
                    // Connection errors are logged rather than shown; other errors show their
                    // message in the view.
                    if (!it.isConnectionError()) {
                        view?.showInfo(
                                it.message
                        )
                    } else {
                        Timber.e(Log.getStackTraceString(it))
                    }
                }))
    }

    companion object
}
