/*
 * Fetches the phone number used for login from the user repository as a one-shot Single. The work
 * and UI execution threads go to the base single use case.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization

import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetLoginPhoneNumberUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val userRepository: UserRepository
) : AbsUseCaseSingle<String, GetLoginPhoneNumberUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Ignores params and passes the repository's Single through as is; no scheduler is applied
     * here.
     */
    fun buildUseCaseSingle(params: Params): Single<String> {
        return userRepository.getLoginPhoneNumber()
    }

    /**
     * Empty marker for the base class's params type.
     */
    class Params

}
