/*
 * Declares device checks: GPS and network status come as one-shot Singles, while internet
 * connectivity is a Boolean Observable with a separate Completable update.
 */
package com.fennovo.taxi.domain.repository.common

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SystemSettingsRepository {

    fun isGpsEnabled(): Single<Boolean>

    fun observeInternetConnection(): Observable<Boolean>

    fun isNetworkConnected(): Single<Boolean>

    fun updateInternetConnection(connected: Boolean): Completable
}
