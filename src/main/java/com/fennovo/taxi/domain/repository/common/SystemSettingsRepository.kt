package com.fennovo.taxi.domain.repository.common

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SystemSettingsRepository {

    fun getSystemSettings(): Single<Boolean>

    /**
     * Observable may emit any number of values, unlike the one-shot getter above.
     */
    fun observeSystemSettings(): Observable<Boolean>

    fun getAppSettings(): Single<Boolean>

    fun setPushEnabled(enabled: Boolean): Completable
}
