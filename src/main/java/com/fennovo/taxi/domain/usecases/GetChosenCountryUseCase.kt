/*
 * Reads the chosen Country from EnvironmentRepository through AbsUseCaseSingle, so callers receive
 * a single Country value or an error.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * Holds only the repository and passes both execution threads on to the base class.
 */
class GetChosenCountryUseCase(executionThread: WorkExecutionThread,
                              postExecutionThread: UIExecutionThread,
                              private val environmentRepository: EnvironmentRepository)
    : AbsUseCaseSingle<Country, GetChosenCountryUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The Country comes from EnvironmentRepository.getChosenCountry() as-is; nothing here selects or
     * defaults it, and errors are not caught.
     */
    fun buildUseCaseSingle(params: Params): Single<Country> {
        return environmentRepository.getChosenCountry()
    }

    /**
     * Holds no fields, so no country id or filter can be passed in; the choice rests entirely with
     * the repository.
     */
    class Params
}
