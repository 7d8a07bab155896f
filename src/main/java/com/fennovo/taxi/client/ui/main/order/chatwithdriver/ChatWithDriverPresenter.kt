/*
 * Drives the rider's chat screen with the driver of the current order. On attach it subscribes to
 * the push/socket message stream and loads the last local order. That order's id fixes orderId,
 * which is used for loading history, sending messages and sending read receipts. Each request
 * chain runs on the io scheduler and delivers on the main thread. Those chains and the push stream
 * are registered with RxUtils under this presenter, so detachView can dispose them together. Chat
 * errors that are ApiException code 105 fetch the live order, and the screen closes once that
 * completes.
 */
package com.fennovo.taxi.client.ui.main.order.chatwithdriver

import android.util.Log

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.mappers.messageToChatMessage
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.domain.model.ApiException
import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.usecases.order.FetchLiveOrderUseCase
import com.fennovo.taxi.domain.usecases.order.GetLastLocalOrderUseCase
import com.fennovo.taxi.domain.usecases.order.driver.GetChatMessagesUseCase
import com.fennovo.taxi.domain.usecases.order.driver.SendChatMessagesUseCase
import com.fennovo.taxi.domain.usecases.order.driver.SendReadMessagesUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ChatWithDriverPresenter(
    private val getChatMessagesUseCase: GetChatMessagesUseCase,
    private val sendChatMessagesUseCase: SendChatMessagesUseCase,
    private val getLastLocalOrderUseCase: GetLastLocalOrderUseCase,
    private val sendReadMessagesUseCase: SendReadMessagesUseCase,
    private val messagesUseCase: MessagesUseCase,
    private val fetchLiveOrderUseCase: FetchLiveOrderUseCase,
    private val analyticsApp: AnalyticsApp
) : ChatWithDriverContract.Presenter {

    /**
     * Null until attachView. All view calls go through ?. and do nothing while it is null.
     */
    private var view: ChatWithDriverContract.View? = null

    /**
     * Set in onLastLocalOrderLoaded. Until then it stays empty, and send or read-receipt requests
     * made earlier pass it unchanged.
     */
    private var orderId: String = ""

    /**
     * Push handling starts before the order load, so pushes that arrive while the order is loading
     * are already handled.
     */
    override fun attachView(view: ChatWithDriverContract.View?) {
        this.view = view
        subscribeToMessages()
        loadLastLocalOrder()
    }

    /**
     * Disposes every subscription added under this presenter as tag, the push stream included. The
     * view reference itself is not cleared.
     */
    override fun detachView() {
        RxUtils.disposeByTag(this)
    }

    private fun subscribeToMessages() {
        Timber.e("MessagesSubscription subscribe")
        // No schedulers are set here, so handlePushMessage runs on whatever thread the stream
        // emits on.
        RxUtils.addSubscription(this, messagesUseCase
            .buildUseCaseFlowable(MessagesUseCase.Params())
            .subscribe(
                { handlePushMessage(it!!) },
                { logMessagesSubscriptionError(it) }
            ))
    }

    private fun logMessagesSubscriptionError(throwable: Throwable?) {
        // DataException failures are dropped silently. Any other error is logged with its stack
        // trace.
        if (throwable !is DataException) {
            val errorMessage = Log.getStackTraceString(throwable)
            Timber.e("MessagesSubscription $errorMessage")
        }
    }

    private fun handlePushMessage(pushMessage: Message) {
        Timber.e("MessagesSubscription pushType - ${pushMessage.pushType}")
        // A null pushType, or a type not listed, is ignored. car_arrived and seat_confirmed unlock
        // the cancel-call button. Order end, cancellation or driver removal closes the screen.
        // chat_read_msg calls markMessageSent and chat_view_msg calls markMessageNotSent, with a
        // missing id passed as an empty string.
        pushMessage.pushType?.also {
            when (it) {
                "car_arrived",
                "seat_confirmed" ->
                    view?.cancelCallButtonUnlock()

                "order_finished",
                "dismiss_driver",
                "order_cancelled",
                "order_cancelled_system",
                "drv_remove_himself_from_order" ->
                    view?.closeScreen()

                "chat_new_msg" -> {
                    val message = messageToChatMessage(pushMessage)
                    // Only driver-authored messages are appended. The rider's own messages are
                    // added by onChatMessageSent instead.
                    if (message.authorType == ChatMessage.Sender.DRIVER) {
                        view?.addMessage(message)
                    }
                }

                "chat_read_msg" ->
                    view?.markMessageSent(
                        pushMessage.id ?: ""
                    )

                "chat_view_msg" ->
                    view?.markMessageNotSent(
                        pushMessage.id ?: ""
                    )

            }
        }
    }

    /**
     * An empty list sends nothing. Success does nothing further, and a failure goes to
     * handleReadMessagesError.
     */
    override fun markMessagesAsRead(messageIds: List<String>) {
        if (messageIds.isNotEmpty()) {
            RxUtils.addSubscription(
                this, sendReadMessagesUseCase
                    .buildUseCase(SendReadMessagesUseCase.Params(messageIds, orderId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onReadMessagesSent() },
                        { handleReadMessagesError(it) }
                    )
            )
        }
    }

    override fun trackEvent(msg: String) {
        analyticsApp.logEvent(msg)
    }

    /**
     * The send button stays disabled until the request ends. Success re-enables it and clears the
     * input. A non-105 error re-enables it and shows the message. A 105 error leaves it disabled
     * and fetches the live order.
     */
    override fun sendMessage(msg: String) {
        trackEvent("send_message_to_driver")
        view?.disableSendButton()
        RxUtils.addSubscription(
            this, sendChatMessagesUseCase
                .buildUseCase(SendChatMessagesUseCase.Params(msg, orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onChatMessageSent(it) },
                    { handleSendMessageError(it) }
                )
        )
    }

    /**
     * Each emitted order reruns onLastLocalOrderLoaded. An error is only logged, which leaves
     * orderId empty and no history loaded.
     */
    private fun loadLastLocalOrder() {
        RxUtils.addSubscription(
            this,
            getLastLocalOrderUseCase
                .execute(GetLastLocalOrderUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { order ->
                        onLastLocalOrderLoaded(order)
                    },
                    { logError(it) }
                )
        )
    }

    /**
     * History is requested before the driver check. So when the order has no driver, the history
     * request still starts while the screen is asked to close.
     */
    private fun onLastLocalOrderLoaded(order: Order) {
        orderId = order.id
        loadChatMessages(order.id)
        if (order.driver != null) {
            view?.showDriverInfo(order.driver!!)
        } else view?.closeScreen()
    }

    private fun logError(error: Throwable) {
        Timber.e(Log.getStackTraceString(error))
    }

    private fun loadChatMessages(forOrderId: String) {
        RxUtils.addSubscription(
            this, getChatMessagesUseCase
                .buildUseCase(GetChatMessagesUseCase.Params(forOrderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onChatMessagesLoaded(it) },
                    {
                        handleChatError(it)
                    }
                )
        )
    }

    private fun onChatMessagesLoaded(chatMessages: List<ChatMessage>) {
        // Drops messages whose text is null or blank before showing them. For example, three
        // loaded messages with one blank text show two, passed as an ArrayList.
        view?.showMessages(ArrayList(chatMessages.filter { !it.message.isNullOrBlank() }))
    }


    private fun onChatMessageSent(chatMessage: ChatMessage) {
        view?.addMessage(chatMessage)
        view?.enableSendButton()
        view?.clearInput()
    }

    private fun handleChatError(error: Throwable) {
        // Code 105 hands over to fetchLiveOrder without logging or showing anything. Other errors
        // are logged and their message is shown.
        if (error is ApiException && error.code == 105) fetchLiveOrder() else {
            Timber.e(Log.getStackTraceString(error))
            view?.showInfo(error.message)
        }
    }

    private fun onReadMessagesSent() {
    }

    private fun handleReadMessagesError(error: Throwable) {
        // There is no else here, so a 105 error both starts fetchLiveOrder and is logged.
        if (error is ApiException && error.code == 105) fetchLiveOrder()
        Timber.e(Log.getStackTraceString(error))
    }

    private fun handleSendMessageError(error: Throwable) {
        if (error is ApiException && error.code == 105) fetchLiveOrder() else {
            view?.enableSendButton()
            view?.showInfo(error.message)
        }
    }

    /**
     * On completion it closes the screen. A failure is only logged and leaves the screen open.
     */
    private fun fetchLiveOrder() {
        RxUtils.addSubscription(
            this, fetchLiveOrderUseCase.buildCompletable(FetchLiveOrderUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onLiveOrderFetched() },
                    { logFetchLiveOrderError(it) }
                )
        )
    }

    private fun onLiveOrderFetched() {
        view?.closeScreen()
    }

    private fun logFetchLiveOrderError(error: Throwable) {
        Timber.e(Log.getStackTraceString(error))
    }
}
