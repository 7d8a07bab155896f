/*
 * Backs the payment-card list screen as an Android ViewModel that also implements the screen's
 * presenter contract. Attaching a non-null view logs the screen and subscribes to the stream of
 * payment items, and each emission is pushed to the view on the main thread. Deleting a card runs
 * a completable on the io scheduler and reports only failures. Each subscription is registered
 * with RxUtils under this presenter as tag, and onCleared disposes them all together. Callbacks go
 * through the nullable view, so results that arrive after the view is set to null are dropped.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.BaseViewModel
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentItemsUseCase
import com.fennovo.taxi.domain.usecases.profile.paymentcards.DeletePaymentItemUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaymentCardsListPresenter
constructor(private val deletePaymentItemUseCase: DeletePaymentItemUseCase,
            private val observePaymentItemsUseCase: ObservePaymentItemsUseCase,
            private val analyticsApp: AnalyticsApp,
            private val appNavigator: AppNavigator
) : BaseViewModel(), PaymentCardsContract.Presenter {
    private var view: PaymentCardsContract.View? = null
    override fun attachView(view: PaymentCardsContract.View?) {
        this.view = view
        // Passing null detaches the view without starting a load, so the screen event and
        // subscription happen only for a real view.
        if (this.view != null) {
            analyticsApp.sendScreen("payment_cards_list")
            loadPaymentCards()
        }
    }

    override fun onCleared() {
        super.onCleared()
        unsubscribeAll()
    }

    override fun deletePaymentCard(id: String, position: Int) {
        analyticsApp.logEvent("delete_payment_card")
        val disposable = deletePaymentItemUseCase
                .buildUseCaseCompletable(DeletePaymentItemUseCase.Params(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // intentionally blank
                }) { t ->
                    var errorCode: Any? = t.message
                    // The error sent to the view is normally the throwable's message string; only
                    // a SharkHttpException with status 35072 is turned into that Int code instead,
                    // so showError receives either type.
                    if (t is SharkHttpException) {
                        if (t.statusCode == 35072) {
                            errorCode = 35072
                        }
                    }
                    view?.showError(errorCode)
                }
        RxUtils.addSubscription(this, disposable)
    }

    fun unsubscribeAll() {
        RxUtils.disposeByTag(this)
    }

    override fun loadPaymentCards() {
        val disposable = observePaymentItemsUseCase
                .buildUseCaseObservable(ObservePaymentItemsUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentCards -> view?.showPaymentCards(paymentCards) })
                { throwable ->
                    if (!throwable.isConnectionError())
                        view?.showInfo(throwable.message)
                }
        RxUtils.addSubscription(this, disposable)
    }

    override fun onAddCardClick() {
        analyticsApp.logEvent("add_payment_card")
        appNavigator.openAddPaymentMethod()
    }

    override fun onPaymentCardClick(paymentCard: PaymentCard) {
        analyticsApp.logEvent("view_payment_card_details")
    }
}
