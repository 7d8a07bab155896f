package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single
import io.reactivex.SingleSource

class GetSupportMessagesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    supportChatRepository: SupportChatRepository
) : AbsUseCaseSingle<List<ChatMessage>, GetSupportMessagesUseCase.Params>(executionThread, postExecutionThread) {

    private val repository: SupportChatRepository = supportChatRepository

    /**
     * Asks the repository for messages using params.limit, then hands the list to filterMessages;
     * its result is what the Single emits.
     */
    fun buildUseCaseSingle(params: Params): Single<List<ChatMessage>> {
        return this.repository
            .loadChatHistory(params.limit)
            .flatMap { supportMessages: List<ChatMessage> ->
                filterMessages(params, supportMessages)
            }
    }

    private fun filterMessages(params: Params, supportMessages: List<ChatMessage>): SingleSource<out List<ChatMessage>> {
        // An incoming message here means any authorType other than CUSTOMER, so messages from
        // every other sender count.
        if (params.filterEnabled) {
            // Ids of unread incoming messages are collected but not used further
            val unreadMessages = supportMessages
                .filter { !it.isRead && it.authorType != ChatMessage.Sender.CUSTOMER }
                .map { it.id }
        }
        return Single.just(supportMessages)
    }

    /**
     * limit reaches the repository as is; zero or negative values are not checked here.
     */
    class Params(val limit: Int, val filterEnabled: Boolean)
}
