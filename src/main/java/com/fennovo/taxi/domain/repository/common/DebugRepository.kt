/*
 * Declares debug switches for push and socket channels: each setter returns a Completable, and
 * each check emits one Boolean as a Single.
 */
package com.fennovo.taxi.domain.repository.common

import io.reactivex.Completable
import io.reactivex.Single

interface DebugRepository {

    fun setPushEnabled(enabled: Boolean): Completable

    fun checkDebugMode(): Single<Boolean>

    fun setSocketEnabled(enabled: Boolean): Completable

    fun isPushEnabled(): Single<Boolean>

    fun isSocketEnabled(): Single<Boolean>
}
