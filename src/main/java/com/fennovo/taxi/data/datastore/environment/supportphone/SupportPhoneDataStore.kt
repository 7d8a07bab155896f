/*
 * Marker interface with no members, implemented by the local support phone store.
 */
package com.fennovo.taxi.data.datastore.environment.supportphone

interface SupportPhoneDataStore
