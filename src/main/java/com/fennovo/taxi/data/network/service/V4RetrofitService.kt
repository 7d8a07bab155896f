/*
 * Declares a single Retrofit GET call whose Single emits the parsed email-check response or an
 * error.
 */
package com.fennovo.taxi.data.network.service

import com.fennovo.taxi.data.network.response.profile.CheckUserEmailResponse

import io.reactivex.Single

import retrofit2.http.GET

interface V4RetrofitService {

    @GET("email/popup/check")
    fun checkUserEmail(): Single<CheckUserEmailResponse>
}
