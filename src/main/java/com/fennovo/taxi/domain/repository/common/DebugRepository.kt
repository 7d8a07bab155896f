package com.fennovo.taxi.domain.repository.common

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Setters report only success or failure; getters emit one value that callers see as Any? and must
 * cast.
 */
interface DebugRepository {

    fun setDebugMode(enabled: Boolean): Completable

    fun getDebugSettings(): Single<Boolean>

    fun setDebugLogging(enabled: Boolean): Completable

    fun getDebugLogs(): Single<Boolean>

    fun getDebugInfo(): Single<Boolean>
}
