/*
 * Replaces the source point, which is index 0 of the stored destinations, through
 * updateDestination. It skips the order-flag reset, because the by-index edit runs that reset only
 * for indices above 0.
 */
package com.fennovo.taxi.domain.usecases.order.route

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.DestinationsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class UpdateSourcePointUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val destinationsRepository: DestinationsRepository
) : AbsUseCaseCompl<UpdateSourcePointUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    fun buildCompletable(params: Params): Completable {
        // ignoreElements completes whenever the upstream completes, whatever the emission count.
        // By contrast, singleOrError in the by-index edit fails unless exactly one item arrives.
        return destinationsRepository.updateDestination(0, params.place)
            .ignoreElements()
    }

    class Params(val place: Place)
}
