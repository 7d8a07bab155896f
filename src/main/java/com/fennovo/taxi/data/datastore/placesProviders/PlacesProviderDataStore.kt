/*
 * Empty marker interface implemented by both the map and tips places provider stores.
 */
package com.fennovo.taxi.data.datastore.placesProviders

interface PlacesProviderDataStore {
}
