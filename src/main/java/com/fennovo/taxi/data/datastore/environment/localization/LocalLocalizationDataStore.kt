/*
 * Supplies localized strings from the bundled android_client.json asset and tracks, per language,
 * when strings were last refreshed. loadLocalizationsFromAssets turns the asset's en, ru and ua
 * sections into LocaleDataRoom rows, which saveLocalizations inserts through LocaleDataDao. The
 * timestamp methods read and write SharedPreferences longs under lastStringsUpdatedTime_ru, _en
 * and _uk. Most methods do their asset and preference work when called and return an already
 * finished Completable or a ready Single, rather than waiting for a subscription.
 */
package com.fennovo.taxi.data.datastore.environment.localization

import android.content.SharedPreferences
import android.content.res.AssetManager
import com.fennovo.taxi.data.db.dao.LocaleDataDao
import com.fennovo.taxi.data.model.room.LocaleDataRoom
import com.fennovo.taxi.data.network.DataException
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.json.JSONObject

class LocalLocalizationDataStore(
    private var localeDataDao: LocaleDataDao,
    private val assetManager: AssetManager,
    private val sharedPreferences: SharedPreferences
) : LocalizationDataStore {

    companion object {
        private const val KEY_LAST_UPDATED_TIME = "lastStringsUpdatedTime"
    }

    override fun saveLocalizations(localization: List<LocaleDataRoom>): Completable {
        return localeDataDao.insertLocaleData(localization)
    }

    override fun setLastUpdatedTime(time: String): Completable {
        // The pattern has no zone, so the parsed milliseconds depend on the device's default time
        // zone.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(time)

        val currTs = date.time

        // The same instant is written to all three language keys, and apply() persists it
        // asynchronously.
        sharedPreferences
            .edit()
            .putLong("lastStringsUpdatedTime_ru", currTs)
            .putLong("lastStringsUpdatedTime_en", currTs)
            .putLong("lastStringsUpdatedTime_uk", currTs)
            .apply()

        return Completable.complete()
    }

    override fun markLanguageUpdated(language: String): Completable {
        // For language en this builds lastStringsUpdatedTime_en, the same key that
        // getLastUpdatedTime reads.
        val key = "$KEY_LAST_UPDATED_TIME" + "_" + "$language"

        val currTs = System.currentTimeMillis()

        with (sharedPreferences.edit()) {
            putLong(key, currTs)
            apply()
        }

        return Completable.complete()
    }

    override fun updateFromAssets(): Completable {
        // Moves all stored times forward when the given one was set earlier than the asset date
        fun updateIfOlder(assetTs: Long, key: String) {
            // A key holding 0 (absent) is left alone. An older stored time calls
            // saveLastUpdatedTime, which sets all three keys to the asset time. For example, ru
            // stored at 1000 with an asset time of 2000 sets ru, en and uk to 2000, so the later
            // en and uk checks find nothing older.
            Timber.e("LocalEnvironmentDataStore lk $key")
            try {
                val storedTs = sharedPreferences.getLong(key, 0L)
                if (storedTs == 0L) {
                    return
                }
                if (storedTs < assetTs) {
                    saveLastUpdatedTime(assetTs)
                }
            } catch (e: ClassCastException) {
                // A value stored under the key with a non-long type is logged and skipped.
                Timber.e(e.message)
            }
        }

        val jsonString = readLocalizationJson()
        val jsonObject = JSONObject(jsonString)

        // The asset's top-level date field uses the same zoneless pattern as setLastUpdatedTime.
        val dateString = jsonObject.getString("date")

        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateString)

        val currTs = date.time

        updateIfOlder(currTs, "lastStringsUpdatedTime_ru")
        updateIfOlder(currTs, "lastStringsUpdatedTime_en")
        updateIfOlder(currTs, "lastStringsUpdatedTime_uk")

        return Completable.complete()
    }

    override fun loadLocalizationsFromAssets(): Single<Pair<String, List<LocaleDataRoom>>> {
        val jsonString = readLocalizationJson()
        val jsonObject = JSONObject(jsonString)

        val dateString = jsonObject.getString("date")

        val langObject = jsonObject.getJSONObject("lang")

        val enObject = langObject.getJSONObject("en")
        val ruObject = langObject.getJSONObject("ru")
        // The asset names this section ua, but its rows are tagged uk below, matching the
        // preference key suffixes.
        val ukObject = langObject.getJSONObject("ua")

        val enMap = parseJsonToMap(enObject)
        val ruMap = parseJsonToMap(ruObject)
        val ukMap = parseJsonToMap(ukObject)

        val all = mutableListOf<LocaleDataRoom>()
        addLocaleEntries(all, enMap, "en")
        addLocaleEntries(all, ruMap, "ru")
        addLocaleEntries(all, ukMap, "uk")

        // An error results only when all three sections are empty. Otherwise the asset date string
        // is paired with the rows.
        return if (all.isEmpty()) Single.error(DataException("Not found"))
        else Single.just(Pair(dateString, all))
    }

    private fun addLocaleEntries(
        target: MutableList<LocaleDataRoom>,
        map: Map<String, String>,
        lang: String
    ) {
        // Keys get a language suffix so that identical keys from different languages stay
        // distinct; for example, key title in ru becomes title_ru.
        map.forEach { (key, value) ->
            target += LocaleDataRoom(
                key = "${key}_$lang",
                value = value,
                language = lang
            )
        }
    }

    override fun getLastUpdatedTime(language: String): Single<String> {
        // Reports that nothing was found when no timestamp is stored for the language
        var lastUpdatedTime = 0L
        try {
            val lastKey = "${KEY_LAST_UPDATED_TIME}_$language"
            // A preference stored with another type throws ClassCastException, which leaves the
            // time at 0 and so also yields the not-found error.
            lastUpdatedTime = sharedPreferences.getLong(lastKey, 0)
        } catch (e: ClassCastException) {
            Timber.e(e.message)
        }

        return if (lastUpdatedTime <= 0L)
            Single.error(DataException("Not found"))
        else {
            // Formats the millisecond value as UTC text ending in a literal Z.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            Single.just(format.format(lastUpdatedTime))
        }
    }

    override fun getLocalizationsSince(lang: String, fromTime: String): Single<List<LocaleDataRoom>?> {
        TODO("not implemented")
    }

    private fun readLocalizationJson(): String {
        var json = ""
        try {
            // Reads the asset as UTF-8. An IOException is printed and an empty string is returned.
            val inputStream = assetManager.open("android_client.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return json
    }

    /**
     * Copies each top-level key of the section together with the value that getString returns for
     * it, so nested values come back in their string form.
     */
    private fun parseJsonToMap(jsonObject: JSONObject): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val keys = jsonObject.keys()

        keys.forEach {
            val value = jsonObject.getString(it)
            map[it] = value
        }

        return map
    }

    /**
     * Unlike markLanguageUpdated, this stamps all three language keys with one given time. It is
     * public but not part of LocalizationDataStore, and updateFromAssets calls it directly.
     */
    fun saveLastUpdatedTime(currTs: Long): Completable {
        sharedPreferences
            .edit()
            .putLong("${KEY_LAST_UPDATED_TIME}_ru", currTs)
            .putLong("${KEY_LAST_UPDATED_TIME}_en", currTs)
            .putLong("${KEY_LAST_UPDATED_TIME}_uk", currTs)
            .apply()

        return Completable.complete()
    }
}
