/*
 * Requests an SMS code for a phone number and then records when the request was made. The andThen
 * chain makes the save run only after the request completes, so a failed request leaves the last
 * SMS time unchanged.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class RequestSmsCodeUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val userRepository: UserRepository,
    private val environmentRepository: EnvironmentRepository,
) : AbsUseCaseCompl<RequestSmsCodeUseCase.Params>(executionThread, postExecutionThread) {

    fun buildCompletable(params: Params): Completable {
        return userRepository.requestSmsCode(params.phoneNumber)
            .andThen(environmentRepository.saveLastSmsTime(System.currentTimeMillis()))
    }

    class Params(
        val phoneNumber: String,
    )
}
