/*
 * Reads the app Version from AppVersionRepository as a use case of the Single kind on
 * AbsUseCaseSingle. The class is open, so it can be subclassed.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.Version
import com.fennovo.taxi.domain.repository.environment.AppVersionRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

open class CheckVersionUseCase(executionThread: WorkExecutionThread,
                               postExecutionThread: UIExecutionThread,
    private var appVersionRepository: AppVersionRepository)
    : AbsUseCaseSingle<Version, CheckVersionUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is ignored. The Version passes through unmapped, and errors are not caught here.
     */
    fun buildUseCaseSingle(params: Params): Single<Version> {
        return appVersionRepository.getAppVersion()
    }

    /**
     * Holds no fields.
     */
    class Params
}
