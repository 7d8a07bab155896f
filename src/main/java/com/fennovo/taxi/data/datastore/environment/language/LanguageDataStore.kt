/*
 * Declares how the app's interface language, as a language code string, is read, persisted and
 * broadcast to an observer.
 */
package com.fennovo.taxi.data.datastore.environment.language

import io.reactivex.Completable
import io.reactivex.Observable

interface LanguageDataStore {

    fun getLanguage(): String
    fun saveLanguage(lang: String): Completable
    fun updateLanguage(lang: String): Completable
    fun observeLanguage(): Observable<String>
}
