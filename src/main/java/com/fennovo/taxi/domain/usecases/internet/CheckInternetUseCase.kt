/*
 * Answers once whether the device has a network connection by asking the system settings
 * repository, and runs through the single use case base with the work and UI execution threads.
 */
package com.fennovo.taxi.domain.usecases.internet

import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class CheckInternetUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val systemSettingsRepository: SystemSettingsRepository
) : AbsUseCaseSingle<Boolean, CheckInternetUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * Params is never read, and the repository's Single is returned as is, with its value or
     * error.
     */
    fun createSingle(params: Params): Single<Boolean> {
        return systemSettingsRepository.isNetworkConnected()
    }

    class Params
}
