/*
 * Sends a chat message for an order through the chat repository and returns a Single of the
 * resulting ChatMessage.
 */
package com.fennovo.taxi.domain.usecases.order.driver

import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.order.ChatWithDriverRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class SendChatMessagesUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val chatWithDriverRepository: ChatWithDriverRepository
) : AbsUseCaseSingle<ChatMessage, SendChatMessagesUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Both values are forwarded to sendDriverMessage in the order message, then orderId.
     */
    class Params(val message: String, val orderId: String)

    /**
     * There is no check here, so an empty message string is forwarded like any other, and
     * repository errors surface through the returned Single.
     */
    fun buildUseCase(params: Params): Single<ChatMessage> =
            chatWithDriverRepository.sendDriverMessage(params.message, params.orderId)
}
