package com.fennovo.taxi.domain.usecases.user

import com.fennovo.taxi.domain.repository.profile.UserCredentialsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class CheckLoginUseCase(executionThread: WorkExecutionThread,
                        postExecutionThread: UIExecutionThread,
                        private var userCredentialsRepository: UserCredentialsRepository)
    : AbsUseCaseSingle<Boolean, CheckLoginUseCase.Params>(executionThread,postExecutionThread) {

    /**
     * Passes the repository's Boolean through as is. An error from isLoggedIn reaches the
     * subscriber and is not turned into false.
     */
    fun buildUseCaseSingle(params: CheckLoginUseCase.Params): Single<Boolean> {
        return userCredentialsRepository.isLoggedIn()

    }

    class Params
}
