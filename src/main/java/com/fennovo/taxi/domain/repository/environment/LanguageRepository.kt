/*
 * Declares the app language as a String: save and update only complete, a read emits once, and an
 * Observable may emit repeatedly.
 */
package com.fennovo.taxi.domain.repository.environment

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LanguageRepository {

    fun saveLanguage(language: String): Completable

    fun getLanguage(): Single<String>

    fun updateLanguage(language: String): Completable

    fun observeLanguage(): Observable<String>
}
