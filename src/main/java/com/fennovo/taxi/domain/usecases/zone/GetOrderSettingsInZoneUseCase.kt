/*
 * Fetches OrderSettings through EnvironmentRepository.fetchOrderSettings and passes that Single on
 * to AbsUseCaseSingle. The repository call takes no arguments and Params holds nothing, so nothing
 * from the caller selects what is fetched. Errors are not caught and reach the subscriber.
 */
package com.fennovo.taxi.domain.usecases.zone

import com.fennovo.taxi.domain.model.zone.OrderSettings
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetOrderSettingsInZoneUseCase(executionThread: WorkExecutionThread,
                                    postExecutionThread: UIExecutionThread,
                                    private val environmentRepository: EnvironmentRepository)
    : AbsUseCaseSingle<OrderSettings, GetOrderSettingsInZoneUseCase.Params>(executionThread,postExecutionThread) {

    fun buildUseCaseSingle(params: Params): Single<OrderSettings> {
        return environmentRepository.fetchOrderSettings()
    }

    class Params()
}
