/*
 * Asks the repository to send its saved messages and returns the Completable from
 * sendSavedMessages. The work and UI execution threads go to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SendSavedSupportMessageUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    supportChatRepository: SupportChatRepository
) : AbsUseCaseCompl<SendSavedSupportMessageUseCase.Params>(executionThread, postExecutionThread) {
    private val repository = supportChatRepository
    fun buildUseCaseCompletable(params: Params): Completable {
        // Takes no arguments, so the repository alone decides which saved messages go out.
        return repository.sendSavedMessages()
    }

    /**
     * Has no fields; only its type is needed.
     */
    class Params
}
