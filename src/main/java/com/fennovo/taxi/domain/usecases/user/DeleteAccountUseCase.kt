/*
 * Deletes the account named by Params.userId through UserRepository.deleteAccount, exposed as a
 * Completable for AbsUseCaseCompl. It completes or fails exactly as the repository's Completable
 * does.
 */
package com.fennovo.taxi.domain.usecases.user

import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class DeleteAccountUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val userRepository: UserRepository
) : AbsUseCaseCompl<DeleteAccountUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: DeleteAccountUseCase.Params): Completable {
        // userId is not checked here, so an empty string goes straight to the repository.
        return userRepository.deleteAccount(params.userId)

    }

    class Params(val userId: String)
}
