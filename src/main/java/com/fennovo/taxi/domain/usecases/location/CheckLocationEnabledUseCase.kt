/*
 * Reports once whether GPS is enabled by reading it from the system settings repository, through
 * the single use case base with the work and UI execution threads.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class CheckLocationEnabledUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val systemSettingsRepository: SystemSettingsRepository
) : AbsUseCaseSingle<Boolean, CheckLocationEnabledUseCase.Params>(executionThread, postExecutionThread) {
    /**
     * This passes through the Boolean from isGpsEnabled. Repository errors reach the
     * subscriber unchanged.
     */
    fun createSingle(params: Params): Single<Boolean> {
        return systemSettingsRepository.isGpsEnabled()
    }

    /**
     * Params has no fields, and createSingle never reads it.
     */
    class Params
}
