package com.fennovo.taxi.domain.usecases.user

import com.fennovo.taxi.domain.repository.profile.EmailsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class CheckUserEmailStatusUseCase(executionThread: WorkExecutionThread,
                                  postExecutionThread: UIExecutionThread,
                                  private var emailsRepository: EmailsRepository)
    : AbsUseCaseSingle<Boolean, CheckUserEmailStatusUseCase.Params>(executionThread,postExecutionThread) {

    /**
     * The Boolean comes straight from EmailsRepository.checkEmail, and params is never read. Errors
     * are not caught here and reach the subscriber.
     */
    fun buildUseCaseSingle(params: CheckUserEmailStatusUseCase.Params): Single<Boolean> {
        return emailsRepository.checkEmail()
    }

    class Params()
}
