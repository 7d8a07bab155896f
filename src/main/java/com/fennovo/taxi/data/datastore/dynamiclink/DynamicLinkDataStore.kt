package com.fennovo.taxi.data.datastore.dynamiclink

import com.fennovo.taxi.data.model.room.DynamicLinkRoom
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Marking the link seen completes without a value; reading returns the stored record.
 */
interface DynamicLinkDataStore {
    fun getDynamicLink(): Single<DynamicLinkRoom>
    fun markDynamicLinkSeen(): Completable
}
