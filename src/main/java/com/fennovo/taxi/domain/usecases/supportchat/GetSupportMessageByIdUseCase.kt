/*
 * Stores a SupportChatRepository and declares an empty Params type. Passes the work and UI
 * execution threads to AbsUseCaseSingle, typed to produce one ChatMessage.
 */
package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class GetSupportMessageByIdUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    supportChatRepository: SupportChatRepository
) : AbsUseCaseSingle<ChatMessage, GetSupportMessageByIdUseCase.Params>(executionThread, postExecutionThread) {
    private val repository = supportChatRepository

    /**
     * Carries no fields.
     */
    class Params
}
