/*
 * Declares a use case that yields a Boolean through AbsUseCaseSingle, with the geo token
 * repository as its only dependency and an empty Params type.
 */
package com.fennovo.taxi.domain.usecases.geo

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class GetLocalGeoTokenExpiredUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val geoTokenRepository: GeoTokenRepository
) : AbsUseCaseSingle<Boolean, GetLocalGeoTokenExpiredUseCase.Params>(executionThread, postExecutionThread) {

    class Params
}
