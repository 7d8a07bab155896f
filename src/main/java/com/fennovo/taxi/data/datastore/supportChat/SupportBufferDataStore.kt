/*
 * Marker interface with no members, implemented by RemoteSupportBufferDataStore.
 */
package com.fennovo.taxi.data.datastore.supportChat

interface SupportBufferDataStore
