package com.fennovo.taxi.domain.usecases.order.route

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.DestinationsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class UpdateStartAndEndPointsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val destinationsRepository: DestinationsRepository
) : AbsUseCaseCompl<UpdateStartAndEndPointsUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    fun buildCompletable(params: Params): Completable {
        // Start and end go to setRoute together in one call rather than as two separate
        // index writes. The repository decides where each point lands.
        return destinationsRepository.setRoute(params.startPoint, params.endPoint)
    }

    class Params(val startPoint: Place, val endPoint: Place)
}
