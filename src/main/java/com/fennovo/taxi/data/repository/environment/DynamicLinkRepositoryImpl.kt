/*
 * Passes dynamic-link reads and the "seen" mark through to the dynamic-link store.
 */
package com.fennovo.taxi.data.repository.environment

import com.fennovo.taxi.data.datastore.dynamiclink.DynamicLinkDataStore
import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository
import io.reactivex.Completable
import io.reactivex.Single

class DynamicLinkRepositoryImpl(
    private val dynamicLinkDataStore: DynamicLinkDataStore,
) : DynamicLinkRepository {
    /**
     * Any read error becomes false, so callers never get a failure here, while errors from
     * markDynamicLinkSeen still propagate.
     */
    override fun getDynamicLink(): Single<Boolean> =
        dynamicLinkDataStore.getDynamicLink()
            .onErrorReturn { false }

    override fun markDynamicLinkSeen(): Completable =
        dynamicLinkDataStore.markDynamicLinkSeen()
}
