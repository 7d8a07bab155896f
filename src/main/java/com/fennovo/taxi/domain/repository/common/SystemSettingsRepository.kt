package com.fennovo.taxi.domain.repository.common

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SystemSettingsRepository {

    fun getSystemSettings(): Single<*>

    /**
     * Observable may emit any number of values, unlike the one-shot getter above.
     */
    fun observeSystemSettings(): Observable<*>

    fun getAppSettings(): Single<*>

    fun setPushEnabled(enabled: Boolean): Completable
}
