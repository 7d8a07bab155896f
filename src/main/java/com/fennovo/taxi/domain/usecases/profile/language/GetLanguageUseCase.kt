/*
 * Reads the current language once as a Single from LanguageRepository.getLanguage(), scheduled on
 * the work and UI threads passed to AbsUseCaseSingle.
 */
package com.fennovo.taxi.domain.usecases.profile.language

import com.fennovo.taxi.domain.repository.environment.LanguageRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * languageRepository is declared var, but nothing here reassigns it, and each build call reads
 * whichever instance the field holds at that moment.
 */
class GetLanguageUseCase(executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
                         private var languageRepository: LanguageRepository)
    : AbsUseCaseSingle<String, GetLanguageUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Yields one String from getLanguage(). Use GetLanguageChangesUseCase when later updates are
     * needed.
     */
    fun buildUseCaseSingle(params: Params): Single<String> {
        return languageRepository.getLanguage()
    }

    class Params()
}
