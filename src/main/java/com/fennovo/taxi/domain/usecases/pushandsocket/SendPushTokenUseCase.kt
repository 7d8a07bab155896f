/*
 * Passes the token given in Params to the device-token repository to be saved, returning the
 * repository's Completable unchanged.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket

import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SendPushTokenUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private var deviceTokenRepository: DeviceTokenRepository
) : AbsUseCaseCompl<SendPushTokenUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: Params): Completable {
        return deviceTokenRepository.saveDeviceToken(params.token)
    }

    /**
     * The token is handed on as is, with no empty or format checks here. Any save error from the
     * repository reaches the caller.
     */
    class Params(val token: String)
}
