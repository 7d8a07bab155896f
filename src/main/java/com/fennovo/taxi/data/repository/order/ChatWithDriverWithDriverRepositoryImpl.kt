package com.fennovo.taxi.data.repository.order

import com.fennovo.taxi.data.datastore.chat.ChatDataStore
import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.order.ChatWithDriverRepository
import io.reactivex.Single

class ChatWithDriverWithDriverRepositoryImpl(
    private val remoteChatDataStore: ChatDataStore
) : ChatWithDriverRepository {

    override fun sendDriverMessage(string: String, orderId: String) =
        remoteChatDataStore.sendMessage(string, orderId)

    /**
     * Undelivered driver messages are marked viewed on the server first. The full list, still including
     * them, is emitted afterwards. With none to mark, the list is emitted unchanged.
     */
    override fun getChatMessages(orderId: String) =
        remoteChatDataStore.getChatMessages(orderId)
            .flatMap { messages ->
                messages.filter { !it.wasDelivered && it.authorType == ChatMessage.Sender.DRIVER }
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        // If the marking fails, the messages are not emitted at all.
                        remoteChatDataStore.markMessagesAsViewed(messageIds = it.map { item -> item.id }, orderId = orderId)
                            .andThen(Single.just(messages))
                    } ?: Single.just(messages)
            }

    override fun markMessagesAsRead(messageIds: List<String>, orderId: String) =
        remoteChatDataStore.markMessagesAsRead(messageIds, orderId)
}
