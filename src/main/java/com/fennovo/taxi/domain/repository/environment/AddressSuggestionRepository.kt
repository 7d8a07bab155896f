package com.fennovo.taxi.domain.repository.environment

import io.reactivex.Completable

interface AddressSuggestionRepository {

    /**
     * The name and address travel with the list of coordinates.
     */
    fun suggestQuickPlace(name: String, address: String, location: List<Double>): Completable
}
