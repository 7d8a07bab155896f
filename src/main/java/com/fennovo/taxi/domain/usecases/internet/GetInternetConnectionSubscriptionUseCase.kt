/*
 * Exposes connectivity changes as a stream of Booleans from the system settings repository,
 * wrapped in the observable use case base with the work and UI execution threads.
 */
package com.fennovo.taxi.domain.usecases.internet

import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class GetInternetConnectionSubscriptionUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val systemSettingsRepository: SystemSettingsRepository
) : AbsUseCaseObs<Boolean, GetInternetConnectionSubscriptionUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * No operators are added here, so the order of emissions, any repeats and how the stream ends
     * all come from observeInternetConnection.
     */
    fun createObservable(params: Params): Observable<Boolean> {
        return systemSettingsRepository.observeInternetConnection()
    }

    class Params
}
