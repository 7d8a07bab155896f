/*
 * Switches the app language in one Completable across four repositories. It stores the new code,
 * reloads localization, countries, favourite places and car classes, and finally calls
 * updateLanguage, with each step waiting for the one before.
 */
package com.fennovo.taxi.domain.usecases.profile.language

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.repository.environment.LanguageRepository
import com.fennovo.taxi.domain.repository.environment.LocalizationRepository
import com.fennovo.taxi.domain.repository.profile.FavouritesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SaveLanguageUseCase(executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
                          private val languageRepository: LanguageRepository,
                          private val localizationRepository: LocalizationRepository,
                          private val favouritesRepository: FavouritesRepository,
                          private val environmentRepository: EnvironmentRepository)
    : AbsUseCaseCompl<SaveLanguageUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * All six repository methods are called here while the chain is assembled, and params.lang is
     * read at that moment. andThen only orders subscription, so if loadLocalization errors, the
     * later fetches and updateLanguage are never subscribed, although saveLanguage has already
     * completed.
     */
    fun buildUseCaseCompletable(params: Params): Completable {
        // saveLanguage comes first and updateLanguage last. Localization loading, the environment
        // reset, reloading favourites and the environment refresh sit between them, all for
        // params.lang.
        val completable = languageRepository.saveLanguage(params.lang)
            .andThen(localizationRepository.loadLocalization(params.lang))
            .andThen(environmentRepository.fetchCountries())
            .andThen(favouritesRepository.fetchFavouritePlaces())
            .andThen(environmentRepository.fetchCarClasses())
            .andThen(languageRepository.updateLanguage(params.lang))

        return completable
    }

    class Params(var lang: String)
}
