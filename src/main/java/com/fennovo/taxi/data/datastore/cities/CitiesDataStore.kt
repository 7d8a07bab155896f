/*
 * Empty type for city data sources; it declares no members.
 */
package com.fennovo.taxi.data.datastore.cities

interface CitiesDataStore
