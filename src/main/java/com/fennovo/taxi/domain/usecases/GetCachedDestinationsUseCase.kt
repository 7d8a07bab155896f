/*
 * Declares an Observable use case on AbsUseCaseObs that emits lists of Place and holds a
 * DestinationsRepository.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.DestinationsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

/**
 * Passes both execution threads to AbsUseCaseObs and keeps the repository as a private property.
 */
class GetCachedDestinationsUseCase (executionThread: WorkExecutionThread,
                                   postExecutionThread: UIExecutionThread,
                                   private var destinationsRepository: DestinationsRepository)
    : AbsUseCaseObs<List<Place>, GetCachedDestinationsUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Holds no fields and only fills the Params type argument.
     */
    class Params
}
