/*
 * Common type for destination stores; it declares no members.
 */
package com.fennovo.taxi.data.datastore.destinations

interface DestinationsDataStore {
}
