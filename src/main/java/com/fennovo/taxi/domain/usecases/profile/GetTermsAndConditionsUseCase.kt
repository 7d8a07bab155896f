/*
 * Fetches the terms and conditions text as a Single<String> from the reference-info repository.
 * buildSingle ignores its parameters and returns the repository's Single directly, so its value
 * and any error pass through untouched.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.repository.environment.ReferenceInfoRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetTermsAndConditionsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val referenceInfoRepository: ReferenceInfoRepository,
) : AbsUseCaseSingle<String, GetTermsAndConditionsUseCase.Params>(executionThread, postExecutionThread) {

    fun buildSingle(params: Params): Single<String> {
        return referenceInfoRepository.getTermsAndConditions()
    }

    /**
     * Empty and used only because the base class needs a Params type.
     */
    class Params
}
