/*
 * Stores a SupportChatRepository and an empty Params type. Passes the work and UI execution
 * threads to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class StopUploadTaskUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    supportChatRepository: SupportChatRepository
) : AbsUseCaseCompl<StopUploadTaskUseCase.Params>(executionThread, postExecutionThread) {
    private val repository = supportChatRepository

    /**
     * Carries no fields.
     */
    class Params
}
