/*
 * Drives the bonus history screen. It loads the bonus balance together with its currency and
 * formats it for the view. When the balance differs from the last one shown, it resets paging,
 * reloads the first page of transactions and starts listening for push messages. Every Rx
 * subscription is registered with RxUtils under this presenter as tag, so dispose() can release
 * them together. Use-case work is subscribed on the io scheduler and observed on the Android main
 * thread, while the message stream sets no schedulers. Results that arrive while view is null are
 * dropped, so attachView should come first.
 */
package com.fennovo.taxi.client.ui.user.bonus.bonushistory

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.BonusTransaction
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusCurrencyPairUseCase
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusHistoryUseCase
import com.fennovo.taxi.domain.usecases.profile.bonuses.ResetBonusPaginationUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BonusHistoryPresenter(
        private val getBonusCurrencyPairUseCase: GetBonusCurrencyPairUseCase,
        private val getBonusHistoryUseCase: GetBonusHistoryUseCase,
        private val resetBonusPaginationUseCase: ResetBonusPaginationUseCase,
        private val messagesUseCase: MessagesUseCase,
        private val analyticsApp: AnalyticsApp
) : BonusHistoryContract.Presenter {

    private var view: BonusHistoryContract.View? = null
    /**
     * Last balance shown. It starts null, so the first non-null balance is always displayed, and a
     * reload that returns the same value leaves the screen, paging and message stream untouched.
     */
    private var lastBalance: Double? = null
    /**
     * Kept apart from the tagged set so subscribeToMessages can check whether a live stream
     * already exists.
     */
    private var messagesSubscription: Disposable? = null

    fun attachView(view: BonusHistoryContract.View?) {
        this.view = view
    }

    /**
     * With replace true the loaded page replaces the list, which is the path after a pagination
     * reset. With false it is appended as the next page. The request carries no page argument.
     */
    override fun getBonusHistory(replace: Boolean) {

        val bonusHistorySubscription = getBonusHistoryUseCase.buildUseCaseSingle(GetBonusHistoryUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onHistoryLoaded(replace, it) },
                        { onHistoryError(it) }
                )
        RxUtils.addSubscription(this, bonusHistorySubscription)
    }

    fun dispose() {
        RxUtils.disposeByTag(this)
    }

    fun loadCurrencyPair() {
        val bonusSubscription = getBonusCurrencyPairUseCase.buildUseCaseObservable(GetBonusCurrencyPairUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onCurrencyPairLoaded(it) },
                        { onCurrencyPairError(it) }
                )
        RxUtils.addSubscription(this, bonusSubscription)


    }

    fun resetPagination() {

        val resetSubscription = resetBonusPaginationUseCase.buildUseCaseCompletable(ResetBonusPaginationUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onPaginationReset() },
                        { onPaginationResetError(it) }
                )
        RxUtils.addSubscription(this, resetSubscription)
    }

    private fun subscribeToMessages() {
        // The check is true only for an existing, live subscription. A null subscription, or one
        // ended by an error (RxJava disposes its subscriber on onError), falls through and
        // subscribes again.
        if (messagesSubscription?.isDisposed == false) return
        Timber.e("MessagesSubscription subscribe")
        val subscription = messagesUseCase.buildUseCaseFlowable(MessagesUseCase.Params())
                .subscribe(
                        { onMessage(it) },
                        { onMessageError(it) }
                )
        messagesSubscription = subscription
        RxUtils.addSubscription(this, subscription)
    }

    private fun onMessage(message: Message) {
        Timber.e("MessagesSubscription pushType - ${message.pushType}")
        // Only these three push types reload the balance, and any other type returns early. Award
        // or fine pushes also show their alert text first.
        when (message.pushType) {
            "add_award_or_fine" -> {
                view?.showInfo(message.alert)
            }
            "add_to_balance_after_order" -> {

            }
            "cus_promocode_charge_balance" -> {

            }
            else -> return
        }
        // If the reloaded balance changed, onCurrencyPairLoaded resets paging and reloads the
        // history.
        loadCurrencyPair()
    }

    private fun onMessageError(error: Throwable) {
        // DataException errors are ignored here; anything else is logged with its stack trace.
        if (error !is DataException) {
            val message = Log.getStackTraceString(error)
            Timber.e("MessagesSubscription $message")
        }
    }

    private fun onCurrencyPairLoaded(it: Pair<BonusBalance, Currency>) {
        if (it.first.balanceAvailable != lastBalance) {
            // Sets the number of decimals. RUB always gets none, and other currencies use
            // displayOrder. For example, 12.5 with displayOrder 2 gives "%.2f" and "12.50", while
            // RUB gives "%.0f" and "13" under Formatter's half-up rounding. The separator follows
            // the default locale.
            val displayOrder = if (it.second.currencyKey.equals("RUB", true)) 0 else it.second.displayOrder

            val formatString = "%." + displayOrder + "f"
            val formattedBalance = String.format(formatString, it.first.balanceAvailable)

            view?.showBalance(formattedBalance, it.second.descrSymbol)
            // Resets paging before anything else; its completion triggers getBonusHistory(true),
            // so the list is rebuilt from the first page.
            resetPagination()
            subscribeToMessages()
            // Records the balance just shown so an unchanged repeat is skipped.
            lastBalance = it.first.balanceAvailable ?: 0.0
        }
    }

    private fun onCurrencyPairError(error: Throwable) {
        val message = Log.getStackTraceString(error)
        Timber.e(message)
    }

    /**
     * On a failed reset the history is not reloaded; only the loading indicator is hidden.
     */
    private fun onPaginationResetError(err: Throwable) {
        view?.hideLoading()
    }

    private fun onPaginationReset() {
        getBonusHistory(true)
    }

    private fun onHistoryError(error: Throwable) {
        val message = Log.getStackTraceString(error)
        Timber.e(message)
        view?.hideLoading()
    }

    /**
     * showTransactions receives a new mutable copy, while appendTransactions gets the list as
     * delivered.
     */
    private fun onHistoryLoaded(replace: Boolean, transactions: List<BonusTransaction>) {
        if (replace) {
            view?.showTransactions(transactions.toMutableList())
        } else {
            view?.appendTransactions(transactions)
        }
    }

    /**
     * Forwards the event name unchanged to the analytics wrapper.
     */
    fun logEvent(event: String) {
        analyticsApp.logEvent(event)
    }
}
