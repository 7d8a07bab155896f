/*
 * OkHttp interceptor that turns failed responses into exceptions, so this interceptor only returns
 * 2xx responses. It reads the whole body first and throws ServerConnectionException on a 502. For
 * other non-2xx codes it throws SharkHttpException, using the server's JSON message and code when
 * they parse. Otherwise it rebuilds the response around the buffered body.
 */
package com.fennovo.taxi.data.network.interceptor

import com.google.gson.GsonBuilder
import com.fennovo.taxi.data.network.ServerConnectionException
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.data.network.response.BaseResponse
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RemoteErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val responseBody = response.body
        if (responseBody != null) {
            // string() consumes the body, so the response must be rebuilt with a new body before
            // it is returned.
            val responseBodyString = responseBody.string()
            if (responseBodyString != null) {
                val gson = GsonBuilder()
                    .setLenient()
                    .create()

                val responseCode = response.code
                if (responseCode == 502) {
                    throw ServerConnectionException()
                }

                if (responseCode !in 200..299) {
                    // falls back to the raw body and HTTP code when the error body can't be parsed
                    var errorMessage = responseBodyString
                    var errorCode = responseCode
                    try {
                        val baseResponse = gson.fromJson(responseBodyString, BaseResponse::class.java)
                        errorMessage = baseResponse.message.orEmpty()
                        errorCode = baseResponse.code
                    } catch (e: Exception) {
                    }
                    throw SharkHttpException(errorMessage, errorCode)
                }
                return response.newBuilder()
                    .body(responseBodyString.toResponseBody(responseBody.contentType()))
                    .build()
            }
        }

        // Reached when the response has no body; status 0 marks this case instead of a server
        // code.
        throw SharkHttpException("Empty response body", 0)
    }
}
