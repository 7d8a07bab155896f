/*
 * Declares reading a dynamic link flag as one Boolean and marking it seen.
 */
package com.fennovo.taxi.domain.repository.environment

import io.reactivex.Completable
import io.reactivex.Single

interface DynamicLinkRepository {

    fun getDynamicLink(): Single<Boolean>

    fun markDynamicLinkSeen(): Completable
}
