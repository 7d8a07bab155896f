package com.fennovo.taxi.domain.usecases.geo

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

import timber.log.Timber

class CheckAndUpdateGeoTokenUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val geoTokenRepository: GeoTokenRepository,
        private val userRepository: UserRepository,
        private val getGeoTokenUnauthUseCase: GetGeoTokenUnauthUseCase
) : AbsUseCaseCompl<CheckAndUpdateGeoTokenUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Refreshes only when the stored geo token has expired; otherwise it completes at once and makes
     * no request.
     */
    fun checkAndUpdate(params: Params): Completable {

        Timber.tag("GeoToken").d("CheckAndUpdateGeoTokenUseCase, start --------")

        return  if(geoTokenRepository.isLocalGeoTokenExpired()){
            // The logged-in flag picks the request. The fetched token is dropped
            // by ignoreElement, so callers see only completion or an error.
            userRepository.isLoggedIn()
                    .flatMapCompletable {
                        Timber.tag("GeoToken").d("CheckAndUpdateGeoTokenUseCase, flatMapCompletable, isLoggedIn - ${it}")
                        // Logged-in users refresh the token from the repository, others request an unauthorized one
                        if (it) {
                            geoTokenRepository.getGeoTokenFromRemote()
                        } else {
                            getGeoTokenUnauthUseCase.getUnauthToken(GetGeoTokenUnauthUseCase.Params())
                        }.ignoreElement()
                    }
        }
        else {
            Completable.complete()
        }
    }

    class Params

}
