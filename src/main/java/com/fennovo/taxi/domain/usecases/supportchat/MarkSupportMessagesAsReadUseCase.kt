/*
 * Forwards a list of message ids to the repository's markMessangesAsRead and returns its
 * Completable, which carries no value. The work and UI execution threads go to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class MarkSupportMessagesAsReadUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    supportChatRepository: SupportChatRepository
) : AbsUseCaseCompl<MarkSupportMessagesAsReadUseCase.Params>(executionThread, postExecutionThread) {

    private val repository: SupportChatRepository = supportChatRepository

    fun buildUseCaseCompletable(params: Params): Completable {
        // The repository parameter is named messagesId, so this named argument must keep that
        // spelling.
        return this.repository.markMessangesAsRead(messagesId = params.messageIds)
    }

    /**
     * Ids are strings, matching the time-based ids that the send use cases create.
     */
    class Params(val messageIds: List<String>)
}
