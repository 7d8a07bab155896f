/*
 * Exposes a Flowable of Boolean logout events from the user credentials repository, so callers can
 * keep observing rather than read once. Thread handles go to the base flow use case.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization

import com.fennovo.taxi.domain.repository.profile.UserCredentialsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class GetLogoutUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val userCredentialsRepository: UserCredentialsRepository
) : AbsUseCaseFlow<Boolean, GetLogoutUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Returns the repository stream unchanged; params are ignored and no scheduler is applied in
     * this method.
     */
    fun buildUseCaseFlowable(params: Params): Flowable<Boolean> {
        return userCredentialsRepository.observeLogout()
    }

    /**
     * Holds no data and only satisfies the generic params type.
     */
    class Params

}
