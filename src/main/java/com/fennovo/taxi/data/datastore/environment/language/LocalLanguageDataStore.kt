/*
 * Keeps the app language in SharedPreferences and pushes language changes to one observer at a
 * time. getLanguage resolves the code synchronously, and saveLanguage stores it once its
 * Completable is subscribed. updateLanguage emits through the subject that observeLanguage
 * created, so observeLanguage must run before updateLanguage.
 */
package com.fennovo.taxi.data.datastore.environment.language

import android.content.SharedPreferences
import com.fennovo.taxi.data.utils.StringUtils
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class LocalLanguageDataStore(private val sharedPreferences: SharedPreferences) : LanguageDataStore {

    companion object {

        private const val KEY_LANGUAGE = "com.fennovo.taxi.domain.PREF_APP_LANGUAGE"
    }

    private lateinit var languageSubject: PublishSubject<String>

    override fun getLanguage(): String {
        // default language
        var lang = "ru"

        val savedLanguage = sharedPreferences.getString(KEY_LANGUAGE, null)

        // A device locale of en, ru or uk replaces the ru default, while any other locale, such as
        // de, leaves ru.
        if (Locale.getDefault().language == "en" || Locale.getDefault().language == "ru" || Locale.getDefault().language == "uk") {
            lang = Locale.getDefault().language
        }

        // A stored choice wins over both, so a saved uk on an en device returns uk.
        if (savedLanguage != null) {
            lang = savedLanguage
        }

        return lang
    }

    override fun saveLanguage(lang: String): Completable {
        return Completable.create { emitter ->
            StringUtils.cacheLanguage(lang)

            // commit() writes synchronously before onComplete, so subscribers finish only after
            // the value is stored.
            sharedPreferences
                .edit()
                .putString(KEY_LANGUAGE, lang)
                .commit()

            emitter.onComplete()
        }
    }

    override fun updateLanguage(lang: String): Completable {
        return Completable.create { emitter ->
            languageSubject.onNext(lang)
            // The subject completes after this one value, so each later change needs a new
            // observeLanguage call, which replaces the subject.
            languageSubject.onComplete()
            emitter.onComplete()
        }
    }

    override fun observeLanguage(): PublishSubject<String> {
        languageSubject = PublishSubject.create()
        return languageSubject
    }
}
