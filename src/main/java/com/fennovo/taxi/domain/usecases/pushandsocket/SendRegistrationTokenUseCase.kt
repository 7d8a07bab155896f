/*
 * Declares a completable use case whose constructor takes a login-check use case and the
 * push-token sending use case. Its Params type carries no data.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket

import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase

class SendRegistrationTokenUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val checkLoginUseCase: CheckLoginUseCase,
    private val sendPushTokenUseCase: SendPushTokenUseCase
) : AbsUseCaseCompl<SendRegistrationTokenUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    class Params
}
