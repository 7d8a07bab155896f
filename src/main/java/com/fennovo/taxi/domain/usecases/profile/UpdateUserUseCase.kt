/*
 * Saves a Customer through the user repository. buildCompletable passes the object to saveCustomer
 * and returns its Completable, so completion or an error reflects the repository's save.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class UpdateUserUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val userRepository: UserRepository,
) : AbsUseCaseCompl<UpdateUserUseCase.Params>(executionThread, postExecutionThread) {

    fun buildCompletable(params: Params): Completable {
        return userRepository.saveCustomer(params.user)
    }

    /**
     * As a data class, two Params holding equal Customer values compare equal, and user is passed
     * to the repository as the same reference.
     */
    data class Params(
        val user: Customer,
    )
}
