/*
 * Combines socket messages, push messages and the repository's general message stream into one
 * Flowable of Message. The first two sources are built through the other use cases, and the third
 * comes straight from the repository.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket

import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.repository.common.MessagesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class MessagesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val socketMessagesUseCase: SocketMessagesUseCase,
    private val getPushMessagesUseCase: GetPushMessagesUseCase,
    private val messagesRepository: MessagesRepository
) : AbsUseCaseFlow<Message, MessagesUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseFlowable(params: Params): Flowable<Message> {
        // merge passes on items in arrival order. An error from any source ends the merged stream,
        // which completes only after all three sources complete. subscribeOn and observeOn use the
        // work and UI schedulers held by the base class.
        return Flowable.merge(
            socketMessagesUseCase.buildUseCaseFlowable(SocketMessagesUseCase.Params()),
            getPushMessagesUseCase.buildUseCaseFlowable(GetPushMessagesUseCase.Params()),
            messagesRepository.getMessages()
        )
            .subscribeOn(executionThread.scheduler)
            .observeOn(postExecutionThread.scheduler)
    }

    class Params
}
