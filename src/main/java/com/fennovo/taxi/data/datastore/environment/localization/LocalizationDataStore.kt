/*
 * Declares the localization operations shared by a local store, which handles the bundled asset,
 * database rows and per-language update times, and a remote store, which fetches strings changed
 * since a given time.
 */
package com.fennovo.taxi.data.datastore.environment.localization

import com.fennovo.taxi.data.model.room.LocaleDataRoom
import io.reactivex.Completable
import io.reactivex.Single

interface LocalizationDataStore {

    fun saveLocalizations(localization: List<LocaleDataRoom>): Completable
    fun updateFromAssets(): Completable
    fun loadLocalizationsFromAssets(): Single<Pair<String, List<LocaleDataRoom>>>
    fun getLastUpdatedTime(language: String): Single<String>
    fun setLastUpdatedTime(time: String): Completable
    fun markLanguageUpdated(language: String): Completable
    fun getLocalizationsSince(lang: String, fromTime: String): Single<List<LocaleDataRoom>?>
}
