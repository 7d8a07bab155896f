/*
 * Reads the saved zone from the local zone store and turns it into the list of search systems used
 * for tips, delivered as a Single.
 */
package com.fennovo.taxi.data.datastore.placesProviders

import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.model.enums.SearchSystem
import io.reactivex.Single

class TipsPlacesProviderDataStore(private val localZoneDataStore: ZoneDataStore) : PlacesProviderDataStore {

    fun getSystemsForTips(): Single<List<SearchSystem>> {
        return localZoneDataStore.getSavedZone().map { mapToTipsSystems(it) }
    }

    /**
     * Gives null when the zone has no settings or no tips list.
     */
    private fun mapToTipsSystems(zone: Zone): List<SearchSystem>? {
        return zone.settings?.searchSystemsForTips
    }
}
