/*
 * OkHttp interceptor that adds app version and platform headers, a language header, the user's
 * auth token and a Base64-encoded last-known location to every request. It reads the token
 * synchronously with blockingGet, which blocks the thread running the request, and reads the
 * location from shared preferences. Headers set with header() replace any same-named ones already
 * on the request.
 */
package com.fennovo.taxi.data.network.interceptor

import android.content.SharedPreferences
import android.util.Base64
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.utils.StringUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONArray

open class HeaderInterceptor(
    private val sharedPreferences: SharedPreferences,
    private val localUserDataStore: UserDataStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Uses an empty string when no language is detected, then lowercases it and trims spaces
        // and control characters before normalizeLanguage is applied.
        val language = (StringUtils.detectLanguage() ?: "").lowercase(Locale.getDefault()).trim { it <= ' ' }

        val requestBuilder = request.newBuilder()
            .header("appversion", "4.22.0(62000)")
            .header("appos", "android")

        // Keeps an Accept-Language header set by the caller and fills it in only when it is absent
        // or blank.
        if (request.header("Accept-Language").isNullOrBlank()) {
            requestBuilder.header("Accept-Language", StringUtils.normalizeLanguage(language))
        }
        val authToken = localUserDataStore.getAuthToken().blockingGet()
        // Auth-Token is added only when the stored auth token is non-empty.
        if (!authToken.isNullOrEmpty()) {
            requestBuilder.header("Auth-Token", authToken)
        }

        // a missing or empty saved location fails to parse and skips the header
        try {
            // Builds the array in [longitude, latitude] order. For example, saved strings 10.5 and
            // 20.25 give [10.5,20.25].
            val zoneLoc = JSONArray(
                listOf(
                    sharedPreferences.getString("lastSavedLocationLongitude", "").orEmpty().toDouble(),
                    sharedPreferences.getString("lastSavedLocationLatitude", "").orEmpty().toDouble()
                )
            )
            val base = try {
                Base64.encodeToString(zoneLoc.toString().toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                Base64.encodeToString(zoneLoc.toString().toByteArray(), Base64.DEFAULT)
            }
            // Base64.DEFAULT output ends with a line break, which trim removes before the value is
            // used as a header.
            requestBuilder.header("zoneloc", base.trim())
        } catch (_: NumberFormatException) {

        }

        return chain.proceed(requestBuilder.build())
    }

    companion object

}
