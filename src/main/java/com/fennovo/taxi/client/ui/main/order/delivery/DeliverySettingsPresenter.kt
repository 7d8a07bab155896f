/*
 * Drives the delivery settings screen for the unauthorised order. attachView loads the order, car
 * classes, zone payment limit and bonus balance, and starts a debounced price stream and a
 * push-message stream. Price requests from the view reach recalculatePrice, which stores the
 * selected car class's price in the order and checks it against the bonus balance or card limit.
 * All these callbacks share the mutable order, class, balance and limit fields. The save methods
 * write the chosen settings into the order and close the screen once saving succeeds.
 */
package com.fennovo.taxi.client.ui.main.order.delivery

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.order.DeliverySettings
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.usecases.GetCarClassesListUseCase
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase
import com.fennovo.taxi.domain.usecases.order.SaveDeliverySettingsAndSendOrderUseCase
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase
import com.fennovo.taxi.domain.usecases.order.SetPaymentMethodUseCase
import com.fennovo.taxi.domain.usecases.order.price.RecalculatePriceWithDeliverySettingsUseCase
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusBalanceUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DeliverySettingsPresenter(
    private val analyticsApp: AnalyticsApp,
    private val appNavigator: AppNavigator,
    private val getOrderUnauthUseCase: GetUnauthOrderUseCase,
    private val getCarClassesListUseCase: GetCarClassesListUseCase,
    private val recalculatePriceWithDeliverySettingsUseCase: RecalculatePriceWithDeliverySettingsUseCase,
    private val saveDeliverySettingsAndSendOrderUseCase: SaveDeliverySettingsAndSendOrderUseCase,
    private val saveOrderUseCase: SaveOrderUseCase,
    private val messagesUseCase: MessagesUseCase,
    private val setPaymentMethodUseCase: SetPaymentMethodUseCase,
    private val getSavedZoneUseCase: GetSavedZoneUseCase,
    private val getGetBonusBalanceUseCase: GetBonusBalanceUseCase
) : DeliverySettingsContract.Presenter {

    /**
     * Set by attachView and cleared by detachView; every call goes through ?. so results arriving
     * with no view attached are dropped.
     */
    private var view: DeliverySettingsContract.View? = null
    /**
     * Null until subscribeOrder delivers; the save methods and price updates do nothing to the
     * order while it is null.
     */
    private var order: Order? = null
    /**
     * Stays null until the car classes load, and recalculatePrice returns early while it is null.
     */
    private var carClassesIds: List<String>? = null
    /**
     * Starts at 0.0, so before the balance loads any bonus-paid price above zero raises the bonus
     * alert.
     */
    private var bonusBalance: Double = 0.0
    private var selectedCarClassId: String = ""

    /**
     * Each pair is (deliverySettingEnabled, buyAndBring), fed by requestPriceUpdate and consumed
     * by subscribePrices.
     */
    private val getPricesSubject = PublishSubject.create<Pair<Boolean, Boolean>>()


    /**
     * Replaced by the saved zone's maxSumPayment when the zone has settings.
     */
    private var cardLimit: Double = 1000.0 // limit to show alert on card payment

    /**
     * Nothing in this class reassigns it, so savePaymentMethod always stores this default method.
     */
    private var paymentMethod = PaymentMethod(
        title = StringUtils.getLocalizedString("v5_cache"),
        isByDefault = true
    )

    /**
     * Only the first matching alert is shown. Example: bonus payment, price 500, balance 300 gives
     * NOT_ENOUGH_BONUSES_ALERT; cashless payment, price 1200, limit 1000 gives
     * CARD_LIMIT_EXCEEDED_ALERT.
     */
    private fun checkPaymentLimits() {
        if (order?.paymentMethod?.paymentSource == PaymentSource.BONUS &&
            order!!.price.price > bonusBalance
        ) {
            view?.showError("NOT_ENOUGH_BONUSES_ALERT")
            return
        }

        if (order?.paymentMethod?.paymentSource == PaymentSource.CASHLESS &&
            order!!.price.price > cardLimit
        ) {
            view?.showError("CARD_LIMIT_EXCEEDED_ALERT")
            return
        }
    }


    /**
     * Disposes the subscriptions added under this presenter as tag, then drops the view.
     */
    fun detachView() {
        RxUtils.disposeByTag(this)
        view = null
    }

    private fun goBack() {
        appNavigator.finishActivity()
    }

    private fun subscribeBonusBalance() {
        RxUtils.addSubscription(
            this,
            getGetBonusBalanceUseCase.buildUseCaseSingle(GetBonusBalanceUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A missing available balance counts as 0.0.
                    bonusBalance = it.balanceAvailable?.toDouble() ?: 0.0
                }, {
                    Timber.e(Log.getStackTraceString(it))
                })
        )
    }

    private fun subscribeCarClasses() {
        RxUtils.addSubscription(
            this,
            getCarClassesListUseCase.buildUseCaseSingle(GetCarClassesListUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    carClassesIds = it.map { it.id }
                    // Picks the first class with the delivery flow category, else the last class,
                    // else "". Example: [a, b(delivery), c] gives b; with no match it gives c; an
                    // empty list gives "".
                    selectedCarClassId =
                        it.find { it.orderFlowCategory == "delivery_with_add_opportunities" }?.id
                            ?: it.lastOrNull()?.id ?: ""
                }, {
                    Timber.e(Log.getStackTraceString(it))
                })
        )
    }

    private fun subscribeOrder() {
        // Registered under its own string tag, not the presenter, and disposes that tag itself
        // once the first order arrives, so only one order is taken.
        RxUtils.addSubscription(
            "GET_ORDER_SUBSCRIPTION in DeliverySettingsPresenter",
            getOrderUnauthUseCase.getUnauthOrder(GetUnauthOrderUseCase.Params())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        order = it
                        view?.showSettings(it.deliverySettings, it.isByTaximeter)
                        RxUtils.disposeByTag("GET_ORDER_SUBSCRIPTION in DeliverySettingsPresenter")
                    },
                    {
                        Timber.e(Log.getStackTraceString(it))
                    }
                )
        )
    }

    /**
     * Prices are requested for all loaded classes, with selectedCarClassId as default.
     */
    private fun recalculatePrice(deliverySettingEnabled: Boolean, buyAndBring: Boolean) {
        if (carClassesIds == null) // no ids, nothing to calculate
            return

        RxUtils.addSubscription(
            this,
            recalculatePriceWithDeliverySettingsUseCase.buildUseCaseSingle(
                RecalculatePriceWithDeliverySettingsUseCase.Params(
                    carClassesIds = carClassesIds!!,
                    defaultCarClassId = selectedCarClassId,
                    deliverySettingEnabled = deliverySettingEnabled,
                    buyAndBring = buyAndBring
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If no price or more than one price matches the selected class, price is
                    // null: the order keeps its old price and the view shows 0.
                    val price = it.singleOrNull {
                        it.carTypeId == selectedCarClassId
                    }

                    if (price != null) {
                        order?.price = price
                        order?.calculateId = price.calculateId
                    }
                    view?.showPrice(price?.price?.toInt() ?: 0, order?.isByTaximeter ?: false)
                    // Runs after the order price is updated, so the limits are checked against the
                    // new price.
                    checkPaymentLimits()
                }, {
                    Timber.e(Log.getStackTraceString(it))
                })
        )
    }

    private fun subscribeSavedZone() {
        RxUtils.addSubscription(
            this,
            getSavedZoneUseCase.buildUseCaseSingle(GetSavedZoneUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A zone without settings leaves the current card limit.
                    it.settings?.let {
                        this.cardLimit = it.maxSumPayment
                    }
                }, {
                    Timber.e(Log.getStackTraceString(it))
                })
        )
    }

    /**
     * onComplete runs only on success; on error the screen stays open and the error is only
     * logged.
     */
    private fun saveOrder(order: Order, onComplete: (() -> Unit)? = null) {
        RxUtils.addSubscription(
            this,
            saveOrderUseCase.buildUseCaseCompletable(SaveOrderUseCase.Params(order))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onComplete?.invoke()
                    },
                    {
                        Timber.e(Log.getStackTraceString(it))
                    }
                )
        )
    }

    private fun subscribeMessages() {
        Timber.e("MessagesSubscription subscribe")
        // No schedulers are set here, so this callback runs on whichever thread the message stream
        // emits on.
        RxUtils.addSubscription(
            this,
            messagesUseCase.buildUseCaseFlowable(MessagesUseCase.Params())
                .subscribe(
                    {
                        Timber.e("MessagesSubscription pushType - ${it.pushType}")
                        if (it.pushType == "add_award_or_fine" || it.pushType == "customer_balance_changed_v2") {
                            // Only these two push types change the balance; a message without a
                            // balance keeps the old value.
                            bonusBalance = it.availableBalance?.toDouble() ?: bonusBalance
                            checkPaymentLimits()
                        }
                    },
                    {
                        // DataException errors are swallowed without logging.
                        if (it !is DataException) {
                            Timber.e("MessagesSubscription ${Log.getStackTraceString(it)}")
                        }

                    }
                )
        )
    }

    private fun subscribePrices() {
        RxUtils.addSubscription(
            this,
            getPricesSubject.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        recalculatePrice(it.first, it.second)
                    },
                    {
                        Timber.e(Log.getStackTraceString(it))
                    }
                )
        )
    }

    /**
     * Request for recalculating given price
     */
    fun requestPriceUpdate(deliverySettingEnabled: Boolean, buyAndBring: Boolean) {
        getPricesSubject.onNext(Pair(deliverySettingEnabled, buyAndBring))
    }

    /**
     * Reports the order's isByTaximeter flag, false until the order loads.
     */
    fun isDeliveryEnabled() = order?.isByTaximeter ?: false

    /**
     * The payment method is stored first; only after that succeeds is it put on the loaded order
     * and the order saved.
     */
    fun savePaymentMethod() {
        RxUtils.addSubscription(
            this,
            setPaymentMethodUseCase.buildUseCaseCompletable(
                SetPaymentMethodUseCase.Params(paymentMethod)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        order?.let {
                            it.paymentMethod = paymentMethod
                            saveOrder(it)
                        }
                    },
                    {
                        Timber.e(Log.getStackTraceString(it))
                    }
                )
        )
    }

    fun saveSettingsAndSend(settings: DeliverySettings) {
        // The screen closes once the order with its settings is saved and the panel told to send
        // it, so the panel can't send an older copy. Send errors are only logged.
        order?.let {
            // The settings go onto the in-memory order before the use case gets it, so the sent
            // order carries them.
            it.deliverySettings = settings
            RxUtils.addSubscription(
                this, saveDeliverySettingsAndSendOrderUseCase.buildUseCaseCompletable(
                    SaveDeliverySettingsAndSendOrderUseCase.Params(it)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            goBack()
                        },
                        {
                            Timber.e(Log.getStackTraceString(it))
                        }
                    )
            )
        }
    }

    /**
     * Does nothing while the order is not loaded; the analytics event and closing happen only
     * after the save succeeds.
     */
    fun saveSettingsAndClose(settings: DeliverySettings) {
        order?.let {
            it.deliverySettings = settings
            saveOrder(it) {
                analyticsApp.logEvent("close_delivery_screen")
                goBack()
            }
        }
    }

    fun showMessage(msg: String)
    {
        // The message text itself is logged as the analytics event name.
        this.analyticsApp.logEvent(msg)
    }

    /**
     * Each call starts new subscriptions, so a second attach without detachView duplicates the
     * streams.
     */
    override fun attachView(view: DeliverySettingsContract.View) {
        this.view = view

        subscribeOrder()
        subscribeCarClasses()
        subscribeSavedZone() // to get default payment limitation
        subscribeBonusBalance()
        subscribePrices()
        subscribeMessages()
    }

}
