/*
 * Contract for reading whether the dynamic link was seen and for marking it seen.
 */
package com.fennovo.taxi.data.datastore.dynamiclink

import io.reactivex.Completable
import io.reactivex.Single

interface DynamicLinkDataStore {
    fun getDynamicLink(): Single<Boolean>
    fun markDynamicLinkSeen(): Completable
}
