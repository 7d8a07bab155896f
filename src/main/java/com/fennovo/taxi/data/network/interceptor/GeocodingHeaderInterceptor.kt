/*
 * OkHttp interceptor that copies the saved geocoding token from shared preferences into a
 * Geo-Token header on every outgoing request. A missing token is sent as an empty value rather
 * than left out, and header() replaces any existing Geo-Token.
 */
package com.fennovo.taxi.data.network.interceptor

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

open class GeocodingHeaderInterceptor(private val sharedPreferences: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val token = sharedPreferences.getString("com.fennovo.taxi.domain.PREF_GEOTOKEN", "").orEmpty()
        return chain.proceed(originalRequest.newBuilder()
                .header(HEADER_NAME, token)
                .build())
    }

    companion object {
        private const val HEADER_NAME = "Geo-Token"
    }

}
