/*
 * Defines the two sides of the driver chat screen. The view gets messages, their send status and
 * driver data, and it offers input and button actions. The presenter is attached to and detached
 * from a view, and it handles sending, read marking and tracked events.
 */
package com.fennovo.taxi.client.ui.main.order.chatwithdriver

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.Driver
import com.fennovo.taxi.domain.model.chat.ChatMessage

interface ChatWithDriverContract {

    interface View : BaseView {
        fun showMessages(messages: List<ChatMessage>)
        fun markMessageSent(messageId: String)
        fun markMessageNotSent(messageId: String)
        fun addMessage(message: ChatMessage)
        fun showDriverInfo(driver: Driver)

        // ui actions
        fun closeScreen()
        fun clearInput()
        fun enableSendButton()
        fun disableSendButton()
        fun cancelCallButtonUnlock()
    }

    interface Presenter : BasePresenter<View?> {
        fun attachView(view: View?)
        fun detachView()
        fun markMessagesAsRead(messageIds: List<String>)
        fun trackEvent(msg: String)
        fun sendMessage(msg: String)
    }
}
