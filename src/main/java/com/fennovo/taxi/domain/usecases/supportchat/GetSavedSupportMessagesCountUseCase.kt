/*
 * Returns the repository's saved-message count as a Single of Int. The work and UI execution
 * threads go to AbsUseCaseSingle.
 */
package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetSavedSupportMessagesCountUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    supportChatRepository: SupportChatRepository
) : AbsUseCaseSingle<Int, GetSavedSupportMessagesCountUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The only source of the count; this class keeps no cached value.
     */
    private val repository = supportChatRepository

    /**
     * The count of support messages the repository holds locally; each build calls it
     * again.
     */
    fun buildUseCaseSingle(params: Params): Single<Int> {
        return repository.getSavedMessagesCount()
    }

    /**
     * Has no fields; buildUseCaseSingle ignores it, so every Params instance gives the same call.
     */
    class Params
}
