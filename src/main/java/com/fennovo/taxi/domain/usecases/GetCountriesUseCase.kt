/*
 * Reads the full Country list from EnvironmentRepository as a use case of the Single kind on
 * AbsUseCaseSingle, with one repository call per build.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * The repository is the only dependency, and both execution threads go unchanged to
 * AbsUseCaseSingle.
 */
class GetCountriesUseCase(executionThread: WorkExecutionThread,
                          postExecutionThread: UIExecutionThread,
                          private val environmentRepository: EnvironmentRepository)
    : AbsUseCaseSingle<List<Country>, GetCountriesUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The list comes straight from EnvironmentRepository.getCountries(); no filtering, ordering or
     * empty-list handling happens here.
     */
    fun buildUseCaseSingle(params: Params): Single<List<Country>> {
        return environmentRepository.getCountries()
    }

    /**
     * Holds no fields, so every call asks the repository for the same unfiltered list.
     */
    class Params
}
