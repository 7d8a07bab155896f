/*
 * OkHttp interceptor that reads geocoding quota headers from each response and stores them in
 * shared preferences. It returns the response unchanged. The allowed-call count is saved as given,
 * while the seconds-remaining value is turned into an absolute expiry timestamp.
 */
package com.fennovo.taxi.data.network.interceptor

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

open class GeocodingResponseInterceptor(private val sharedPreferences: SharedPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.header(HEADER_COUNT, "").isNullOrEmpty()) {
            sharedPreferences.edit().putInt("com.fennovo.taxi.domain.PREF_GEOTOKEN_ALLOWS_COUNT", response.header(HEADER_COUNT, "")?.toInt() ?: 0).apply()
        }
        if (!response.header(HEADER_TIME, "").isNullOrEmpty()) {
            val time = response.header(HEADER_TIME, "")?.toLong() ?: 0
            // Converts the seconds remaining into an expiry time in milliseconds, one second
            // early. For example, a value of 60 stores now plus 59000 ms.
            sharedPreferences.edit().putLong("com.fennovo.taxi.domain.PREF_GEOTOKEN_TIME", System.currentTimeMillis() + (time - 1) * 1000).apply()
        }
        return response
    }

    companion object {
        private const val HEADER_NAME = "Geo-Token"
        private const val HEADER_COUNT = "geo-token-allow-calls"
        private const val HEADER_TIME = "geo-token-until-end"
    }
}
