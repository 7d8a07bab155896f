/*
 * Saves a chosen Country through EnvironmentRepository.setCountry and returns the Completable the
 * repository gives. The caller wraps the Country in Params and calls saveChosenCountry. Nothing
 * here caches or checks the value.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SaveChosenCountryUseCase constructor(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val environmentRepository: EnvironmentRepository
) : AbsUseCaseCompl<SaveChosenCountryUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    fun saveChosenCountry(params: Params): Completable =
        environmentRepository.setCountry(params.getCountry())

    /**
     * The country is non-null and cannot be swapped after construction.
     */
    class Params(
        private val country: Country
    ) {
        fun getCountry(): Country {
            return country
        }
    }
}
