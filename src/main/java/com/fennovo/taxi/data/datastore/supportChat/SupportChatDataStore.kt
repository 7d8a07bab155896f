/*
 * Marker interface with no members, implemented by RemoteSupportChatDataStore.
 */
package com.fennovo.taxi.data.datastore.supportChat

interface SupportChatDataStore
