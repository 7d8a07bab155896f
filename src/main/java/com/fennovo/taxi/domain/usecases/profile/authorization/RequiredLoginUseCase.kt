/*
 * Declares a completable use case that holds the user repository and empty params. It adds no
 * build method of its own.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization

import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class RequiredLoginUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val userRepository: UserRepository
) : AbsUseCaseCompl<RequiredLoginUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Carries no data; it only fills the base class's params type.
     */
    class Params

}
