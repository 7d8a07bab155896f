/*
 * Implements chat operations on top of V5RetrofitService: messages come back sorted by creation
 * time, a sent message is unwrapped from its response, and read or viewed marks are reduced to
 * completion signals.
 */
package com.fennovo.taxi.data.datastore.chat

import com.fennovo.taxi.data.network.request.ReadMessageRequest
import com.fennovo.taxi.data.network.response.messages.ChatMessageResponse
import com.fennovo.taxi.data.network.response.messages.ChatMessagesListResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.chat.ChatMessage
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Implementation of [ChatDataStore].
 */
class RemoteChatDataStore(private val v5RetrofitService: V5RetrofitService) : ChatDataStore {
    /**
     * sortedBy is stable and ascending, so the oldest message comes first and messages with equal
     * timestamps keep the server's order.
     */
    override fun getChatMessages(orderId: String): Single<List<ChatMessage>> {
        return v5RetrofitService.getOrderChatMessages(orderId)
            .map { it: ChatMessagesListResponse ->
                it.messages.sortedBy { message ->
                    message.createdAtInMillis
                }
            }
    }

    override fun markMessagesAsRead(messageIds: List<String>, orderId: String): Completable {
        return v5RetrofitService.markOrderChatRead(
            orderId, ReadMessageRequest(messageIds)
        ).ignoreElement()
    }

    /**
     * The timestamp is taken when sendMessage is called, not on subscription; a null orderId is
     * sent as an empty string.
     */
    override fun sendMessage(message: String, orderId: String?): Single<ChatMessage> {
        return v5RetrofitService.sendChatMessage(orderId ?: "", message, System.currentTimeMillis())
            .map { obj: ChatMessageResponse -> obj.messageResponse }
    }

    /**
     * ignoreElement drops the response body, so the Completable only signals success or passes on
     * the service error.
     */
    override fun markMessagesAsViewed(messageIds: List<String>, orderId: String): Completable {
        // The read request body carries the message ids.
        return v5RetrofitService.markOrderChatViewed(
            orderId, ReadMessageRequest(messageIds)
        ).ignoreElement()
    }
}
