/*
 * Declares chat with the driver, keyed by order id: sending emits the stored ChatMessage, reading
 * emits a list, and marking read takes message ids.
 */
package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.chat.ChatMessage
import io.reactivex.Completable
import io.reactivex.Single

interface ChatWithDriverRepository {

    fun sendDriverMessage(message: String, orderId: String): Single<ChatMessage>

    fun getChatMessages(orderId: String): Single<List<ChatMessage>>

    fun markMessagesAsRead(messageIds: List<String>, orderId: String): Completable
}
