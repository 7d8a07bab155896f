/*
 * Provides language and text helpers around a process-wide cached language. detectLanguage returns
 * the value stored by cacheLanguage, or derives one from the device's default locale when nothing
 * is cached; getCurrentLocale and getLocalized both build on it, the latter looking up translated
 * text in the app database. sha1Hex hashes a string and renders the digest through BytesUtils.
 */
package com.fennovo.taxi.data.utils

import com.fennovo.taxi.data.db.SharkClientDatabase
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class StringUtils {
    companion object {
        /**
         * Shared by every caller in the process; setting it to null makes detectLanguage fall back
         * to the default locale.
         */
        private var cachedLanguage: String? = null

        fun getCurrentLocale(): Locale {

            // The !! holds because detectLanguage replaces a null cache with a non-null value.
            return Locale(detectLanguage()!!)
        }

        fun getCachedLanguageValue(): String? {
            return cachedLanguage
        }

        fun getLocalized(key: String): String {
            val db = SharkClientDatabase.getInstance()
            val localeDataDao = db?.localeDataDao()
            var localized: String? =
                if (db != null && localeDataDao != null)
                    // Keys are the text key, an underscore and the language, e.g. after
                    // cacheLanguage("de"), getLocalized("title") queries "title_de".
                    localeDataDao.getLocaleData(key + "_" + detectLanguage())
                else null
            // The key itself is returned when the database, DAO or entry is missing or empty.
            if (localized.isNullOrEmpty()) localized = key
            return localized
        }

        // Picks a language from the script the query is written in
        fun pickByScript(query: String, lang:String?): String? {

            var resultLang = lang

            // Each pattern limits the first character to one class and requires at least one
            // further character outside another set, so a one-character query matches none of them
            // and reaches the last branch.
            if (query.matches("^[\u0410-\u044f\u0401\u0451\u042b\u044b\u042a\u044a'\\s.,0-9][^\u0406\u0456\u0406\u0457\u0404\u0454]+\$".toRegex()) &&
                (query.matches("^[\u0410-\u044f\u0406\u0456\u0406\u0457\u0404\u0454'\\s.,0-9][^\u0401\u0451\u042b\u044b\u042a\u044a]+\$".toRegex()))){
                if ((lang == "" || lang == "")) {
                } else {
                    resultLang = ""
                }
            } else if (query.matches("^[\u0410-\u044f\u0401\u0451\u042b\u044b\u042a\u044a'\\s.,0-9][^\u0406\u0456\u0406\u0457\u0404\u0454]+\$".toRegex())){
            resultLang  = ""
            } else if (query.matches("^[\u0410-\u044f\u0406\u0456\u0406\u0457\u0404\u0454'\\s.,0-9][^\u0401\u0451\u042b\u044b\u042a\u044a]+\$".toRegex())){
            resultLang  = ""
            } else if (query.matches("".toRegex())){
            resultLang = ""
            } else {
                // A null lang is turned into an empty string rather than returned as null.
                resultLang = lang ?: ""
            }

            return resultLang }


        fun detectLanguage(): String? {
            var string = getCachedLanguageValue()
            // Only a missing cache triggers locale detection; a cached value is returned as is.
            if (string == null) {
                val str = Locale.getDefault().language
                string = if (str != null) {
                    when (str) {
                        "", "", "" -> {
                            Locale.getDefault().language
                        }
                        else -> ""
                    }
                } else {
                    ""
                }
            }
            return string
        }

        fun cacheLanguage(str: String?) {
            cachedLanguage = str
        }

        fun sha1Hex(toHash: String): String? {
            var result: String? = null
            try {
                // The SHA-1 digest is 20 bytes, which toHex renders as 40 lowercase hex
                // characters.
                val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-1")
                val bytes = toHash.toByteArray(Charsets.UTF_8)
                messageDigest.update(bytes, 0, bytes.size)
                result = BytesUtils.toHex(messageDigest.digest()).concatToString()
                return result
            } catch (exception1: NoSuchAlgorithmException) {
                exception1.printStackTrace()
                return null
            } catch (exception1: UnsupportedEncodingException) {
                exception1.printStackTrace()
                return null
            }
        }
        fun normalizeLanguage(inLanguage: String): String {
            return  when(inLanguage){
                "", "", "", "", "", "" -> inLanguage
                ""->""
                else -> ""
            }
        }
    }
}
