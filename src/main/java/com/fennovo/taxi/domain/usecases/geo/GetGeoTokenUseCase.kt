/*
 * Fetches a geo token from the remote source through the repository on demand, on the
 * AbsUseCaseSingle base with the work and UI threads.
 */
package com.fennovo.taxi.domain.usecases.geo

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetGeoTokenUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val geoTokenRepository: GeoTokenRepository
) : AbsUseCaseSingle<String, GetGeoTokenUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Passes straight to the repository with no isLocalGeoTokenExpired check, unlike
     * CheckAndUpdateGeoTokenUseCase.
     */
    fun getToken(params: Params): Single<String> {
        // The repository's Single is returned as is, so its errors reach the caller with no
        // fallback or default value.
        return geoTokenRepository.getGeoTokenFromRemote()
    }

    class Params
}
