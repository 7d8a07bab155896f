package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class SubscribeToSupportMessagesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    messagesRepository: SupportChatRepository
) : AbsUseCaseObs<ChatMessage, SubscribeToSupportMessagesUseCase.Params>(executionThread, postExecutionThread) {

    private val repository: SupportChatRepository = messagesRepository

    /**
     * Streams each ChatMessage from observeChatMessages; the two chained calls receive the work
     * scheduler and then the UI scheduler, in that order, so swapping them changes which one each
     * receives.
     */
    fun buildUseCaseObservable(params: Params): Observable<ChatMessage> {
        return this.repository.observeChatMessages()
            .subscribeOn(executionThread.scheduler)
            .observeOn(postExecutionThread.scheduler)
    }

    class Params
}
