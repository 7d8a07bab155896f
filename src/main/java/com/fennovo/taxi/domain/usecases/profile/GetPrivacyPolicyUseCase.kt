/*
 * Fetches the privacy policy text as a Single<String> from the reference-info repository.
 * buildSingle ignores its parameters and returns the repository's Single directly, so any error it
 * emits reaches the subscriber unchanged.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.repository.environment.ReferenceInfoRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetPrivacyPolicyUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val referenceInfoRepository: ReferenceInfoRepository,
) : AbsUseCaseSingle<String, GetPrivacyPolicyUseCase.Params>(executionThread, postExecutionThread) {

    fun buildSingle(params: Params): Single<String> {
        return referenceInfoRepository.getPrivacyPolicy()
    }

    /**
     * Carries no data and only fills the Params type argument of the base class.
     */
    class Params
}
