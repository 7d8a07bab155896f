/*
 * Passes the app language through to the local language store, caching it in StringUtils whenever
 * getLanguage is called.
 */
package com.fennovo.taxi.data.repository.environment

import com.fennovo.taxi.data.datastore.environment.language.LanguageDataStore
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.repository.environment.LanguageRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class LanguageRepositoryImpl(
    private val localLanguageDataStore: LanguageDataStore
) : LanguageRepository {

    override fun observeLanguage(): Observable<String> {
        return localLanguageDataStore.observeLanguage()
    }

    override fun getLanguage(): Single<String> {
        // The store returns a plain value, which is read when this method is called rather than on
        // subscription. That value is cached in StringUtils before it is wrapped in a Single.
        return localLanguageDataStore
            .getLanguage()
            .let { language ->
                StringUtils.cacheLanguage(language)
                Single.just(language)
            }
    }

    override fun updateLanguage(lang: String): Completable {
        return localLanguageDataStore.updateLanguage(lang)
    }

    override fun saveLanguage(lang: String): Completable {
        return localLanguageDataStore.saveLanguage(lang)
    }
}
