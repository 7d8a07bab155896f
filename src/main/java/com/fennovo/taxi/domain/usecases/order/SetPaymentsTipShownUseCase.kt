/*
 * Wires the work and UI execution threads into AbsUseCaseCompl and holds a UserRepository; the
 * class declares no method of its own.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class SetPaymentsTipShownUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val userRepository: UserRepository
) : AbsUseCaseCompl<SetPaymentsTipShownUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Declares no fields, so it carries no input.
     */
    class Params
}
