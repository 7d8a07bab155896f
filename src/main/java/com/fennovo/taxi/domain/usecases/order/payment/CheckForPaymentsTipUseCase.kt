/*
 * Declares a use case that produces a Boolean through AbsUseCaseSingle, handing it the work and UI
 * execution threads and keeping a UserRepository reference.
 */
package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class CheckForPaymentsTipUseCase(executionThread: WorkExecutionThread,
                                 postExecutionThread: UIExecutionThread,
                                 private var userRepository: UserRepository) :
        AbsUseCaseSingle<Boolean, CheckForPaymentsTipUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields, so callers supply no input through it.
     */
    class Params

}
