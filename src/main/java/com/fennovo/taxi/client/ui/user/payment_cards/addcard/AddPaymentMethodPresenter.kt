/*
 * Runs the add-card flow with RxJava chains registered in RxUtils under this presenter as the tag.
 * loadCardMetaInfo fetches card-addition metadata and stores it in addCardMeta. It then requests
 * the page URL and headers for that metadata's id and passes them to the view with the metadata's
 * callback URL. checkTransactionStatus later queries the transaction by the stored id, refreshes
 * the card list on success and reports the outcome through renderAlert. Work runs on the IO
 * scheduler, results arrive on the main thread, and subscriptions are disposed by tag when the
 * view is destroyed or the presenter is cleared.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.addcard

import android.os.Bundle
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.BaseViewModel
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.network.InternetConnectionException
import com.fennovo.taxi.domain.model.AddCardMetaInfo
import com.fennovo.taxi.domain.usecases.GetCardMetaInfoForAdditionUseCase
import com.fennovo.taxi.domain.usecases.GetTransactionStatusByIdUseCase
import com.fennovo.taxi.domain.usecases.GetWebViewUrlForAdditionUseCase
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentCardsUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddPaymentMethodPresenter constructor(
    private val getCardMetaInfoForAdditionUseCase: GetCardMetaInfoForAdditionUseCase,
    private val getWebViewUrlForAdditionUseCase: GetWebViewUrlForAdditionUseCase,
    private val getTransactionStatusByIdUseCase: GetTransactionStatusByIdUseCase,
    private val fetchPaymentCardsUseCase: FetchPaymentCardsUseCase,
    private val analyticsApp: AnalyticsApp
) : BaseViewModel(), AddPaymentMethodContract.Presenter {

    /**
     * Null while no view is attached; every callback goes through a safe call, so results arriving
     * after detachment are dropped.
     */
    private var view: AddPaymentMethodContract.View? = null

    /**
     * Set in loadCardMetaInfo. Its id names the transaction checked later, so a status check made
     * before the metadata arrives sends a null id.
     */
    private var addCardMeta: AddCardMetaInfo? = null

    fun disposeSubscriptions() {
        // Disposes both chains, since both are registered under this tag.
        RxUtils.disposeByTag(this)
    }

    /**
     * Null only clears the reference; any non-null view starts a new metadata and URL load.
     */
    fun attachView(view: AddPaymentMethodContract.View?) {
        this.view = view

        if (view != null) {
            loadCardMetaInfo()
        }
    }

    fun checkTransactionStatus() {
        RxUtils.addSubscription(
            this,
            getTransactionStatusByIdUseCase
                .getTransactionStatus(
                    GetTransactionStatusByIdUseCase.Params(addCardMeta?.id)
                )
                .flatMap {
                    // Only a successful status refreshes the saved cards, and the same status
                    // object is re-emitted afterwards. If the refresh fails, the error handler
                    // runs instead.
                    if (it.successRequest == true) {
                        fetchPaymentCardsUseCase
                            .buildUseCaseCompletable(FetchPaymentCardsUseCase.Params())
                            .andThen(Single.just(it))
                    }
                    else {
                        Single.just(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .subscribe(
                    {
                        // Success logs payment_info_added with payment_method=cashless, then
                        // success_add_payment.
                        if (it.successRequest == true) {
                            val data = Bundle().apply {
                                putString("payment_method", "cashless")
                            }
                            analyticsApp.logEventWithParams("payment_info_added", data)

                            analyticsApp.logEvent("success_add_payment")
                        }

                        // A null successRequest counts as failure. A success shows an alert only
                        // when it has a non-empty message. A failure passes errorData, which the
                        // fragment maps to a card-error text.
                        if (it.successRequest == true) {
                            if (!it.message.isNullOrEmpty()) {
                                view?.renderAlert(it.message)
                            }
                        }
                        else {
                            view?.renderAlert(it.errorData)
                        }
                    },
                    {
                        // Connection errors show nothing. Any other error passes its message,
                        // which may be null, to renderAlert.
                        when (it) {
                            is InternetConnectionException -> { /* Do nothing */ }
                            else -> {
                                view?.renderAlert(it.message)
                            }
                        }
                    }
                )
        )
    }

    fun loadCardMetaInfo() {
        RxUtils.addSubscription(
            this,
            getCardMetaInfoForAdditionUseCase
                .buildUseCaseSingle(GetCardMetaInfoForAdditionUseCase.Params())
                .flatMap {
                    // Stored before the URL request, so the success handler can read callbackUrl
                    // and a later status check can read the id.
                    this@AddPaymentMethodPresenter.addCardMeta = it

                    getWebViewUrlForAdditionUseCase.getWebViewUrl(GetWebViewUrlForAdditionUseCase.Params(it.id))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .subscribe(
                    {
                        // The result pair holds the page URL first and the request headers second.
                        addCardMeta?.let { addCardMeta ->
                            view?.initWebView(it.first, addCardMeta.callbackUrl, it.second)
                        }
                    },
                    {
                        when (it) {
                            is InternetConnectionException -> { }
                            else -> this@AddPaymentMethodPresenter.view?.renderAlert(it.message)
                        }
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the same tagged subscriptions as disposeSubscriptions when the presenter is
        // cleared.
        disposeSubscriptions()
    }
}
