/*
 * Exposes the language as an Observable of Strings from LanguageRepository.observeLanguage(),
 * which may emit more than once, unlike the single value from GetLanguageUseCase.
 */
package com.fennovo.taxi.domain.usecases.profile.language

import com.fennovo.taxi.domain.repository.environment.LanguageRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class GetLanguageChangesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val languageRepository: LanguageRepository
) : AbsUseCaseObs<String, GetLanguageChangesUseCase.Params>(executionThread, postExecutionThread){

    fun buildUseCaseObservable(params: Params): Observable<String> {
        // Params is unused, so emissions, completion and errors are exactly those of
        // observeLanguage().
        return languageRepository.observeLanguage()
    }

    class Params()
}
