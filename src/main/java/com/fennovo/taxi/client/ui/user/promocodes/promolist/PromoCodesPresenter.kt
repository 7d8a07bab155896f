/*
 * Drives the promo code list screen: attaching a view subscribes to push messages, loads the
 * currency and loads the user's promos, with the two loads running on the io scheduler and
 * delivering results to the view on the main thread. Switching a promo shows loading, calls the
 * switch use case, and reloads the list if the call fails. Every subscription is registered with
 * RxUtils under this presenter as tag, and detachView disposes them together and clears the view.
 * Personal cashback or discount pushes trigger a fresh load of the list.
 */
package com.fennovo.taxi.client.ui.user.promocodes.promolist

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.model.profile.Promo
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase
import com.fennovo.taxi.domain.usecases.profile.promocodes.GetUserPromosUseCase
import com.fennovo.taxi.domain.usecases.profile.promocodes.SwitchPromoStatusUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PromoCodesPresenter(
    private val analyticsApp: AnalyticsApp,
    private val appNavigator: AppNavigator,
    private val getUserPromosUseCase: GetUserPromosUseCase,
    private val switchPromoStatusUseCase: SwitchPromoStatusUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val messagesUseCase: MessagesUseCase
) : PromoCodesContract.Presenter {

    /**
     * Null until attachView and again after detachView; every view call here goes through ?. so a
     * result arriving with no view attached is dropped.
     */
    private var view: PromoCodesContract.View? = null
    /**
     * Filled by loadCurrency and left null if that request fails.
     */
    private var currency: Currency? = null

    /**
     * The view is stored before the three requests start, so their callbacks can reach it; calling
     * this again adds another set of subscriptions under the same tag.
     */
    override fun attachView(view: PromoCodesContract.View?) {
        this.view = view
        subscribeMessages()
        loadCurrency()
        loadPromos()
    }

    /**
     * Disposes all subscriptions added under this presenter's tag, the push stream included,
     * before the view is dropped.
     */
    fun detachView() {
        RxUtils.disposeByTag(this)
        view = null
    }

    private fun onPushMessage(message: Message) {
        Timber.e("MessagesSubscription pushType - ${message.pushType}")
        // Personal promo pushes change the user's promo list, so it is reloaded
        when (message.pushType) {
            PATH_PROMO_CASHBACK, PATH_PROMO_DISCOUNT -> {
                loadPromos()
            }
        }
    }

    /**
     * DataException errors are not logged; any other error is logged with its full stack trace.
     */
    private fun logMessagesError(t: Throwable) {
        if (t !is DataException) {
            val msg = Log.getStackTraceString(t)
            Timber.e("MessagesSubscription $msg")
        }
    }

    /**
     * No subscribeOn or observeOn is set, so onPushMessage runs on whatever thread the flowable
     * emits on; the loadPromos it starts still delivers on the main thread.
     */
    private fun subscribeMessages() {
        Timber.e("MessagesSubscription subscribe")
        val disposable = messagesUseCase.buildUseCaseFlowable(MessagesUseCase.Params())
            .subscribe({
                onPushMessage(it)
            }, {
                logMessagesError(it)
            })

        RxUtils.addSubscription(this, disposable)
    }

    private fun setCurrency(it: Currency) {
        currency = it
    }

    private fun logCurrencyError(t: Throwable) {
        val msg = Log.getStackTraceString(t)
        Timber.e(msg)
    }

    private fun loadCurrency() {
        val disposable = getCurrencyUseCase.buildUseCaseSingle(GetCurrencyUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setCurrency(it)
            }, {
                logCurrencyError(it)
            })

        RxUtils.addSubscription(this, disposable)
    }

    private fun onPromoSwitched(it: Promo) {
        view?.hideLoading()
    }

    /**
     * Only a SharkHttpException reaches the view, as a pair of its status code and the zones
     * string given to switchPromoStatus; any other error just hides the loading. The list is
     * reloaded in both cases so the shown switches match the server again.
     */
    private fun onSwitchPromoError(allowedZones: String, throwable: Throwable) {
        view?.hideLoading()

        if (throwable is SharkHttpException) {
            view?.showError(Pair(throwable.statusCode, allowedZones))
        }

        loadPromos()

        val msg = Log.getStackTraceString(throwable)
        Timber.e(msg)
    }

    /**
     * The loading shown here is hidden by onPromoSwitched or onSwitchPromoError; a successful
     * switch does not reload the list.
     */
    fun switchPromoStatus(promoId: String, allowedZones: String) {
        view?.showLoading()
        val disposable = switchPromoStatusUseCase.createUseCaseSingle(
            SwitchPromoStatusUseCase.Params(promoId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onPromoSwitched(it)
            }, {
                onSwitchPromoError(allowedZones, it)
            })

        RxUtils.addSubscription(this, disposable)
    }

    private fun showPromos(promos: List<Promo>) {
        view?.showPromos(promos)
    }

    private fun logPromosError(t: Throwable) {
        val msg = Log.getStackTraceString(t)
        Timber.e(msg)
    }

    /**
     * Also called after a promo push or a failed switch; a failure only logs, so the list on
     * screen stays as it was.
     */
    fun loadPromos() {
        val disposable = getUserPromosUseCase
            .buildUseCaseSingle(GetUserPromosUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ promos ->
                showPromos(promos)
            }, { throwable ->
                logPromosError(throwable)
            })

        RxUtils.addSubscription(this, disposable)
    }

    /**
     * The analytics event is logged before the navigator opens the add screen.
     */
    fun openAddPromoCodeScreen() {
        logAnalyticsEvent(EVENT_OPEN_ADD_PROMOCODE_SCREEN)
        appNavigator.openAddPromoByText()
    }

    fun logAnalyticsEvent(event: String) {
        analyticsApp.logEvent(event)
    }

    companion object {
        private const val EVENT_OPEN_ADD_PROMOCODE_SCREEN = "open_add_promocode_screen"
        /**
         * Push types compared against message.pushType in onPushMessage.
         */
        private const val PATH_PROMO_CASHBACK = "cus_person_promo_cashback"
        private const val PATH_PROMO_DISCOUNT = "cus_person_promo_discount"
    }
}
