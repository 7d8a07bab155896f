/*
 * Fetches the chat messages for one order by passing its id to the chat repository and returning
 * that Single of the message list, typed for the Single-based use case base.
 */
package com.fennovo.taxi.domain.usecases.order.driver

import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.order.ChatWithDriverRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetChatMessagesUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val chatWithDriverRepository: ChatWithDriverRepository
) : AbsUseCaseSingle<List<ChatMessage>, GetChatMessagesUseCase.Params>(executionThread, postExecutionThread) {

    class Params(val orderId: String)

    /**
     * Nothing is mapped or scheduled here, so an empty list or a repository error reaches the
     * caller unchanged.
     */
    fun buildUseCase(params: Params): Single<List<ChatMessage>> =
            chatWithDriverRepository.getChatMessages(params.orderId)
}
