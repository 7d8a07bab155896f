/*
 * Writes a connectivity state into the system settings repository through the completable use case
 * base. Callers pass the state in Params and get back only completion or failure, with no value.
 */
package com.fennovo.taxi.domain.usecases.internet

import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class UpdateInternetConnectionUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val systemSettingsRepository: SystemSettingsRepository
) : AbsUseCaseCompl<UpdateInternetConnectionUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * The connected flag goes unchanged to updateInternetConnection. Completion or error comes straight from
     * the repository's Completable.
     */
    fun createCompletable(params: Params): Completable {
        return systemSettingsRepository.updateInternetConnection(params.connected)
    }

    /**
     * connected must be given at construction, so each run carries one explicit state.
     */
    class Params(val connected: Boolean)
}
