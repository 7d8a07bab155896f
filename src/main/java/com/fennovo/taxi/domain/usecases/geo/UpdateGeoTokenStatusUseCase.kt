package com.fennovo.taxi.domain.usecases.geo

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class UpdateGeoTokenStatusUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private var geoTokenRepository: GeoTokenRepository
) : AbsUseCaseCompl<UpdateGeoTokenStatusUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The status update stores only the call count and expiry from the server, and it completes or
     * fails with that call.
     */
    fun updateStatus(params: Params): Completable {
        return geoTokenRepository.updateGeoTokenStatus()
    }

    class Params

}
