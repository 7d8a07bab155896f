/*
 * Loads the currency and then the tariff list on the io scheduler, and delivers the results to the
 * attached view on the main thread. attachView stores the view and, only when it is non-null,
 * starts the chain. The currency request runs first and the tariffs request follows whether the
 * currency succeeds or fails, so the tariffs can reach the view with a null currency. Both
 * subscriptions are registered through RxUtils.addSubscription against this presenter. Navigation
 * and analytics calls are passed straight to their collaborators.
 */
package com.fennovo.taxi.client.ui.user.tariffs.tariffs

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.profile.Tariff
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase
import com.fennovo.taxi.domain.usecases.profile.info.GetTariffsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TariffsPresenter(
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val analyticsApp: AnalyticsApp,
    private val appNavigator: AppNavigator
) : com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsContract.Presenter {

    private var view: com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsContract.View? = null

    private var currencyCode: String = ""
    /**
     * Stays null until the currency request succeeds, and onTariffsLoaded passes it on as it is.
     */
    private var currency: Currency? = null

    private fun loadCurrency() {
        RxUtils.addSubscription(this, getCurrencyUseCase
                .buildUseCaseSingle(GetCurrencyUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCurrencyLoaded, this::onCurrencyError))
    }

    private fun onCurrencyLoaded(response: Currency) {
        currency = response
        currencyCode = response.descrSymbol
        // Tariffs are requested after the currency request finishes. If the currency fails, the
        // tariffs are still loaded.
        loadTariffs()
    }

    /**
     * The error is printed and the tariffs are loaded without a fresh currency.
     */
    private fun onCurrencyError(t: Throwable) {
        (t as java.lang.Throwable).printStackTrace()
        loadTariffs()
    }

    private fun loadTariffs() {
        RxUtils.addSubscription(this, getTariffsUseCase
                .buildUseCaseSingle(GetTariffsUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTariffsLoaded, this::onTariffsError))
    }

    private fun onTariffsLoaded(response: List<Tariff>) {
        // The view is read when the result arrives, so a view cleared by attachView(null) in the
        // meantime gets nothing.
        view?.showTariffs(response, currency)
    }

    private fun onTariffsError(t: Throwable) {
        // A tariffs failure is only logged, and the view receives no call.
        Timber.e(Log.getStackTraceString(t))
    }

    override fun goBack() {
        appNavigator.openMain()
    }

    override fun trackEvent(event: String) {
        analyticsApp.logEvent(event)
    }

    override fun attachView(view: com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsContract.View?) {
        this.view = view
        // Passing null only clears the stored view and starts no request.
        view?.let {
            loadCurrency()
        }
    }

}
