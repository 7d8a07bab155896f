package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetCurrencyUseCase(executionThread: WorkExecutionThread,
                         postExecutionThread: UIExecutionThread,
                         private val localEnvironmentRepository: EnvironmentRepository)
    : AbsUseCaseSingle<Currency, GetCurrencyUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseSingle(params: Params): Single<Currency> {
        // An empty countryId, the default, selects getCurrency(); any non-empty value, even
        // whitespace, goes to getCurrencyByCountryId().
        return if (params.countryId.isEmpty()) {
            localEnvironmentRepository.getCurrency()
        } else
            localEnvironmentRepository.getCurrencyByCountryId(params.countryId)
    }

    /**
     * The default of "" lets callers write Params() to take the getCurrency() branch.
     */
    class Params(val countryId: String = "")
}
