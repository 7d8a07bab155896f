/*
 * Places provider store built around a local zone store, with no members of its own.
 */
package com.fennovo.taxi.data.datastore.placesProviders

import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore

class MapPlacesProviderDataStore(private val localZoneDataStore: ZoneDataStore) : PlacesProviderDataStore {
}
