/*
 * Yields one Customer from UserRepository.getUserProfile through AbsUseCaseSingle, and Params is
 * never read. GetUserInfiniteUseCase uses the same repository's observeUser to get a stream rather
 * than a single read. Errors are not caught here.
 */
package com.fennovo.taxi.domain.usecases.user

import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetUserUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread, private val userRepository: UserRepository
) : AbsUseCaseSingle<Customer, GetUserUseCase.Params>(executionThread,postExecutionThread) {

    fun buildUseCaseSingle(params: Params): Single<Customer> {
        return userRepository.getUserProfile()
    }

    class Params()
}
