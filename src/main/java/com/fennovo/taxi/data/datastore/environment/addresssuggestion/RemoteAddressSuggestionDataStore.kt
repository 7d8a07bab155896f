/*
 * Sends a quick-place suggestion to the server by packing the four arguments, in the order
 * received, into a SuggestNewQuickPlaceRequest and returning the Completable from
 * V5RetrofitService unchanged. The timing of the network call, its threading and its errors are
 * therefore whatever that service's Completable does.
 */
package com.fennovo.taxi.data.datastore.environment.addresssuggestion

import com.fennovo.taxi.data.network.request.SuggestNewQuickPlaceRequest
import com.fennovo.taxi.data.network.service.V5RetrofitService
import io.reactivex.Completable

class RemoteAddressSuggestionDataStore(
    private val v5RetrofitService: V5RetrofitService
) : AddressSuggestionDataStore {

    override fun suggestQuickPlace(
        name: String,
        address: String,
        location: List<Double>,
        language: String
    ): Completable {
        val request = SuggestNewQuickPlaceRequest(
            name, address, location, language
        )
        return v5RetrofitService.suggestQuickPlace(request)
    }
}
