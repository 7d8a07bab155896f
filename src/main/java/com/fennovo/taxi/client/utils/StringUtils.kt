package com.fennovo.taxi.client.utils

import com.fennovo.taxi.data.db.SharkClientDatabase
import java.util.Locale

class StringUtils {

    companion object {
        /**
         * The row key joins key and language, e.g. "title" with "uk" gives "title_uk". Other
         * device languages fall back to "ru".
         */
        fun getLocalizedString(key: String): String {
            // Get the language from cache
            val locale = com.fennovo.taxi.data.utils.StringUtils.getCachedLanguageValue() ?: when (Locale.getDefault().language) {
                "ru", "uk", "en" -> Locale.getDefault().language
                else -> "ru"
            }

            // Get the DAO
            val dao = SharkClientDatabase.getInstance()?.localeDataDao()

            // Look up the value for the current locale
            val value = dao?.getLocaleData("${key}_$locale")

            // The key itself is returned when the database, row or value is missing or empty.
            return value.takeIf { !it.isNullOrEmpty() } ?: key
        }
    }

}
