/*
 * Exposes the repository's stream of push messages unchanged, as a Flowable of Message that
 * MessagesUseCase merges with other sources.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket

import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.repository.common.MessagesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class GetPushMessagesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val messagesRepository: MessagesRepository
) : AbsUseCaseFlow<Message, GetPushMessagesUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params carries no data and is not read. The result is whatever getPushMessages returns,
     * errors included.
     */
    fun buildUseCaseFlowable(params: Params): Flowable<Message> {
        return messagesRepository.getPushMessages()
    }

    class Params
}
