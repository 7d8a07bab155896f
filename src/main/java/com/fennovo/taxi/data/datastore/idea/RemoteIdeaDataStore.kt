/*
 * Sends an idea through the V5 Retrofit service and maps the returned BaseResponse to a
 * Completable that completes only for response code 0 and otherwise fails with SendDataException.
 */
package com.fennovo.taxi.data.datastore.idea

import com.fennovo.taxi.data.network.SendDataException
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService

import io.reactivex.Completable
import io.reactivex.CompletableSource

class RemoteIdeaDataStore(
    private val v5RetrofitService: V5RetrofitService
) : IdeaDataStore {

    override fun sendIdea(message: String): Completable {
        return v5RetrofitService.sendIdea(message)
            .flatMapCompletable { mapResponse(it) }
    }

    private fun mapResponse(response: BaseResponse): CompletableSource {
        return if (response.code == 0) {
            Completable.complete()
        } else {
            // A null server message is replaced by empty text before the exception is built.
            Completable.error(SendDataException(response.message ?: ""))
        }
    }

}
