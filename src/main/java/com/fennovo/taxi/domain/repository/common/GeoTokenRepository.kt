package com.fennovo.taxi.domain.repository.common

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface GeoTokenRepository {

    fun saveGeoToken(token: String): Completable

    fun getGeoToken(): Single<String>

    /**
     * Only synchronous member here: returns a plain Boolean at once, not through an Rx type.
     */
    fun hasGeoToken(): Boolean

    fun clearGeoToken(): Completable

    fun observeGeoToken(): Flowable<String>
}
