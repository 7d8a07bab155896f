/*
 * Loads localization strings for a caller-given locale as a completion-only use case on
 * AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.environment.LocalizationRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class FetchLocalizationStringsUseCase(executionThread: WorkExecutionThread,
                                      postExecutionThread: UIExecutionThread,
                                      private var localizationRepository: LocalizationRepository)
    : AbsUseCaseCompl<FetchLocalizationStringsUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: Params): Completable {
        // The locale string is passed on unchecked, so an empty or unknown value is left to
        // LocalizationRepository to handle, and its errors are not caught.
        return localizationRepository.loadLocalization(params.locale)
    }

    /**
     * locale is the only input to the load.
     */
    class Params(val locale: String)
}
