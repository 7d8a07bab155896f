package com.fennovo.taxi.data.datastore.chat

import com.fennovo.taxi.domain.model.chat.ChatMessage
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Chat store, handling updating and retrieving chat messages with the server.
 */
interface ChatDataStore {
    /**
     * Returns a single which emits the messages of the order with the given orderId.
     */
    fun getChatMessages(orderId: String): Single<List<ChatMessage>>

    /**
     * Marks the messages with the given ids in the order's chat as 'read'.
     */
    fun markMessagesAsRead(messageIds: List<String>, orderId: String): Completable

    /**
     * Sends a chat message.
     */
    fun sendMessage(message: String, orderId: String?): Single<ChatMessage>
    /**
     * Marks the messages with the given ids viewed in the order's chat.
     */
    fun markMessagesAsViewed(messageIds: List<String>, orderId: String): Completable
}
