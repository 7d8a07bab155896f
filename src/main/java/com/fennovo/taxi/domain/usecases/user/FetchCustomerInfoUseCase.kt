package com.fennovo.taxi.domain.usecases.user

import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class FetchCustomerInfoUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val userRepository: UserRepository
) : AbsUseCaseCompl<FetchCustomerInfoUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: FetchCustomerInfoUseCase.Params): Completable {
        // Completes when fetchCustomerInfo(null) completes. params is not read, and no customer data is
        // fetched in this method.
        return userRepository.fetchCustomerInfo(null)
    }

    class Params()
}
