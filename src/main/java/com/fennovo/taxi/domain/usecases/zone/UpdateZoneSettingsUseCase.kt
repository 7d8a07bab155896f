/*
 * Refreshes zone settings through EnvironmentRepository as a Completable under AbsUseCaseCompl.
 * The Completable carries no value, and success means updateZoneSettings finished. Params is
 * empty, so the update takes nothing from the caller.
 */
package com.fennovo.taxi.domain.usecases.zone

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class UpdateZoneSettingsUseCase(executionThread: WorkExecutionThread,
                                postExecutionThread: UIExecutionThread,
                                private val environmentRepository: EnvironmentRepository)
    :AbsUseCaseCompl<UpdateZoneSettingsUseCase.Params>(executionThread,postExecutionThread) {

    /**
     * Fetches the zone settings and stores them in the saved zone, where later EnvironmentRepository
     * reads find them.
     */
    fun buildUseCaseCompletable(params: UpdateZoneSettingsUseCase.Params): Completable {
        // The Completable is returned without wrapping, so a failure in fetching or storing
        // reaches the subscriber as an error instead of being swallowed.
        return environmentRepository.updateZoneSettings()
    }

    class Params
}
