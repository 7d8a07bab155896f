/*
 * Obtains a geo token without login. It first fetches the device token, then runs the unauthorized
 * token request together with the first value of the saved-token stream. The result is the token
 * from that stream, not the request's own output. CheckAndUpdateGeoTokenUseCase calls
 * getUnauthToken when the user is not logged in.
 */
package com.fennovo.taxi.domain.usecases.geo

import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import timber.log.Timber

class GetGeoTokenUnauthUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private var geoTokenRepository: GeoTokenRepository,
        private val deviceTokenRepository: DeviceTokenRepository,
        private val subscribeToSavingGeoTokenUseCase: SubscribeToSavingGeoTokenUseCase
) : AbsUseCaseSingle<String, GetGeoTokenUnauthUseCase.Params>(executionThread, postExecutionThread) {

    fun getUnauthToken(params: Params): Single<String> {
        Timber.tag("GeoToken").d("GetGeoTokenUnauthUseCase -----")
        // A failure of the device token fetch fails the whole Single. A failure of the
        // unauthorized request becomes an empty string, so zip still gets both values. first("")
        // also gives an empty string if the token stream ends with no value.
        return deviceTokenRepository.getDeviceToken()
                .flatMap { deviceToken ->
                    Single.zip(
                            geoTokenRepository.getGeoTokenUnauth(deviceToken).toSingleDefault("").onErrorReturnItem(""),
                            subscribeToSavingGeoTokenUseCase.observeToken(SubscribeToSavingGeoTokenUseCase.Params()).first(""),
                            BiFunction<String, String, String> { _, savedToken ->
                                Timber.tag("GeoToken").d("GetGeoTokenUnauthUseCase, savedToken - ${savedToken}")
                                // The request value is ignored. For example, if the request fails
                                // and yields "" while the stream's first value is a stored token
                                // T, the result is T.
                                savedToken
                            }
                    )
                }
    }

    class Params
}
