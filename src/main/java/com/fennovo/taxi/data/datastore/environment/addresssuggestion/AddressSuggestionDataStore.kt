/*
 * Declares one operation that submits a suggested quick place, with its name, address, coordinates
 * and language, as a Completable that carries no result.
 */
package com.fennovo.taxi.data.datastore.environment.addresssuggestion

import io.reactivex.Completable

interface AddressSuggestionDataStore {

    fun suggestQuickPlace(name: String, address: String, location: List<Double>, language: String): Completable
}
