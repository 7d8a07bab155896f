/*
 * Declares geo token access: a remote fetch emits one String, a Flowable streams token values, and
 * a call refreshes the token status.
 */
package com.fennovo.taxi.domain.repository.common

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface GeoTokenRepository {

    fun getGeoTokenUnauth(pushToken: String): Completable

    fun getGeoTokenFromRemote(): Single<String>

    /**
     * Returns a plain Boolean rather than a stream, so the answer comes back synchronously on the
     * calling thread.
     */
    fun isLocalGeoTokenExpired(): Boolean

    fun updateGeoTokenStatus(): Completable

    fun observeGeoToken(): Flowable<String>
}
