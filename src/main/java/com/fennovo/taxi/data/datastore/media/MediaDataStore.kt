/*
 * Marker interface for media stores; it declares no members.
 */
package com.fennovo.taxi.data.datastore.media

interface MediaDataStore {

}
