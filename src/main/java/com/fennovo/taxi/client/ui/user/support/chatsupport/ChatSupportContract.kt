/*
 * MVP contract for the support chat: the presenter takes the view, then handles paging, read
 * marks, text and image sending, connectivity checks and the message subscription. The view offers
 * list, loading, progress, input, unread count and error updates that the presenter calls with its
 * results.
 */
package com.fennovo.taxi.client.ui.user.support.chatsupport

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import android.net.Uri
import com.fennovo.taxi.domain.model.chat.ChatMessage

interface ChatSupportContract {

    interface Presenter : BasePresenter<View> {
        fun detach()
        fun loadPage(page: Int)
        fun markMessagesAsRead(messageIds: List<String>)
        fun sendMessage(message: String)
        fun sendNextPendingFile()
        fun sendTextMessage(message: String)
        /**
         * The view is nullable here, so a presenter must accept attaching with no view.
         */
        fun attachView(view: ChatSupportContract.View?)
        fun checkInternetConnection()
        fun subscribeToMessages()
        /**
         * Images can be sent either from a file path or from a content Uri that is saved first.
         */
        fun sendImageByPath(path: String)
        fun saveImageFromUri(uri: Uri)
    }

    interface View : BaseView {
        fun scrollToBottom()
        fun addMessage(message: ChatMessage)
        /**
         * Takes a position in the shown list rather than a ChatMessage, so presenter and view must
         * agree on the list order.
         */
        fun updateMessage(index: Int)
        fun showChatLoading()
        fun hideChatLoading()
        fun showChatError()
        fun clearInput()
        fun showMessages(messages: List<ChatMessage>)
        fun setMessageText(sendedText: String)
        fun showUnreadCount(messagesUnread: Int)
        fun showProgress()
        fun hideProgress()
        fun hideEmptyState()
        fun showMessage(message: ChatMessage)
        fun showError(path: String)
    }
}
