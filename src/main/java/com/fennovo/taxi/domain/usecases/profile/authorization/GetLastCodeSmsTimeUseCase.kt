/*
 * Fetches the time of the last SMS code from the environment repository as a one-shot Single. The
 * work and UI execution threads go to the base single use case.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetLastCodeSmsTimeUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val environmentRepository: EnvironmentRepository
) : AbsUseCaseSingle<Long, GetLastCodeSmsTimeUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Ignores params and returns the repository's Single unchanged; no scheduler is applied in
     * this method.
     */
    fun buildUseCaseSingle(params: Params): Single<Long> {
        return environmentRepository.getLastSmsTime()
    }

    /**
     * Holds no data and only fills the base class's params type.
     */
    class Params

}
