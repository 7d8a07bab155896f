/*
 * Reads the CurrencyHistory list from OrderHistoryRepository as a use case of the Single kind on
 * AbsUseCaseSingle, so callers get the whole list in one emission or an error.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.CurrencyHistory
import com.fennovo.taxi.domain.repository.order.OrderHistoryRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * OrderHistoryRepository is the only dependency, and the work and UI threads pass unchanged to the
 * base class.
 */
class GetCurrenciesHistoryListUseCase(executionThread: WorkExecutionThread,
                                      postExecutionThread: UIExecutionThread,
                                      private val orderHistoryRepository: OrderHistoryRepository)
    : AbsUseCaseSingle<List<CurrencyHistory>, GetCurrenciesHistoryListUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The list comes from OrderHistoryRepository.getCurrencyHistory() without mapping; an empty list
     * passes through unchanged, and errors are not caught.
     */
    fun buildUseCaseSingle(params: Params): Single<List<CurrencyHistory>> {
        return orderHistoryRepository.getCurrencyHistory()
    }

    /**
     * Holds no fields, so there is no paging or filtering; each call returns whatever the
     * repository yields.
     */
    class Params

}
