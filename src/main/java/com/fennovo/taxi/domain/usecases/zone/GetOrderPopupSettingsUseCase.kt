/*
 * Returns PopupTitlesSettings from EnvironmentRepository.getOrderPopupSettings as a Single, and
 * the execution threads go to AbsUseCaseSingle. Params is empty and unread. The Single is returned
 * with no mapping or error handling, so its value or failure reaches the subscriber as the
 * repository produced it.
 */
package com.fennovo.taxi.domain.usecases.zone

import com.fennovo.taxi.domain.model.zone.PopupTitlesSettings
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetOrderPopupSettingsUseCase(executionThread: WorkExecutionThread,
                                   postExecutionThread: UIExecutionThread,
                                   private val environmentRepository: EnvironmentRepository)
    : AbsUseCaseSingle<PopupTitlesSettings, GetOrderPopupSettingsUseCase.Params>(executionThread,postExecutionThread) {

    fun buildUseCaseSingle(params: GetOrderPopupSettingsUseCase.Params): Single<PopupTitlesSettings> {
        return environmentRepository.getOrderPopupSettings()
    }

    class Params
}
