/*
 * Asks the device-token repository to send a new device token. No token is passed in here, so its
 * value comes from the repository.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket

import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SendNewPushTokenUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private var deviceTokenRepository: DeviceTokenRepository
) : AbsUseCaseCompl<SendNewPushTokenUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The repository's Completable is returned unchanged, so any send error reaches the caller.
     */
    fun buildUseCaseCompletable(params: Params): Completable {
        return deviceTokenRepository.sendNewDeviceToken()
    }

    class Params
}
