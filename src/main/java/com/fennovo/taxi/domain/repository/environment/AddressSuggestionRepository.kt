package com.fennovo.taxi.domain.repository.environment

import com.fennovo.taxi.domain.model.LocationModel
import io.reactivex.Completable

interface AddressSuggestionRepository {

    /**
     * The query and locale travel with the list, whose element type is unchecked.
     */
    fun saveAddressSuggestions(query: String, locale: String, suggestions: List<LocationModel>): Completable
}
