package com.fennovo.taxi.domain.repository.environment

import io.reactivex.Completable

interface AddressSuggestionRepository {

    /**
     * The query and locale travel with the list of coordinates.
     */
    fun saveAddressSuggestions(query: String, locale: String, suggestions: List<Double>): Completable
}
