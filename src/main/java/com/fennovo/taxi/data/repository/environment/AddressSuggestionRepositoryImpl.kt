/*
 * Sends a user-suggested quick place (name, address and coordinates) to the suggestion store. The
 * place is tagged with a language that StringUtils.pickByScript chooses from the name and the
 * saved zone's search language.
 */
package com.fennovo.taxi.data.repository.environment

import com.fennovo.taxi.data.datastore.environment.addresssuggestion.AddressSuggestionDataStore
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.environment.AddressSuggestionRepository
import io.reactivex.Completable

class AddressSuggestionRepositoryImpl(
    private val localZoneDataStore: ZoneDataStore,
    private val addressSuggestionDataStore: AddressSuggestionDataStore
) : AddressSuggestionRepository {
    override fun suggestQuickPlace(
        name: String,
        address: String,
        location: List<Double>
    ): Completable {
        // The saved zone is read first, so if that read fails the Completable fails and nothing is
        // sent. A null language is sent as an empty string.
        return localZoneDataStore.getSavedZone()
            .flatMapCompletable { zone ->
                // Suggestion language is picked from the name, falling back to the zone's search language
                val language = StringUtils.pickByScript(
                    name, zone.settings?.searchLanguage
                )
                addressSuggestionDataStore
                    .suggestQuickPlace(
                        name, address, location, language ?: ""
                    )
            }
    }
}
