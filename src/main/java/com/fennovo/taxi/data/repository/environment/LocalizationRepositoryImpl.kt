/*
 * Loads the localized strings for one language into the local store. updateFromAssets runs first.
 * Then the stored last update time for the language is read. If that read fails with DataException
 * or EmptyResultSetException, the bundled asset localizations are saved and their time is used
 * instead, while any other error ends the load. The remote store is then asked for strings changed
 * since that time, and any it returns are saved locally before the language is marked updated.
 */
package com.fennovo.taxi.data.repository.environment

import androidx.room.EmptyResultSetException
import com.fennovo.taxi.data.datastore.environment.localization.LocalizationDataStore
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.domain.repository.environment.LocalizationRepository
import io.reactivex.Completable
import io.reactivex.Single

class LocalizationRepositoryImpl(
    private val remoteLocalizationDataStore: LocalizationDataStore,
    private val localLocalizationDataStore: LocalizationDataStore
) : LocalizationRepository {

    override fun loadLocalization(lang: String): Completable =
        localLocalizationDataStore.updateFromAssets()
            .andThen(
                localLocalizationDataStore.getLastUpdatedTime(lang)
                    .onErrorResumeNext { throwable ->
                        // Only missing data falls back to the bundled localization
                        if (throwable !is DataException && throwable !is EmptyResultSetException) Single.error<String>(throwable)
                        else loadLocalLocale()
                    }
                    .flatMapCompletable {
                        fetchRemoteLocale(lang, it)
                    }
            )

    private fun loadLocalLocale() =
        localLocalizationDataStore.loadLocalizationsFromAssets().flatMap { pair ->
            localLocalizationDataStore.saveLocalizations(pair.second)
                .andThen(localLocalizationDataStore.setLastUpdatedTime(pair.first))
                .andThen(Single.just(pair.first))
        }

    private fun fetchRemoteLocale(lang: String, time: String): Completable =
        remoteLocalizationDataStore.getLocalizationsSince(lang, time).flatMapCompletable {
            if (it.isNotEmpty()) {
                // Keys get the language as a suffix, so key "title" fetched for lang "en" is
                // stored as "title_en".
                it.forEach { localization -> localization.key = "${localization.key}_$lang" }
                localLocalizationDataStore.saveLocalizations(it)
                    .andThen(localLocalizationDataStore.markLanguageUpdated(lang))
            } else {
                // An empty delta saves nothing and leaves the language unmarked.
                Completable.complete()
            }
        }
}
