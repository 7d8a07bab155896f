/*
 * Passes the caller's chat message list to the repository's prepareMessages and returns its Single
 * of the resulting list unchanged. The work and UI execution threads go to AbsUseCaseSingle.
 */
package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class AddDayAndMonthMarkersUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    supportChatRepository: SupportChatRepository
) : AbsUseCaseSingle<List<ChatMessage>, AddDayAndMonthMarkersUseCase.Params>(executionThread, postExecutionThread) {
    private val repository = supportChatRepository

    /**
     * Builds no list itself; whatever prepareMessages emits or fails with reaches the subscriber
     * as is.
     */
    fun buildUseCaseSingle(params: Params): Single<List<ChatMessage>> {
        return repository.prepareMessages(params.messages)
    }

    /**
     * Holds the list that is handed to the repository.
     */
    class Params(val messages: List<ChatMessage>)
}
