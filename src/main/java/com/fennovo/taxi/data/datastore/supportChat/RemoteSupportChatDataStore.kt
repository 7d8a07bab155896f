/*
 * Wraps the support chat calls of V5RetrofitService and unwraps their responses into domain
 * ChatMessage values where a response carries messages. No state is kept between calls, and each
 * method returns the service's reactive call unchanged apart from that mapping.
 */
package com.fennovo.taxi.data.datastore.supportChat

import com.fennovo.taxi.data.network.request.ChatSupportMessageRequest
import com.fennovo.taxi.data.network.request.SupportChatDeliveredRequest
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.chat.ChatMessage
import io.reactivex.Single

class RemoteSupportChatDataStore(
        private val retrofitService: V5RetrofitService
) : SupportChatDataStore {

    /**
     * apply changes each message in place, so every message in a loaded page comes back with
     * isActive set to true.
     */
    fun loadMessages(page: Int) = retrofitService.getChatMessages(page.toLong()).map { response ->
        response.messages.map { it.apply { isActive = true } }
    }

    fun getMessage(messageId: String) = retrofitService.getSupportMessage(messageId).map { it.message }

    fun markMessagesDelivered(messagesId: List<String>) =
            retrofitService.markChatDelivered(SupportChatDeliveredRequest(messagesId))

    fun markMessagesRead(messagesId: List<String>) =
            retrofitService.markChatRead(SupportChatDeliveredRequest(messagesId))

    /**
     * A null text is sent as an empty string. The message emitted is the one in the server's
     * response, not the argument.
     */
    fun sendMessage(message: ChatMessage): Single<ChatMessage> {
        return retrofitService
                .sendSupportMessage(ChatSupportMessageRequest(message.message ?: ""))
                .map { response -> response.message }
    }
}
