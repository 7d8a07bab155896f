/*
 * Fetches the user's email check from the v4 service and reduces the response to the status's show
 * flag.
 */
package com.fennovo.taxi.data.datastore.emails

import com.fennovo.taxi.data.network.response.profile.CheckUserEmailResponse
import com.fennovo.taxi.data.network.service.V4RetrofitService
import io.reactivex.Single

class RemoteEmailsDataStore(
    private val v4RetrofitService: V4RetrofitService,
) : EmailsDataStore {
    override fun checkEmail(): Single<Boolean> {
        return v4RetrofitService.checkUserEmail().flatMap { mapEmailStatus(it) }
    }

    private fun mapEmailStatus(response: CheckUserEmailResponse): Single<Boolean> {
        // A missing emailStatus and a null show both give false, so the Single never emits null.
        return Single.just(response.emailStatus?.show ?: false)
    }
}
