/*
 * Sends a typed promo code to the activation use case and reports the outcome to the attached
 * view. Activation runs as a Single on the io scheduler and its result is delivered on the main
 * thread. Success logs an event and calls onActivated; a SharkHttpException passes its status code
 * to the view's inline error display. Any other failure is only logged through Timber and gives
 * the user no feedback. The subscription is registered with RxUtils under this presenter as tag.
 */
package com.fennovo.taxi.client.ui.user.promocodes.addbytext

import android.util.Log

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.domain.usecases.profile.promocodes.ActivateNewPromoUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AddPromoByTextPresenter @Inject constructor(
        private val analyticsApp: AnalyticsApp,
        private val activateNewPromoUseCase: ActivateNewPromoUseCase) : AddPromoByTextContract.Presenter {

    private var view: AddPromoByTextContract.View? = null

    override fun attachView(view: AddPromoByTextContract.View?) {
        this.view = view
    }

    fun activatePromo(promo: String) {
        logEvent("tap_activate_promocode")
        val disposable = activateNewPromoUseCase.createUseCaseSingle(ActivateNewPromoUseCase.Params(promo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logEvent("promocode_activated")
                    view?.onActivated()
                }) { throwable ->
                    if (throwable is SharkHttpException) {
                        view?.showError(throwable.statusCode)
                    } else {
                        Timber.e(Log.getStackTraceString(throwable))
                    }
                }
        RxUtils.addSubscription(this, disposable)
    }

    fun logEvent(event: String) {
        analyticsApp.logEvent(event)
    }
}
