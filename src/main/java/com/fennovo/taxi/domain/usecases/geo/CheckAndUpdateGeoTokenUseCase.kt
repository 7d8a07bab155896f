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
     * Refreshes only when a geo token is already stored; with none, it completes at once and makes
     * no request.
     */
    fun checkAndUpdate(params: Params): Completable {

        Timber.tag("GeoToken").d("CheckAndUpdateGeoTokenUseCase, start --------")

        return  if(geoTokenRepository.hasGeoToken()){
            // The user settings value serves as the logged-in flag. The fetched token is dropped
            // by ignoreElement, so callers see only completion or an error.
            userRepository.getUserSettings()
                    .flatMapCompletable {
                        Timber.tag("GeoToken").d("CheckAndUpdateGeoTokenUseCase, flatMapCompletable, isLoggedIn - ${it}")
                        // Logged-in users refresh the token from the repository, others request an unauthorized one
                        if (it) {
                            geoTokenRepository.getGeoToken()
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
