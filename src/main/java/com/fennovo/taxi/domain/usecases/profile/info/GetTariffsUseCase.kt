/*
 * Supplies the tariff list as a Single, run through the work and UI threads given to
 * AbsUseCaseSingle; it reads from EnvironmentRepository, not from a profile repository.
 */
package com.fennovo.taxi.domain.usecases.profile.info

import com.fennovo.taxi.domain.model.profile.Tariff
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetTariffsUseCase(
    executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
    private val environmentRepository: EnvironmentRepository
) : AbsUseCaseSingle<List<Tariff>, GetTariffsUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Tariffs are read through EnvironmentRepository.getTariffs(). The emitted list and any
     * error are exactly what that call produces.
     */
    fun buildUseCaseSingle(params: Params): Single<List<Tariff>> {
        return environmentRepository.getTariffs()
    }

    /**
     * Carries no data and only fills the Params type argument, so callers pass an empty instance.
     */
    class Params()
}
