package com.fennovo.taxi.client.ui.user.support.chatsupport

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.chat.ChatMessage

interface ChatSupportContract {

    interface Presenter : BasePresenter<View>

    /**
     * Messages are added one at a time, or shown as a whole list. updateMessage takes the position
     * of a message that is already shown.
     */
    interface View : BaseView {
        fun scrollToBottom()
        fun addMessage(message: ChatMessage)
        fun updateMessage(index: Int)
        fun showChatLoading()
        fun hideChatLoading()
        fun showChatError()
        fun clearInput()
        fun showMessages(messages: List<ChatMessage>)
        fun setMessageText(sendedText: String)
    }
}
