/*
 * Fetches reference info through the V5 Retrofit service and turns the server's response code into
 * either the payload or an error, so subscribers see a failed Single instead of checking codes
 * themselves.
 */
package com.fennovo.taxi.data.datastore.environment.referenceinfo

import com.fennovo.taxi.data.network.ServerException
import com.fennovo.taxi.data.network.response.ReferenceInfoResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.data.network.wrappers.ClientReferenceInfo

import io.reactivex.Single

class RemoteReferenceInfoDataStore(private val v5RetrofitService: V5RetrofitService) : ReferenceInfoDataStore {

    /**
     * Code 0 means success and emits referenceInfo. Any other code fails with a ServerException
     * that carries the server message, or an empty message when it is null; for example, code 3
     * with no message yields ServerException("").
     */
    private fun toReferenceInfoSingle(response: ReferenceInfoResponse): Single<ClientReferenceInfo> {
        return if (response.code == 0) {
            Single.just(response.referenceInfo)
        } else {
            Single.error(ServerException(response.message ?: ""))
        }
    }

    override fun getReferenceInfo(): Single<ClientReferenceInfo> {
        // flatMap runs only after the network Single succeeds, so transport errors pass through
        // unchanged and only non-zero codes become errors here.
        return v5RetrofitService.getReferenceInfo().flatMap { toReferenceInfoSingle(it) }
    }

    override fun getLastSavedPolicy(): String? {
        TODO("Not yet implemented")
    }

    override fun setLastSavedPolicy(policy: String?) {

    }

    override fun getLastSavedTerms(): String? {
        TODO("not implemented")
    }

    override fun setLastSavedTerms(terms: String?) {

    }
}
