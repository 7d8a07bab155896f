/*
 * Fetches localized strings from the server through V5RetrofitService. getLocalizationsSince
 * requests one language's entries changed since fromTime and tags each entry with that language
 * before passing the list on. Of the LocalizationDataStore methods, only getLocalizationsSince has
 * a body here.
 */
package com.fennovo.taxi.data.datastore.environment.localization

import com.fennovo.taxi.data.model.room.LocaleDataRoom
import com.fennovo.taxi.data.network.response.LocaleDataResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import io.reactivex.Completable
import io.reactivex.Single

class RemoteLocalizationDataStore(
    private val v5RetrofitService: V5RetrofitService
) : LocalizationDataStore {

    override fun saveLocalizations(localization: List<LocaleDataRoom>): Completable {
        TODO("not implemented")
    }

    override fun updateFromAssets(): Completable {
        TODO("not implemented")
    }

    override fun loadLocalizationsFromAssets(): Single<Pair<String, List<LocaleDataRoom>>> {
        TODO("not implemented")
    }

    override fun getLastUpdatedTime(language: String): Single<String> {
        TODO("not implemented")
    }

    override fun setLastUpdatedTime(time: String): Completable {
        TODO("not implemented")
    }

    override fun markLanguageUpdated(language: String): Completable {
        TODO("not implemented")
    }

    override fun getLocalizationsSince(lang: String, fromTime: String): Single<List<LocaleDataRoom>?> {
        return v5RetrofitService
            .getLocaleData(lang, fromTime)
            .map { resp -> tagLocalesWithLanguage(lang, resp) }
    }

    /**
     * The response items are changed in place, and the returned list is the one held by resp. A
     * null localeData skips the loop and is returned as null.
     */
    private fun tagLocalesWithLanguage(lang: String, resp: LocaleDataResponse): List<LocaleDataRoom>? {
        resp.localeData?.forEach { it.language = lang }
        return resp.localeData
    }
}
