/*
 * Fetches the initial settings for a location and then saves that same location, so the resulting
 * Completable succeeds only when both steps succeed.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class FetchInitialSettingsUseCase(executionThread: WorkExecutionThread,
                                  postExecutionThread: UIExecutionThread,
                                  private val environmentRepository: EnvironmentRepository,
                                  private val locationRepository: LocationRepository)
        : AbsUseCaseCompl<FetchInitialSettingsUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: Params): Completable {
        // saveLocation is invoked while the chain is built, but andThen subscribes to its
        // Completable only after the settings fetch completes. If that fetch fails, the save is
        // never subscribed and the error reaches the caller.
        return environmentRepository.fetchInitialSettings(params.location)
                .andThen(locationRepository.saveLocation(params.location))
    }

    /**
     * location is required, and the same instance goes to both repositories.
     */
    class Params(val location: LocationModel)
}
