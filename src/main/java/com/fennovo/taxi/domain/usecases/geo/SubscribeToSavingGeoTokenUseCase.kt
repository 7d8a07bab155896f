/*
 * Exposes the repository's stream of saved geo tokens as a Flowable, on the AbsUseCaseFlow base
 * with the work and UI threads.
 */
package com.fennovo.taxi.domain.usecases.geo

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class SubscribeToSavingGeoTokenUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val geoTokenRepository: GeoTokenRepository
) :
    AbsUseCaseFlow<String, SubscribeToSavingGeoTokenUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * subscribeOn(Schedulers.io()) makes the subscription happen on the IO scheduler, not on the
     * constructor's WorkExecutionThread. GetGeoTokenUnauthUseCase reads only the first value of
     * this stream.
     */
    fun observeToken(params: Params): Flowable<String> =
        geoTokenRepository.observeGeoToken().subscribeOn(Schedulers.io())

    class Params

}
